/*
 * Runs the withdrawal screen. onCreateView loads the cached user and assets into the binding, and
 * initView wires the navigation, the amount field and the buttons. Each onResume queries the bank
 * card and stores the first entry in sinaBankInfo, which the withdraw button, the fee calculation
 * and the validation all read. The withdraw button does nothing until that query has succeeded. A
 * withdrawal goes through the card-verified check, then Click_value, then a confirmation dialog,
 * then doCashOut, which opens the withdrawal record screen on success.
 */
package com.quatefen.qed.fragment.asset.sina;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.AssetCashoutLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfoList;
import com.quatefen.qed.db.model.Assets;
import com.quatefen.qed.db.model.Level;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.assetMyAccount.ModifySafePwdFragment;
import com.quatefen.qed.fragment.asset.sina.BudingCard.first.AssetAddBankCardFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.QedupdateAlertDialog;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONObject;

/**
 * 提现界面
 */
public class AssetCashOutFragment extends BaseFragment {

    private AssetCashoutLayoutBinding binding;
    /**
     * Cached assets read once in onCreateView; its cash value fills the amount field when the "all
     * cash" control is tapped.
     */
    private Assets assets;
    private static final String FRAGMENT_ERROR ="AssetCashOutFragment error";
    private ObservableBoolean isError = new ObservableBoolean();
    private Level level;
    /**
     * First card returned by queryBankCard; it stays null until the query succeeds, and every
     * click or fee path checks it before use.
     */
    private SinaBankInfo sinaBankInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.asset_cashout_layout, container, false);
        assets = Utils.getAssetsInfo(getActivity());
        binding.setUser(Utils.getUserInfo(getActivity()));
        binding.setAsset(assets);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.navigation.setRightText("提现记录");
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenericFragmentActivity.start(getActivity(), AssetCashOutNote.class, new Bundle());
            }
        });
        level = Utils.getLevelInfo(getActivity());
        // The avatar background is picked from the user's level id, converted to an integer by
        // Utils.toInteger.
        binding.imageView1.setBackground(getUserDrawable(Utils.toInteger(level.getUser_level_id())));

        binding.qeCashOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the text fires the amount TextWatcher, so the decimal trimming and the
                // type-2 fee calculation run on the filled value too.
                binding.extractMoney.setText(assets.getCash());
            }
        });
        binding.forgetThePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改交易密码界面
                GenericFragmentActivity.start(getActivity(), ModifySafePwdFragment.class, new Bundle());
            }
        });

        binding.goCashout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast double tap is ignored, and so is any tap before the bank card query has
                // set sinaBankInfo.
                if (!Utils.isFastDoubleClick() && sinaBankInfo != null) {
                    // A card whose verified flag is "N" goes to the add-card screen with the
                    // current card info instead of withdrawing.
                    if (sinaBankInfo.getIs_verified().equals("N")) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SINABANKINFO", sinaBankInfo);
                        GenericFragmentActivity.start(getActivity(), AssetAddBankCardFragment.class, bundle);
                    }else{
                        // Click_value returns true after it has already shown an error dialog, so
                        // the confirmation dialog opens only when every check passes.
                        if(!Click_value()){
                            QedupdateAlertDialog updateDialog = new QedupdateAlertDialog(getActivity());
                            updateDialog.builder().setTitle("提示").setMsg("您的账户金额正在享受“企额存钱袋”产品的投资收益",18.0f,1,50,0)
                                    .setMsg2("",18.0f,1,0)
                                    .setMsg1("是否继续完成提现？",18.0f,1,0)
                                    .setCanceledOnTouchOutside(false)
                                    .setNegativeButton("查看收益", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if(!CommonUtil.isFastDoubleClick()) {
                                                //点击进入收益
                                                String url = "/view/saveMoney/save_money.php?userinfo=" + Utils.getNative2H5TotalInfo(getActivity());
                                                // Opens the savings earnings page with the user's
                                                // native info appended to the query string, then
                                                // finishes this activity.
                                                toH5(url,"存钱罐收益");
                                                getActivity().finish();
                                            }
                                        }
                                    }).setPositiveButton("继续提现", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(!CommonUtil.isFastDoubleClick()) {
                                        // The progress dialog is dismissed in both doCashOut
                                        // callbacks.
                                        showProgressDialog("");
                                        doCashOut();
                                    }
                                }
                            }).show();
                        }
                    }
                }
            }
        });


        binding.extractMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                //实例化一个char型数组，读取editable中的字符
                char[] ch = s.toString().toCharArray();
                //初始化一共出现的小数点次数
                int num = 0;
                // Holds the position of the last dot found, because the loop overwrites it on
                // every match.
                int index = 0;
                //逐项比较是否为小数点，如果是num+1
                for (int i = 0; i < ch.length; i++) {
                    if ('.' == ch[i]) {
                        num = num + 1;
                        index = i;
                    }
                }
                //如果小数点出现次数大于1次删除最后一个字符
                if (num > 1) {
                    // Only the last character is removed, which is the second dot when it was just
                    // typed at the end; for example "1.2." becomes "1.2".
                    s.delete(s.length() - 1, s.length());
                }
                //如果输入框中只有一个小数点删除此小数点
                if (ch.length == 1) {
                    if (s.toString().equals(".")) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                //如果小数点后超过两位删除最后一位，最多可输入两位小数
                if ((ch.length - index) > 3 && num != 0) {
                    if (num == 1) {
                        s.delete(s.length() - 1, s.length());
                    }
                }

                // Type-2 cards with a fee use a rate: fee = FeeMoney × amount, for example 0.002 ×
                // 500 = 1.0. Type-1 fees are fixed and are set in queryBankCard instead.
                if(sinaBankInfo != null && sinaBankInfo.getNeedFee() == 1 && sinaBankInfo.getType()==2){
                    binding.poundage.setText(Utils.toString(Utils.toDouble(sinaBankInfo.getFeeMoney()) * Utils.toDouble(binding.extractMoney.getEditableText().toString())));
                }
            }
        });


    }


    private void doCashOut() {
        // Sends the trimmed amount, the fee currently shown in the poundage field, and the
        // password as typed without trimming, although Click_value checked the trimmed password.
        httpRequestUtils.cashout(Utils.getUserId(getActivity()), sinaBankInfo.getId(), binding.extractMoney.getEditableText().toString().trim(),
                binding.poundage.getText().toString().trim(), binding.TradersPassword.getEditableText().toString(),
                Utils.getToken(getActivity()), new HttpRequestUtils.HttpCallBack() {
                    @Override
                    public void httpCallBackOnSuccess(Object result) {
                        dismissProgressDialog();
                        // The response can arrive after the fragment has detached; the dialog is
                        // dismissed first so it never stays on screen.
                        if (getActivity() == null)
                            return;
                        // On success the withdrawal record list opens and this screen closes.
                        GenericFragmentActivity.start(getActivity(), AssetCashOutNote.class, new Bundle());
                        getActivity().finish();
                    }

                    @Override
                    public void httpCallBackOnFail(Object result) {
                        dismissProgressDialog();
                        // The failure result is expected to be a JSONObject; it goes to the shared
                        // login-out/error dialog under this fragment's error tag.
                        JSONObject jsonObject = (JSONObject) result;
                        Utils.showLoginOutDialog(jsonObject, getActivity(), FRAGMENT_ERROR, AssetCashOutFragment.this);
                    }
                }
        );
    }

    /**
     * Returns true when the input is rejected, showing exactly one dialog for the first failed
     * check in this order: empty amount, empty password, amount above available balance, amount
     * above the single-withdrawal maximum, amount above the remaining daily allowance.
     */
    private boolean Click_value() {
        boolean hasError = false;
        QedDialogExchangeModel.QedDialogExchangeModelBuilder builder;
        String extract_money = binding.extractMoney.getEditableText().toString().trim();
        LogUtil.d(extract_money +" "+ Utils.toDouble(extract_money)+" "+Utils.toDouble(assets.getCash()));
        if (extract_money.equals("") || extract_money == null) {
            builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENT_ERROR );
            builder.setBackable(false).setSpaceable(false).setDialogContext("请输入您要提现的金额！");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
            hasError = true;
        } else {
            String password = binding.TradersPassword.getEditableText().toString().trim();
            if(password==null || password.equals("")){
                builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENT_ERROR );
                builder.setBackable(false).setSpaceable(false).setDialogContext("请输入您的交易密码! ");
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
                hasError = true;
            }else if(Utils.toDouble(extract_money) > Utils.toDouble(sinaBankInfo.getAvailable_balance())) {
                builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENT_ERROR);
                builder.setBackable(false).setSpaceable(false).setDialogContext("提现金额不能超过您的可用余额");
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
                hasError = true;
            }else if (Utils.toDouble(extract_money) > Utils.toDouble(sinaBankInfo.getOneTimeMaxMoney())){
                        builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENT_ERROR);
                        builder.setBackable(false).setSpaceable(false).setDialogContext("单笔提现金额需小于" +sinaBankInfo.getOneTimeMaxMoney()+"元，请重新输入！");
                        QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
                        hasError = true;
            }else if (Utils.toDouble(extract_money) > Utils.toDouble( (Utils.toDouble(sinaBankInfo.getOneDayMaxMoney())-Utils.toDouble(sinaBankInfo.getCurrentWDMoney())))){
                builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENT_ERROR);
                builder.setBackable(false).setSpaceable(false).setDialogContext("当日累计提现金额"+sinaBankInfo.getOneDayMaxMoney()+"元，本次提现申请已超限额，当日可提现金额"+ Utils.ObjecttoString(Utils.toDouble(sinaBankInfo.getOneDayMaxMoney())-Utils.toDouble(sinaBankInfo.getCurrentWDMoney())));
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
                        hasError = true;
            }
        }
        return hasError;
    }


    /**
     * Reloads the card on each resume and sets the fixed part of the fee; the progress dialog is
     * dismissed on both success and failure.
     */
    private void queryBankCard() {
        showProgressDialog("");
        User user = Utils.getUserInfo(getActivity());
        String user_account_tid = user.getUser_account_tid();
        String user_id = user.getId();
        String token = Utils.getToken(getActivity());
        httpRequestUtils.querybankInfo(user_account_tid, token, user_id,true, new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                SinaBankInfoList sinaBankInfolist = (SinaBankInfoList) result;
                // Only the first card in the returned list is used.
                sinaBankInfo = sinaBankInfolist.getData().get(0);
                binding.setSinabankinfo(sinaBankInfo);
                dismissProgressDialog();
                // A NeedFee of 0 means no fee, a NeedFee of 1 with type 1 shows the fixed
                // FeeMoney, and type 2 is left to the amount watcher.
                if(sinaBankInfo.getNeedFee() == 0){
                    binding.poundage.setText("0.00");
                }else if(sinaBankInfo.getNeedFee() == 1 && sinaBankInfo.getType()==1){
                    binding.poundage.setText(sinaBankInfo.getFeeMoney());
                }
                // For a verified card with no transaction password set, the user must either go to
                // set one, which also closes this screen, or leave through the back action.
                if(!sinaBankInfo.getIs_verified().equals("N") && Utils.getUserInfo(getActivity()).getSafe_pwd()==null){
                    new AlertDialog(getActivity()).builder().setTitle("设置交易密码").setMsg("您还没有设置交易密码,是否现在设置交易密码").HideEditText().setCancelable(false)
                            .setPositiveButton("确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //修改交易密码界面
                                    GenericFragmentActivity.start(getActivity(), ModifySafePwdFragment.class, new Bundle());
                                    getActivity().finish();
                                }
                            }).setNegativeButton("取 消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sendKeyBackEvent();
                        }
                    }).show();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject) result;
                Utils.showLoginOutDialog(jsonObject, getActivity(), FRAGMENT_ERROR, AssetCashOutFragment.this);
            }
        });
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the card state and fee refresh after returning from the
        // add-card or password screens; without a cached user the login-out dialog shows instead.
        if(Utils.getUserInfo(getActivity())!=null){
            queryBankCard();
        }else {
            Utils.showLoginOutDialog(getActivity());
        }
        super.onResume();
    }
}
