/*
 * Shows a picker of loan periods from 1 to 18 months in a RecyclerView and reports the chosen
 * period to whoever registered a listener. onCreateView inflates the layout, and initView fills
 * mProvinceList and attaches MyAdapter. A row tap goes from the item view's click listener to the
 * adapter's OnItemClickListener, which builds an ApplyFinanModel holding the period number, passes
 * it to profitListener and dismisses the fragment. setProfitListener has to be called before any
 * row is tapped, because the tap handler calls profitListener without a null check.
 */
package com.quatefen.qed.fragment.financing;

import android.content.Context;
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
import com.quatefen.qed.databinding.FinanprovinceItemBinding;
import com.quatefen.qed.databinding.QedfinanceCitylistBinding;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.NavigationLayout.NavigationLayout;
import com.quatefen.qed.ui.model.finanmodel.ApplyFinanModel;
import com.quatefen.qed.ui.model.finanmodel.FinanProvinceModel;

import java.util.ArrayList;
import java.util.List;

public class FinanLoanPeriod extends BaseFragment {
    private QedfinanceCitylistBinding binding;
    private View view;
    /**
     * Bound to the layout as isError and set to true in onCreateView; nothing in this class clears
     * it.
     */
    private ObservableBoolean mIsError = new ObservableBoolean();

    private MyAdapter myAdapter;
    private List<FinanProvinceModel> mProvinceList = new ArrayList<FinanProvinceModel>();

    /**
     * Callback for the selected period; sendProfit receives an ApplyFinanModel whose loan period
     * content is set.
     */
    public interface FinaneceProfitCountClickListener {
        public void sendProfit(Object object);
    }

    private FinaneceProfitCountClickListener profitListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (QedfinanceCitylistBinding) DataBindingUtil.inflate(inflater,
                R.layout.qedfinance_citylist, container, false);
        view = binding.getRoot();
        // initView attaches the adapter to binding.FinanProvince, so binding has to be assigned
        // before this call.
        initView(view);
        mIsError.set(true);

        // The list always has 18 rows, so a fixed size lets RecyclerView skip re-measuring itself
        // when the adapter's contents change.
        binding.FinanProvince.setHasFixedSize(true);
        binding.FinanProvince.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.FinanProvince.setItemAnimator(new DefaultItemAnimator());
        binding.setIsError(mIsError);
        return view;
    }

    public void initView(View view) {
        NavigationLayout navigation = (NavigationLayout) view.findViewById(R.id.navigation);
        navigation.setTitle("借款周期");
        navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();

            }
        });
        // Loan periods of 1 to 18 months
        mProvinceList.clear();
        for (int i = 0; i < 18; i++) {
            FinanProvinceModel finanProvinceModel = new FinanProvinceModel();
            // Each label is the month count followed by the unit text, so index 0 gives the
            // 1-month row.
            finanProvinceModel.setValue((i + 1) + "个月");
            mProvinceList.add(finanProvinceModel);
        }
        MyAdapter myAdapter = new MyAdapter(getActivity(), mProvinceList);
        binding.FinanProvince.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ApplyFinanModel applyFinanModel = new ApplyFinanModel();
                // The period sent back is position + 1 as a plain string, so tapping the third row
                // (position 2) sends "3", which matches its label.
                applyFinanModel.setLoan_period_content("" + (position + 1));
                profitListener.sendProfit(applyFinanModel);
                dismissSelf();
            }
        });
    }


    public void setProfitListener(FinaneceProfitCountClickListener profitListener) {
        this.profitListener = profitListener;
    }

    /**
     * Package-private row tap callback; postion is the adapter position of the tapped row.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }


    /**
     * Renders each FinanProvinceModel with the finanprovince_item layout, reading the same list
     * instance the fragment passed in.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.BindingHolder> {
        private Context context;
        private List<FinanProvinceModel> mProvinceList;

        public MyAdapter(Context context, List<FinanProvinceModel> mProvinceList) {
            this.context = context;
            this.mProvinceList = mProvinceList;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FinanprovinceItemBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.finanprovince_item,
                    parent,
                    false);
            BindingHolder holder = new BindingHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, int position) {
            FinanProvinceModel provinceModel = mProvinceList.get(position);
            holder.binding.setVariable(50, provinceModel);
            // executePendingBindings applies the new model right away, so a recycled row shows its
            // new label before it is drawn.
            holder.binding.executePendingBindings();
            // The click listener is attached only once per item view, because recycled views keep
            // it. The handler reads the holder's position when the click happens instead of
            // capturing this position, so a reused view reports its current row.
            if (mOnItemClickListener != null && !holder.itemView.hasOnClickListeners()) {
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

        @Override
        public int getItemCount() {
            return mProvinceList.size();
        }

        private OnItemClickListener mOnItemClickListener;

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }


        /**
         * Holds the row's data binding, which onCreateViewHolder assigns right after construction.
         */
        public class BindingHolder extends RecyclerView.ViewHolder {
            private FinanprovinceItemBinding binding;

            public BindingHolder(View v) {
                super(v);
            }

            public FinanprovinceItemBinding getBinding() {
                return binding;
            }

            public void setBinding(FinanprovinceItemBinding binding) {
                this.binding = binding;
            }

        }
    }
}
