/*
 * Shows, for one year and month, the total principal and interest received plus a row per product.
 * When the view is created it labels the header with the current year and month from Utils and
 * requests that period. The layout calls date_Click through the binding's click variable; that
 * opens a year/month picker and repeats the request for the chosen period. Each successful
 * response fills the two totals from the raw JSON, maps the same JSON through Gson into
 * ReceivedByDate, and, when the list has entries, attaches a new MyRecyclerViewAdapter. The
 * isError flag is shared between the callback and the layout to mark an empty period.
 */
package com.quatefen.qed.fragment.asset.asset_title_fragment.detail.fragment;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.AmouthMouthReceivedBinding;
import com.quatefen.qed.databinding.MouthreceviedLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.asset.detail.ReceivedByDate;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.picker.DatePicker;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 月回款详情明细
 */

public class MouthAmouthReceivedFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; date_Click and the response callback both dereference it, so they
     * depend on the view having been created first.
     */
    private AmouthMouthReceivedBinding binding;
    /**
     * Set false when the last response had list entries and true when it had none, then handed to
     * the layout after each response.
     */
    private ObservableBoolean isError = new ObservableBoolean();
    /**
     * Replaced by a fresh adapter on every non-empty response.
     */
    private MyRecyclerViewAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mouthamouthrecived_layout, container, false);
        // Registers this fragment as the layout's click target, which is how date_Click is
        // reached.
        binding.setClick(this);
        binding.titel3.setText(Utils.getYearData() + "年");
        binding.time.setText(Utils.getMouthData() + "月");
        // Both arguments come from the same Utils calls used for the two header labels above, so
        // the first load matches what is displayed.
        getData(Utils.getYearData(), Utils.getMouthData());
        binding.mylist.setHasFixedSize(true);
        binding.mylist.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mylist.setItemAnimator(new DefaultItemAnimator());
        return binding.getRoot();
    }

    public void date_Click(View view) {
        DatePicker picker = new DatePicker(getActivity(), 1);
        // Limits the selectable years to the range 2013 to 2200.
        picker.setRange(2013, 2200);//年份范围
        // The picker always opens on the current year and month from Utils, not on the period last
        // picked.
        picker.setSelectedItem(Utils.toInteger(Utils.getYearData()), Utils.toInteger(Utils.getMouthData()), 2);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                // The labels change as soon as a period is picked, before that period's response
                // is handled.
                binding.titel3.setText(year + "年");
                binding.time.setText(month + "月");
                getData(year, month);

            }
        });
        picker.show();

    }

    /**
     * The parameter order here is year then mouth, but the request receives them as mouth then
     * year after the user id and token.
     */
    private void getData(String year, final String mouth) {
        httpRequestUtils.queryReceivedByDate(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                // The response is read twice: Gson builds the typed object whose list feeds the
                // rows, while the raw JSONObject supplies the totals and the emptiness check.
                ReceivedByDate detailData = (ReceivedByDate) GsonUtil.stringToObject(jsonObject.toString(), ReceivedByDate.class);
                LogUtil.d("jsonString=" + jsonObject.toString());
                try {
                    JSONObject data = jsonObject.getJSONObject("data");
                    // allPrincipal and allInterest are read from the nested data object; a missing
                    // key throws JSONException, so the list and isError are left as they were.
                    binding.investmentAmount.setText(jsonObject.getJSONObject("data").getString("allPrincipal").toString());
                    binding.interest.setText(jsonObject.getJSONObject("data").getString("allInterest").toString());
                    // Emptiness is judged on the raw JSON array, but the rows come from the Gson
                    // copy of the same list.
                    if (data.getJSONArray("list").length() > 0) {
                        isError.set(false);
                        // A new adapter per response drops the previous period's rows instead of
                        // merging them.
                        adapter = new MyRecyclerViewAdapter(detailData.getData().getList());
                        binding.mylist.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        isError.set(true);
                    }
                    binding.setIsError(isError);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {

            }
        }, Utils.getUserId(getActivity()), Utils.getToken(getActivity()), mouth, year);
    }


    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.BindingHolder> {
        private List<ReceivedByDate.DataBean.ListBean> itemModels;


        public MyRecyclerViewAdapter(List<ReceivedByDate.DataBean.ListBean> itemModels) {
            this.itemModels = itemModels;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row binding is kept in the holder so binding a recycled row can reach its views
            // directly.
            MouthreceviedLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mouthrecevied_layout, parent, false);
            BindingHolder holder = new BindingHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, int position) {
            final ReceivedByDate.DataBean.ListBean ItemModel = itemModels.get(position);
            holder.binding.setVariable(42, ItemModel);
            holder.getBinding().productName.setText(ItemModel.getProduct_name());
            // Row views are filled as follows: real principal into expectedInterest, invested
            // money into productingAmount, real interest into expectedCapital.
            holder.getBinding().expectedInterest.setText(ItemModel.getReal_principal());
            holder.getBinding().productingAmount.setText(ItemModel.getInInvestMoney());
            holder.getBinding().expectedCapital.setText(ItemModel.getReal_interest());
            // Applies the bound variable immediately so the row is complete before RecyclerView
            // lays it out.
            holder.binding.executePendingBindings();
            if (mOnItemClickListener != null) {
                // A recycled item view keeps its first listener, so the listener is attached only
                // once per view; the position is read from the holder at click time, which keeps
                // it current after recycling.
                if (!holder.itemView.hasOnClickListeners()) {
                    Log.e("ListAdapter", "setOnClickListener");
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = holder.getPosition();
                            mOnItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            }
        }


        @Override
        public int getItemCount() {
            return itemModels.size();
        }

        /**
         * Optional; while it is null, bound rows get no click handler, and a listener set later
         * only reaches rows bound after that.
         */
        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        /**
         * Its binding is set right after construction in onCreateViewHolder and is null until
         * then.
         */
        public class BindingHolder extends RecyclerView.ViewHolder {
            private MouthreceviedLayoutBinding binding;

            public BindingHolder(View v) {
                super(v);
            }

            public MouthreceviedLayoutBinding getBinding() {
                return binding;
            }

            public void setBinding(MouthreceviedLayoutBinding binding) {
                this.binding = binding;
            }
        }
    }

    /**
     * Receives the clicked item view and the adapter position of its row.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
