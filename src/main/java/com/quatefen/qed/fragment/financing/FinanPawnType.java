/*
 * Shows one list of collateral types and reports the tapped one to a listener. The caller must
 * first pass a listener and a Bundle through setProfitListener, because onCreateView reads that
 * Bundle to choose the request. An ISINTRODUCER flag of true loads all types; otherwise the types
 * for the Bundle's TYPE string are loaded. Both success paths parse the response into
 * FinanProvinceListModel and fill the RecyclerView. On a tap, they send a new ApplyFinanModel with
 * the row's key and value, then close the fragment.
 */
package com.quatefen.qed.fragment.financing;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.QedfinanceCitylistBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;
import com.quatefen.qed.ui.model.finanmodel.FinanProvinceListModel;
import com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FinanPawnType extends BaseFragment {

    private View view;
    private QedfinanceCitylistBinding binding;
    private MyRecyclerViewAdapter myAdapter;
    private FinaneceProfitCountClickListener profitListener;
    private ObservableBoolean mIsError = new ObservableBoolean();
    private List<FinanProvinceModel> mProvinceList = new ArrayList<FinanProvinceModel>();
    /**
     * Supplied through setProfitListener rather than the fragment arguments, and read when the
     * view is created.
     */
    private Bundle bundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.qedfinance_citylist, container, false);
        view = binding.getRoot();

        initView(view);

        // Stays true for this fragment's whole life; only the layout reads it, through setIsError.
        mIsError.set(true);
        binding.FinanProvince.setHasFixedSize(true);
        binding.FinanProvince.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.FinanProvince.setItemAnimator(new DefaultItemAnimator());
        binding.setIsError(mIsError);
        // Closed by the success, catch or fail branch of whichever request runs next.
        showProgressDialog("");
        // Bundle.getBoolean returns false when ISINTRODUCER is absent, so a Bundle without that
        // key takes the TYPE-based request.
        if(bundle.getBoolean("ISINTRODUCER")){
            getAllTypeData();
        }else {
            getPawnTypeData();
        }


        return view;
    }


    public void initView(View view) {
        NavigationLayout navigation = (NavigationLayout) view.findViewById(R.id.navigation);
        navigation.setTitle("抵押物类型");
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyBackEvent();
            }
        });

    }


    public void getPawnTypeData() {

        httpRequestUtils.getPawnType(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object object) {

                // Any exception while reading or mapping the response is caught and printed.
                // Adapter setup is then skipped and the catch closes the progress dialog.
                try {
                    JSONObject jsonObject = (JSONObject) object;
                    Utils.getList(jsonObject.getString("data"));
                    FinanProvinceListModel provinceListModel = (FinanProvinceListModel) GsonUtil.stringToObject(object.toString(),
                            FinanProvinceListModel.class);
                    // The list started empty and is appended in response order, so adapter row n
                    // is provinceListModel.getData().get(n).
                    for (int i = 0; i < provinceListModel.getData().size(); i++) {
                        mProvinceList.add(provinceListModel.getData().get(i));
                    }
                    myAdapter = new MyRecyclerViewAdapter(getActivity(), mProvinceList);
                    binding.FinanProvince.setAdapter(myAdapter);
                    myAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            ApplyFinanModel applyFinanModel = new ApplyFinanModel();
                            // For example, tapping row 0 sends pawn_type_id = data[0].getKey() and
                            // mortgage_content = data[0].getValue(). No location fields are set on
                            // this model.
                            applyFinanModel.setPawn_type_id(provinceListModel.getData().get(position).getKey());
                            applyFinanModel.setMortgage_content(provinceListModel.getData().get(position).getValue());
                            // Called without a null check, so setProfitListener must have supplied
                            // a non-null listener before any tap.
                            profitListener.sendProfit(applyFinanModel);
                            dismissSelf();
                        }
                    });
                    dismissProgressDialog();
                }catch (Exception e){
                    e.printStackTrace();
                    dismissProgressDialog();
                }

            }

            @Override
            public void httpCallBackOnFail(Object object) {
                dismissProgressDialog();

            }
        }, bundle.getString("TYPE"));
    }

    /**
     * Follows the same flow as getPawnTypeData, but the request takes no TYPE argument. Its
     * try/catch likewise closes the dialog if reading the response fails.
     */
    private void getAllTypeData() {
        httpRequestUtils.getAllPawnTypeData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object object) {

                try {
                    JSONObject jsonObject = (JSONObject) object;
                    Utils.getList(jsonObject.getString("data"));
                    FinanProvinceListModel provinceListModel = (FinanProvinceListModel) GsonUtil.stringToObject(object.toString(),
                            FinanProvinceListModel.class);
                    for (int i = 0; i < provinceListModel.getData().size(); i++) {
                        mProvinceList.add(provinceListModel.getData().get(i));
                    }
                    myAdapter = new MyRecyclerViewAdapter(getActivity(), mProvinceList);
                    binding.FinanProvince.setAdapter(myAdapter);
                    myAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            ApplyFinanModel applyFinanModel = new ApplyFinanModel();
                            applyFinanModel.setPawn_type_id(provinceListModel.getData().get(position).getKey());
                            applyFinanModel.setMortgage_content(provinceListModel.getData().get(position).getValue());
                            profitListener.sendProfit(applyFinanModel);
                            dismissSelf();
                        }
                    });
                    dismissProgressDialog();
                }catch (Exception e){
                    e.printStackTrace();
                    dismissProgressDialog();
                }

            }

            @Override
            public void httpCallBackOnFail(Object object) {
                dismissProgressDialog();

            }
        });
    }

    /**
     * Must run before the view is created, because onCreateView reads this Bundle for ISINTRODUCER
     * and getPawnTypeData reads it for TYPE.
     */
    public void setProfitListener(FinaneceProfitCountClickListener profitListener, Bundle bundle) {
        this.bundle = bundle;
        getArguments();
        this.profitListener = profitListener;
    }


    /**
     * Receives the built ApplyFinanModel typed as Object.
     */
    public interface FinaneceProfitCountClickListener {
        void sendProfit(Object o);
    }


}
