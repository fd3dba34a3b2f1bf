/*
 * Shows the signed-in user's bound bank card and lets them unbind it or move on to the add-card
 * flow. Each onResume with a user present runs queryBankCard, which fetches the card list, keeps
 * its first entry in sinaBankInfo, binds it into the layout and calls initView to set the bank
 * image and wire the navigation and unbind listeners. Confirming the unbind dialog calls
 * deleteBankCard, which clears the kept card and the layout's card data on success. Both requests
 * dismiss the progress dialog when they finish and pass a failure's JSON to
 * Utils.showLoginOutDialog. The methods that use binding rely on onCreateView having already
 * inflated it.
 */
package com.quatefen.qed.fragment.asset.sina;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.AssetMyCardManageBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfoList;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.AssetAddBankCardFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONObject;

public class AssetMyCardManageFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every later method, so the view must exist before a query
     * callback arrives.
     */
    private AssetMyCardManageBinding binding;
    /**
     * The card currently shown: null before the first successful query, when the returned list is
     * empty, and after a successful unbind.
     */
    private SinaBankInfo sinaBankInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.asset_my_card_manage, container, false);
        // The user is bound only once here, while onResume reads the user again each time it runs.
        binding.setUser(Utils.getUserInfo(getActivity()));

        // The fragment becomes the layout's click variable, so the layout can reach public
        // handlers such as bindCard_click.
        binding.setClick(this);

        return binding.getRoot();
    }

    /**
     * Passed as the label argument to showLoginOutDialog in both request failure paths.
     */
    private static final String NAME_FRAGMENT ="fragment error";

    /**
     * Runs after every successful query, so the image and listeners are set again on each resume;
     * setOnClickListener on cardEdit replaces the earlier listener rather than adding one.
     */
    private  void initView(){
        // With no card the image is left untouched, so it keeps whatever background it already
        // had.
        if (sinaBankInfo != null) {
            binding.imgCard.setBackground(Utils.getBank_Img(Utils.DrawableBank_IC(sinaBankInfo.getBank_char_code()),getActivity()));
        }

        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.navigation.setRightText("支持银行");
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIHelper.showAssetBankType(getActivity(),new Bundle());
            }
        });


        /**
         * 解除绑定
         */
        binding.cardEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.d("binding.unbundling.setOnClickListener....");
                new AlertDialog(getActivity()).builder()
                        .setTitle("解除绑定")
                        .setMsg("是否解绑选定的银行卡？")
                        .HideEditText()
                        .setCancelable(false)
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Rapid repeat taps are ignored, and when no card is kept nothing
                                // is sent and no progress dialog is opened.
                                if (!Utils.isFastDoubleClick() && sinaBankInfo != null) {
                                    showProgressDialog("");
                                    deleteBankCard();
                                }
                            }
                        })
                        .setNegativeButton("取 消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();

            }
        });

    }

    /**
     * 删除银行卡
     */

    private void deleteBankCard(){
        //用户id
        httpRequestUtils.senddeleteBankCard(Utils.getUserId(getActivity()), Utils.getToken(getActivity()),sinaBankInfo.getId(), new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                // The returned list is only logged; the screen is not refilled from it.
                SinaBankInfoList Info = (SinaBankInfoList) result;
                LogUtil.d("Info.getData().size()=" + Info.getData().size());
                // Both the layout's card data and the sinaBankInfo field are cleared, so the
                // card that was just unbound is not used again.
                sinaBankInfo = null;
                binding.setSinabankinfo(null);
                dismissProgressDialog();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // The progress dialog is closed before the error is handed on, so it does not stay
                // open above the error dialog.
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) result;
                Utils.showLoginOutDialog(jsonObject, getActivity(), NAME_FRAGMENT, AssetMyCardManageFragment.this);
            }
        });
    }
    /**
     * Passes the kept card, which may be null, under SINABANKINFO, then finishes the host activity
     * so this screen is not returned to.
     */
    public void bindCard_click(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SINABANKINFO", sinaBankInfo);
        GenericFragmentActivity.start(getActivity(), AssetAddBankCardFragment.class, bundle);
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards queryBankCard, which reads fields of the user and would fail on a null user.
        if (Utils.getUserInfo(getActivity()) != null) {
           queryBankCard();
        } else {
            //用户没有登录
            Utils.showLoginOutDialog(getActivity());
        }
    }



    /**
     * 查询银行卡
     */
    private void queryBankCard() {
        //请求状态弹窗
        showProgressDialog("");
        //用户信息
        User user = Utils.getUserInfo(getActivity());
        //用户账户id
        String user_account_tid = user.getUser_account_tid();
        //用户id
        String user_id = user.getId();
        //用户token
        String token = Utils.getToken(getActivity());
        // Because this runs on every resume, coming back to the screen refreshes the shown card.
        httpRequestUtils.querybankInfo(user_account_tid, token, user_id,false, new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                SinaBankInfoList sinaBankInfolist = (SinaBankInfoList) result;
                // Only the first card in the returned list is shown and kept. Later image, unbind
                // and add-card actions all use this one entry, which is null if the list is empty.
                sinaBankInfo = sinaBankInfolist.getData().isEmpty() ? null : sinaBankInfolist.getData().get(0);
                binding.setSinabankinfo(sinaBankInfo);
                initView();
                dismissProgressDialog();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) result;
                Utils.showLoginOutDialog(jsonObject, getActivity(), NAME_FRAGMENT, AssetMyCardManageFragment.this);
            }
        });
    }
}
