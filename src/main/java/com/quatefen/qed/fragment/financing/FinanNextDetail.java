/*
 * Collects the second step of a financing application: two ID photos, the applicant's name, ID
 * number, phone and job address, marital status and bad-credit status, and then submits them.
 * onCreate reads the user, the ApplyFinanModel and the pawn image names from the arguments, and
 * initView wires the pickers, photo slots, text watchers and commit button. Photos come back in
 * onActivityResult, where they are size-checked, stored in imgpath and shown by showImgs; a long
 * press on a filled slot reveals its delete button. Commit uploads both photos, then sends the
 * returned file names with the rest of the application in a second request, and on success opens
 * MyFinanceRecomFragment and finishes this activity.
 */
package com.quatefen.qed.fragment.financing;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.FinanceNextLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.image.AsyncImageLoaderHelper;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanNextDetail extends BaseFragment {
    /**
     * Request code for camera results, distinct from IMAGE_CODE so that onActivityResult can tell
     * the two sources apart.
     */
    private final int CAMERA_INTENT_REQUEST = 0xff02;
    private final int IMAGE_CODE = 0;
    private FinanceNextLayoutBinding binding;
    private View view;
    private User user;
    private ApplyFinanModel applyFinanModel;

    /**
     * Opened for each picked image only to read its size, and closed after the check.
     */
    private FileInputStream fis;
    private String imageFilePath;
    private ImageView add1, add2, deleteimg1, deleteimg2;
    private ImageView showImageView;
    /**
     * Local paths of accepted photos. add1's path is kept at index 0, and the list must hold
     * exactly two paths before commit proceeds.
     */
    private List<String> imgpath = new ArrayList<>();
    /**
     * Upload parameters; each commit puts the file list under the "file" key, replacing any
     * earlier list.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * pawn_images comes unchanged from the arguments; imagespath holds the fileNames value
     * returned by the upload and is sent with the create request.
     */
    private String pawn_images, imagespath;
    /**
     * Tag passed with each dialog this fragment shows and with the logout dialog helper call.
     */
    private static final String NAME_OR_PASSWORD_ERROR = "fragment error";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must contain USER, DATA and PAWN_IMAGES. The pickers and watchers edit
        // applyFinanModel in place, and it later supplies most of the create-request fields.
        Bundle bundle = getArguments();
        user = (User) bundle.getSerializable("USER");
        applyFinanModel = (ApplyFinanModel) bundle.getSerializable("DATA");
        pawn_images = bundle.getString("PAWN_IMAGES");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (FinanceNextLayoutBinding) DataBindingUtil.inflate(inflater,
                R.layout.finance_next_layout, container, false);
        view = binding.getRoot();
        // initView binds user1 inside addTextWatcherDataBinding, but setUser(user) below replaces
        // it. The form therefore shows the passed-in user, while user1 only collects what the
        // applicant types.
        initView(view);

        binding.setApplymodel(applyFinanModel);
        binding.setUser(user);
        return view;
    }

    private void initView(View view) {
        binding.navigation.setTitle("申请融资");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });

        // This row opens the FinanSeletorStatus picker, which sets the marital status.
        binding.mortgageSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tomortgageSelect();
            }
        });

        binding.badRel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tobadRelstutas();
            }
        });
        addImageView(view);
        addTextWatcherDataBinding();
        // Only attaches the commit click handler; nothing is sent until the button is tapped.
        docommitCretePawn();
    }

    /**
     * Holds the values the applicant types. Each field stays null until its watcher stores text,
     * and createPawn uses user's value for any field still null.
     */
    private User user1 = new User();

    private void addTextWatcherDataBinding() {
        binding.etRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text containing an asterisk is not stored, so a masked value never overwrites
                // user1 and the last unmasked text typed is kept.
                if (!s.toString().contains("*")) {
                    user1.setReal_name(s.toString());
                }
            }
        });
        binding.etIdCrad.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().contains("*")) {
                    user1.setIdentity_card(s.toString());
                }
            }
        });
        binding.etTel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().contains("*")) {
                    user1.setTelephone(s.toString());
                }
            }
        });
        binding.etJobAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The job address has no asterisk check and goes straight into applyFinanModel,
                // including an empty string after the field is cleared.
                applyFinanModel.setJobAddress(s.toString());
            }
        });
        binding.setUser(user1);
        binding.setApplymodel(applyFinanModel);
    }

    private void addImageView(View view) {
        add1 = (ImageView) view.findViewById(R.id.addimg1);
        add2 = (ImageView) view.findViewById(R.id.addimg2);
        deleteimg1 = (ImageView) view.findViewById(R.id.deleteimg1);
        deleteimg2 = (ImageView) view.findViewById(R.id.deleteimg2);
        add1.setOnClickListener(clickListener);
        add2.setOnClickListener(clickListener);
        // Decoded once and reused by both delete handlers to put the add placeholder back into a
        // cleared slot.
        final Bitmap rawBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_imgadd);
        deleteimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing a slot restores the placeholder, hides its delete button, drops its
                // path and tag, and makes long press non-consuming again. It also restores the tap
                // that opens the photo dialog, because showImgs removed that listener when the
                // photo was shown.
                add1.setImageBitmap(rawBitmap);
                deleteimg1.setVisibility(View.GONE);
                // Removes add1's path from imgpath, if the slot holds one.
                imgpath.remove(add1.getTag());
                add1.setTag(null);
                add1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                add1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomAlertDialog(getActivity());
                        showImageView = add1;
                    }
                });
            }
        });

        // Same reset as for the first slot, applied to add2.
        deleteimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add2.setImageBitmap(rawBitmap);
                deleteimg2.setVisibility(View.GONE);
                // Removes add2's path from imgpath, if the slot holds one.
                imgpath.remove(add2.getTag());
                add2.setTag(null);
                add2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                add2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomAlertDialog(getActivity());
                        showImageView = add2;
                    }
                });
            }
        });
    }

    /**
     * Shared tap handler for the empty slots; showImageView records which slot the picked photo
     * will fill when onActivityResult runs.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.addimg1:
                    showCustomAlertDialog(getActivity());
                    showImageView = add1;
                    // A long-press listener that returns false leaves the press unconsumed, so no
                    // delete button can appear before the slot holds a photo.
                    add1.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    break;
                case R.id.addimg2:
                    showCustomAlertDialog(getActivity());
                    showImageView = add2;
                    add2.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    break;
            }
        }
    };

    private void docommitCretePawn() {
        createPawn();
    }

    private void createPawn() {
        binding.commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Commit proceeds only with exactly two accepted photos. With fewer, for example
                // after one is deleted, the dialog in the else branch is shown instead.
                if (imgpath.size() == 2) {
                    // Files follow imgpath order, so add1's photo is sent first.
                    ArrayList<File> list = new ArrayList<File>();
                    for (int i = 0; i < imgpath.size(); i++) {
                        list.add(new File(imgpath.get(i)));
                    }
                    params.put("file", list);
                    // When user is null, nothing is sent and no progress dialog is shown.
                    if (user != null) {
                        String contract = user.getTelephone();
                        showProgressDialog("");
                        httpRequestUtils.Finan_uloderImage(new HttpRequestUtils.HttpCallBack() {

                            @Override
                            public void httpCallBackOnSuccess(Object result) {

                                JSONObject dataJson = (JSONObject) result;
                                try {
                                    // The create request is sent only when code is 0 and data is
                                    // present.
                                    if (dataJson.getInt("code") == 0 && dataJson.getString("data") != null) {
                                        final JSONObject fileData = dataJson.getJSONObject("data");
                                        imagespath = fileData.getString("fileNames");
                                        // Arguments follow Finan_CretePawn's order. The first name
                                        // and phone pair is always user's, while the following
                                        // name, phone and ID card take user1's typed value when it
                                        // is set and fall back to user's otherwise.
                                        httpRequestUtils.Finan_CretePawn(new HttpRequestUtils.HttpCallBack() {

                                            @Override
                                            public void httpCallBackOnSuccess(Object result) {
                                                // On success the recommendation screen opens in a
                                                // new GenericFragmentActivity, and the current
                                                // activity is finished, so back does not return to
                                                // this form.
                                                GenericFragmentActivity.start(getActivity(),
                                                        MyFinanceRecomFragment.class, new Bundle());
                                                getActivity().finish();
                                                dismissProgressDialog();
                                            }

                                            @Override
                                            public void httpCallBackOnFail(Object result) {
                                                dismissProgressDialog();
                                                if (result != null) {
                                                    JSONObject data = (JSONObject) result;
                                                    // Failure data is handed to Utils.showLoginOutDialog
                                                    // along with this fragment and the shared dialog
                                                    // tag.
                                                    Utils.showLoginOutDialog(data, getActivity(),  NAME_OR_PASSWORD_ERROR,FinanNextDetail.this);
                                                }
                                            }
                                        }, user.getId(),applyFinanModel.getPawn_location_id(),
                                                applyFinanModel.getPawn_type_id(), pawn_images,
                                                imagespath, applyFinanModel.getFinan_moeny_content(),
                                                applyFinanModel.getLoan_period_content(),
                                                user.getReal_name(), user.getTelephone(),
                                                user1.getReal_name()==null?user.getReal_name():user1.getReal_name(),
                                                user1.getTelephone()==null?user.getTelephone():user1.getTelephone(),
                                                user1.getIdentity_card()==null?user.getIdentity_card():user1.getIdentity_card(),
                                                applyFinanModel.getJobAddress(),
                                                applyFinanModel.getMarital_status_id(),
                                                user.getToken(), applyFinanModel.getIs_bad_record_id());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void httpCallBackOnFail(Object result) {
                                // The progress dialog is dismissed and the result text toasted
                                // only when a failure result is present.
                                if (result != null) {
                                    dismissProgressDialog();
                                    CommonUtil.showToast(result.toString());
                                }
                            }
                        }, params, contract);
                    }

                } else {

                    // Shown whenever imgpath does not hold exactly two photos; the dialog is built
                    // with setBackable(false) and setSpaceable(false).
                    StringBuilder b = new StringBuilder();
                    b.append("请上传您的身份证照片");
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder qedDialogExchangeModelBuilder =
                            new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
                    qedDialogExchangeModelBuilder.setBackable(false)
                            .setSpaceable(false)
                            .setDialogContext(b.toString());
                    QedDialogManager.showDialogFragment(getFragmentManager(),
                            qedDialogExchangeModelBuilder.creat(),
                            FinanNextDetail.this,
                            (BaseFragmentActivity) getActivity());

                }

            }
        });
    }

    /**
     * Opens FinanSeletorStatus as an added fragment. Its callback stores the picked index as the
     * marital status id and maps 0 to 3 to a status label; any other index keeps the previous
     * label. Rebinding applymodel refreshes the form.
     */
    private void tomortgageSelect() {
        FinanSeletorStatus financePawnType = new FinanSeletorStatus();
        financePawnType.setProfitListener(new FinanSeletorStatus.FinaneceProfitCountClickListener() {
            @Override
            public void sendProfit(int profitCount) {
                applyFinanModel.setMarital_status_id(Utils.toString(profitCount));
                switch (profitCount) {
                    case 0:
                        applyFinanModel.setMarital_status("已婚");
                        break;
                    case 1:
                        applyFinanModel.setMarital_status("未婚");
                        break;
                    case 2:
                        applyFinanModel.setMarital_status("离异");
                        break;
                    case 3:
                        applyFinanModel.setMarital_status("丧偶");
                        break;

                }
                binding.setApplymodel(applyFinanModel);
            }
        });
        QedFragmentExchangeController.addFragment(getFragmentManager(), financePawnType, financePawnType.getTagName());

    }

    /**
     * Same pattern for the bad-record picker: the index becomes is_bad_record_id, and 0 or 1
     * selects the credit registry label.
     */
    private void tobadRelstutas() {
        FinanseletorBad financePawnType = new FinanseletorBad();
        financePawnType.setProfitListener(new FinanseletorBad.FinaneceProfitCountClickListener() {
            @Override
            public void sendProfit(int profitCount) {
                applyFinanModel.setIs_bad_record_id(Utils.toString(profitCount));
                switch (profitCount) {
                    case 0:
                        applyFinanModel.setCredit_registries("有");
                        break;
                    case 1:
                        applyFinanModel.setCredit_registries("无");
                        break;
                }
                binding.setApplymodel(applyFinanModel);
            }
        });
        QedFragmentExchangeController.addFragment(getFragmentManager(), financePawnType, financePawnType.getTagName());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For IMAGE_CODE results, getPath turns the returned Uri into a file path. The target slot
        // is showImageView, which was set when the slot was tapped.
        if (requestCode == this.IMAGE_CODE) {
            Activity activity = getActivity();
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    Uri uri = data.getData();
                    imageFilePath = getPath(getActivity(), uri);
                    // For a FileInputStream, available() gives the remaining bytes. For example,
                    // 2,500,000 bytes gives 2500 and passes, while 3,200,000 gives 3200 and is
                    // rejected.
                    fis = new FileInputStream(imageFilePath);
                    // Images larger than about 3MB are rejected
                    if ((fis.available() / 1000) <= 3072) {
                        if (showImageView == add1) {
                            // Inserting at index 0 keeps add1's photo first even when add2 was
                            // filled earlier.
                            imgpath.add(0, imageFilePath);
                        } else {
                            imgpath.add(imageFilePath);
                        }
                        // The path is stored as the slot's tag, so the delete handler can remove
                        // this entry from imgpath.
                        showImageView.setTag(imageFilePath);
                        showImgs(false);
                    } else {

                        QedDialogExchangeModel.QedDialogExchangeModelBuilder qedDialogExchangeModelBuilder =
                                new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_OR_PASSWORD_ERROR);
                        qedDialogExchangeModelBuilder.setBackable(false)
                                .setSpaceable(false)
                                .setDialogContext("您上传的图片大于3MB，请重新选择上传！");
                        QedDialogManager.showDialogFragment(getFragmentManager(),
                                qedDialogExchangeModelBuilder.creat(),
                                FinanNextDetail.this,
                                (BaseFragmentActivity) getActivity());

                    }
                    fis.close();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (requestCode == this.CAMERA_INTENT_REQUEST) {
            Activity activity = getActivity();
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Camera results go to cameraCamera only when the result is OK and carries data.
                cameraCamera(data);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void showImgs(boolean isSysUp) {
        // Draws the newly accepted photo into showImageView through the async loader, using a file
        // URI built from imageFilePath.
        showImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (!Utils.isNull(imageFilePath)) {
            ImageLoader.getInstance().displayImage(
                    "file:///" + imageFilePath,
                    showImageView,
                    AsyncImageLoaderHelper.getQedDispalyImageOption(),
                    AsyncImageLoaderHelper.getQedImageLoadingListener());
            // Removing the tap listener stops a filled slot from reopening the photo dialog; the
            // delete handler puts it back.
            showImageView.setOnClickListener(null);
            // The second slot is revealed once the first photo is held: after one accepted photo,
            // imgpath.size() is 1 and add2 becomes visible.
            switch (imgpath.size()) {
                case 1:
                    add2.setVisibility(View.VISIBLE);
                    break;
            }
            // A long press on either slot now shows that slot's delete button and consumes the
            // event.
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
        }
    }

}
