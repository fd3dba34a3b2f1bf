/*
 * Collects a feedback message with a contact entry and up to four picked images, uploads the
 * images one at a time, then posts the feedback with the image paths the server returned. Tapping
 * a slot stores that slot in showImageView and opens the picker dialog. onActivityResult checks
 * the picked file's size and records its path in both imgpath (pick order) and slotPath (per
 * slot). showImgs then draws the image, reveals the next slot and arms long-press delete.
 * feekback_Commit validates the form, uloderImage chains uploads through the shared counter i and
 * Stringpath until every picked path has a returned one, and feekback sends the request and closes
 * the activity on success.
 */
package com.quatefen.qed.fragment.home.feekBack;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ctrip.android.asyncimageloader.core.ImageLoader;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.ResponseQuestionInfoBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.DeviceUtil;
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

public class FeekBack_fragment extends BaseFragment {

    /**
     * Request code that onActivityResult uses to send camera results to cameraCamera; gallery
     * picks use IMAGE_CODE instead.
     */
    private final int CAMERA_INTENT_REQUEST = 0xff02;

    /**
     * The four image slots; the click handlers store the tapped one in showImageView so the pick
     * result is drawn there.
     */
    private ImageView add1, add2, add3, add4;
    /**
     * Delete buttons, paired by number with the slots; a long press on a filled slot shows one,
     * and clearing the slot hides it again.
     */
    private ImageView deleteimg1, deleteimg2, deleteimg3, deleteimg4;

    private static final int IMAGE_CODE = 0;
    /**
     * Path of the most recent pick; showImgs draws only when it is non-empty.
     */
    private String imageFilePath;
    private ImageView showImageView;
    /**
     * Local paths in the order they were picked; its size decides which slot showImgs reveals next
     * and how many uploads a commit runs.
     */
    private List<String> imgpath = new ArrayList<>();
    /**
     * Opened on each pick only to read the file's size.
     */
    private FileInputStream fis;
    /**
     * Feedback category read from the "TYPE" argument and sent with the feedback request.
     */
    private String type;
    private ResponseQuestionInfoBinding binding;
    /**
     * Tag passed to every dialog builder in this fragment.
     */
    private static final String NAME_FRAGMENT = "fragment error";
    /**
     * Contact text, read at commit time and also sent with each image upload.
     */
    private String contract;
    private String content;
    /**
     * Reused map whose "file" entry is overwritten with the next image before each upload.
     */
    private Map<String, Object> params = new HashMap<>();
    private String imagespath;
    /**
     * Server paths in upload order, cleared at the start of each commit and joined by
     * transformation.
     */
    private List<String> Stringpath = new ArrayList<>();
    /**
     * Maps a slot view to the path shown in it, so clearing a slot removes exactly that path from
     * imgpath.
     */
    private Map<ImageView, String> slotPath = new HashMap<>();

    /**
     * Index of the next image to upload; uloderImage increments it before sending, so during the
     * first upload it already points at the second image.
     */
    private int i = 0;

