/*
 * Collects a real name and an identity-card number from a data-bound form and submits them for
 * verification through the inherited HTTP helper, together with the stored user id and token. A
 * progress dialog opens before the request, and both callbacks close it. On success the typed
 * values are written into the locally stored User and Level records, and then the hosting activity
 * is closed. On failure the server's message is shown in a single-button dialog.
 */
package com.quatefen.qed.fragment.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.UserApproveBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.db.Dao.LevelDao;
import com.quatefen.qed.db.Dao.UserDao;
import com.quatefen.qed.db.model.Level;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationFragment extends BaseFragment {
    /**
     * Tag given to the dialog builder for the error dialog this fragment opens.
     */
    protected static final String NAME_FRAGMENT = "error fragment";
    private UserApproveBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment framework attaches the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.user_approve, container, false);
        binding.navigation.setLeftClick(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The back arrow acts like the hardware back key and also closes the keyboard
                // opened for the ID-card field.
                CertificationFragment.this.sendKeyBackEvent();
                CertificationFragment.this.hideSoftInput(binding.identityCard);
            }
        });
        // Registers this fragment as the layout's click handler, so confirm_order_click is reached
        // through data binding rather than from code here.
        binding.setClick(this);
        // The ID-card field takes its custom key layout from an XML keyboard resource.
        binding.identityCard.setKeyXml(getActivity(), R.xml.inputkeyboard);
        return binding.getRoot();
    }

    /**
     * The fast double-click guard keeps a second tap from sending a second request while the first
     * one is still in flight.
     */
    public void confirm_order_click(View view) {
        if (!Utils.isFastDoubleClick()) {
            showProgressDialog("");
            commitData();
        }
    }

    private void commitData() {
        final String real_name_text = binding.realName.getEditorText();
        final String identity_card_text = binding.identityCard.getEditorText();
        // Both texts are captured as finals, so the callbacks store exactly what was submitted,
        // not whatever the fields hold when the reply arrives.
        httpRequestUtils.sendAppRove(real_name_text, identity_card_text, Utils.getUserId(getActivity()), Utils.getToken(getActivity()), new HttpRequestUtils.HttpCallBack() {

            @Override
            public void httpCallBackOnSuccess(Object result) {
                dismissProgressDialog();
                LogUtil.d("reslut=" + result.toString());
                User user = Utils.getUserInfo(getActivity());
                user.setReal_name(real_name_text);
                user.setIdentity_card(identity_card_text);
                UserDao userDao = new UserDao(getActivity());
                // The user and level records are both updated under the fixed key 1.
                userDao.update(1, user);
                Level level = Utils.getLevelInfo(getActivity());
				level.setUserName(real_name_text);
				LevelDao mLevelDao = new LevelDao(getActivity());
				mLevelDao.update(1, level);
                hideSoftInput(binding.identityCard);
                // The activity is finished only after both local records have been saved.
                getActivity().finish();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                // The failure result is cast to a JSONObject that is expected to carry a "msg"
                // field.
                JSONObject model = (JSONObject) result;
                //错误的弹窗的处理
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
                try {
                    // The dialog cannot be closed with back or an outside tap. If "msg" is
                    // missing, the JSONException is caught and the dialog is still shown without
                    // that text.
                    builder.setBackable(false).setSpaceable(false).setDialogContext(model.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), CertificationFragment.this, (BaseFragmentActivity) getActivity());
            }
        });
    }
}
