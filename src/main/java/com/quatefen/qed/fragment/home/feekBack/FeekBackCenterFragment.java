/*
 * Shows a grid of feedback categories and, when one is tapped, opens the shared feedback form for
 * that category. The data-binding layout is inflated in onCreateView, and the fragment passes
 * itself in as the click target, so taps on the layout call the public *_Click methods directly.
 * Each of those methods packs a display title and a numeric TYPE code into a Bundle and hands it
 * to GenericFragmentActivity, which hosts FeekBack_fragment. The left navigation button runs the
 * back-key handling inherited from BaseFragment.
 */
package com.quatefen.qed.fragment.home.feekBack;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.FeekbackMannagerLaoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;

public class FeekBackCenterFragment extends BaseFragment {

    /**
     * Stays null until onCreateView runs, so initView and the click handlers can only be used
     * after the view has been inflated.
     */
    private FeekbackMannagerLaoutBinding binding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view to
        // the container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.feekback_mannager_laout,container,false);
        initView();
        // Binding this fragment as the click variable lets the layout's click expressions reach
        // the *_Click methods, so their names and View parameter must match what the layout calls.
        binding.setClick(this);
        return binding.getRoot();
    }

    private void initView() {
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
    }

    /**
     * Each handler builds its own Bundle, and TYPE is stored as a string, so the receiver must
     * read it with getString; this one sends "1".
     */
    public void forecdtermination_Click(View view){

        Bundle bundle = new Bundle();
        bundle.putString("TITLE","闪退/死机");
        bundle.putString("TYPE","1");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);
    }
    /**
     * Same pattern as above, with TYPE "2".
     */
    public void invest_question_Click(View view){

        Bundle bundle = new Bundle();
        bundle.putString("TITLE","客服问题");
        bundle.putString("TYPE","2");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);
    }
    public void finance_qestion_Click(View v){
        Bundle bundle = new Bundle();
        bundle.putString("TITLE","融资问题");
        bundle.putString("TYPE","3");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);

    }
    public void user_question_Click(View v){

        Bundle bundle = new Bundle();
        bundle.putString("TITLE","注册/登录");
        bundle.putString("TYPE","4");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);
    }
    public void bank_card_question_Click(View v){

        Bundle bundle = new Bundle();
        bundle.putString("TITLE","支付问题");
        bundle.putString("TYPE","5");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);
    }
    public void money_question_Click(View v){
        Bundle bundle = new Bundle();
        bundle.putString("TITLE","资金问题");
        bundle.putString("TYPE","6");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);

    }

    public void project_question_Click(View v){

        Bundle bundle = new Bundle();
        bundle.putString("TITLE","投资产品");
        bundle.putString("TYPE","7");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);

    }
    /**
     * Same pattern as above, with TYPE "8".
     */
    public void asset_question_Click(View v){

        Bundle bundle = new Bundle();
        bundle.putString("TITLE","账户问题");
        bundle.putString("TYPE","8");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);
    }
    /**
     * Sends TYPE "9", the highest code in this fragment's range of "1" to "9".
     */
    public void other_question_Click(View v){

        Bundle bundle = new Bundle();
        bundle.putString("TITLE","其它问题");
        bundle.putString("TYPE","9");
        GenericFragmentActivity.start(getActivity(),FeekBack_fragment.class,bundle);
    }

}
