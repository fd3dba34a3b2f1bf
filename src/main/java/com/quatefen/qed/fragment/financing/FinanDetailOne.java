/*
 * Collects the first page of a financing application: a mortgage type, location and loan period
 * chosen in child fragments that report back through listeners, an amount and contact details
 * typed into bound fields, and up to four photos of collateral documents. Tapping an image slot
 * stores it in showImageView and calls showCustomAlertDialog. A gallery result with IMAGE_CODE is
 * size-checked, appended to imgpath and drawn into that slot by showImgs, which also reveals the
 * next slot. commit_next_click validates all inputs, uploads the photos with the user's telephone,
 * then passes the returned file names, the user and the model to the next screen.
 */
package com.quatefen.qed.fragment.financing;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.QedFinanceDetailLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FinanDetailOne extends BaseFragment{
	 /**
	  * Set from the "fileNames" value of the upload response and forwarded as PAWN_IMAGES.
	  */
	 private   String imagespath = null;
	  /**
	   * A result with this request code is handed to cameraCamera instead of the gallery branch.
	   */
	  private   final int CAMERA_INTENT_REQUEST = 0xff02;
	  /**
	   * Request code of a gallery pick; only results with it go through the 3 MB size check.
	   */
	  private   final int IMAGE_CODE = 0x00;
      private NavigationLayout navigation;
      private ImageView add1,add2,add3,add4,deleteimg1,deleteimg2,deleteimg3,deleteimg4;
	  private ImageView showImageView;
      /**
       * Opened on each picked file only to read its size, then closed.
       */
      private FileInputStream fis;
      private boolean isShow = false;
	  private QedFinanceDetailLayoutBinding binding;
	  private View view;
	  private User user;
	  private ApplyFinanModel applyFinanModel;
	  /**
	   * Paths in the order they were accepted; its size picks which slot showImgs reveals next and
	   * must be non-zero before submission.
	   */
	  private List<String> imgpath = new ArrayList<String>();
	  /**
	   * Lets a delete button remove exactly the path its slot shows, whatever order the images
	   * were picked in.
	   */
	  private Map<ImageView, String> slotPaths = new HashMap<ImageView, String>();
	  private String type;
	  
	  
   	/**
   	 * Upload parameters; the "file" key is overwritten on every submit with the current image
   	 * files.
   	 */
   	private Map<String, Object> params = new HashMap<String, Object>();

   	/**
   	 * Path of the latest gallery pick; showImgs reads it, so it must be set before that call.
   	 */
   	private String imageFilePath;
   
   	/**
   	 * Passed as the second builder argument for each single-button dialog in this fragment.
   	 */
   	private final static String NAME_OR_PASSWORD_ERROR = "fragment error";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    	// getArguments() must be non-null and carry ISSHOW and TYPE; TYPE is later forwarded to
    	// FinanPawnType.
    	isShow = getArguments().getBoolean("ISSHOW");
    	type = getArguments().getString("TYPE");
    	// binding must exist before initView, which reads binding.navigation and the text fields
    	// from it.
    	binding = DataBindingUtil.inflate(inflater, R.layout.qed_finance_detail_layout, container, false);
    	view = binding.getRoot();
    	initView(view);
    	// The "请选择" values are the placeholders that commit_next_click compares against to tell
    	// whether a choice was made.
    	applyFinanModel = new ApplyFinanModel("抵押类型", "请选择", "抵押物归属地", "请选择", "借款周期", "请选择", "融资金额(万)", "抵押人姓名", "联系方式", "抵押物证件(房产证,土地证等)", false, false, false);
    	binding.setApplymodel(applyFinanModel);
    	
    	UserDao userDao = new UserDao(getActivity());
    	
    	// Only the first stored user is used; with no stored row user stays null, the name and
    	// phone watchers store nothing and commit_next_click returns at once.
    	if(userDao.queryAll().size() != 0)
    	{
    		user = userDao.queryAll().get(0);
    		binding.setUser(user);
    	}
    	// Gives the layout this fragment as its click handler, whose public methods take the
    	// clicked View.
    	binding.setClick(this);
    	return view;
    }

    
    /**
     * Runs before onCreateView loads the user, so its setUser call binds null at first and
     * onCreateView rebinds once a user is found.
     */
    public void initView(View view)
    {
    	binding.navigation.setLeftClick(new View.OnClickListener(){

			@Override
			public void onClick(View arg0) {
				// The back arrow acts like the hardware back key.
				sendKeyBackEvent();
			}

		});

    	add1 = (ImageView) view.findViewById(R.id.addimg1);
    	add2 = (ImageView) view.findViewById(R.id.addimg2);
    	add3 = (ImageView) view.findViewById(R.id.addimg3);
    	add4 = (ImageView) view.findViewById(R.id.addimg4);

    	// All four slots share one listener that tells them apart by view id.
    	add1.setOnClickListener(clickListener);
    	add2.setOnClickListener(clickListener);
    	add3.setOnClickListener(clickListener);
    	add4.setOnClickListener(clickListener);

    	deleteimg1 = (ImageView) view.findViewById(R.id.deleteimg1);
    	deleteimg2 = (ImageView) view.findViewById(R.id.deleteimg2);
    	deleteimg3 = (ImageView) view.findViewById(R.id.deleteimg3);
    	deleteimg4 = (ImageView) view.findViewById(R.id.deleteimg4);

    	// Decoded once and reused to restore any slot to the empty "add" picture.
    	final Bitmap  rawBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_imgadd);

    	deleteimg1.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {

				// Resets slot 1 to empty: picture, delete button, recorded path, long-press and
				// tap behaviour are all undone.
				add1.setImageBitmap(rawBitmap);
				deleteimg1.setVisibility(View.GONE);
				// The path recorded for this slot is removed from imgpath.
				imgpath.remove(slotPaths.remove(add1));
				// A long press on the emptied slot returns false and no longer shows the delete
				// button.
				add1.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View v) {
						return false;
					}});

				// The tap listener that showImgs cleared is restored so the slot can be refilled.
				add1.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						showCustomAlertDialog(getActivity());
						showImageView = add1;
					}
				});

			}});

    	deleteimg2.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {

				add2.setImageBitmap(rawBitmap);
				deleteimg2.setVisibility(View.GONE);
				imgpath.remove(slotPaths.remove(add2));
				add2.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View v) {
						return false;
					}});

				add2.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						showCustomAlertDialog(getActivity());
						showImageView = add2;
					}
				});

			}});


    	deleteimg3.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {

				add3.setImageBitmap(rawBitmap);
				deleteimg3.setVisibility(View.GONE);
				imgpath.remove(slotPaths.remove(add3));
				add3.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View v) {
						return false;
					}});

				add3.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						showCustomAlertDialog(getActivity());
						showImageView = add3;
					}
				});

			}});

    	deleteimg4.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {

				add4.setImageBitmap(rawBitmap);
				deleteimg4.setVisibility(View.GONE);

				imgpath.remove(slotPaths.remove(add4));
				add4.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View v) {
						return false;
					}});

				add4.setOnClickListener(new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						showCustomAlertDialog(getActivity());
						showImageView = add4;
					}
				});

			}});

    	// Each watcher copies its field into the model or the user after every edit, so the values
    	// read at submit are the latest text.
    	binding.etFinance.addTextChangedListener(finan_money_Change);
    	binding.mortgageName.addTextChangedListener(real_name_Change);
    	binding.mortgageTel.addTextChangedListener(tel_Change);
    	binding.setApplymodel(applyFinanModel);
    	binding.setUser(user);
    }
    
    TextWatcher finan_money_Change = new TextWatcher(){

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			LogUtil.d("s.toString()="+s.toString());
			// An emptied field stores "", not null, so the amount counts as present after any
			// edit.
			applyFinanModel.setFinan_moeny_content(s.toString());
		}
    };
    
    TextWatcher real_name_Change = new TextWatcher(){

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			LogUtil.d("s.toString()="+s.toString());
			// masked values are not written back to the user
			if(user != null && !s.toString().contains("*"))
				user.setReal_name(s.toString());
		}
    };
    
    TextWatcher tel_Change = new TextWatcher(){

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			LogUtil.d("s.toString()="+s.toString());
			// masked values are not written back to the user
			if(user != null && !s.toString().contains("*"))
				user.setTelephone(s.toString());
		}
    };
    
    /**
     * Records which slot is being filled; showImageView must be set before the picker result
     * reaches showImgs, which draws into it.
     */
    View.OnClickListener clickListener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.addimg1:
				showCustomAlertDialog(getActivity());
				showImageView = add1;
				// An empty slot's long press does nothing until an image is shown in it.
				add1.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View v) {
						return false;
					}});
				break;

			case R.id.addimg2:
				showCustomAlertDialog(getActivity());
				showImageView = add2;
				add2.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View v) {
						return false;
					}});
				break;

			case R.id.addimg3:
				showCustomAlertDialog(getActivity());
				showImageView = add3;
				add3.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View v) {
						return false;
					}});
				break;

			case R.id.addimg4:
				showCustomAlertDialog(getActivity());
				showImageView = add4;
				add4.setOnLongClickListener(new View.OnLongClickListener(){

					@Override
					public boolean onLongClick(View v) {
						return false;
					}});
				break;

			default:
				break;
			}
		}
    };
    
    //抵押类型 返回数据...
    public void mortgage_type_click(View view)
    {
    	Bundle bundle = new Bundle();
    	// The caller's TYPE argument is forwarded so the type list matches this application.
    	bundle.putString("TYPE", type);
    	bundle.putBoolean("ISINTRODUCER", false);
    	FinanPawnType financePawnType = new FinanPawnType();
    	
    	financePawnType.setProfitListener(new FinanPawnType.FinaneceProfitCountClickListener(){

			@Override
			public void sendProfit(Object profitCount) {
				// The child returns a model of its own; only the id and text are copied, and the
				// colour flag marks the field as chosen.
				ApplyFinanModel finanModel = (ApplyFinanModel) profitCount;
				applyFinanModel.setPawn_type_id(finanModel.getPawn_type_id());
				applyFinanModel.setMortgage_content(finanModel.getMortgage_content());
				applyFinanModel.setMortgage_content_color(true);
				// Rebinding pushes the changed model to the views.
				binding.setApplymodel(applyFinanModel);
			}
    	}, bundle);
    	QedFragmentExchangeController.addFragment(getFragmentManager(), financePawnType, financePawnType.getTagName());
    }
    
    //抵押物归属地 点击事件
    public void mortgage_address_click(View view)
    {
    	FinanPawnAdderss financePawnType = new FinanPawnAdderss();
    	financePawnType.setProfitListener(new FinanPawnAdderss.FinaneceProfitCountClickListener(){

			@Override
			public void sendProfit(Object profitCount) {
				ApplyFinanModel finanModel = (ApplyFinanModel) profitCount;
				// The location keeps both its id and its display text, like the mortgage type.
				applyFinanModel.setPawn_location_id(finanModel.getPawn_location_id());
				applyFinanModel.setMortgage_address_content(finanModel.getMortgage_address_content());
				applyFinanModel.setMortgage_address_content_color(true);
				binding.setApplymodel(applyFinanModel);
				
			}
    	});
    	QedFragmentExchangeController.addFragment(getFragmentManager(), financePawnType, financePawnType.getTagName());
    }
    
    //借款周期
    public void Loan_period_click(View view)
    {
    	FinanLoanPeriod financePawnType = new FinanLoanPeriod();
    	financePawnType.setProfitListener(new FinanLoanPeriod.FinaneceProfitCountClickListener(){

			@Override
			public void sendProfit(Object profitCount) {
				ApplyFinanModel finanModel = (ApplyFinanModel) profitCount;
				// Only the display text is kept for the loan period; no id is copied.
				applyFinanModel.setLoan_period_content(finanModel.getLoan_period_content());
				applyFinanModel.setLoan_period_content_color(true);
				binding.setApplymodel(applyFinanModel);
			}
    	});
    	QedFragmentExchangeController.addFragment(getFragmentManager(), financePawnType, financePawnType.getTagName());
    }
    
    //下一步
    public void commit_next_click(View view)
    {
    	LogUtil.d("commit_next_click......");
    	// Without a stored user there is nothing to submit and no message is shown.
    	if(user == null)
    		return;
    	
		// The telephone is sent with the upload request.
		String contract = user.getTelephone();
		
    	LogUtil.d("commit_next_click......contract="+contract+applyFinanModel.getMortgage_content()+user.getReal_name()+applyFinanModel.getMortgage_address_content()+applyFinanModel.getFinan_moeny_content()+applyFinanModel.getLoan_period_content());
		boolean real_name = (user.getReal_name() != null)?true:false;
		// A selection counts as made once its text differs from the placeholder set in
		// onCreateView.
		boolean mortgage = (applyFinanModel.getMortgage_content().equals("请选择"))?false:true;
		boolean mortgage_address = (applyFinanModel.getMortgage_address_content().equals("请选择"))?false:true;
		boolean finan_moeny = (applyFinanModel.getFinan_moeny_content() != null)?true:false;
		boolean loan =(applyFinanModel.getLoan_period_content().equals("请选择"))?false:true;
		
		// Non-short-circuit &, so all five getters run; at least one image is also required.
		boolean canTrue =(real_name & mortgage & mortgage_address & finan_moeny & loan & (imgpath.size() !=0));
		
    	if(canTrue)
    	{
    		LogUtil.d("commit_next_click......applyFinanModel.getMortgage_content()="+applyFinanModel.getMortgage_content());
			if(imgpath.size() > 0)
			{
				ArrayList<File> list = new ArrayList<File>();
				for (int i = 0; i < imgpath.size(); i++) {
					// Paths are turned into File objects in pick order for the multipart "file"
					// parameter.
					list.add(new File(imgpath.get(i)));
				}
				params.put("file", list);

				// The progress dialog is dismissed in both callbacks.
				showProgressDialog("");

				httpRequestUtils
						.Finan_uloderImage(new HttpRequestUtils.HttpCallBack() {

							@Override
							public void httpCallBackOnSuccess(Object result) {
								dismissProgressDialog();
								try {
									LogUtil.d("result=" + result.toString());
									JSONObject json = (JSONObject) result;
									// The response must hold a "data" object with a "fileNames"
									// string; if it does not, the exception is printed and the
									// next screen is not opened.
									JSONObject datajson = json.getJSONObject("data");
									
									imagespath = datajson.getString("fileNames");
									
						    		Bundle bundle = new Bundle();
						    		bundle.putString("PAWN_IMAGES", imagespath);
						    		bundle.putSerializable("USER", user);
						    		bundle.putSerializable("DATA", applyFinanModel);
									
									// The next screen receives the uploaded names, the user with
									// any edited name and phone, and the model.
									UIHelper.showFinance_next(getActivity(), bundle);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

							@Override
							public void httpCallBackOnFail(Object result) {
								// On failure only the progress dialog closes and the result is
								// logged; the user stays on this page.
								dismissProgressDialog();
								LogUtil.d("result=" + result.toString());
							}
						}, params, contract);
			}
    	}
    	else
    	{
    		// Reached only when a check above failed: an amount below 50 (for example "30") shows
    		// the minimum-amount message, while "80" with no image shows the general message.
    		if(Utils.toInteger(binding.etFinance.getEditableText().toString())<50){
    			QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
				builder.setBackable(false).setSpaceable(false)
						.setDialogContext("融资金额最少50W");
				QedDialogManager.showDialogFragment(getFragmentManager(),builder.creat(), this,
						(BaseFragmentActivity) getActivity()); 
    			
    		}else {
				LogUtil.d("commit_next_click......NAME_OR_PASSWORD_ERROR="+NAME_OR_PASSWORD_ERROR);
				QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
						QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
				builder.setBackable(false).setSpaceable(false)
						.setDialogContext("请输入融资信息");
				QedDialogManager.showDialogFragment(getFragmentManager(),builder.creat(), this,
						(BaseFragmentActivity) getActivity());
			}
    	}
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// 获取图片路径
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		}
		// Gallery branch: needs a successful result with data; a cancelled pick changes nothing.
		if (requestCode == IMAGE_CODE && resultCode == getActivity().RESULT_OK
				&& null != data) {

			try {
				Uri originalUri = data.getData(); // 获得图片的uri
				// getPath resolves the returned URI to a file path on the device.
				imageFilePath = getPath(getActivity(), originalUri);

				fis = new FileInputStream(imageFilePath);

				// available() bytes divided by 1000 must be at most 3072: 3,000,000 bytes gives
				// 3000 and is accepted, 3,100,000 gives 3100 and is rejected.
				if ((fis.available() / 1000) <= 1024 * 3) {
					// The path is added before showImgs because showImgs uses the new list size to
					// decide which slot to reveal.
					imgpath.add(imageFilePath);
					showImgs(false);
				} else {
					QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
							QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
					builder.setBackable(false).setSpaceable(false)
							.setDialogContext("您上传的图片大于3MB，请重新选择上传！");
					QedDialogManager.showDialogFragment(getFragmentManager(),
							builder.creat(), this,
							(BaseFragmentActivity) getActivity());
				}

				fis.close();
			} catch (Exception e) {
				// A failure here (unresolved path, unreadable file) is only printed; no slot or
				// list is changed.
				e.printStackTrace();
			}

		}else if(requestCode == CAMERA_INTENT_REQUEST && resultCode == getActivity().RESULT_OK && null != data) {
			// Camera results are passed on whole to cameraCamera.
			cameraCamera(data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void showImgs(boolean isSysUp) {
		// Draws into whichever slot was tapped last; that slot must have been set by a tap first.
		showImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		// With no path nothing is drawn or recorded.
		if (!Utils.isNull(imageFilePath)) {
			ImageLoader
					.getInstance()
					.displayImage(
							"file:///" + imageFilePath,
							showImageView,
							AsyncImageLoaderHelper.getQedDispalyImageOption(),
							AsyncImageLoaderHelper.getQedImageLoadingListener());

			// A filled slot no longer reopens the picker on tap; its delete handler restores that.
			showImageView.setOnClickListener(null);
			// Records the slot's path so its delete button can remove the same path from imgpath.
			slotPaths.put(showImageView, imageFilePath);

			
			// One more slot is revealed per accepted image: size 1 shows add2, 2 shows add3, 3
			// shows add4, and 4 or more reveals nothing.
			switch (imgpath.size()) {
			case 1:
				add2.setVisibility(View.VISIBLE);
				break;
			
			case 2:
				add3.setVisibility(View.VISIBLE);
				break;
				
			case 3:
				add4.setVisibility(View.VISIBLE);

				break;

			default:
				break;
			}

			// A long press on any slot shows its delete button and returns true to consume the
			// press.
			add1.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					deleteimg1.setVisibility(View.VISIBLE);
					return true;
				}
			});

			add2.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {
					deleteimg2.setVisibility(View.VISIBLE);
					return true;
				}
			});

			add3.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {

					deleteimg3.setVisibility(View.VISIBLE);
					return true;
				}
			});

			add4.setOnLongClickListener(new View.OnLongClickListener() {

				@Override
				public boolean onLongClick(View v) {

					deleteimg4.setVisibility(View.VISIBLE);
					return true;
				}
			});

			

		}

	}

}
