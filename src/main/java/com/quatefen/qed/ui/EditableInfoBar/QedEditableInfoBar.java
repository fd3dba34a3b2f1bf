/*
 * A horizontal form row made of a title label, a hidden clear image, an editor and an optional
 * right arrow. The constructor reads XML attributes into fields first and only then builds the
 * children from them, so later setters override those attribute values. Children are created only
 * outside the layout editor, so in edit mode mTitleTextView and mEditText stay null and most
 * setters would fail there. Text, hint, filters and the clear button are handled by QedEditText,
 * and this class mostly forwards calls to it.
 */
package com.quatefen.qed.ui.EditableInfoBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quatefen.qed.R;
import com.quatefen.qed.utils.DeviceUtil;
import com.quatefen.qed.utils.QedInputMethodManager;

public class QedEditableInfoBar extends LinearLayout {
	/**
	 * Read only by setTitleText and setTitleImg, so changing it with setIsNecessary affects the
	 * title only when one of those is called again.
	 */
	private boolean bIsNecessary; // 是否是必填项
	private boolean bIsNeedClear;// 是否需要显示清空按钮

	private int nTitleStyle = TITLE_DEFAULT_STYLE;
	private String mTiltleValue;
	private int nEditStyle;
	private String mHintValue;
	private int nEditInputType;

	private Drawable mIconDrawable;
	/**
	 * -1 means no length limit, and no LengthFilter is installed in that case.
	 */
	private int nEditMaxLength = -1;
	private ImageView mCleanImg;

	/**
	 * View id of this row's own clear image, one above the 257 id that clearFocus looks for inside
	 * the editor.
	 */
	protected static final int CLEAR_BUTTON = 258;
	private int nHintColor = EDITTEXT_HINT_COLOR;
	private int nIconHeight = 0;
	private int nIconWidth = 0;
	private int nDrawableDirection = 0;
	// optional drawable padding for the image(pixel)
	protected int nDrawablePadding;

	private int nTitleColor = EDITTEXT_TITLE_COLOR;
	private boolean bHasArrow; //用来设置是否指向下一level界面
	// title或edit的宽度
	private float titleWeight;
	/**
	 * Stays 0 when the view is built without attributes, like titleWeight.
	 */
	private float editWeiht;
	private static final int EDITTEXT_TITLE_COLOR = R.color.gray_textcolor;
	private static final int EDITTEXT_DEFAULT_STYLE = R.style.qed_normal_title_txt;
	private static final int EDITTEXT_HINT_COLOR = R.color.ui_edit_hint;
	private static final int TITLE_DEFAULT_STYLE = R.style.qed_normal_title_txt;

	/**
	 * Held in pixels, already converted from sp, which is why the editor is given this size with
	 * COMPLEX_UNIT_PX.
	 */
	private float nEditTextSize;

    private SelectCheckRoomListener mTitleViewCallBackListener;
    private boolean isCanSelect = true;
    private boolean isRadioSelect = false;

	/**
	 * Receiver stored by setSelectTitleViewListener; each method is passed the row the event is
	 * about.
	 */
	public interface SelectCheckRoomListener {
		public void sendEventCallBack(QedEditableInfoBar selectCheckRoomView);
		public void unSelectEventCallBack(QedEditableInfoBar selectCheckRoomView);

	}


	public QedEditableInfoBar(Context context) {
		this(context, null);
	}

