/*
 * Shows one message's title, time and content, all taken from the fragment arguments that the list
 * screens set, with a back button in the navigation bar. onCreate reads the arguments before
 * onCreateView injects the annotated views, and init then fills them.
 */
package com.quatefen.qed.fragment.msg;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.objsp.framework.ioc.IOCView;
import com.objsp.framework.ioc.view.annotation.InjectView;
import com.quatefen.qed.R;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.widget.NavigationLayout;

public class QedMsgSysDetailFragment extends QedBaseFragment {
	@InjectView(R.id.sys_detail_title)
     private TextView sys_detail_title;
	@InjectView(R.id.sys_detail_date)
	 private TextView sys_detail_date;
	@InjectView(R.id.sys_detail_content)
	 private TextView sys_detail_content;
	 private String title,time,content;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments must return a bundle; its keys title, time and content match the ones the
		// list fragments put.
		Bundle bundle =getArguments();
		title = bundle.getString("title");
		time = bundle.getString("time");
		content = bundle.getString("content");
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View root = inflater.inflate(R.layout.qed_msg_sys_detail, null);
		// Injection has to run before init, because init writes to the injected TextViews.
		IOCView.injectView(this,root);
		init(root);
		return root;
	}
	private void init(View root) {
		NavigationLayout navigation = (NavigationLayout) root
				.findViewById(R.id.navigation);
		navigation.setLeftClick(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendKeyBackEvent();
			}
		});
		navigation.setTitle("系统");
		sys_detail_content.setText(content);
		sys_detail_date.setText(time);
		sys_detail_title.setText(title);

	}

}
