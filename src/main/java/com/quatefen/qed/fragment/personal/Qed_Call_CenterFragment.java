/*
 * Contact screen whose rows are bound through IOCView.injectView and @OnClick handlers, after
 * initView wires the back button. The call row dials the number shown in call_number, and the
 * call_weixin row opens qedWeixinFragment. The feekback_manger row opens
 * QedFeekBackMannergerFragment with "TITLE_COLOR" set to false.
 */
package com.quatefen.qed.fragment.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.objsp.framework.ioc.view.annotation.event.OnClick;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.qedWeixinFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;

public class Qed_Call_CenterFragment extends BaseFragment {

	@InjectView(R.id.call)RelativeLayout call;
	@InjectView(R.id.call_email)RelativeLayout call_email;
	@InjectView(R.id.call_number)TextView call_number;
	@InjectView(R.id.call_weixin)RelativeLayout call_weixin;
	@InjectView(R.id.feekback_manger)RelativeLayout feekback_manger;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_callcenter_layout,null);
		IOCView.injectView(this, root);
		initView(root);
		return root;
	}

	private void initView(View root) {
		NavigationLayout nav = (NavigationLayout)root.findViewById(R.id.navigation);

		nav.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
	}

    @OnClick(R.id.call)
    public void call_onClick(View v) {
		// The dialled number is whatever text the call_number view holds, so changing that text in
		// the layout changes the number.
		String callNumber = call_number.getText().toString();

        // ACTION_DIAL only opens the dialler with the number filled in; the user still places the
        // call, so no call permission is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
    @OnClick(R.id.call_email)
    public void call_email_onClick(View v) {

    }
    @OnClick(R.id.call_weixin)
    public void call_weixin_onClick(View v) {
		GenericFragmentActivity.start(getActivity(),qedWeixinFragment.class,new Bundle());
    }
    @OnClick(R.id.feekback_manger)
    public void feekback_manger_onClick(View v) {
		Bundle bundle = new Bundle();
		// QedFeekBackMannergerFragment.onCreate reads getArguments() directly, so a bundle must be
		// passed; false is the value it stores.
		bundle.putBoolean("TITLE_COLOR", false);
		GenericFragmentActivity.start(getActivity(), QedFeekBackMannergerFragment.class, bundle);
    }
}
