/*
 * Shows an offline-event booking form with name, phone and party-size fields and submits it to the
 * server. onCreateView inflates the layout, binds the annotated fields through IOCView.injectView
 * and wires the navigation bar's back arrow. A tap on the commit button runs isNext, which checks
 * the fields in a fixed order and shows a dialog for the first problem it finds. Only when that
 * passes does CommitData read the same three fields plus the "actid" argument and send them with
 * commitAct. The callback calls goHome when the server code is "0" and shows the server message in
 * a dialog on failure.
 */
package com.quatefen.qed.fragment.personal;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.ErrorResponseModel;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.IHttpSenderCallBack;
import com.quatefen.qed.manager.IMMResult;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.util.UtilTool;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.EditableInfoBar.QedEditableInfoBar;

import com.quatefen.qed.datamodel.business.BaseBusinessBean;

/**
 * 简述:线下活动页面 功能详细描述:线下活动报名，用于报名所有的线下活动
 * 
 */
public class BTL_EventFragment extends BaseFragment
{
    /**
     * Tag passed with every dialog this fragment shows, both the validation prompts and the
     * request-failure dialog.
     */
    public static final String ERROR_TAG = " BTL_EventFragment error";

    @InjectView(R.id.user_name)
    private QedEditableInfoBar user_name;

    @InjectView(R.id.user_telephone)
    private QedEditableInfoBar user_telephone;

    /**
     * Despite its name, this bar holds the number of people joining the event; isNext caps it at 5
     * and CommitData sends it as join_num.
     */
    @InjectView(R.id.earnings)
    private QedEditableInfoBar earnings;

    @InjectView(R.id.bt_commit)
    private Button btn_commit;

    /**
     * Kept so bt_commitClick can pass it to hideSoftInput, which needs its window token.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {

        // Inflated with a null parent, so container's layout parameters are not applied to the
        // root; the fragment framework attaches the returned view itself.
        rootView = inflater.inflate(R.layout.qed_btl_event_layout, null);
        // Must come before any use of the injected fields, because it fills them from rootView by
        // their view ids.
        IOCView.injectView(this, rootView);
        NavigationLayout navigationLayout = (NavigationLayout) rootView
                .findViewById(R.id.navigation);
        navigationLayout.setBackgroundColor(getResources().getColor(
                R.color.C10_RGB95_171_241));
        navigationLayout.setLeftClick(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                sendKeyBackEvent();

            }
        });
        navigationLayout.setTitle("线下活动预约");
        return rootView;
    }

    @OnClick(R.id.bt_commit)
    public void bt_commitClick(View v)
    {
        // isNext shows its own dialog when it fails, so nothing else needs to happen here when it
        // returns false.
        if (isNext())
        {
            // The request is asynchronous. goHome("0") runs when the reply accepts the booking.
            CommitData();
            // The keyboard is hidden right after the request is sent, without waiting for the
            // reply.
            hideSoftInput(rootView);
        }
    }

    /**
     * 
     * 简述:键盘隐藏
     * 
     * @param view
     */
    @Override
    public void hideSoftInput(View view)
    {
        // Gets the input method service from the application-wide AppContext instead of from the
        // hosting activity.
        InputMethodManager imm = (InputMethodManager) AppContext
                .getInstance().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // Passed as the ResultReceiver argument of hideSoftInputFromWindow, so the input method
        // reports the hide outcome to it.
        IMMResult result = new IMMResult();

        // Flags of 0 set neither HIDE_IMPLICIT_ONLY nor HIDE_NOT_ALWAYS.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0, result);
    }

