/*
 * Shows one user's bill records for a chosen month and asset type, as a summary header above a
 * list. Opening the screen, picking a month in date_Click, or picking a row in the type menu each
 * update the shared fields accountTypeId, mouths and years and then call getHeadData. That request
 * fills the header model. Only when it succeeds does it chain into getALlData, which fills the
 * RecyclerView through MyRecyclerViewAdapter or shows the empty view. The menu's selected row is
 * kept in BusinessController under asset_type_sort, so a popup rebuilt on each open can restore
 * the last choice.
 */
package com.quatefen.qed.fragment.asset.asset_title_fragment.detail;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.CountbillListItemBinding;
import com.quatefen.qed.databinding.TotalassetDetailLayoutBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.http.businesstype.ModuleManager;
import com.quatefen.qed.http.sender.HttpSenderPostCallBack;
import com.quatefen.qed.ui.PopuWindow.SelectAssetTypeWindow;
import com.quatefen.qed.ui.picker.DatePicker;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Utils;
import com.quatefen.qed.utils.cache.BusinessController;
import com.quatefen.qed.utils.cache.CacheKeyEnum;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 总资产详情
 */

public class TotalassetsDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Both request failure handlers pass this, together with this fragment, to
     * Utils.showLoginOutDialog.
     */
    private static final String FRAGMENT_ERROR = "TotalassetsDetailFragment error";
    /**
     * Type id sent with both requests. "1" is the value the "all" row also sets; an ID argument or
     * any menu row replaces it before the next reload.
     */
    private String accountTypeId = "1";
    /**
     * Each non-empty list response replaces this with a new instance instead of refilling the old
     * one.
     */
    private MyRecyclerViewAdapter adapter;
    private TotalassetDetailLayoutBinding binding;
    /**
     * Bound into the layout as isError. It is set true only on first creation and by the "all"
     * row, and false by every other row. Although it is observable, each change is still followed
     * by another setIsError call.
     */
    private ObservableBoolean isError = new ObservableBoolean();
    /**
     * Month and year strings of the current filter. They are shared by the date picker, the menu
     * handlers and the head request callback, and initView starts them at the current month and
     * year from Utils.
     */
    private String mouths, years;

    /**
     * Views inside the popup's content, looked up again in initRightView on every menu open. They
     * stay null until the menu has been opened once, and onClick depends on the labels being set.
     */
    private ImageView img_sort1, img_sort2, img_sort3, img_sort4, img_sort5, img_sort6, img_sort7, img_sort8;
    private TextView tv_sort1, tv_sort2, tv_sort3, tv_sort4, tv_sort5, tv_sort6, tv_sort7, tv_sort8;

    /**
     * initView runs straight after inflation because it writes to binding and already starts the
     * first request. The RecyclerView is configured afterwards, before the root is returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.totalasset_detail_layout, container, false);

        initView(savedInstanceState);

        // The first screen starts with isError true, the same as the "all" row, even when an ID
        // argument selects another type.
        isError.set(true);
        binding.setClick(this);
        binding.setIsError(isError);
        // Declares that adapter changes do not resize the RecyclerView itself. Each response swaps
        // the whole adapter anyway.
        binding.mylist.setHasFixedSize(true);
        binding.mylist
                .setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mylist.setItemAnimator(new DefaultItemAnimator());

        return binding.getRoot();
    }

    //定义初始值
    private void initView(Bundle savedInstanceState) {
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments Bundle.
        Bundle bundle = getArguments();
        // A present ID is stored as-is as the menu's selected index, and the type id becomes
        // 103017, the same id the sixth menu row sets. For initRightView to highlight a row, that
        // stored string must be one of "0" to "7".
        if (bundle.getString("ID") != null) {
            BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, bundle.getString("ID"));
            binding.navigation.setTitle("企额存钱袋收益");
            accountTypeId = "103017";
        } else {
            // Without an ID the screen opens on the "all" selection: index "0" and the default
            // accountTypeId "1".
            BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "0");
            binding.navigation.setTitle("全部");
        }
        // The filter fields are set before getHeadData runs, because its success callback reads
        // them to request the list.
        mouths = Utils.getMouthData();
        years = Utils.getYearData();
        getHeadData(accountTypeId, mouths, years);

        // These header labels read the date from Utils again rather than from years and mouths.
        // Here both give the current month and year.
        binding.titel3.setText(Utils.getYearData() + "年");
        binding.time.setText(Utils.getMouthData() + "月");

        // These visibilities and the right icon are fixed for this screen; nothing else in the
        // class changes them.
        binding.relaReceivedPrincipal.setVisibility(View.VISIBLE);

        binding.relaHasEarnedIncome.setVisibility(View.VISIBLE);

        binding.relaAcount.setVisibility(View.GONE);

        binding.navigation.setrRightImg(R.mipmap.ic_more_normal);

        // Needs binding.navigation, so it runs after the title has been set.
        initClick();
    }

    /**
     * The left button goes back through sendKeyBackEvent from BaseFragment. The right button
     * builds and shows a fresh type menu.
     */
    private void initClick() {
        // Left button: goes back through sendKeyBackEvent.
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });

        // Right button: passes the activity to uploadImage2, which builds and shows the type menu.
        binding.navigation.setRightClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadImage2(getActivity());
            }
        });
    }

    //弹出类型选择菜单
    public void uploadImage2(Activity context) {
        // A new popup is built on every open, so initRightView must run before it is shown. That
        // call finds its label and icon views and paints the stored selection. itemsOnClick2 only
        // dismisses the window.
        menuWindow = new SelectAssetTypeWindow(getActivity(), itemsOnClick2);
        initRightView(menuWindow);
        popview = menuWindow.getContentView().findViewById(R.id.pop_select_asset_type);
        menuWindow.setBackgroundDrawable(null);
        //显示窗口
        menuWindow.showAtLocation((View) binding.getRoot().findViewById(R.id.right), Gravity.TOP | Gravity.RIGHT, 40, 220); //设置layout在PopupWindow中显示的位置
        menuWindow.setBackgroundDrawable(null);
        //设置点击监听
        menuWindow.getContentView().findViewById(R.id.select_all).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.select_Top_up).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.select_cash_out).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.select_invest).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.select_invest_earing).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.select_savemoney_earing).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.select_principal).setOnClickListener(this);
        menuWindow.getContentView().findViewById(R.id.select_reward).setOnClickListener(this);
    }

    /**
     * Caches the popup's eight labels and icons into fields, then highlights the row whose index
     * is stored under asset_type_sort. For example, after the investment row was chosen, the
     * stored "3" colours tv_sort4 and sets the selected icon on img_sort4. Any other value leaves
     * every row in the popup's default look. The stored value is compared with equals, so it must
     * be set before the menu first opens, which initView does.
     */
    private void initRightView(SelectAssetTypeWindow menuWindow) {
        tv_sort1 = menuWindow.getContentView().findViewById(R.id.tv_sort1);
        tv_sort2 = menuWindow.getContentView().findViewById(R.id.tv_sort2);
        tv_sort3 = menuWindow.getContentView().findViewById(R.id.tv_sort3);
        tv_sort4 = menuWindow.getContentView().findViewById(R.id.tv_sort4);
        tv_sort5 = menuWindow.getContentView().findViewById(R.id.tv_sort5);
        tv_sort6 = menuWindow.getContentView().findViewById(R.id.tv_sort6);
        tv_sort7 = menuWindow.getContentView().findViewById(R.id.tv_sort7);
        tv_sort8 = menuWindow.getContentView().findViewById(R.id.tv_sort8);

        img_sort1 = menuWindow.getContentView().findViewById(R.id.img_sort1);
        img_sort2 = menuWindow.getContentView().findViewById(R.id.img_sort2);
        img_sort3 = menuWindow.getContentView().findViewById(R.id.img_sort3);
        img_sort4 = menuWindow.getContentView().findViewById(R.id.img_sort4);
        img_sort5 = menuWindow.getContentView().findViewById(R.id.img_sort5);
        img_sort6 = menuWindow.getContentView().findViewById(R.id.img_sort6);
        img_sort7 = menuWindow.getContentView().findViewById(R.id.img_sort7);
        img_sort8 = menuWindow.getContentView().findViewById(R.id.img_sort8);

        String index_sort = BusinessController.getAttribute(CacheKeyEnum.asset_type_sort);
        if (index_sort.equals("0")) {
            tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
            img_sort1.setBackgroundResource(R.mipmap.icon_selected);
        } else if (index_sort.equals("1")) {
            tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
            img_sort2.setBackgroundResource(R.mipmap.icon_selected);

        } else if (index_sort.equals("2")) {
            tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
            img_sort3.setBackgroundResource(R.mipmap.icon_selected);
        } else if (index_sort.equals("3")) {
            tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
            img_sort4.setBackgroundResource(R.mipmap.icon_selected);
        } else if (index_sort.equals("4")) {
            tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
            img_sort5.setBackgroundResource(R.mipmap.icon_selected);
        } else if (index_sort.equals("5")) {
            tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
            img_sort6.setBackgroundResource(R.mipmap.icon_selected);
        } else if (index_sort.equals("6")) {
            tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
            img_sort7.setBackgroundResource(R.mipmap.icon_selected);
        } else if (index_sort.equals("7")) {
            tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
            img_sort8.setBackgroundResource(R.mipmap.icon_selected);
        }
    }

    //点击年份时，出现的时间选择器
    public void date_Click(View view) {
        // Year-and-month picker limited to the years 2013 through 2200.
        DatePicker picker = new DatePicker(getActivity(), 1);
        picker.setRange(2013, 2200);
        // Opens on the current calendar year and month from Utils, not on the last picked values.
        picker.setSelectedItem(Utils.toInteger(Utils.getYearData()), Utils.toInteger(Utils.getMouthData()), 2);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {

            @Override
            public void onDatePicked(String year, String month) {
                // The picked strings replace the shared filter fields, so later menu reloads keep
                // this month. The labels are then updated and the data reloaded for the current
                // type.
                mouths = month;
                years = year;
                binding.titel3.setText(year + "年");
                binding.time.setText(month + "月");
                getHeadData(accountTypeId, month, year);
            }
        });

        picker.show();
    }

    /**
     * Rebuilt in uploadImage2 on every open. onClick dismisses it after each selection.
     */
    private SelectAssetTypeWindow menuWindow; // 弹出框
    /**
     * Handed to SelectAssetTypeWindow; this listener only dismisses the window.
     */
    private View.OnClickListener itemsOnClick2 = new View.OnClickListener() {

        public void onClick(View v) {
            menuWindow.dismiss();
        }
    };
    private View popview;

    /**
     * Handles the eight type rows of the popup, and every case repeats the same steps. It sets
     * accountTypeId, isError and the title, then stores the row index under asset_type_sort. It
     * colours only the chosen label with sort_color and the rest black, and puts the selected icon
     * only on that row. Finally it reloads with the current mouths and years and dismisses the
     * menu. Index to type id runs: 0 to "1", 1 to "101098", 2 to "101099", 3 to "101100", 4 to
     * "101101", 5 to "103017", 6 to "101192", 7 to "2". The tv_sort fields and menuWindow exist
     * only once the menu has been opened.
     */
    @Override
    public void onClick(View v) {

        // Any id other than the eight rows matches no case and changes nothing.
        switch (v.getId()) {
            // The only row that sets isError true, matching the state set on creation.
            case R.id.select_all:
                accountTypeId = "1";
                isError.set(true);
                binding.setIsError(isError);
                binding.navigation.setTitle("全部");
                BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "0");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.black));

                // Icons are fetched again from the popup's content instead of through the img_sort
                // fields. These are the same views initRightView found on this same window, so the
                // effect is identical.
                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort7).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort8).setBackgroundResource(0);
                // Reloads the header and then the list for the new type, keeping the chosen month
                // and year.
                getHeadData(accountTypeId, mouths, years);
                // The stored index is what makes the next popup show this row as selected.
                menuWindow.dismiss();
                break;
            case R.id.select_Top_up:
                isError.set(false);
                binding.setIsError(isError);
                accountTypeId = "101098";
                binding.navigation.setTitle("充值");
                BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "1");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.black));

                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort7).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort8).setBackgroundResource(0);
                getHeadData(accountTypeId, mouths, years);
                menuWindow.dismiss();
                break;
            case R.id.select_cash_out:
                isError.set(false);
                binding.setIsError(isError);
                accountTypeId = "101099";
                binding.navigation.setTitle("提现");
                BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "2");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.black));

                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort7).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort8).setBackgroundResource(0);
                getHeadData(accountTypeId, mouths, years);
                menuWindow.dismiss();
                break;
            case R.id.select_invest:
                isError.set(false);
                binding.setIsError(isError);
                accountTypeId = "101100";
                binding.navigation.setTitle("投资");
                BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "3");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.black));

                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort7).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort8).setBackgroundResource(0);
                getHeadData(accountTypeId, mouths, years);
                menuWindow.dismiss();
                break;
            case R.id.select_invest_earing:
                accountTypeId = "101101";
                isError.set(false);
                binding.setIsError(isError);
                binding.navigation.setTitle("投资收益");
                BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "4");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.black));

                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort7).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort8).setBackgroundResource(0);
                getHeadData(accountTypeId, mouths, years);
                menuWindow.dismiss();
                break;
            // Same type id that initView uses when an ID argument is given, so both paths send the
            // same request. isError differs between them: true on creation, false here.
            case R.id.select_savemoney_earing:
                accountTypeId = "103017";
                isError.set(false);
                binding.setIsError(isError);
                binding.navigation.setTitle("企额存钱袋收益");
                BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "5");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.black));

                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort7).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort8).setBackgroundResource(0);
                getHeadData(accountTypeId, mouths, years);
                menuWindow.dismiss();
                break;
            case R.id.select_principal:
                accountTypeId = "101192";
                isError.set(false);
                binding.setIsError(isError);
                binding.navigation.setTitle("本金");
                BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "6");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.sort_color));
                tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.black));

                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort7).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort8).setBackgroundResource(0);
                getHeadData(accountTypeId, mouths, years);
                menuWindow.dismiss();
                break;
            // The icons here are reset in a different order from the other cases, but the outcome
            // is the same: only img_sort8 ends up selected.
            case R.id.select_reward:
                accountTypeId = "2";
                binding.navigation.setTitle("奖励");
                isError.set(false);
                binding.setIsError(isError);
                BusinessController.setAttribute(CacheKeyEnum.asset_type_sort, "7");
                tv_sort1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tv_sort8.setTextColor(getActivity().getResources().getColor(R.color.sort_color));

                menuWindow.getContentView().findViewById(R.id.img_sort1).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort2).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort3).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort4).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort5).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort6).setBackgroundResource(0);
                menuWindow.getContentView().findViewById(R.id.img_sort8).setBackgroundResource(R.mipmap.icon_selected);
                menuWindow.getContentView().findViewById(R.id.img_sort7).setBackgroundResource(0);
                getHeadData(accountTypeId, mouths, years);
                menuWindow.dismiss();
                break;
        }
    }

    /**
     * 获取适配器数据
     *
     * @param accountTypeId
     */
    private void getALlData(String accountTypeId, String mouth, String year) {
        // 网络请求
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            // Runs only from getHeadData's success callback, so the progress dialog shown there is
            // still up, and both outcomes here dismiss it. The request sends the user id from
            // Utils, the type id, the fixed strings "1" and "10000", then the month and year.
            @Override
            public void onSuccess(JSONObject result) {
                // The whole response is mapped to getBillListWithPageBean with Gson, and its data
                // list feeds the adapter.
                com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean getbillbean = (com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean) GsonUtil
                        .stringToObject(result.toString(), com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean.class);

                List<com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean.DataBean> listbean = getbillbean.getData();

                dismissProgressDialog();
                // An empty list hides the RecyclerView and shows reAmountNO. For example, a month
                // with no records for the chosen type shows only the empty view, while the header
                // model set by getHeadData stays bound.
                if (listbean.size() <= 0) {
                    binding.mylist.setVisibility(View.GONE);
                    binding.reAmountNO.setVisibility(View.VISIBLE);
                } else {
                    binding.mylist.setVisibility(View.VISIBLE);
                    binding.reAmountNO.setVisibility(View.GONE);
                    // A new adapter wraps each list, so no rows from a previous type or month
                    // remain. notifyDataSetChanged follows setAdapter.
                    adapter = new MyRecyclerViewAdapter(listbean);
                    binding.mylist.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Dismisses the dialog and hands the response, the activity, FRAGMENT_ERROR and
                // this fragment to Utils.showLoginOutDialog. The list views keep whatever they
                // showed before.
                dismissProgressDialog();
                Utils.showLoginOutDialog(result, getActivity(),
                        FRAGMENT_ERROR, TotalassetsDetailFragment.this);
            }
        };
        // 请求
        ModuleManager.getQedSender().getBillListWithPage(callback, Utils.getUserId(getActivity()), accountTypeId, "1", "10000", mouth, year);
    }

    /**
     * 获取年月的收入和支出
     *
     * @param accountTypeId
     */
    private void getHeadData(final String accountTypeId, String mouth, String year) {
        // 网络请求
        showProgressDialog();
        // First of the two chained requests. It shows the progress dialog, fetches the summary for
        // the type, month and year, and starts getALlData only on success. accountTypeId is final
        // because this anonymous callback captures it.
        HttpSenderPostCallBack<JSONObject> callback = new HttpSenderPostCallBack<JSONObject>() {

            @Override
            public void onSuccess(JSONObject result) {
                JSONObject data;
                try {
                    // Only the data object is mapped to countBillListBean and set as the layout's
                    // model. A missing data key throws JSONException; that path dismisses the
                    // dialog and skips the list request, leaving the previous list on screen.
                    data = result.getJSONObject("data");
                    //解析数据
                    com.quatefen.qed.datamodel.asset.detail.countBillListBean count = (com.quatefen.qed.datamodel.asset.detail.countBillListBean) GsonUtil.stringToObject(data.toString(), com.quatefen.qed.datamodel.asset.detail.countBillListBean.class);
                    binding.setModel(count);

                    // Passes the fields mouths and years, not this call's parameters. Every caller
                    // passes those fields, or assigns them first as date_Click does, so they match
                    // at request time. If the month changes before this response arrives, the list
                    // request uses the newer month.
                    getALlData(accountTypeId, mouths, years);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                }
            }

            @Override
            public void onFail(JSONObject result) {
                // Same failure handling as the list request, and getALlData is not called.
                dismissProgressDialog();
                Utils.showLoginOutDialog(result, getActivity(),
                        FRAGMENT_ERROR, TotalassetsDetailFragment.this);
            }
        };
        // 请求
        ModuleManager.getQedSender().countBillList(callback, Utils.getUserId(getActivity()), accountTypeId, mouth, year);
    }

    /**
     * Callback for a tap on a list row. It receives the tapped view and the holder's position read
     * at the moment of the tap.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    /**
     * Binds each bill record to a countbill_list_item row through its generated binding. It keeps
     * a reference to the list it was given and reports that list's size as the item count.
     */
    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.BindingHolder> {
        List<com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean.DataBean> itemModels;
        //声明接口对象
        private OnItemClickListener mOnItemClickListener;

        public MyRecyclerViewAdapter(List<com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean.DataBean> itemModels) {
            this.itemModels = itemModels;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The binding is stored on the holder straight after creation, because
            // onBindViewHolder reads holder.binding.
            CountbillListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.countbill_list_item, parent, false);
            BindingHolder holder = new BindingHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, int position) {
            com.quatefen.qed.datamodel.asset.detail.getBillListWithPageBean.DataBean ItemModel = itemModels.get(position);
            // The record goes to binding variable id 1. executePendingBindings below then applies
            // it during this bind rather than on the next frame.
            holder.binding.setVariable(1, ItemModel);
            if (Utils.toDouble(ItemModel.getAmount()) > 0) {
                holder.binding.icStatus.setBackgroundResource(R.mipmap.icon_earing);
                holder.binding.rlProductname.setVisibility(View.GONE);
                holder.binding.payMoney.setTextColor(getResources().getColor(R.color.green_light));
            } else {
                holder.binding.icStatus.setBackgroundResource(R.mipmap.icon_pay);
                holder.binding.rlProductname.setVisibility(View.VISIBLE);
                holder.binding.payMoney.setTextColor(getResources().getColor((R.color.C10_RGB95_171_241)));
            }
            // The date label is the day from getDayDate, then "日 ", then the time from getHHData,
            // both taken from the same parsed create_time_str.
            holder.binding.dateTime.setText(Utils.getDayDate(Utils.strToDate(ItemModel.getCreate_time_str())) + "日 "
                    + Utils.getHHData(Utils.strToDate(ItemModel.getCreate_time_str())));
            holder.binding.executePendingBindings();
            // Holders are reused, so the listener is attached at most once per item view, and it
            // reads the position when tapped so moved rows report correctly. Rows bound before
            // setOnItemClickListener is called get a listener only when they are bound again.
            if (mOnItemClickListener != null && !holder.itemView.hasOnClickListeners()) {
                Log.e("ListAdapter", "setOnClickListener");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //这里对Postion重新赋值
                        int position = holder.getPosition();
                        mOnItemClickListener.onItemClick(v, position);

                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The fragment never adds to or removes from the list after building the adapter; new
            // data arrives as a new adapter.
            return itemModels.size();
        }

        //增加setOnItemClickListener方法
        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            // Takes effect for rows at their next bind, since onBindViewHolder checks this field
            // there.
            this.mOnItemClickListener = mOnItemClickListener;
        }

        /**
         * Holds the row's generated binding. It stays null until setBinding, which
         * onCreateViewHolder calls before returning the holder.
         */
        public class BindingHolder extends RecyclerView.ViewHolder {
            private CountbillListItemBinding binding;

            public BindingHolder(View v) {
                super(v);

            }

            public CountbillListItemBinding getBinding() {
                return binding;
            }

            public void setBinding(CountbillListItemBinding binding) {
                this.binding = binding;
            }
        }
    }
}
