/*
 * Lets the user pick a collateral location in two steps: a province list, then a city list, each
 * in its own RecyclerView of one layout. Building the view opens a progress dialog and requests
 * the provinces. Tapping a province stores its value on applyFinanModel and requests that
 * province's cities by its key. Tapping a city sends a new ApplyFinanModel to the listener from
 * setProfitListener and closes the fragment. Each request's success and fail callbacks close the
 * progress dialog opened before it.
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
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;
import com.quatefen.qed.ui.model.finanmodel.FinanProvinceListModel;
import com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel;
import com.quatefen.qed.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FinanPawnAdderss extends BaseFragment {

    private View view;
    private QedfinanceCitylistBinding binding;
    private MyRecyclerViewAdapter myAdapter;
    private FinaneceProfitCountClickListener profitListener;
    /**
     * Starts true when the view is built and is set false after the first province tap. The layout
     * reads it through setIsError, and applymodel is bound at that same moment.
     */
    private ObservableBoolean mIsError = new ObservableBoolean();
    /**
     * Only grows: each province response is appended to it, and the province adapter reads it by
     * row position.
     */
    private List<FinanProvinceModel> mProvinceList = new ArrayList<FinanProvinceModel>();
    /**
     * Cleared before each city response is copied in, so picking another province replaces the old
     * cities instead of adding to them.
     */
    private List<FinanProvinceModel> mCityList = new ArrayList<FinanProvinceModel>();
    private ApplyFinanModel applyFinanModel = new ApplyFinanModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.qedfinance_citylist, container, false);
        view = binding.getRoot();
        initView();


        mIsError.set(true);
        binding.setIsError(mIsError);
        binding.FinanProvince.setHasFixedSize(true);
        binding.FinanProvince.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.FinanProvince.setItemAnimator(new DefaultItemAnimator());


        binding.FinanCity.setHasFixedSize(true);
        binding.FinanCity.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.FinanCity.setItemAnimator(new DefaultItemAnimator());

        return view;
    }

    public void initView() {
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendKeyBackEvent();
            }
        });
        binding.navigation.setTitle("抵押物地址选择");

        showProgressDialog("");
        getProvinceData();
    }


    public void getProvinceData() {

        httpRequestUtils.getPawnAdderss(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object object) {
                // The callback passes an Object, which is cast to JSONObject and then reparsed by
                // Gson from its string form into FinanProvinceListModel.
                JSONObject jsonObject = (JSONObject) object;
                dismissProgressDialog();
                FinanProvinceListModel provinceListModel = (FinanProvinceListModel) GsonUtil.stringToObject(jsonObject.toString(),
                        FinanProvinceListModel.class);
                // Rows are copied in response order into a list that started empty. Adapter row n
                // therefore matches provinceListModel.getData().get(n), which the click handler
                // relies on.
                for (int i = 0; i < provinceListModel.getData().size(); i++) {
                    mProvinceList.add(provinceListModel.getData().get(i));
                }
                myAdapter = new MyRecyclerViewAdapter(getActivity(), mProvinceList);
                binding.FinanProvince.setAdapter(myAdapter);
                myAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        showProgressDialog("");
                        // For example, tapping row 1 stores data[1].getValue() as the province and
                        // passes data[1].getKey() to the city request.
                        applyFinanModel.setProvince(provinceListModel.getData().get(position).getValue());
                        binding.setApplymodel(applyFinanModel);
                        mIsError.set(false);
                        binding.setIsError(mIsError);
                        // Load the cities of the selected province
                        httpRequestUtils.getPawnAddressCity(new HttpRequestUtils.HttpCallBack() {
                            @Override
                            public void httpCallBackOnSuccess(Object object) {
                                JSONObject jsonObject = (JSONObject) object;
                                dismissProgressDialog();
                                FinanProvinceListModel cityListModel = (FinanProvinceListModel) GsonUtil.stringToObject(jsonObject.toString(),
                                        FinanProvinceListModel.class);
                                mCityList.clear();
                                for (int i = 0; i < cityListModel.getData().size(); i++) {
                                    mCityList.add(cityListModel.getData().get(i));
                                }
                                MyRecyclerViewAdapter adapter = new MyRecyclerViewAdapter(getActivity(), mCityList);
                                binding.FinanCity.setAdapter(adapter);
                                adapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        // A new model is built per city tap, holding the city's
                                        // value as mortgage_address_content and its key as
                                        // pawn_location_id. The province set on applyFinanModel is
                                        // not copied into it.
                                        ApplyFinanModel applyFinanModel_model = new ApplyFinanModel();
                                        applyFinanModel_model.setMortgage_address_content(cityListModel.getData().get(position).getValue());
                                        applyFinanModel_model.setPawn_location_id(cityListModel.getData().get(position).getKey());
                                        // Called without a null check, so setProfitListener must
                                        // run before a city can be tapped. dismissSelf runs only
                                        // after the listener returns.
                                        profitListener.sendProfit(applyFinanModel_model);
                                        dismissSelf();
                                    }
                                });
                            }

                            @Override
                            public void httpCallBackOnFail(Object object) {
                                dismissProgressDialog();
                            }
                        }, provinceListModel.getData().get(position).getKey());
                    }
                });
                dismissProgressDialog();

            }

            @Override
            public void httpCallBackOnFail(Object object) {
                dismissProgressDialog();
            }
        });
    }

    public void setProfitListener(FinaneceProfitCountClickListener profitListener) {
        this.profitListener = profitListener;
    }

    /**
     * Receives the built ApplyFinanModel typed as Object, so the receiver casts it back.
     */
    public interface FinaneceProfitCountClickListener {
        void sendProfit(Object o);
    }


}
