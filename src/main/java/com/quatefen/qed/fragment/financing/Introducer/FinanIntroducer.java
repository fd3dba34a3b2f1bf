/*
 * Collects a financing-introducer referral through a data-bound form backed by a fresh
 * ApplyFinanModel. The mortgage type and address are picked in two child fragments, whose
 * listeners copy the chosen id and text back into that model and rebind it. On submit,
 * commit_Click debounces the tap and runs isClickValue, which checks the fields in a fixed order
 * and shows a dialog naming the first empty one. Only when every check passes is the
 * create-introducer request sent with the stored ids. Success closes the hosting activity, and
 * failure is passed to Utils.showLoginOutDialog.
 */
package com.quatefen.qed.fragment.financing.Introducer;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.FinaIntroducerLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.financing.FinanPawnAdderss;
import com.quatefen.qed.fragment.financing.FinanPawnType;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.Dialog.helper.QedFragmentExchangeController;
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import org.json.JSONObject;

/**
 * 类名称：FinanIntroducer
 * 功能描述：融资介绍人
 */

public class FinanIntroducer extends BaseFragment
{
    /**
     * Tag given to every validation dialog and to the failure handler, with this fragment passed
     * alongside it.
     */
    private static final String FRAGMENTERROR = "fragment error";
    private FinaIntroducerLayoutBinding binding;
    /**
     * Holds the picked type and location ids that commit_Click sends; it is recreated in each
     * onCreateView, so a rebuilt view starts with no selection.
     */
    private ApplyFinanModel applyFinanModel;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the root is returned to the fragment framework, which
        // attaches it itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fina_introducer_layout, container, false);
        applyFinanModel = new ApplyFinanModel();
        // Fixed labels are placed in the model before it is bound, so the form shows them from the
        // first frame.
        applyFinanModel.setMortgage_type("抵押物类型");
        applyFinanModel.setMortgage_address("抵押物地址");
        binding.setUser(Utils.getUserInfo(getActivity()));
        binding.setApplymodel(applyFinanModel);
        // Exposes this fragment to the layout as its click target, which gives the layout access
        // to the public *_click methods below.
        binding.setClick(this);
        // Runs after the binding exists because initView reaches into binding.navigation.
        initView();
        return binding.getRoot();
    }

    private void initView()
    {
        binding.navigation.setTitle("我是融资介绍人");
        binding.navigation.setLeftClick(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The navigation bar's left button behaves like the hardware back key.
                sendKeyBackEvent();
            }
        });
    }

    /**
     * 抵押物类型
     * @param view
     */
    public void mortgage_type_click(View view)
    {
        Bundle bundle = new Bundle();
        // Flag passed to FinanPawnType with the listener; the address picker below gets no such
        // bundle.
        bundle.putBoolean("ISINTRODUCER",true);
        FinanPawnType financePawnType = new FinanPawnType();
        financePawnType.setProfitListener(new FinanPawnType.FinaneceProfitCountClickListener()
        {

            @Override
            public void sendProfit(Object profitCount)
            {
                // The callback hands back an Object, and this cast requires FinanPawnType to send
                // an ApplyFinanModel; any other type throws ClassCastException. Only the id,
                // content and colour flag are copied, so the labels set in onCreateView stay.
                ApplyFinanModel finanModel = (ApplyFinanModel) profitCount;
                applyFinanModel.setPawn_type_id(finanModel.getPawn_type_id());
                applyFinanModel.setMortgage_content(finanModel.getMortgage_content());
                applyFinanModel.setMortgage_content_color(true);
                // Re-setting the same model on the binding makes the form show the copied values.
                binding.setApplymodel(applyFinanModel);
            }
        }, bundle);
        // The picker is added under its own tag, and its result arrives through the listener set
        // above.
        QedFragmentExchangeController.addFragment(getFragmentManager(), financePawnType, financePawnType.getTagName());
    }

    /**
     * 抵押物地址
     * @param view
     */
    public void mortgage_address_click(View view)
    {
        FinanPawnAdderss financePawnAddress = new FinanPawnAdderss();
        financePawnAddress.setProfitListener(new FinanPawnAdderss.FinaneceProfitCountClickListener()
        {
            @Override
            public void sendProfit(Object profitCount)
            {
                // Same pattern as the type picker: the cast expects an ApplyFinanModel, and only
                // the location id, text and colour flag are taken from it.
                ApplyFinanModel finanModel = (ApplyFinanModel) profitCount;
                applyFinanModel.setPawn_location_id(finanModel.getPawn_location_id());
                applyFinanModel.setMortgage_address_content(finanModel.getMortgage_address_content());
                applyFinanModel.setMortgage_address_content_color(true);
                binding.setApplymodel(applyFinanModel);
            }
        });
        QedFragmentExchangeController.addFragment(getFragmentManager(), financePawnAddress, financePawnAddress.getTagName());

    }

    /**
     * 提交按钮
     * @param view
     */
    public void commit_Click(View view)
    {
        // The fast-click check runs first, and && short-circuits, so a rapid second tap neither
        // validates nor opens a dialog.
        if (!Utils.isFastDoubleClick() && isClickValue())
        {
            // Both callbacks below dismiss this dialog, so it stays up until the request finishes.
            showProgressDialog("");
            String userName;
            // Text containing an asterisk is treated as a masked display of stored user info. For
            // example, a shown "张*" sends the stored real_name rather than the literal text.
            if (binding.etRealName.getEditableText().toString().contains("*"))
            {
                userName = Utils.getUserInfo(getActivity()).getReal_name();
            }
            else
            {
                userName = binding.etRealName.getEditableText().toString();
            }

            String tel;
            // Same masking rule as the name: a phone field containing "*" sends the stored
            // telephone instead.
            if (binding.etTel.getEditableText().toString().contains("*"))
            {
                tel = Utils.getUserInfo(getActivity()).getTelephone();
            }
            else
            {
                tel = binding.etTel.getEditableText().toString();
            }

            // Sends the user id, the resolved name and phone, the two ids set by the picker
            // callbacks, and the typed detail address.
            httpRequestUtils.DoPostcreateIntroducerData(Utils.getUserId(getActivity()),userName,tel,applyFinanModel.getPawn_type_id(), applyFinanModel.getPawn_location_id(), binding.etAddressDetail.getEditableText().toString(), new HttpRequestUtils.HttpCallBack()
            {
                @Override
                public void httpCallBackOnSuccess(Object result)
                {
                    CommonUtil.showToast("推荐成功");
                    dismissProgressDialog();
                    // Finishing the activity ends the whole referral flow after the toast.
                    getActivity().finish();
                }

                @Override
                public void httpCallBackOnFail(Object result)
                {
                    dismissProgressDialog();
                    // The failure result is cast to a JSONObject before it is handed to the
                    // logout-dialog helper.
                    JSONObject data = (JSONObject) result;
                    Utils.showLoginOutDialog(data, getActivity(), FRAGMENTERROR, FinanIntroducer.this);
                }
            });
        }
    }

    /**
     * 验证是否可以提交
     */
    public boolean isClickValue()
    {
        // The checks nest in the order name, phone, detail address, mortgage type text, then
        // mortgage address text. The first empty one shows its dialog and returns false, so at
        // most one dialog appears per call.
        boolean isok;
        if (binding.etRealName.getEditableText() != null && !"".equals(binding.etRealName.getEditableText().toString()))
        {
            if (binding.etTel.getEditableText() != null && !"".equals(binding.etTel.getEditableText().toString()))
            {
                if (!"".equals(binding.etAddressDetail.getEditableText().toString()) && binding.etAddressDetail.getEditableText() != null)
                {
                    // The two text-view checks come after the typed fields, and their messages ask
                    // the user to choose rather than type.
                    if (!"".equals(binding.content.getText().toString()) && binding.content.getText().toString() != null)
                    {
                        if (!"".equals(binding.mortgageAddressContent.getText().toString()) && binding.mortgageAddressContent.getText().toString() != null)
                        {
                            isok = true;
                        }
                        else
                        {
                            // Each failing branch builds a single-button dialog with backable and
                            // spaceable turned off, shown with this fragment and the host activity
                            // cast to BaseFragmentActivity.
                            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENTERROR);
                            builder.setBackable(false).setSpaceable(false).setDialogContext("请选择抵押物地址");
                            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
                            isok = false;
                        }
                    }
                    else
                    {
                        QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENTERROR);
                        builder.setBackable(false).setSpaceable(false).setDialogContext("请选择抵押物类型");
                        QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
                        isok = false;
                    }
                }
                else
                {
                    QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENTERROR);
                    builder.setBackable(false).setSpaceable(false).setDialogContext("请输入详细地址");
                    QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
                    isok = false;
                }
            }
            else
            {
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENTERROR);
                builder.setBackable(false).setSpaceable(false).setDialogContext("请输入联系方式");
                QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
                isok = false;
            }
        }
        else
        {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, FRAGMENTERROR);
            builder.setBackable(false).setSpaceable(false).setDialogContext("请输入姓名");
            QedDialogManager.showDialogFragment(getFragmentManager(), builder.creat(), this, (BaseFragmentActivity) getActivity());
            isok = false;
        }
        // isok is true only when all five fields are non-empty.
        return isok;
    }
}
