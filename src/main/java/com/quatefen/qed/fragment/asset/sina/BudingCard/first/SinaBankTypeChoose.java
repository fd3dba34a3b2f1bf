/*
 * Loads a list of bank types from the server and reports the tapped item to the caller. The caller
 * creates it, calls setSinaBankTypeClickListener with a listener and a Bundle, and then adds it to
 * the screen. onCreateView shows a progress dialog and starts the request. The success callback
 * builds MyBankRecyclerViewAdapter and wires up item clicks, which forward the item and then
 * dismiss the fragment.
 */
package com.quatefen.qed.fragment.asset.sina.BudingCard.first;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.databinding.BankTypeItemBinding;
import com.quatefen.qed.databinding.SinaBankSeleterBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfo;
import com.quatefen.qed.datamodel.user.account.SinaBank.SinaBankTypeInfoResonseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.utils.Utils;

import java.util.List;

import org.json.JSONObject;

public class SinaBankTypeChoose extends BaseFragment {
    private MyBankRecyclerViewAdapter adapter;
    private SinaBankSeleterBinding binding;
    /**
     * Bundle given through the setter, kept apart from the fragment arguments; it is read only
     * when an item is clicked.
     */
    private Bundle bundle;
    /**
     * Reloaded from the bundle on every click. When the bundle is null it keeps its default of
     * false, so clicks are ignored.
     */
    private boolean isClick;
    private SinaBankTypeClickListener sinaBankTypeClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sina_bank_recycler_fragment, container, false);
        initView();
        binding.bankList.setHasFixedSize(true);
        binding.bankList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.bankList.setItemAnimator(new DefaultItemAnimator());
        // The progress dialog is dismissed in both the success and the failure callback.
        showProgressDialog("");
        getBankListData();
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

    private void getBankListData() {
        httpRequestUtils.getBankTypeData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                dismissProgressDialog();
                // Declared final so the click listener reads items from the same list the adapter
                // displays.
                final SinaBankTypeInfoResonseList sinaBankTypeInfoResonseList = (SinaBankTypeInfoResonseList) result;
                adapter = new MyBankRecyclerViewAdapter((sinaBankTypeInfoResonseList.getData()));
                binding.bankList.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        if (bundle != null)
                            isClick = bundle.getBoolean("ISCLICK");
                        // Both the ISCLICK flag and a listener are required. When either is
                        // missing the click is dropped and the fragment stays open.
                        if (isClick && sinaBankTypeClickListener != null) {
                            sinaBankTypeClickListener.senBankName(sinaBankTypeInfoResonseList.getData().get(position));
                            dismissSelf();
                        }
                    }
                });
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                // The failure result is cast to a JSONObject and passed on for the dialog.
                Utils.showLoginOutDialog((JSONObject) result, getActivity());
            }
        });
    }

    /**
     * May be called before the fragment is added, since the listener and bundle are used only once
     * the list has loaded and an item is tapped.
     */
    public void setSinaBankTypeClickListener(final SinaBankTypeClickListener sinaBankTypeClickListener, Bundle bundle) {
        this.bundle = bundle;
        getArguments();
        this.sinaBankTypeClickListener = sinaBankTypeClickListener;
    }


    public interface SinaBankTypeClickListener {
        void senBankName(Object sinaBankTypeInfo);
    }

    /**
     * Keeps the list it is given and reports its size as the item count, so the list must not be
     * null.
     */
    public class MyBankRecyclerViewAdapter extends RecyclerView.Adapter<MyBankRecyclerViewAdapter.BindingHolder> {
        private List<SinaBankTypeInfo> itemModels;
        private OnItemClickListener mOnItemClickListener;

        public MyBankRecyclerViewAdapter(List<SinaBankTypeInfo> itemModels) {
            this.itemModels = itemModels;
        }

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BankTypeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.bank_type_item, parent, false);
            // The holder's constructor receives only the root view, so the binding is attached
            // afterward through setBinding.
            BindingHolder bindingHolder = new BindingHolder(binding.getRoot());
            bindingHolder.setBinding(binding);
            return bindingHolder;
        }

        @Override
        public void onBindViewHolder(final BindingHolder holder, int position) {
            SinaBankTypeInfo bankTypeModel = itemModels.get(position);
            // 8 is the generated binding variable id for the bank type item
            holder.binding.setVariable(8, bankTypeModel);
            // The bank icon is chosen from bank_char_code through two Utils helpers and set as the
            // row's background.
            holder.getBinding().bankImg.setBackground(Utils.getBank_Img(com.quatefen.qed.utils.Utils.DrawableBank_IC((itemModels.get(position).getBank_char_code()).toString()), getActivity()));
            holder.binding.executePendingBindings();
            if (mOnItemClickListener != null) {
                // A recycled item view keeps the listener it already has, so at most one listener
                // is attached per view.
                if (!holder.itemView.hasOnClickListeners()) {
                    Log.e("ListAdapter", "setOnClickListener");
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time from the holder, so a reused view
                            // reports the item it currently shows rather than the one it was first
                            // bound to.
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

        public class BindingHolder extends RecyclerView.ViewHolder {
            private BankTypeItemBinding binding;

            public BindingHolder(View v) {
                super(v);


            }

            public BankTypeItemBinding getBinding() {
                return binding;
            }

            public void setBinding(BankTypeItemBinding binding) {
                this.binding = binding;
            }
        }

        public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }
    }

    /**
     * Package-private callback that connects the adapter's row clicks to the fragment's handling
     * code.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