    /**
     * Shared slot handler: it opens the picker dialog and records the tapped slot. The long-press
     * listener it installs returns false, so a press on that slot is not consumed until showImgs
     * re-arms the slots.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.addimg1:
                    showCustomAlertDialog(FeekBack_fragment.this.getActivity());
                    showImageView = add1;
                    add1.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            return false;
                        }
                    });
                    break;
                case R.id.addimg2:
                    showCustomAlertDialog(FeekBack_fragment.this.getActivity());
                    showImageView = add2;
                    add2.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    break;
                case R.id.addimg3:
                    showCustomAlertDialog(FeekBack_fragment.this.getActivity());
                    showImageView = add3;
                    add3.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    break;
                case R.id.addimg4:
                    showCustomAlertDialog(FeekBack_fragment.this.getActivity());
                    showImageView = add4;
                    add4.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return false;
                        }
                    });
                    break;

            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires an arguments bundle; a fragment created without arguments throws
        // NullPointerException here. "TYPE" and "TITLE" are read from it.
        Bundle bundle = getArguments();
        type = bundle.getString("TYPE");
        binding = DataBindingUtil.inflate(inflater, R.layout.response_question_info, container, false);
        binding.navigation.setTitle(bundle.getString("TITLE"));
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        initView(binding.getRoot());
        // Hands this fragment to the binding's click variable so the layout can call its public
        // handlers.
        binding.setClick(this);
        return binding.getRoot();
    }

    private void initView(View view) {

        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        // Slots get the shared handler here; once a slot is filled, showImgs removes its click
        // listener and the matching delete handler below installs a new one.
        add1 = (ImageView) view.findViewById(R.id.addimg1);
        add2 = (ImageView) view.findViewById(R.id.addimg2);
        add3 = (ImageView) view.findViewById(R.id.addimg3);
        add4 = (ImageView) view.findViewById(R.id.addimg4);
        add1.setOnClickListener(clickListener);
        add2.setOnClickListener(clickListener);
        add3.setOnClickListener(clickListener);
        add4.setOnClickListener(clickListener);


        deleteimg1 = (ImageView) view.findViewById(R.id.deleteimg1);
        deleteimg2 = (ImageView) view.findViewById(R.id.deleteimg2);
        deleteimg3 = (ImageView) view.findViewById(R.id.deleteimg3);
        deleteimg4 = (ImageView) view.findViewById(R.id.deleteimg4);
        // Placeholder decoded once and reused by all four delete handlers to reset a slot.
        final Bitmap rawBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_imgadd);

        // Clears slot 1: restores the placeholder, hides the delete button, drops the path from
        // both collections, then makes the slot pickable again; the next three handlers do the
        // same for their own slot.
        deleteimg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add1.setImageBitmap(rawBitmap);
                deleteimg1.setVisibility(View.GONE);
                // slotPath.remove returns the slot's path, or null for an empty slot, and
                // List.remove(null) then removes nothing. If the same file sits in two slots, only
                // one matching entry leaves imgpath, so the count stays right.
                imgpath.remove(slotPath.remove(add1));

                add1.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                add1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomAlertDialog(FeekBack_fragment.this.getActivity());
                        showImageView = add1;

                    }
                });
            }
        });
        deleteimg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add2.setImageBitmap(rawBitmap);
                deleteimg2.setVisibility(View.GONE);
                imgpath.remove(slotPath.remove(add2));
                add2.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                add2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomAlertDialog(FeekBack_fragment.this.getActivity());
                        showImageView = add2;

                    }
                });

            }
        });
        deleteimg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add3.setImageBitmap(rawBitmap);
                deleteimg3.setVisibility(View.GONE);
                imgpath.remove(slotPath.remove(add3));
                add3.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                add3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomAlertDialog(FeekBack_fragment.this.getActivity());
                        showImageView = add3;

                    }
                });
            }
        });
        deleteimg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add4.setImageBitmap(rawBitmap);
                deleteimg4.setVisibility(View.GONE);
                imgpath.remove(slotPath.remove(add4));
                add4.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
                add4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCustomAlertDialog(FeekBack_fragment.this.getActivity());
                        showImageView = add4;
                    }
                });
            }
        });


    }

    /**
     * Checks in order for a repeated tap, an empty contact and an empty content, and shows a
     * single-button dialog for the first one that fails. A valid form with images starts the
     * upload chain; without images it posts the feedback at once.
     */
    public void feekback_Commit(View v) {
        if (CommonUtil.isFastDoubleClick()) {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
            builder.setBackable(false).setSpaceable(false).setDialogContext("您提交的次数过于频繁,请过一会再提交");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), FeekBack_fragment.this, (BaseFragmentActivity) getActivity());

        } else {
            contract = binding.telNumber.getEditableText().toString();
            if (Utils.isNull(contract)) {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
                builder.setBackable(false).setSpaceable(false).setDialogContext("请输入您的联系方式");
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), FeekBack_fragment.this, (BaseFragmentActivity) getActivity());
            } else {
                content = binding.responseInfoContent.getText().toString();
                if (Utils.isNull(content)) {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
                    builder.setBackable(false).setSpaceable(false).setDialogContext("请输入合法的中文");
                    QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), FeekBack_fragment.this, (BaseFragmentActivity) getActivity());
                } else {
                    if (imgpath.size() > 0) {
                        // Resets the chain so that a retry after a failed upload starts again from
                        // the first image with no returned paths.
                        i = 0;
                        Stringpath.clear();
                        // Example with two picked paths: this sends imgpath[0] and i becomes 1.
                        // The first success adds one returned path (1 ≠ 2) and sends imgpath[1],
                        // and i becomes 2. The second success makes both sizes 2 and calls
                        // feekback(content, true).
                        params.put("file", new File(imgpath.get(0)));
                        uloderImage(params);
                        // The progress dialog is dismissed by the upload or feedback failure
                        // callbacks; on success the activity is finished.
                        showProgressDialog("");
                    } else {
                        feekback(content, false);
                    }
                }
            }
        }
    }

    /**
     * ifshoot decides whether the request carries the joined uploaded paths or an empty string.
     */
    private void feekback(String content, boolean ifshoot) {
        String truepath;
        if (ifshoot) {
            // Example: returned paths a.jpg and b.jpg give "a.jpg, b.jpg" from transformation and
            // "a.jpg,b.jpg" here; any space inside a returned path is removed too.
            truepath = transformation().replace(" ", "");
        } else {
            truepath = "";
        }
        // Sends contact, type, content, app version, device model, network type and the image
        // paths in one request.
        httpRequestUtils.feekBackData(contract, type, content, Utils.getVersion(getActivity()), DeviceUtil.getDeviceModel(), Utils.getNetworkType(), truepath, new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                CommonUtil.showToast("反馈成功");
                binding.responseInfoContent.setText("");
                // After a successful send the hosting activity closes, so the form is never
                // reused.
                getActivity().finish();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                // Shows the server's "msg" field when the failure carries a body and a network
                // hint when result is null; a non-null result that is not a JSONObject throws
                // ClassCastException here.
                CommonUtil.showToast(result != null ? ((JSONObject) result).optString("msg") : "请检查您的网络");
            }
        });

    }

    /**
     * Joins Stringpath by taking List.toString, e.g. "[a, b]", and stripping the brackets to leave
     * "a, b"; an empty list gives "".
     */
    public String transformation() {
        String filepath = Stringpath.toString().replace("[", "").replace("]", "");
        return filepath;
    }

    /**
     * Uploads the image currently in params. Each success queues the next image from imgpath using
     * i, until the returned paths match the picked paths in number.
     */
    private void uloderImage(final Map<String, Object> params) {
        // Incremented before the request so that the success callback reads the following image
        // with imgpath.get(i).
        i++;
        httpRequestUtils.uploadFeekBackData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                try {
                    JSONObject dataJson = ((JSONObject) result);
                    // "data" holds the server path. A missing key throws JSONException, which is
                    // only printed, so the chain stops without sending feedback or dismissing
                    // progress.
                    imagespath = dataJson.getString("data");
                    Stringpath.add(imagespath);
                    if (imgpath.size() != Stringpath.size()) {
                        params.put("file", new File(imgpath.get(i)));
                        uloderImage(params);
                    }
                    // Checked after the branch above so the request is sent only once the last
                    // returned path has been added.
                    if (imgpath.size() == Stringpath.size()) {
                        feekback(content, true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                // A failed upload ends the chain; paths already returned stay in Stringpath until
                // the next commit clears them.
                CommonUtil.showToast("上传失败");
            }
        }, params, contract);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Build.VERSION.SDK_INT >= 19) {
        }
        // Only successful gallery picks that carry data are handled; getPath turns the returned
        // Uri into a file path.
        if (requestCode == IMAGE_CODE && getActivity().RESULT_OK == resultCode && data != null) {
            Uri pickedImage;
            try {
                pickedImage = data.getData();
                imageFilePath = getPath(this.getActivity(), pickedImage);
                fis = new FileInputStream(imageFilePath);
                // The size limit uses integer division of available() by 1000: 900,999 bytes gives
                // 900 and is accepted, while 901,000 gives 901 and gets the too-large dialog.
                if ((fis.available() / 1000) <= 900) {
                    imgpath.add(imageFilePath);
                    // Keys the path by the slot chosen in the click handler so that slot's delete
                    // button can find it.
                    slotPath.put(showImageView, imageFilePath);
                    showImgs(false);
                } else {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
                    builder.setBackable(false).setSpaceable(false).setDialogContext("您您上传的图片大于900KB，请重新选择上传！");
                    QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), FeekBack_fragment.this, (BaseFragmentActivity) getActivity());
                }

                fis.close();

            } catch (Exception e) {
                // Any failure in resolving or opening the file is printed and the pick is ignored.
                e.printStackTrace();
            }
        }
        if (requestCode == CAMERA_INTENT_REQUEST && getActivity().RESULT_OK == resultCode && data != null) {
            cameraCamera(data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void showImgs(boolean isSysUp) {
        showImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (!Utils.isNull(imageFilePath)) {
            ImageLoader.getInstance().displayImage("file:///" + imageFilePath, showImageView,
                    AsyncImageLoaderHelper.getQedDispalyImageOption(), AsyncImageLoaderHelper.getQedImageLoadingListener());
            showImageView.setOnClickListener(null);
            // Reveals a slot based on the count of picks, not on which slot was filled: one pick
            // shows add2, two show add3, three show add4, and four reveal nothing more.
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
            }

            // Long-press is armed on all four slots; on a filled slot it returns true to consume
            // the press and shows that slot's delete button.
            add1.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // slotPath, not the image drawn, decides whether a slot counts as filled; for
                    // an empty slot the press is not consumed.
                    if (!slotPath.containsKey(add1)) {
                        return false;
                    }
                    deleteimg1.setVisibility(View.VISIBLE);
                    return true;
                }
            });
            add2.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!slotPath.containsKey(add2)) {
                        return false;
                    }
                    deleteimg2.setVisibility(View.VISIBLE);
                    return true;
                }
            });
            add3.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!slotPath.containsKey(add3)) {
                        return false;
                    }
                    deleteimg3.setVisibility(View.VISIBLE);
                    return true;
                }
            });
            add4.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!slotPath.containsKey(add4)) {
                        return false;
                    }
                    deleteimg4.setVisibility(View.VISIBLE);
                    return true;
                }
            });

        }

    }

}
