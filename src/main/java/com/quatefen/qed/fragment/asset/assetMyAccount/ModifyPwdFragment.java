/*
 * Lets the user change the login password. checkPassWord first validates the old, new and confirm
 * fields on the device, showing one dialog for the first problem found. commit then sends the MD5
 * of the old password to the server, and only if the server accepts it does it send the new
 * password. On success the screen shows a toast and closes its activity. Both request failures go
 * through one shared failure handler, which shows the server's message when the code is 1 and
 * otherwise passes the response to Utils.showLoginOutDialog.
 */
package com.quatefen.qed.fragment.asset.assetMyAccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.ModifyPwdFragmentBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.StringUtils;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPwdFragment extends BaseFragment {
    /**
     * Tag given to every dialog builder in this fragment, so all of its error dialogs share one
     * identifier.
     */
    private static final String MODIFY_PWD_ERROR = "fragment error";
    /**
     * Set in onCreateView, and read by commit and checkPassWord, so those must only run once the
     * view exists.
     */
    private ModifyPwdFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.modify_pwd_fragment, container, false);
        // Registers this fragment with the layout, which lets the layout call commit(View) as a
        // click handler.
        binding.setClick(ModifyPwdFragment.this);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation bar's left button behaves like the hardware back key.
                sendKeyBackEvent();
            }
        });

        return binding.getRoot();
    }

    /**
     * Runs only when checkPassWord passes, then chains two requests. The one progress dialog
     * opened here stays up across both, and whichever callback ends the chain dismisses it.
     */
    public void commit(View view) {
        if (checkPassWord()) {
            showProgressDialog("");
            // checkPassWord has already required this text to equal the new-password field
            // exactly. Trimming here strips surrounding whitespace before the value is sent.
            final String confirmNewpwd = binding.confirmNewPwd.getEditorText().toString().trim();
            final String token = Utils.getToken(getActivity());
            final String userId = Utils.getUserId(getActivity());
            // Shared by both requests: it is the callback of the modify request, and the check
            // request's failure path reuses its httpCallBackOnFail so both failures produce the
            // same dialog.
            final HttpRequestUtils.HttpCallBack modified = new HttpRequestUtils.HttpCallBack() {
                @Override
                public void httpCallBackOnSuccess(Object result) {
                    dismissProgressDialog();
                    CommonUtil.showToast("修改密码成功");
                    // getActivity returns null if the fragment was detached before the response
                    // arrived, so the finish call is skipped.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }

                @Override
                public void httpCallBackOnFail(Object result) {
                    dismissProgressDialog();
                    JSONObject jsonObject = (JSONObject) result;
                    try {
                        // A response without a "code" key throws JSONException, which is only
                        // printed, so no dialog appears, although the progress dialog is already
                        // closed.
                        if (((JSONObject) result).getInt("code") == 1) {
                            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                            try {
                                // If "msg" is missing, the exception is printed and the dialog is
                                // still created and shown without this text. This dialog passes
                                // false to both setters, while the validation dialogs pass true.
                                builder.setBackable(false).setSpaceable(false).setDialogContext(((JSONObject) result).getString("msg"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), ModifyPwdFragment.this, (BaseFragmentActivity) getActivity());
                        } else {
                            Utils.showLoginOutDialog(jsonObject, getActivity());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            // 旧密码先由服务器核对, 核对通过才修改
            httpRequestUtils.CheckLoginPassowrd(Utils.MD5(binding.oldPwd.getEditorText()), userId, token, new HttpRequestUtils.HttpCallBack() {
                @Override
                public void httpCallBackOnSuccess(Object result) {
                    // Runs only after the server accepted the hashed old password. The new
                    // password is passed as the trimmed confirm text with no hashing in this
                    // method, and the modify result then goes to the shared callback.
                    httpRequestUtils.snedmodifyLoginPwd(confirmNewpwd, token, userId, modified);
                }

                @Override
                public void httpCallBackOnFail(Object result) {
                    // A null result carries no JSON for the shared handler to cast and read, so
                    // only the progress dialog is closed.
                    if (result != null) {
                        modified.httpCallBackOnFail(result);
                    } else {
                        dismissProgressDialog();
                    }
                }
            });
        }


    }

    /**
     * Runs nine checks in a fixed order and stops at the first one that fails, showing a single
     * dialog and returning false: old empty, old shorter than 6, old format via
     * StringUtils.isPassword, new empty, new over 40 bytes, confirm empty, confirm not equal to
     * new, new shorter than 6, and new format. For example, an old password of "abc12" has length
     * 5 and stops at the second check.
     */
    private boolean checkPassWord() {
        //旧密码
        String oldpwd = binding.oldPwd.getEditorText();
        // The empty-field dialogs use literal text, so they skip the getActivity/getResources
        // guard that the resource-string dialogs use.
        if (Utils.isNull(oldpwd)) {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
            QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请输入旧密码").creat();
            QedDialogManager.showDialogFragment(getFragmentManager(), dialogModel, ModifyPwdFragment.this, (BaseFragmentActivity) getActivity());
            return false;
        }
        //密码长度
        else if (oldpwd.length() < 6) {
            // When the fragment is detached, getActivity is null and no dialog is shown, but the
            // method still returns false, so commit does nothing.
            if (getActivity() != null && getResources() != null) {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password)).creat();
                QedDialogManager.showDialogFragment(getFragmentManager() , dialogModel , ModifyPwdFragment.this , (BaseFragmentActivity) getActivity());
            }
            return false;
            //密码格式
        } else if(!StringUtils.isPassword(oldpwd)){
            if (getActivity() != null && getResources() != null) {
                //密码格式错误
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_password)).creat();
                QedDialogManager.showDialogFragment(getFragmentManager() , dialogModel , ModifyPwdFragment.this , (BaseFragmentActivity) getActivity());
            }
            return false;
        } else {
            //新密码
            String newpwd = binding.newPwd.getEditorText();

            //判断新密码
            if (Utils.isNull(newpwd)) {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext("请输入新密码").creat();
                QedDialogManager.showDialogFragment(getFragmentManager() , dialogModel , ModifyPwdFragment.this , (BaseFragmentActivity) getActivity());
                return false;
            } else if (newpwd.getBytes().length > 40) {
                if (getActivity() != null && getResources() != null) {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                    QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password)).creat();
                    QedDialogManager.showDialogFragment(getFragmentManager() , dialogModel , ModifyPwdFragment.this , (BaseFragmentActivity) getActivity());
                }
                return false;
            }
            String rePwd = binding.confirmNewPwd.getEditorText();
            if (Utils.isNull(rePwd)) {
                if (getActivity() != null && getResources() != null) {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                    QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_no_re_password)).creat();
                    QedDialogManager.showDialogFragment(getFragmentManager() , dialogModel , ModifyPwdFragment.this , (BaseFragmentActivity) getActivity());
                }
                return false;
            } else if (!rePwd.equals(newpwd)) {
                if (getActivity() != null && getResources() != null) {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                    QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_password_not_equals)).creat();
                    QedDialogManager.showDialogFragment(getFragmentManager() , dialogModel , ModifyPwdFragment.this , (BaseFragmentActivity) getActivity());
                }
                return false;
            } else if (newpwd.length() < 6) {
                if (getActivity() != null && getResources() != null) {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                    QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_too_long_password)).creat();
                    QedDialogManager.showDialogFragment(getFragmentManager() , dialogModel , ModifyPwdFragment.this , (BaseFragmentActivity) getActivity());
                }
                return false;
                //密码格式
            } else if(!StringUtils.isPassword(newpwd)){
                if (getActivity() != null && getResources() != null) {
                    //密码格式错误
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE , MODIFY_PWD_ERROR);
                    QedDialogExchangeModel dialogModel = builder.setBackable(true).setSpaceable(true).setDialogContext(getResources().getString(R.string.error_password)).creat();
                    QedDialogManager.showDialogFragment(getFragmentManager() , dialogModel , ModifyPwdFragment.this , (BaseFragmentActivity) getActivity());
                }
                return false;
            }
        }
        // Reached only when all nine checks pass.
        return true;
    }
}