    /**
     * 提交数据
     */
    public void CommitData()
    {

        // Both callbacks check getActivity(), so a reply that arrives after the fragment is
        // detached causes no navigation or dialog.
        IHttpSenderCallBack<BaseBusinessBean> callback = new IHttpSenderCallBack<BaseBusinessBean>()
        {
            /**
             * 返回成功或失败
             * 
             */
            public void onSuccess(BaseBusinessBean result)
            {

                if (result != null)
                {
                    final String code = result.code;
                    // Calling equals on the literal handles a null code without throwing, and any
                    // code other than "0" is silently ignored.
                    if ("0".equals(code) && getActivity() != null)
                    {
                        String msg = result.msg;
                        goHome("0");
                    }
                }

            }

            @Override
            public void onFail(ErrorResponseModel model)
            {
                // 页面已关闭时不再弹框
                if (getActivity() == null)
                {
                    return;
                }
                // Built with setBackable(false) and setSpaceable(false), unlike the validation
                // dialogs in isNext, which pass true to both; the text is the server's msg.
                QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                        QedDialogType.SINGLE, ERROR_TAG);
                builder.setBackable(false).setSpaceable(false)
                        .setDialogContext(model.msg);

                QedDialogManager
                        .showDialogFragment(
                                getFragmentManager(),
                                builder.creat(),
                                BTL_EventFragment.this,
                                (BaseFragmentActivity) getActivity());

            }
        };

        // getArguments() must carry an "actid" string; if the fragment was created without
        // arguments, this line throws a NullPointerException.
        String activity_id = getArguments().getString("actid");

        // 报名参加活动的人数
        String join_num = earnings.getEditorText().toString().trim();

        String username = user_name.getEditorText().toString().trim();

        String user_phone = user_telephone.getEditorText().toString().trim();

        // After the controller, method and callback names, the values go in the order name, phone,
        // activity id, people count.
        ModuleManager.getQedSender().commitAct(callback,
                "OfflineActivityInfoCtr",
                "setOfflineActivityInfo",
                "callback",
                username,
                user_phone,
                activity_id,
                join_num);
    }

    /**
     * 判断姓名、联系方式与参加人数是否填写正确
     * 
     * @return
     */
    public boolean isNext()
    {
        // Checks run in the order name, phone, count present, count limit, and stop at the first
        // failure, so at most one dialog shows per tap.
        boolean isValid = true;

        String join_num = earnings.getEditorText().toString().trim();

        String username = user_name.getEditorText().toString().trim();

        String user_phone = user_telephone.getEditorText().toString().trim();

        if (TextUtils.isEmpty(username))
        {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                    QedDialogType.SINGLE, ERROR_TAG);
            QedDialogExchangeModel dialogModel = builder.setBackable(true)
                    .setSpaceable(true).setDialogContext("请填写您的真实姓名")
                    .creat();
            QedDialogManager.showDialogFragment(getFragmentManager(),
                    dialogModel, BTL_EventFragment.this,
                    (BaseFragmentActivity) getActivity());
            isValid = false;

        } else if (TextUtils.isEmpty(user_phone))
        {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                    QedDialogType.SINGLE, ERROR_TAG);
            QedDialogExchangeModel dialogModel = builder.setBackable(true)
                    .setSpaceable(true).setDialogContext("请填写您的联系方式")
                    .creat();
            QedDialogManager.showDialogFragment(getFragmentManager(),
                    dialogModel, BTL_EventFragment.this,
                    (BaseFragmentActivity) getActivity());
            isValid = false;
        } else if (TextUtils.isEmpty(join_num))
        {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                    QedDialogType.SINGLE, ERROR_TAG);
            QedDialogExchangeModel dialogModel = builder.setBackable(true)
                    .setSpaceable(true).setDialogContext("请填写参加人数")
                    .creat();
            QedDialogManager.showDialogFragment(getFragmentManager(),
                    dialogModel, BTL_EventFragment.this,
                    (BaseFragmentActivity) getActivity());
            isValid = false;
        } else if (UtilTool.toInteger(join_num) > 5)
        {
            QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(
                    QedDialogType.SINGLE, ERROR_TAG);
            QedDialogExchangeModel dialogModel = builder.setBackable(true)
                    .setSpaceable(true).setDialogContext("最多只能五人参加")
                    .creat();
            QedDialogManager.showDialogFragment(getFragmentManager(),
                    dialogModel, BTL_EventFragment.this,
                    (BaseFragmentActivity) getActivity());
            isValid = false;
        }

        return isValid;

    }

}
