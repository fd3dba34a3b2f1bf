/*
 * Builds the financing home screen, with click handlers that the layout reaches through
 * binding.setClick(this). In the navigation bar, the left text opens the user's financing records
 * and the right image opens a share dialog. Each of the four mortgage handlers needs a login,
 * writes a TYPE code into a shared Bundle and opens the next finance screen. Without a login, each
 * guarded action opens the login screen instead. The last two handlers open web pages by relative
 * path and title, with no login check.
 */
package com.quatefen.qed.fragment.financing;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.constant.ViewConstant;
import com.quatefen.qed.databinding.QedFinancecenterLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.UIHelper;
import com.quatefen.qed.ui.share.ShareDialogHelper;
import com.quatefen.qed.utils.Utils;

public class FinanceHomeFragment extends BaseFragment {

    private QedFinancecenterLayoutBinding binding;
    private View view;
    /**
     * One Bundle is reused across clicks. Each mortgage handler overwrites TYPE before passing it
     * on, so the latest click's value is the one sent.
     */
    private Bundle bundle = new Bundle();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_financecenter_layout, container, false);
        view = binding.getRoot();
        initView();
        binding.setClick(this);
        return view;
    }

    private void initView() {
        // The default left control is hidden and text is shown in its place, so the left click
        // opens the financing records.
        binding.navigation.hideLeft(true);
        binding.navigation.setTitle("我要融资");
        binding.navigation.showLeftText(true);
        binding.navigation.setLeftText("我的融资");
        binding.navigation.setrRightImg(R.drawable.qed_invite);

        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isLogin(getActivity())) {
                    GenericFragmentActivity.start(getActivity(), MyFinanceRecomFragment.class, new Bundle());
                } else {
                    UIHelper.showLogin(getActivity());
                }

            }
        });
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isLogin(getActivity())) {
                    // The share model is filled from ViewConstant values plus fixed text. Its
                    // shareUrl is built on the path field inherited from the base class.
                    ShareDialogHelper.ShareExchangeModel model = new ShareDialogHelper.ShareExchangeModel();
                    model.title = ViewConstant.SHARE_TITLE;
                    model.content = "您的朋友送您一款很安全、超稀罕的“赚钱神器”: [shareUrl] 立刻点击抢红利，20%以上的年回报？！！安全可控，收益“秒杀”… 20年沉淀，诚意巨献！";
                    model.key = ViewConstant.KEY;
                    model.activity_id = ViewConstant.ACTIVITY_ID;
                    model.extend_position = ViewConstant.EXTEND_POSITION;
                    model.time = "1451577599";
                    model.shareUrl = "/view/share/share.php";
                    model.shareUrl = path + "/view/share/share.php";
                    model.shareUrl1 = "http://native.finance.example/Account/Download?referId=000";
                    // getActivity() is cast to BaseFragmentActivity, so this fragment must be
                    // hosted by one.
                    ShareDialogHelper.showShareDialog((BaseFragmentActivity) getActivity(), getActivity().getSupportFragmentManager(), model);
                } else {
                    UIHelper.showLogin(getActivity());
                }
            }
        });
    }

    public void home_mortgage_click(View view) {
        if (Utils.isLogin(getActivity())) {
            // TYPE codes: home "0", shops "1", office building "2", other "3".
            bundle.putString("TYPE", "0");
            UIHelper.showFinanceNext(getActivity(), bundle);
        } else {
            UIHelper.showLogin(getActivity());
        }
    }

    public void shops_mortgage_click(View view) {
        if (Utils.isLogin(getActivity())) {
            bundle.putString("TYPE", "1");
            UIHelper.showFinanceNext(getActivity(), bundle);
        } else {
            UIHelper.showLogin(getActivity());
        }
    }

    public void office_building_mortgage_click(View view) {
        if (Utils.isLogin(getActivity())) {
            bundle.putString("TYPE", "2");
            UIHelper.showFinanceNext(getActivity(), bundle);
        } else {
            UIHelper.showLogin(getActivity());
        }
    }

    public void other_mortgage_click(View view) {
        if (Utils.isLogin(getActivity())) {
            bundle.putString("TYPE", "3");
            UIHelper.showFinanceNext(getActivity(), bundle);
        } else {
            UIHelper.showLogin(getActivity());
        }
    }

    public void financase_click(View view) {
        // Only the case list adds user info from Utils.getNative2H5TotalInfo as a userinfo query
        // parameter; the intro page gets the bare path.
        toH5("/view/finan/finanList.php?userinfo="+ Utils.getNative2H5TotalInfo(getActivity()), "融资案例");
    }

    public void finan_detail_click(View view) {
        toH5("/view/finan/finanIntro.php", "融资说明");
    }
}
