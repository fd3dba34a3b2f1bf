/*
 * Lists the current user's transfer items in a pull-to-refresh RecyclerView. Each load, from
 * onCreateView, onResume or a pull, sends TransferListData with the user id; a success replaces
 * the list contents, switches visibility and builds a new adapter. Tapping an item opens
 * QedInvestDetailFragment with the item's ids. A progress dialog shown on creation is closed by
 * either callback, and the fragment's own request queue is stopped when the view is destroyed.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.databinding.QedTransferListLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.invest.TransferInfoBean;
import com.quatefen.qed.datamodel.invest.TransferInfoBeanResponseList;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.fragment.project.adapter.TransferRecyclerViewAdapter;
import com.quatefen.qed.ui.PullToRefresh.XRefreshView;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Toast.CommonUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class QedTransferFragment extends BaseFragment{

    private QedTransferListLayoutBinding binding;

    /**
     * Backing list handed to each new adapter; it is cleared and refilled on every successful
     * load.
     */
    private List<TransferInfoBean> transfer_bean = new ArrayList<TransferInfoBean>();
    private TransferRecyclerViewAdapter transfer_adapter;
    RequestQueue queue;
    /**
     * Static, so the last refresh time outlives this fragment instance and is restored into the
     * refresh header the next time the view is created.
     */
    public static long lastRefreshTime;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is dismissed in the request callbacks.
        showProgressDialog("");
        // A queue created for each view, paired with stop() in onDestroyView.
        queue = Volley.newRequestQueue(getActivity());

        binding = DataBindingUtil.inflate(inflater, R.layout.qed_transfer_list_layout, container, false);

        // Gives the list a layout manager before the first response arrives; the success callback
        // then replaces it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listAssign.setLayoutManager(linearLayoutManager);
        // onResume also calls getTransferList, so the first display sends two requests.
        getTransferList();

        binding.transferXrefresh.setPullRefreshEnable(true);
        // Only pull-to-refresh is active; with load-more off, onLoadMore just calls the default.
        binding.transferXrefresh.setPullLoadEnable(false);
        binding.transferXrefresh.setAutoRefresh(false);
        binding.transferXrefresh.restoreLastRefreshTime(lastRefreshTime);
        binding.listAssign.setHasFixedSize(true);
        binding.transferXrefresh.setPinnedTime(1000);
        binding.transferXrefresh.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                getTransferList();

                // The header is stopped after a fixed 3000 ms whether or not the request has
                // returned, and the time saved here feeds restoreLastRefreshTime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.transferXrefresh.stopRefresh();
                        lastRefreshTime = binding.transferXrefresh.getLastRefreshTime();
                    }
                },3000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
            }

            @Override
            public void onRelease(float direction) {
                super.onRelease(direction);
            }

            @Override
            public void onHeaderMove(double headerMovePercent, int offsetY) {
                super.onHeaderMove(headerMovePercent, offsetY);
            }
        });

        return binding.getRoot();
    }

    /**
     * 获取转让列表
     */
    public void getTransferList(){
        String id = Utils.getUserId(getActivity());
        httpRequestUtils.TransferListData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object object) {
                // Clearing before addAll keeps repeated loads from piling up duplicate rows.
                transfer_bean.clear();
                JSONObject object1 = (JSONObject) object;
                dismissProgressDialog();

                TransferInfoBeanResponseList transferModel = GsonUtil.stringToObject(object1.toString(), TransferInfoBeanResponseList.class);
                transfer_bean.addAll(transferModel.getData());
                // An empty result hides both the refresh container and the list.
                if (transfer_bean.size() == 0){
                    binding.transferXrefresh.setVisibility(View.GONE);
                    binding.listAssign.setVisibility(View.GONE);
                }else {
                    binding.transferXrefresh.setVisibility(View.VISIBLE);
                    binding.listAssign.setVisibility(View.VISIBLE);
                }
                transfer_adapter = new TransferRecyclerViewAdapter(getActivity(), transfer_bean);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.listAssign.setLayoutManager(linearLayoutManager);
                binding.listAssign.setAdapter(transfer_adapter);
                transfer_adapter.notifyDataSetChanged();
                transfer_adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Drops rapid repeat taps so one item does not open several detail
                        // screens.
                        if (! CommonUtil.isFastDoubleClick()) {
                            String product_id = transfer_bean.get(position).getTransfer_product_tid();
                            String transfer_id = transfer_bean.get(position).getId();
                            String product_name = transfer_bean.get(position).getProduct_name().toString();
                            Bundle bundle = new Bundle();
                            bundle.putString("product_id", product_id);
                            bundle.putString("transfer_id", transfer_id);
                            bundle.putString("product_name", product_name);
                            // Passes the item's product id, transfer id and name, plus isTransfer
                            // "0", to the detail screen.
                            bundle.putString("isTransfer", "0");
                            GenericFragmentActivity.start(getActivity(), QedInvestDetailFragment.class,bundle);
                        }
                    }
                });
            }

            @Override
            public void httpCallBackOnFail(Object object) {
                // A failure only closes the dialog and leaves the current list as it was.
                dismissProgressDialog();
            }
        }, id);
    }

    @Override
    public void onResume() {
        super.onResume();
        getTransferList();
    }

    @Override
    public void onDestroyView() {
        // Stops this fragment's queue when the view is torn down.
        if (queue != null) {
            queue.stop();
        }
        super.onDestroyView();
    }
}
