/*
 * Requests the recommendation list for a status, using the user id and token kept by Utils, and
 * shows it in the same qed_myfinan_layout used by MyFinanceFragment. onCreateView loads status
 * "0", and updataMyRecommendFragment reloads with another status. A successful response is parsed
 * into FinanCommendList and shown either as the empty panel or as a new adapter whose rows colour
 * their status badge; row taps reach a listener that takes no action. A failure with code 1 shows
 * a single-button dialog carrying the server's msg, and any other failure goes to
 * Utils.showLoginOutDialog.
 */
package com.quatefen.qed.fragment.financing;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quatefen.qed.R;
import com.quatefen.qed.activity.BaseFragmentActivity;
import com.quatefen.qed.databinding.MyRecommentListItemBinding;
import com.quatefen.qed.databinding.QedMyfinanLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.ui.Dialog.QedDialogManager;
import com.quatefen.qed.ui.Dialog.QedDialogType;
import com.quatefen.qed.ui.Dialog.exchange.QedDialogExchangeModel;
import com.quatefen.qed.ui.model.finanmodel.FinanCommendList;
import com.quatefen.qed.ui.model.finanmodel.MyFinanCommendModel;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Utils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRecommend extends BaseFragment {
    private ObservableBoolean mIsError = new ObservableBoolean();
    /**
     * Tag given to the dialog builder when an error with code 1 is shown; the leading space is
     * part of the value.
     */
    private static final String MYRECOMMEND =" MyRecommend error";

    /**
     * Set in onCreateView before the first request; the callbacks update its views, so reloading
     * is only valid after the view exists.
     */
    private QedMyfinanLayoutBinding binding;

    private MyFinanRecyclerViewAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_myfinan_layout, container, false);
        // Same list setup as MyFinanceFragment: fixed size, vertical LinearLayoutManager and
        // default item animations.
        binding.MyFinanceList.setHasFixedSize(true);
        binding.MyFinanceList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.MyFinanceList.setItemAnimator(new DefaultItemAnimator());
        showProgressDialog("");
        // Initial load uses status "0"; either callback dismisses the dialog shown just above.
        getFinanReCommendListData("0");
        return  binding.getRoot();
    }
    /**
     * Reloads for another status; current rows remain until the response replaces them.
     */
    public void updataMyRecommendFragment(String status){
        showProgressDialog("");
        getFinanReCommendListData(status);
    }
    private void getFinanReCommendListData(String status){
        httpRequestUtils.getFinanRecommendListData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                final FinanCommendList userResult = (FinanCommendList) GsonUtil.stringToObject(result.toString(), FinanCommendList.class);

                // No entries: hide the list and show reFinanNO with the no-recommendation text.
                if(userResult.getData().size() <= 0){
                    binding.text.setText("暂无推荐数据");
                    binding.reFinanNO.setVisibility(View.VISIBLE);
                    binding.MyFinanceList.setVisibility(View.GONE);
                }else {
                    binding.reFinanNO.setVisibility(View.GONE);
                    binding.MyFinanceList.setVisibility(View.VISIBLE);

                adapter = new MyFinanRecyclerViewAdapter(userResult.getData());
                    binding.MyFinanceList.setAdapter(adapter);

                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                        }
                    });
                }
                dismissProgressDialog();
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
                JSONObject jsonObject = (JSONObject)result;
                try {
                    // A missing or non-integer code makes getInt throw; the outer catch only
                    // prints it, so neither dialog appears.
                    if (((JSONObject) result).getInt("code") == 1) {

                        // Code 1 builds a SINGLE-type dialog tagged with MYRECOMMEND whose text is
                        // the server's msg.
                        QedDialogExchangeModel.QedDialogExchangeModelBuilder builder = new QedDialogExchangeModel.QedDialogExchangeModelBuilder(QedDialogType.SINGLE, MyRecommend.this.MYRECOMMEND);
                        // If msg is absent, the inner catch prints the error and the dialog is
                        // still shown with whatever content the builder already had.
                        try {
                            builder.setBackable(false)
                                    .setSpaceable(false)
                                    .setDialogContext(((JSONObject) result).getString("msg"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The host activity is cast to BaseFragmentActivity, so this fragment must
                        // sit in one for the dialog to open.
                        QedDialogManager.showDialogFragment(MyRecommend.this.getFragmentManager(), builder.creat(), MyRecommend.this, (BaseFragmentActivity) MyRecommend.this.getActivity());
                    } else {
                        // Any other code goes to the two-argument showLoginOutDialog, which gets
                        // no fragment tag.
                        Utils.showLoginOutDialog(jsonObject,getActivity());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                dismissProgressDialog();
            }
        },status, Utils.getUserId(getActivity()), Utils.getToken(getActivity()));
    }

    /**
     * Adapter over MyFinanCommendModel rows inflated from my_recomment_list_item; unlike
     * MyFinanceFragment's adapter, it restores the badge's original background for unknown
     * statuses.
     */
    public class MyFinanRecyclerViewAdapter extends RecyclerView.Adapter<MyFinanRecyclerViewAdapter.BindingHolder> {
        private OnItemClickListener mOnItemClickListener;
        public class BindingHolder extends RecyclerView.ViewHolder{
            private MyRecommentListItemBinding binding;
            /**
             * Captured from the freshly inflated badge in setBinding, before any bind changes it,
             * so recycled rows can be reset to it.
             */
            private Drawable defaultStatusBackground;
            public BindingHolder(View v){
                super(v);
            }
            public MyRecommentListItemBinding getBinding() {
                return binding;
            }

            public void setBinding(MyRecommentListItemBinding binding) {
                this.binding = binding;
                this.defaultStatusBackground = binding.tvStatus.getBackground();
            }
        }
        private List<MyFinanCommendModel> itemModels;
        public MyFinanRecyclerViewAdapter(List<MyFinanCommendModel> list) {
            itemModels = list;
        }
        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            final MyRecommentListItemBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_recomment_list_item, parent, false);
            final BindingHolder holder = new BindingHolder(binding.getRoot());
            holder.setBinding(binding);
            return holder;
        }
        @Override
        public void onBindViewHolder(final BindingHolder holder, final int position) {
            final MyFinanCommendModel finanItemModel = itemModels.get(position);
            // Binds the model to the layout variable with that generated id;
            // executePendingBindings below applies it before the row is drawn.
            holder.binding.setVariable(13, finanItemModel);

                // Two status values share each of the first two backgrounds. A value matching no
                // branch gets the layout's original background back.
                if (finanItemModel.getIntroducer_status().equals("融资失败") || finanItemModel.getIntroducer_status().equals("审核不通过")) {
                    holder.getBinding().tvStatus.setBackgroundResource(R.drawable.background_assign_galy);
                } else if (finanItemModel.getIntroducer_status().equals("融资成功") || finanItemModel.getIntroducer_status().equals("审核通过")) {
                    holder.getBinding().tvStatus.setBackgroundResource(R.drawable.background_assign_green);

                } else if (finanItemModel.getIntroducer_status().equals("审核中")) {
                    holder.getBinding().tvStatus.setBackgroundResource(R.drawable.background_assign_yellow);
                } else {
                    holder.getBinding().tvStatus.setBackgroundDrawable(holder.defaultStatusBackground);
                }

            holder.binding.executePendingBindings();
            if (mOnItemClickListener != null) {
                // Recycled views keep their listener, so it is set once per view; the holder's
                // position is read at tap time so it matches the current row.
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
            // The count follows the parsed list, which the adapter holds by reference.
            return itemModels.size();
        }
        /**
         * 设置Item点击监听
         */
        public void setOnItemClickListener(final OnItemClickListener mOnItemClickListener) {
            this.mOnItemClickListener = mOnItemClickListener;
        }
    }
}
