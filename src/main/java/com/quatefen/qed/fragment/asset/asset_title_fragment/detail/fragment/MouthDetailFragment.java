/*
 * Shows, for one year and month, the expected capital and interest still to be received plus a row
 * per product. On view creation the header is labelled with the current year and month from Utils
 * and that period is requested; date_Click, called by the layout through the binding's click
 * variable, opens a year/month picker and requests the chosen period. A successful response sets
 * the two totals from top-level JSON keys, maps the whole response through Gson into
 * mouthDetailData, and, when the data array has entries, attaches a new MyRecyclerViewAdapter over
 * it. The isError flag, shared with the layout, marks a period with no entries.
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
import com.quatefen.qed.databinding.MouthdetailItemLayoutBinding;
import com.quatefen.qed.databinding.MouthdetailLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.asset.detail.mouthDetailData;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.picker.DatePicker;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description : 月待收本息
 */

public class MouthDetailFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; the picker listener and response callback both use it, so they
     * require the view to exist.
     */
    private MouthdetailLayoutBinding binding;
    /**
     * False after a response with entries, true after an empty one, passed to the layout every
     * time.
     */
    private ObservableBoolean isError = new ObservableBoolean();
    /**
     * Replaced on each non-empty response.
     */
    private MyRecyclerViewAdapter adapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mouthdetail_layout, container, false);
        // Makes this fragment the layout's click target so date_Click can be called from it.
        binding.setClick(this);
        binding.titel3.setText(Utils.getYearData() + "年");
        binding.time.setText(Utils.getMouthData() + "月");
        // Uses the same Utils values that label the header above.
        getData(Utils.getYearData(), Utils.getMouthData());
        binding.mylist.setHasFixedSize(true);
        binding.mylist.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.mylist.setItemAnimator(new DefaultItemAnimator());
        return binding.getRoot();
    }

    public void date_Click(View view) {
        DatePicker picker = new DatePicker(getActivity(), 1);
        // Selectable years run from 2013 to 2200.
        picker.setRange(2013, 2200);//年份范围
        // Opens on the current year and month rather than on the period last chosen.
        picker.setSelectedItem(Utils.toInteger(Utils.getYearData()), Utils.toInteger(Utils.getMouthData()), 2);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthPickListener() {
            @Override
            public void onDatePicked(String year, String month) {
                binding.titel3.setText(year + "年");
                binding.time.setText(month + "月");
                // Labels are updated before the request for the chosen period returns.
                getData(year, month);

            }
        });
        picker.show();

    }

    /**
     * Takes year then mouth, but the request receives mouth then year, after the user id, token
     * and the literal arguments "1" and "10000", which are passed as they are.
     */
    private void getData(String year, final String mouth) {
        httpRequestUtils.getExpectedAssetWithMonth(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                // Parsed twice: Gson gives the typed rows, the raw JSONObject gives the totals and
                // the emptiness check.
                mouthDetailData detailData = (mouthDetailData) GsonUtil.stringToObject(jsonObject.toString(), mouthDetailData.class);
                LogUtil.d("jsonString=" + jsonObject.toString());
                try {
                    // expectedCapitial and expectedInterest are top-level keys here, not inside
                    // data; a missing key throws JSONException and leaves the list and isError
                    // unchanged.
                    binding.investmentAmount.setText(jsonObject.getString("expectedCapitial").toString());
                    binding.interest.setText(jsonObject.getString("expectedInterest").toString());
                    JSONArray data = jsonObject.getJSONArray("data");
                    // The row count is judged from the raw array, while the rows themselves come
                    // from the Gson copy.
                    if (data.length() > 0) {
                        isError.set(false);
                        Utils.getList(data.toString());
                        // A fresh adapter per response drops the previous period's rows.
                        adapter = new MyRecyclerViewAdapter(detailData.getData());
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
        }, Utils.getUserId(getActivity()), Utils.getToken(getActivity()), "1", "10000", mouth, year);
    }


    public class MyRecyclerViewAdapter extends RecyclerView.Adapter<MyRecyclerViewAdapter.BindingHolder> {
        private List<mouthDetailData.DataBean> itemModels;


        public MyRecyclerViewAdapter(List<mouthDetailData.DataBean> itemModels) {
            this.itemModels = itemModels;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row binding is stored in the holder so recycled rows reach their views directly.
            MouthdetailItemLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mouthdetail_item_layout, parent, false);
            BindingHolder holder = new BindingHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, int position) {
            final mouthDetailData.DataBean ItemModel = itemModels.get(position);
            holder.binding.setVariable(42, ItemModel);
            // Each text view is filled from the bean field of the same name.
            holder.getBinding().productName.setText(ItemModel.getProductName());
            holder.getBinding().expectedInterest.setText(ItemModel.getExpectedInterest());
            holder.getBinding().productingAmount.setText(ItemModel.getProductingAmount());
            holder.getBinding().expectedCapital.setText(ItemModel.getExpectedCapital());
            // Applies the bound variable now so the row is complete before layout.
            holder.binding.executePendingBindings();
            if (mOnItemClickListener != null) {
                // A recycled view keeps its listener, so it is attached once; the position is
                // taken from the holder when clicked so it stays current.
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
         * Optional; rows bound while it is null get no handler, and later rows pick it up only
         * when bound.
         */
        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }

        /**
         * The binding is set just after construction in onCreateViewHolder and is null before
         * that.
         */
        public class BindingHolder extends RecyclerView.ViewHolder {
            private MouthdetailItemLayoutBinding binding;

            public BindingHolder(View v) {
                super(v);
            }

            public MouthdetailItemLayoutBinding getBinding() {
                return binding;
            }

            public void setBinding(MouthdetailItemLayoutBinding binding) {
                this.binding = binding;
            }
        }
    }

    /**
     * Called with the clicked item view and its row's adapter position.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
