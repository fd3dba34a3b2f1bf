/*
 * Collects what is needed to bind a bank card: the bank type, city and branch are each picked in a
 * chooser fragment added on top of this one, and the card number and phone number are typed in.
 * Each chooser callback stores its choice in a field and writes it into a label. The labels gate
 * the next step, so the order is bank, then city, then branch, then submit. Submitting validates
 * the input, disables the button and sends the request. On success it opens
 * SinaBindingCardClickFragment with all the choices and finishes this activity; on failure it
 * re-enables the button.
 */
package com.quatefen.qed.fragment.asset.sina.BudingCard.first;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedAddBankcardBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaCityInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSendMsg;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSendMsgResponseList;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaSubbranchInfoResponseList;
import com.quatefen.qed.db.model.User;
import com.quatefen.qed.fragment.asset.sina.BudingCard.next.SinaBindingCardClickFragment;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetAddBankCardFragment extends BaseFragment {
    /**
     * Bank type picked in SinaBankTypeChoose. It is null until a bank is picked, and its
     * bank_char_code is sent on submit and passed to the next screen.
     */
    private SinaBankTypeInfo bankTypeInfo;
    private QedAddBankcardBinding binding;
    /**
     * Set only by the branch chooser callback. The submit checks never look at it, so it is sent
     * exactly as it stands at that moment.
     */
    private String branch;//支行名称
    /**
     * Comes from the fragment arguments under SINABANKINFO and is bound to the layout. It stays
     * null when no arguments were given.
     */
    private SinaBankInfo sinaBankInfo;
    /**
     * City picked in SinabankCardCityChoose. Its area is used for the branch query, and its
     * province and city are sent on submit.
     */
    SinaCityInfo sinaCityInfo1;
    /**
     * Name passed to every dialog builder in this fragment.
     */
    private static final String NAME_FRAGMENT = "fragment error";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate so the value is in place before onCreateView binds it to the layout.
        Bundle bundle = getArguments();
        if (bundle != null) {
            sinaBankInfo = (SinaBankInfo) bundle.getSerializable("SINABANKINFO");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_add_bankcard, container, false);
        binding.setSinabankinfo(sinaBankInfo);
        // Utils.getUserInfo may return null here; onResume checks for that case and shows a
        // dialog.
        binding.setUser(Utils.getUserInfo(getActivity()));
        // Hands this fragment to the layout as its click variable. The public methods below that
        // take a View are the handlers it can call.
        binding.setClick(this);
        initView();

        return binding.getRoot();
    }

    private void initView() {
        binding.navigation.setTitle("添加银行卡");
        // Values read back from this field are always passed through Utils.replaceAllSpace before
        // they are sent or passed on.
        Utils.fillBankNumSpeace(binding.cardNumber);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();

            }
        });
        // The llHide section is visible only while the card number field has focus.
        binding.cardNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    binding.llHide.setVisibility(View.GONE);
                } else {
                    binding.llHide.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void selectBankClick(View view) {
        Bundle bundle = new Bundle();
        // SinaBankTypeChoose forwards an item click only when ISCLICK is true in this bundle;
        // without it, tapping a bank does nothing.
        bundle.putBoolean("ISCLICK", true);
        SinaBankTypeChoose sinaBankTypeSeleor = new SinaBankTypeChoose();
        sinaBankTypeSeleor.setSinaBankTypeClickListener(new SinaBankTypeChoose.SinaBankTypeClickListener() {
            @Override
            public void senBankName(Object sinaBankTypeInfo) {
                // The label text set here is what isCitySelect and isSelectClickValue check later,
                // not the bankTypeInfo field.
                bankTypeInfo = (SinaBankTypeInfo) sinaBankTypeInfo;
                binding.bankname.setText(bankTypeInfo.getBank_name());
            }
        }, bundle);
        QedFragmentExchangeController.addFragment(getFragmentManager(), sinaBankTypeSeleor, sinaBankTypeSeleor.getTagName());
    }

    /**
     * Opens the city chooser only after a bank name is shown, because the chooser is given that
     * name under BANKNAME.
     */
    public void citySelect_Click(View view) {
        if (isCitySelect()) {
            Bundle bundle = new Bundle();
            bundle.putString("BANKNAME", bankTypeInfo.getBank_name());
            SinabankCardCityChoose sianbankCardCityChoose = new SinabankCardCityChoose();
            sianbankCardCityChoose.setSinaBankTypeClickListener(new SinabankCardCityChoose.SinaBankCardCityChooseListener() {
                @Override
                public void senBankAddress(Object sinaCityInfo) {
                    sinaCityInfo1 = (SinaCityInfo) sinaCityInfo;
                    // Repeated levels are collapsed in the label. For example, province A, city A,
                    // area B shows just "A"; province A, city C, area C shows "A C"; and three
                    // different values show all three separated by spaces.
                    if (sinaCityInfo1.getProvince().equals(sinaCityInfo1.getCity()))
                        binding.cityname.setText(sinaCityInfo1.getProvince());
                    else if (sinaCityInfo1.getCity().equals(sinaCityInfo1.getArea()))
                        binding.cityname.setText(sinaCityInfo1.getProvince() + " " + sinaCityInfo1.getCity());
                    else
                        binding.cityname.setText(sinaCityInfo1.getProvince() + " " + sinaCityInfo1.getCity() + " " + sinaCityInfo1.getArea());
                }
            }, bundle);
            QedFragmentExchangeController.addFragment(getFragmentManager(), sianbankCardCityChoose, sianbankCardCityChoose.getTagName());
        }

    }

    /**
     * Queries branches for the bank label text and the chosen area. It requires both the bank and
     * city labels to be non-empty first.
     */
    public void bankfiliale_Click(View view) {
        if (isSelectClickValue()) {
            httpRequestUtils.query_Brech(binding.bankname.getText().toString(), sinaCityInfo1.getArea(), new HttpRequestUtils.HttpCallBack() {
                @Override
                public void httpCallBackOnSuccess(Object result) {
                    SinaSubbranchInfoResponseList sinaSubbranchInfoResponseList = (SinaSubbranchInfoResponseList) result;
                    // An empty list shows a dialog. Otherwise the whole response is handed to
                    // SinaBarchChoose, whose callback returns the chosen branch name as a String.
                    if (sinaSubbranchInfoResponseList.getData().size() == 0) {
                        QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
                        builder.setBackable(false).setSpaceable(false).setDialogContext("您选择的区域没有对应的支行信息！");
                        QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this, (BaseFragmentActivity) getActivity());
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SINASUBBRANCHINFORESPONSELIST", sinaSubbranchInfoResponseList);
                        SinaBarchChoose sinaBarchChoose = new SinaBarchChoose();
                        sinaBarchChoose.setBankBranchDataClickListener(new SinaBarchChoose.SinaBankBranchClickListener() {
                            @Override
                            public void sendBankBranchData(Object data) {
                                branch = (String) data;
                                binding.cardBankfiliale.setText(branch);
                            }
                        }, bundle);
                        QedFragmentExchangeController.addFragment(getFragmentManager(), sinaBarchChoose, sinaBarchChoose.getTagName());
                    }
                }

                @Override
                public void httpCallBackOnFail(Object result) {
                    // The failure result is cast to a JSONObject. If it has no msg key, the
                    // exception is printed and the dialog is still shown, just without that text.
                    JSONObject resultJson = (JSONObject) result;
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
                    try {
                        builder.setBackable(false).setSpaceable(false).setDialogContext(resultJson.getString("msg"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this, (BaseFragmentActivity) getActivity());
                }
            });
        }
    }

    public void commit_next_Click(View view) {
        // The && short-circuits, so the phone and card checks run first and only the first failing
        // check shows its dialog.
        if (isClickSendMsg() && isSelectClickValue()) {
            // The button stays disabled until the failure callback turns it back on; on success
            // the activity finishes instead.
            binding.bankcardCommit.setEnabled(false);
            binding.bankcardCommit.setClickable(false);
            showProgressDialog("");
            sendMsg();
        }

    }

    private void sendMsg() {
        User user = Utils.getUserInfo(getActivity());
        // The card number is sent with its spaces removed and the phone number is trimmed.
        // Province and city are sent, but not area.
        httpRequestUtils.sendMsg(user.getToken(), user.getId(), bankTypeInfo.getBank_char_code(), branch, Utils.replaceAllSpace(binding.cardNumber.getEditableText().toString()), sinaCityInfo1.getProvince(), sinaCityInfo1.getCity(), binding.cardPhoneNumber.getEditableText().toString().trim(), new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                SinaSendMsgResponseList sinaSendMsgResponseList = (SinaSendMsgResponseList) result;
                LogUtil.d("result=" + result.toString());

                dismissProgressDialog();
                // Only the first element of the response data is read, and it is cast to
                // SinaSendMsg to get its ticket string.
                String ticket = ((SinaSendMsg) sinaSendMsgResponseList.getData().get(0)).getTicket();
                Bundle bundle = new Bundle();
                bundle.putString("TICKET", ticket);
                // The same cleaned card number and trimmed phone that were sent are passed on,
                // together with every earlier choice.
                bundle.putString("ACCOUNT_INFO", Utils.replaceAllSpace(binding.cardNumber.getEditableText().toString()));
                bundle.putString("PHONENO", binding.cardPhoneNumber.getEditableText().toString().trim());
                bundle.putSerializable("BANKTYPEINFO", bankTypeInfo);
                bundle.putSerializable("SINACITYINFO", sinaCityInfo1);
                bundle.putString("BANKCHARCODE", bankTypeInfo.getBank_char_code());
                bundle.putString("BRANCH", branch);
                GenericFragmentActivity.start(getActivity(), SinaBindingCardClickFragment.class, bundle);
                // Finishing here means going back from the next screen does not return to this
                // form.
                getActivity().finish();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                binding.bankcardCommit.setEnabled(true);
                binding.bankcardCommit.setClickable(true);
                JSONObject resultJson = (JSONObject) result;
                // The failure JSON is handed to Utils.showLoginOutDialog with this fragment, which
                // decides what dialog to show.
                Utils.showLoginOutDialog(resultJson, getActivity(), NAME_FRAGMENT, AssetAddBankCardFragment.this);
            }
        });
    }

    /**
     * Returns true only when the phone number is non-empty and the card number is non-empty and
     * does not contain the prompt text. In every other case it shows a single dialog and returns
     * false, checking the phone first.
     */
    private boolean isClickSendMsg() {
        String phone_number = binding.cardPhoneNumber.getText().toString();
        if (Utils.isNull(phone_number)) {
            // Only the phone branch hides the soft keyboard before showing its dialog.
            hideSoftInput(binding.cardPhoneNumber);
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
            builder.setBackable(false).setSpaceable(false).setDialogContext("请输入正确的预留手机号码！");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this, (BaseFragmentActivity) getActivity());
        } else {
            String cardNumber = binding.cardNumber.getEditableText().toString();
            if (Utils.isNull(cardNumber) || cardNumber.contains("请选择")) {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
                builder.setBackable(false).setSpaceable(false).setDialogContext("请输入正确的银行卡号！");
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this, (BaseFragmentActivity) getActivity());

            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks the bank and city labels in that order, showing the dialog for the first one that is
     * empty and returning false.
     */
    private boolean isSelectClickValue() {

        String bank_name = binding.bankname.getText().toString();
        if (Utils.isNull(bank_name)) {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
            builder.setBackable(false).setSpaceable(false).setDialogContext("请选择银行名称");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this, (BaseFragmentActivity) getActivity());
        } else {
            String city_name = binding.cityname.getText().toString();
            if (Utils.isNull(city_name)) {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
                builder.setBackable(false).setSpaceable(false).setDialogContext("请选择银行所在城市");
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this, (BaseFragmentActivity) getActivity());
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Performs the same bank-label check as the first half of isSelectClickValue, returned as a
     * boxed Boolean.
     */
    private Boolean isCitySelect() {
        String bank_name = binding.bankname.getText().toString();
        if (Utils.isNull(bank_name)) {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, NAME_FRAGMENT);
            builder.setBackable(false).setSpaceable(false).setDialogContext("请选择银行名称");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), AssetAddBankCardFragment.this, (BaseFragmentActivity) getActivity());
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the stored user every time the fragment resumes; with no user, a dialog is
        // shown while the form stays on screen.
        User user = Utils.getUserInfo(getActivity());
        if (user == null) {
            Utils.showLoginOutDialog(getActivity());
        }
    }
}