	/**
	 * The two steps must stay in this order, because setupChildViews reads every field that
	 * initFromAttributes fills.
	 */
	public QedEditableInfoBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFromAttributes(context, attrs);
		setupChildViews(context);
	}

	/**
	 * With no attributes only the padding and text size get defaults; the weights, flags and
	 * strings keep their Java defaults (0, false, null).
	 */
	private void initFromAttributes(Context context, AttributeSet attrs) {

		if (attrs != null) {

			TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.QedEditableInfoBar);
			bIsNecessary = ta.getBoolean(R.styleable.QedEditableInfoBar_qedEditableInfoBar_isNecessary, false);
			titleWeight = ta.getFloat(R.styleable.QedEditableInfoBar_qedEditableInfoBar_title_weight, 1);
			editWeiht = ta.getFloat(R.styleable.QedEditableInfoBar_qedEditableInfoBar_edit_weight, 1);
			bHasArrow = ta.getBoolean(R.styleable.QedEditableInfoBar_qedEditableInfoBar_hasArrow, false);
			bIsNeedClear = ta.getBoolean(R.styleable.QedEditableInfoBar_qedEditableInfoBar_needClear, true);
			nTitleStyle = ta.getResourceId(R.styleable.QedEditableInfoBar_qedEditableInfoBar_title_style, TITLE_DEFAULT_STYLE);
			mTiltleValue = ta.getString(R.styleable.QedEditableInfoBar_qedEditableInfoBar_titile_value);
			nEditStyle = ta.getResourceId(R.styleable.QedEditableInfoBar_qedEditableInfoBar_edit_style,TITLE_DEFAULT_STYLE);
			mHintValue = ta.getString(R.styleable.QedEditableInfoBar_qedEditableInfoBar_edit_hint);
			nEditInputType = ta.getInt(R.styleable.QedEditableInfoBar_qedEditableInfoBar_edit_input_type,InputType.TYPE_CLASS_TEXT);
			nHintColor = ta.getResourceId(R.styleable.QedEditableInfoBar_qedEditableInfoBar_hintColor,EDITTEXT_HINT_COLOR);
			nEditMaxLength = ta.getInt(R.styleable.QedEditableInfoBar_qedEditableInfoBar_edit_max_length, -1);
			mIconDrawable = ta.getDrawable(R.styleable.QedEditableInfoBar_qedEditableInfoBar_drawable_image);
			// The default padding is 16dp converted to pixels, used when the attribute is absent.
			nDrawablePadding = ta.getDimensionPixelSize(R.styleable.QedEditableInfoBar_qedEditableInfoBar_drawablePadding,DeviceUtil.getPixelFromDip(this.getResources().getDisplayMetrics(), 16.0F));
			nIconWidth = ta.getDimensionPixelSize(R.styleable.QedEditableInfoBar_qedEditableInfoBar_image_width, nIconWidth);
			nIconHeight = ta.getDimensionPixelSize(R.styleable.QedEditableInfoBar_qedEditableInfoBar_image_height, nIconHeight);
			nDrawableDirection = ta.getInt(R.styleable.QedEditableInfoBar_qedEditableInfoBar_drawable_image_direction, 0);
			nTitleColor = ta.getResourceId(R.styleable.QedEditableInfoBar_qedEditableInfoBar_title_color,EDITTEXT_TITLE_COLOR);
			// Default of 15sp: at density 2 with font scale 1 this gives 30px.
			nEditTextSize = ta.getDimension(R.styleable.QedEditableInfoBar_qedEditableInfoBar_edit_textSize,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15.0F, getResources().getDisplayMetrics()));
			ta.recycle();
		
		} else {
			// Same defaults as the attribute branch, so a row built in code spaces and sizes its
			// views like an XML row with no overrides.
			nDrawablePadding = DeviceUtil.getPixelFromDip(this.getResources().getDisplayMetrics(),16.0F);
			nEditTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15.0F, getResources().getDisplayMetrics());
		}

	}


	/**
	 * Children are appended in order: title, clear image, editor, then the arrow when bHasArrow is
	 * set.
	 */
	private void setupChildViews(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// Skipped in the layout editor, so that preview shows an empty row.
		if (!isInEditMode()) {
			mTitleTextView = new QedTextView(context);
			mTitleTextView.setFocusable(true);
			mTitleTextView.setFocusableInTouchMode(true);
			LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
			mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);

			mTitleTextView.setTextAppearance(getContext(), nTitleStyle);
			if (mIconDrawable != null) {
				mTitleTextView.setCompoundDrawable(mIconDrawable,nDrawableDirection, nIconWidth, nIconHeight);
			}
			mTitleTextView.setCompoundDrawablePadding(nDrawablePadding);
			// Runs after the attribute icon is set, so for a required row the required icon is
			// applied last.
			setTitleText(mTiltleValue);
			// nTitleColor is a resource id and is resolved here, because setTitleTextColor expects
			// a color value.
			setTitleTextColor(getResources().getColor(nTitleColor));

			addView(mTitleTextView, lp1);

			mCleanImg = new ImageView(context);
			mCleanImg.setId(CLEAR_BUTTON);
			mCleanImg.setImageResource(R.drawable.btn_closeicon_selector);
			mCleanImg.setVisibility(View.GONE);
			mCleanImg.setOnClickListener(mCleanListener);
			// 22dp square with 2px margins on each side.
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 22),DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 22));
			lp2.leftMargin = 2;
			lp2.rightMargin = 2;
			addView(mCleanImg, lp2);

			mEditText = new QedEditText(context);
			// The title is already attached, so it keeps titleWeight; the editor is not yet added,
			// and addView below gives it lp3 (52dp wide, weight 2) instead.
			setLayoutParams(titleWeight, editWeiht);
			mEditText.setEditorHint(mHintValue);
			mEditText.setInputType(nEditInputType);
			mEditText.setEditTextStyle(nEditStyle);
			// Sets the text size on the inner EditText, not on the QedEditText wrapper.
			mEditText.getmEditText().setTextSize(TypedValue.COMPLEX_UNIT_PX, nEditTextSize); 
			mEditText.setPadding(DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 2), 0, DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 2), 0);
			mEditText.setContentDescription("edit_text_description");
			setEditorHintColor(getResources().getColor(nHintColor));
			mEditText.setBackgroundResource(0);
			// A max length of 0 from XML still installs a filter, which blocks all input.
			if (nEditMaxLength != -1) {
				mEditText
						.setEditorFilters(new InputFilter[] { new InputFilter.LengthFilter(
								nEditMaxLength) });
			}

			// The 20 left margin is in raw pixels, not dp.
			LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(DeviceUtil.getPixelFromDip(getResources().getDisplayMetrics(), 52), LayoutParams.WRAP_CONTENT, 2);
			lp3.setMargins(20, 0, 0, 0);
		
			addView(mEditText, lp3);
		
			
			if(bHasArrow){
				ImageView tempImage = new ImageView(context);
				tempImage.setImageResource(R.mipmap.right_arrow_selected);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
				lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
				addView(tempImage, lp);
			}
			

		
		}

	}

	/**
	 * Replaces both children's params, with width 0 so that the two weights alone split the free
	 * width; for example, weights 1 and 2 give the title one third.
	 */
	public void setLayoutParams(float titleWeight, float editWeiht) {
		
		LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT, titleWeight);
		mTitleTextView.setLayoutParams(lps);
		LinearLayout.LayoutParams lpe = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT, editWeiht);
		mEditText.setLayoutParams(lpe);
	}

	public boolean isNecessary() {
		return bIsNecessary;
	}

	/**
	 * Does not redraw the current title; call setTitleText afterwards to show or keep the required
	 * icon.
	 */
	public void setIsNecessary(boolean isNecessary) {
		bIsNecessary = isNecessary;
	}

	public void setEditorWatchListener(TextWatcher textWatcher) {
		mEditText.setEditorWatchListener(textWatcher);
	}

	public void setInputType(int sqlTypeText) {
		mEditText.setInputType(sqlTypeText);
	}

	public void setTitleStyle(int resId) {
		mTitleTextView.setTextAppearance(getContext(), resId);
	}


	public void setEditorTextStyle(int resId) {
		mEditText.setEditTextStyle(resId);
	}

	/**
	 * A resId of 0 is ignored and leaves the current title unchanged.
	 */
	public void setTitleText(int resId) {
		if (resId != 0) {
			String string = getResources().getString(resId);
			setTitleText(string);
		}
	}

	/**
	 * The required icon is only ever added here, never removed, so setting the row back to not
	 * required leaves an icon that is already shown.
	 */
	public void setTitleText(String text) {
		if (bIsNecessary) {

			Drawable pic = getResources().getDrawable(R.mipmap.icon_required);
			mTitleTextView.setCompoundDrawable(pic, 0, 0, 0);
		}
		mTitleTextView.setText(text);
	}

	public void setTitleTextColor(int id) {
		mTitleTextView.setTextColor(id);
	}
	
    /**
     * The image is shown only on required rows, but the text is cleared in every case.
     */
    public void setTitleImg(int imgId) {
        if (bIsNecessary) {

            Drawable pic = getResources().getDrawable(imgId);
            mTitleTextView.setCompoundDrawable(pic, 0, 0, 0);
        }
        mTitleTextView.setText("");
    }

	public void setEditorText(String text) {

		mEditText.setEditorText(text);
	}

	public String getEditorText() {
		return mEditText.getEditorText();
	}

	public void cleanEditorText() {
		mEditText.setEditorText("");
	}

	/**
	 * resId must be a real string resource, since getString throws Resources.NotFoundException for
	 * 0 or unknown ids.
	 */
	public void setEditorHint(int resId) {
		setEditorHint(getResources().getString(resId));
	}

	public void setEditorHint(String text) {
		mEditText.setEditorHint(text);
	}

	/**
	 * Takes a resolved color value, not a resource id.
	 */
	public void setEditorHintColor(int color) {
		mEditText.setEditorHintColor(color);
	}

	public void setEditFrameBg(Drawable drawable) {
		mEditText.setBackgroundDrawable(drawable);
	}

	public void removeEditorWatchListener(TextWatcher watcher) {
		if (watcher != null) {
			mEditText.removeEditorWatchListener(watcher);

		}
	}

	public void setEditorFilters(InputFilter[] filters) {
		if (filters != null) {
			mEditText.setEditorFilters(filters);

		}
	}

	/**
	 * Unlike most setters, this one is guarded, so a call in edit mode does nothing.
	 */
	public void setMaxLength(int maxlength) {
		if (mEditText != null) {
			mEditText.setInputMaxLength(maxlength);
		}
	}


	public void showTitleTextView(boolean flag) {
		if ( mTitleTextView != null) {
			mTitleTextView.setVisibility(flag ? View.VISIBLE : View.GONE);
		}
	}

	public QedEditText getEditText() {
		return this.mEditText;
	}
	public EditText getmEditText() {
		return mEditText.getmEditText();
	}

	private QedTextView mTitleTextView;

	private QedEditText mEditText;

    /**
     * set the title's width and let the edittext fill the rest
     */
    public void setLabelWidth(int width) {
        // The title has no weight here, so it gets exactly width pixels, and the editor's weight 1
        // takes all remaining space.
        LayoutParams lp = new LayoutParams(width, LayoutParams.WRAP_CONTENT);
        mTitleTextView.setLayoutParams(lp);
        LayoutParams lp1 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        mEditText.setLayoutParams(lp1);
    }


	/**
	 * hides the editor's clear button (view id 257) before dropping focus
	 */
	@Override
	public void clearFocus() {
		if (mEditText != null) {
				// Searches only inside the editor, so this row's own image with id 258 is left as
				// it is.
				View view = mEditText.findViewById(257);
				if (view != null) {
					view.setVisibility(View.GONE);
				}
		}

		super.clearFocus();
	}
	/**
	 * Focuses the wrapper and then opens the keyboard for the inner EditText.
	 */
	public void requestEditFocus() {
		if (mEditText != null) {
			mEditText.requestFocus();

			mEditText.requestFocus();
            QedInputMethodManager.showSoftInput(mEditText.getmEditText());
		}
	}
	/**
	 * Empties the editor first and then hides its clear button, so the button does not stay
	 * visible on an empty field.
	 */
	private OnClickListener mCleanListener = new OnClickListener() {

		@Override
		public void onClick(View arg0) {
			cleanEditorText();
			showClearButton(false);
		}
		
	};

	/**
	 * Hides the clear button after every edit, whatever the new text is.
	 */
	private TextWatcher mRoomInputTextWatch = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			showClearButton(false);
		}
	};

	/**
	 * show the clear button of the editor if flag is true . remove the
	 * clear button if flag is false .
	 * 
	 */
	public void showClearButton(boolean flag) {


		// Toggles the editor's own clear button, not mCleanImg.
		mEditText.showClearButton(flag);
	}

	public void setTitleAndValueStyle(int titleStyle, int valueStyle) {
		setTitleStyle(titleStyle);
		getmEditText().setTextAppearance(getContext(), valueStyle);
		// setTextAppearance may replace the hint color, so it is reset to the default here; this
		// also overrides any hintColor attribute.
		getmEditText().setHintTextColor(getResources().getColor(R.color.ui_edit_hint));
	}

	/**
	 * Passing false disables the inner EditText, but passing true does not enable it again; use
	 * setEnabled for that.
	 */
	public void setCanSelect(boolean mIsCanSelect) {
		this.isCanSelect = mIsCanSelect;
		if (!this.isCanSelect){
			mEditText.getmEditText().setEnabled(false);
		}

	}
	
    public boolean getCanSelect(){
        return isCanSelect;
    }


	public boolean getCurrentSelectStatus() {
		return isRadioSelect;
	}

	/**
	 * A selected row keeps its icons when focus leaves, as the focus listener shows.
	 */
	public void setCurrentSelectStatus(boolean isSelect) {
		this.isRadioSelect = isSelect;
	}



	/**
	 * On focus every ImageView child is shown; on losing focus they are hidden as INVISIBLE,
	 * keeping their space, unless the row is selected.
	 */
	private View.OnFocusChangeListener mQedEditorFocusChangedListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean hasFocus) {

			if(!hasFocus){

				if (!isRadioSelect) {
					hidenRightEditIcon(View.INVISIBLE);
				}

			}
			else{
				hidenRightEditIcon(View.VISIBLE);
			}
		}
	};

	/**
	 * Each call with a non-null drawable appends another icon at the end of the row, after the
	 * editor and any arrow, starting INVISIBLE with a 10dp right margin; null adds nothing.
	 */
	public void setRightEditIcon(Drawable rightEidtIcon) {

		DisplayMetrics dm = getResources().getDisplayMetrics();

		if(rightEidtIcon != null) {

			ImageView tempImage = new ImageView(getContext());
			tempImage.setVisibility(View.INVISIBLE);

			tempImage.setImageDrawable(rightEidtIcon);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			lp.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
			lp.rightMargin = DeviceUtil.getPixelFromDip(dm,10);
			addView(tempImage, lp);
		}
	}
	/**
	 *  sets the visibility of every ImageView child, such as the right edit icon
	  */
	public void hidenRightEditIcon(int visibleVar){

			// Touches every ImageView child, so the clear image, the arrow and any right icons all
			// get the same visibility, including the clear image that starts GONE.
			for(int i = 0; i < this.getChildCount(); i++ ){

				View findView = this.getChildAt(i);

				if (findView instanceof ImageView) {
					ImageView rightSelectIcon = (ImageView)findView;
					rightSelectIcon.setVisibility(visibleVar);

				}
			}

	}

	/**
	 * The editor and title are set directly because enabling the parent does not change its
	 * children's enabled state.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setClickable(enabled);
		mEditText.getmEditText().setEnabled(enabled);
		mTitleTextView.setEnabled(enabled);
	}

    /**
     * Only stores the callback and replaces any earlier one; null is accepted.
     */
    public void setSelectTitleViewListener(SelectCheckRoomListener callBack){

    	mTitleViewCallBackListener = callBack;
    }

    public QedTextView getTitleTextView() {
		return mTitleTextView;
	}
}
