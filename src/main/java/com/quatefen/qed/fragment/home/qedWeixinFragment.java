/*
 * Shows a support page that copies a fixed string to the clipboard on creation and offers to open
 * the app with package com.tencent.mm. onCreateView sets up the navigation bar, shows a confirm
 * dialog and writes the clipboard. The right navigation button and the dialog's launch button both
 * build the same explicit launcher intent. Both check isAppInstalled first and fall back to an
 * alert when the package is absent.
 */
package com.quatefen.qed.fragment.home;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedWeixinBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class qedWeixinFragment extends BaseFragment {

    private QedWeixinBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.qed_weixin, container, false);
        binding.navigation.setTitle("微信客服");
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.navigation.setRightText("打开微信");
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds an explicit MAIN/LAUNCHER intent aimed at the package's LauncherUI
                // activity, and FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The component is only set and started after the install check, because starting
                // an explicit intent for a missing package would throw ActivityNotFoundException.
                if (isAppInstalled(getActivity(),"com.tencent.mm")) {
                    intent.setComponent(cmp);
                    startActivityForResult(intent, 0);
                }else{
                    final AlertDialog alertDialog = new AlertDialog(getActivity());
                    alertDialog.builder().setTitle("提示").setMsg("微信未安装，请您下载微信!").HideEditText().setCancelable(false)
                            .setNegativeButton("是", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!Utils.isFastDoubleClick()){


                                    }
                                }
                            }).show();
                }
            }
        });


            // The dialog is shown before the clipboard write, but show does not block, so the text
            // is already copied by the time the user can tap a button.
            showDialog();


        // getActivity is non-null here because onCreateView runs while the fragment is attached,
        // and each call to onCreateView overwrites the clipboard again.
        ClipboardManager cmb = (ClipboardManager)getActivity(). getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText( "example_support");

        return binding.getRoot();
    }
    /**
     * Gets its result by collecting the name of every installed package and doing an exact,
     * case-sensitive contains check against uri; a null package list leaves the name list empty,
     * so the result is false.
     */
    public  boolean isAppInstalled(Context context, String uri){
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests only basic PackageInfo, which is enough for packageName.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if(pinfo != null){
            for(int i=0; i<pinfo.size();i++){
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(uri);
    }

    /**
     * The positive-button slot only dismisses, while the negative-button slot performs the launch,
     * so changing the labels or swapping the builder calls changes which choice opens the app.
     */
    public void showDialog(){
        final AlertDialog alertDialog = new AlertDialog(getActivity());
        alertDialog.builder().setTitle("提示").setMsg("客服微信号已复制到剪贴板").HideEditText().setMsg1("是否立即打开微信并添加企额贷微信客服？").setCancelable(false)
                .setPositiveButton("否", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                })
                .setNegativeButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Utils.isFastDoubleClick filters out rapid repeated taps, so a double tap
                        // does not start the activity twice.
                        if (!Utils.isFastDoubleClick()){

                            Intent intent = new Intent();
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.setAction(Intent.ACTION_MAIN);
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (isAppInstalled(getActivity(),"com.tencent.mm")) {
                                intent.setComponent(cmp);
                                startActivityForResult(intent, 0);
                            }else {
                                // This inner alertDialog shadows the outer one, so code here that
                                // refers to alertDialog acts on the not-installed alert and not on
                                // the confirm dialog.
                                final AlertDialog alertDialog = new AlertDialog(getActivity());
                                alertDialog.builder().setTitle("提示").setMsg("微信未安装，请您下载微信!").HideEditText().setCancelable(false)
                                        .setNegativeButton("是", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (!Utils.isFastDoubleClick()){

                                                }
                                            }
                                        }).show();
                            }
                        }
                    }
                }).show();
    }
}
