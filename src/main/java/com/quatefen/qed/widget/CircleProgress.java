/*
 * Draws a circular progress ring made of a light grey disc, a filled inner circle of the
 * configured radius and an arc. The arc starts at the top and sweeps clockwise in proportion to
 * progress out of 100. Radius, stroke width and colours come from XML attributes in initAttrs,
 * which must run before initVariable builds the paints from them. setProgress stores the value and
 * requests a redraw, and onDraw recentres everything on the view's current size.
 */
package com.quatefen.qed.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.quatefen.qed.R;

public class CircleProgress extends View {

	private Paint mCirclePaint;
	private Paint CirclePaint;
	private int mCircleColor;
	private int mRingColor;
	private Paint mRingPaint;
	private float mRadius;
	private float mRingRadius;
	private float mStrokeWidth;  
	private int mXCenter;
	private int mYCenter;

	private int mProgress;
	private int mTotalProgress = 100;
	private float mTxtWidth;
	private float mTxtHeight;
	private Paint mTextPaint;

	private Paint qTextPaint;
	private float qTxtWidth;
	private float qTxtHeight;

	private Paint fTextPaint;
	private float fTxtWidth;
	private float fTxtHeight;
	private int mTextColor;
	private int fTextColor;	
	private int qTextColor;
	private int textsize ;
	private String text;
	public CircleProgress(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttrs(context, attrs);
		initVariable();
	}

	private void initAttrs(Context context, AttributeSet attrs) {
	
		
		TypedArray typeArray = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.circle_progress, 0, 0);
		// When an attribute is absent, the radius defaults to 20 and the stroke width to 10
		// pixels.
		mRadius = typeArray.getDimension(0, 20);
		mStrokeWidth = typeArray.getDimension(1, 10);
		mCircleColor= typeArray.getColor(2,0xFFFFFFFF);
		mRingColor = typeArray.getColor(3, R.color.ring_color);
		mTextColor = typeArray.getColor(5, R.color.text_color_m);
		fTextColor= typeArray.getColor(6, R.color.text_color_m);
		qTextColor=typeArray.getColor(4, R.color.text_color_q);
		textsize=typeArray.getDimensionPixelSize(7, 10);
		text = typeArray.getString(8);
		typeArray.recycle();
	
		
		// The ring stroke is centred on mRingRadius, so it covers mRadius to mRadius +
		// mStrokeWidth and touches the inner circle. With radius 20 and stroke 10, the ring path
		// is at 25 and spans 20 to 30.
		mRingRadius = mRadius + mStrokeWidth/2;
	}

	private void initVariable() {
		
		mCirclePaint = new Paint();
		mCirclePaint.setAntiAlias(true);
		mCirclePaint.setColor(mCircleColor);
		mCirclePaint.setStyle(Paint.Style.FILL);
		
		CirclePaint = new Paint();
		CirclePaint.setAntiAlias(true);
		CirclePaint.setARGB(228, 228, 228, 228);
		CirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);		
		
		mRingPaint = new Paint();
		mRingPaint.setAntiAlias(true);
		mRingPaint.setStyle(Paint.Style.STROKE);
		mRingPaint.setStrokeWidth(mStrokeWidth);		

		mTextPaint = new Paint();
		mTextPaint.setAntiAlias(true);
		mTextPaint.setStyle(Paint.Style.FILL);
		mTextPaint.setARGB(228, 228, 228, 228);
		mTextPaint.setTextSize(textsize);
		Paint.FontMetrics fm = mTextPaint.getFontMetrics();
		// Text line height from the font metrics, rounded up to whole pixels.
		mTxtHeight = (int) Math.ceil(fm.descent - fm.ascent);
		
		qTextPaint = new Paint();
		qTextPaint.setAntiAlias(true);
		qTextPaint.setStyle(Paint.Style.FILL);
		qTextPaint.setARGB(225, 225, 225, 225);
		qTextPaint.setTextSize(textsize);
		Paint.FontMetrics fm1 = qTextPaint.getFontMetrics();
		qTxtHeight = (int) Math.ceil(fm1.descent - fm1.ascent);

		fTextPaint = new Paint();
		fTextPaint.setAntiAlias(true);
		fTextPaint.setStyle(Paint.Style.FILL);
		fTextPaint.setARGB(228, 228, 228, 228);
		fTextPaint.setTextSize(textsize);
		Paint.FontMetrics fm2 = fTextPaint.getFontMetrics();
		fTxtHeight = (int) Math.ceil(fm2.descent - fm2.ascent);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		mXCenter = getWidth() / 2;
		mYCenter = getHeight() / 2;
		// The grey backing disc reaches mRadius + mStrokeWidth, the outer edge of the ring, which
		// is 30 pixels with the defaults.
		canvas.drawCircle(mXCenter, mYCenter, mRingRadius +mStrokeWidth/2, CirclePaint);
		canvas.drawCircle(mXCenter, mYCenter, mRadius, mCirclePaint);
		// Only exactly 100 gives the ring the completed colour, and every other non-negative value
		// uses the ring colour. A negative value keeps whatever colour the paint last had.
		if (mProgress >= 0) {
			if (mProgress==100) {
				mRingPaint.setColor(getResources().getColor(R.color.text_color_m));
			} else if (mProgress==0) {
				mRingPaint.setColor(getResources().getColor(R.color.ring_color));
			} else {
				mRingPaint.setColor(getResources().getColor(R.color.ring_color));
			}
			
		} 
		// The oval is the square of side 2 * mRingRadius around the centre. The sweep is 360 *
		// progress / 100 from -90, the top, so progress 25 draws a quarter ring from the top to
		// the right-hand side.
		RectF oval = new RectF();
		oval.left = (mXCenter - mRingRadius);
		  oval.top = (mYCenter - mRingRadius);
		  oval.right = mRingRadius * 2 + (mXCenter - mRingRadius);
		  oval.bottom = mRingRadius * 2 + (mYCenter - mRingRadius);
		  canvas.drawArc(oval, -90,
		    360 * ((float) mProgress / (float) mTotalProgress), false,
		    mRingPaint); // 绘制进度圆弧
	}
 
	public synchronized int getProgress() {
		return mProgress;
	}
 
	/**
	 * Values above mTotalProgress are dropped without a redraw; negative values are stored.
	 */
	public synchronized void setProgress(int progress) {
		if (progress <= mTotalProgress) {
			mProgress = progress;
			postInvalidate();
		}
	}
}
