/*
 * Shows one message whose title, time and content arrive in the arguments Bundle under the keys
 * the list fragments use. Title and time reach the layout through data binding with
 * MsgDetailModel, content is set directly on a TextView, and the navigation bar's left button
 * calls sendKeyBackEvent.
 */
package com.quatefen.qed.fragment.home.msg;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedMsgSysDetailBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.model.home.msg.MsgDetailModel;

public class QedMsgSysDetailFragment extends BaseFragment {

    QedMsgSysDetailBinding binding;
    String title;
    String time;
    String content;
    public QedMsgSysDetailFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.qed_msg_sys_detail,container,false);
        // Arguments must have been supplied or this throws a NullPointerException; a missing key
        // leaves its field null.
        Bundle data = getArguments();
        title = data.getString("title");
        time = data.getString("time");
        content = data.getString("content");

        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.setMsgdetailmodel(new MsgDetailModel(title,time));
        binding.navigation.setTitle("消息详情");
        binding.sysDetailContent.setText(content);


        return binding.getRoot();
    }
}
