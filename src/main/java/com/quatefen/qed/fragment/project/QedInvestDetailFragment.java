/*
 * Loads and shows the detail page for either a regular product or a transfer listing, chosen by
 * the string argument isTransfer. onCreateView reads the arguments, sets up the navigation bar and
 * entry listeners, then requests the base interest rate. That callback stores baseNum and starts
 * either the product detail or the transfer detail request, and each of those fills the binding
 * and the shared fields (detail_bean or transfer_detail, available, progress). The three tab
 * handlers switch panels and fetch investors or the repay plan each time a tab is chosen.
 * detail_buy reads whatever detail state has loaded and passes it to the next screen after login
 * and real-name checks.
 */
package com.quatefen.qed.fragment.project;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.quatefen.qed.R;
import com.quatefen.qed.activity.GenericFragmentActivity;
import com.quatefen.qed.common.AppContext;
import com.quatefen.qed.databinding.QedInvestDetailLayoutBinding;
import com.quatefen.qed.datamodel.DataBuding.RequestUtil.HttpRequestUtils;
import com.quatefen.qed.datamodel.exchange.QedLoginModel;
import com.quatefen.qed.datamodel.invest.InvestDetailBean;
import com.quatefen.qed.datamodel.invest.InvestRepayPlanData;
import com.quatefen.qed.datamodel.invest.InvestRepayPlanResponse;
import com.quatefen.qed.datamodel.invest.InvestorData;
import com.quatefen.qed.datamodel.invest.InvestorList;
import com.quatefen.qed.datamodel.invest.transfer.TransferDetailBean;
import com.quatefen.qed.fragment.base.BaseFragment;
import com.quatefen.qed.fragment.base.helper.QedLoginManager;
import com.quatefen.qed.fragment.home.msg.msgAdapter.OnItemClickListener;
import com.quatefen.qed.fragment.project.adapter.QedInvestorRecyclerViewAdapter;
import com.quatefen.qed.fragment.project.adapter.QedProjectImageAdapter;
import com.quatefen.qed.fragment.project.adapter.QedRepayPlanRecyclerViewAdapter;
import com.quatefen.qed.fragment.user.CertificationFragment;
import com.quatefen.qed.ui.Dialog.AlertDialog;
import com.quatefen.qed.ui.recyclerView.FullyLinearLayoutManager;
import com.quatefen.qed.utils.GsonUtil;
import com.quatefen.qed.utils.Log.LogUtil;
import com.quatefen.qed.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 投资详情
 */

public class QedInvestDetailFragment extends BaseFragment {
    /**
     * Parsed product detail, replaced by each successful product detail response; the earnings
     * launcher and detail_buy read it at click time, so before that response arrives they see a
     * freshly constructed bean.
     */
    InvestDetailBean detail_bean = new InvestDetailBean();
    InvestorData investor = new InvestorData();
    /**
     * Replaced wholesale by the list inside each investor response, not appended to.
     */
    List<InvestorList> list_investor = new ArrayList();
    List<InvestRepayPlanData> list_repayPlan = new ArrayList();
    QedInvestorRecyclerViewAdapter investor_adapter;
    /**
     * Parsed transfer detail, filled only on the isTransfer "0" path and read by detail_buy on
     * that same path.
     */
    TransferDetailBean transfer_detail = new TransferDetailBean();
    /**
     * Remaining amount, collect_count minus real_collect_count from whichever detail loaded;
     * passed raw to the earnings and order screens and shown on this page divided by 10000.
     */
    double available;
    /**
     * Set from the base rate response before any detail request starts, because the product detail
     * compares the product rate against it.
     */
    String baseNum;
    /**
     * Every branch compares this with equals, so the argument must be present; "0", "1", "2" and
     * "3" are the values handled.
     */
    String isTransfer;
    QedProjectImageAdapter imageAdapter;
    String product_id;
    QedInvestDetailLayoutBinding binding;
    String transfer_id;
    String transfer_timelimit;
    String product_name;
    /**
     * Completion percentage truncated to an int; only the product detail sets it, so on the
     * transfer path it stays 0.
     */
    int progress;
    String timelimit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog shown here is dismissed only by the detail callbacks or by a failed base rate
        // request.
        showProgressDialog("");
        binding = DataBindingUtil.inflate(inflater, R.layout.qed_invest_detail_layout, container, false);
        binding.navigation.setLeftClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });
        binding.setClick(this);
        // The arguments bundle must exist; product_id feeds the product, investor and repay plan
        // requests and transfer_id feeds the transfer detail request.
        Bundle bundle = getArguments();
        product_id = bundle.getString("product_id");//产品id
        transfer_id = bundle.getString("transfer_id");//转让id
        product_name = bundle.getString("product_name");//产品名称
        isTransfer = bundle.getString("isTransfer");//0=转让；1=借款标
        LogUtil.i("isTransfer==============>" + isTransfer);
        binding.navigation.setTitle("项目详情");

        // "0" shows the transfer status block, "1" shows the progress block plus an earnings
        // button; other values keep the layout defaults, and "2" gets its earnings button later
        // inside the product detail callback.
        if (isTransfer.equals("0")) {
            binding.rlTransferStatus.setVisibility(View.VISIBLE);
            binding.rlInvestProgress.setVisibility(View.GONE);
        } else if (isTransfer.equals("1")) {
            binding.rlTransferStatus.setVisibility(View.GONE);
            binding.rlInvestProgress.setVisibility(View.VISIBLE);
            binding.navigation.setRightText("收益试算");
            // The bundle is built at click time, so it carries whatever detail_bean, available and
            // progress hold when the button is pressed.
            binding.navigation.setRightClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("BEAN", detail_bean);
                    bundle.putString("ISTRANSFER", isTransfer);
                    bundle.putDouble("AVAILABLE", available);
                    bundle.putInt("PROGRESS", progress);
                    GenericFragmentActivity.start(getActivity(), EarningsFragment.class, bundle);
                }
            });
        }
        // Logged-out users are sent to login with the same builder argument and request code used
        // by every other login redirect in this class; logged-in users get an H5 page keyed by
        // product id and user info.
        binding.rlAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isLogin(AppContext.getInstance())) {
                    QedLoginModel.LoginModelBuilder builder = new QedLoginModel.LoginModelBuilder(1);
                    QedLoginModel model = builder.creat();
                    QedLoginManager.goLogin(model, getActivity(), 16386);
                    return;
                }
                toH5("/events/dialogue?pid=" + product_id + "&userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "对话投资人");
            }
        });
        // Same login guard as the answer entry; the video page receives the product id, user id
        // and token in its query string.
        binding.rlProjectVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Utils.isLogin(AppContext.getInstance())) {
                    QedLoginModel.LoginModelBuilder builder = new QedLoginModel.LoginModelBuilder(1);
                    QedLoginModel model = builder.creat();
                    QedLoginManager.goLogin(model, getActivity(), 16386);
                    return;
                }
                toVideoH5("/events/productVideo?pid=" + product_id + "&userId=" + Utils.getUserId(getActivity()) + "&token=" + Utils.getToken(getActivity()));
            }
        });
        // Starts the request chain: base rate first, then the matching detail request from its
        // callback.
        getBaseInterestRate();
        return binding.getRoot();
    }

    /**
     * Parses the "data" string of the response into detail_bean and fills the page from it; the
     * baseNum parameter carries the same value as the field of that name.
     */
    private void getInvestDetailData(String product_id, final String baseNum) {
        httpRequestUtils.InvestDetailData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                LogUtil.i("InvestDetail===========>" + result);
                JSONObject object = (JSONObject) result;
                // Dismissed before parsing, so a parse failure below still removes the dialog.
                dismissProgressDialog();
                try {
                    detail_bean = (InvestDetailBean) GsonUtil.stringToObject(object.getString("data").toString(), InvestDetailBean.class);
                    binding.investDetailProductname.setText(detail_bean.getProduct_name());

                    // The memo becomes up to three tags split on commas; an empty or blank memo
                    // hides all three.
                    if (detail_bean.getMemo() == null || detail_bean.getMemo().trim().equals("")) {
                        binding.tag1.setVisibility(View.GONE);
                        binding.tag2.setVisibility(View.GONE);
                        binding.tag3.setVisibility(View.GONE);

                    } else {
                        if (detail_bean.getMemo().contains(",")) {
                            String[] tag = detail_bean.getMemo().split(",");
                            // "A,B" gives two parts, so tag1 shows A, tag2 shows B and tag3 keeps
                            // its space but is invisible; four or more parts, or "A," (split drops
                            // the trailing empty string, leaving one part), match neither branch
                            // and leave the tags as laid out.
                            if (tag.length == 2) {
                                binding.tag1.setVisibility(View.VISIBLE);
                                binding.tag2.setVisibility(View.VISIBLE);
                                binding.tag3.setVisibility(View.INVISIBLE);
                                binding.tag1.setText(tag[0]);
                                binding.tag2.setText(tag[1]);
                            } else if (tag.length == 3) {
                                binding.tag1.setVisibility(View.VISIBLE);
                                binding.tag2.setVisibility(View.VISIBLE);
                                binding.tag3.setVisibility(View.VISIBLE);
                                binding.tag1.setText(tag[0]);
                                binding.tag2.setText(tag[1]);
                                binding.tag3.setText(tag[2]);
                            }
                        } else {
                            // A memo without commas fills only the first tag.
                            binding.tag1.setVisibility(View.VISIBLE);
                            binding.tag2.setVisibility(View.INVISIBLE);
                            binding.tag3.setVisibility(View.INVISIBLE);
                            binding.tag1.setText(detail_bean.getMemo());
                        }
                    }

                    /////////////////////////////////////利率////////////////////////////////////////
                    double double_BaseNum = Utils.toDouble(baseNum);
                    // Both rates arrive as fractions and are shown multiplied by 100.
                    double double_normal_rate = Utils.toDouble(detail_bean.getNormal_rate());
                    // When the base rate is at least the product rate only the product rate is
                    // shown; otherwise it is split into base plus increment.
                    if (double_BaseNum >= double_normal_rate) {
                        binding.investDetailNormalrate.setVisibility(View.VISIBLE);
                        binding.investDetailAddrate.setVisibility(View.INVISIBLE);
                        // For "2" the rate text gets the prefix "约" and goes through
                        // Utils.largeText, and the earnings button is installed here because
                        // onCreateView only installs it for "1".
                        if (isTransfer.equals("2")) {
                            String first_normalrate = "约" + Utils.numberPointTwo(double_normal_rate * 100);
                            Utils.largeText(binding.investDetailNormalrate, first_normalrate, 0, 1, 36);
                            binding.navigation.setRightText("收益试算");
                            binding.navigation.setRightClick(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("BEAN", detail_bean);
                                    bundle.putString("ISTRANSFER", isTransfer);
                                    bundle.putDouble("AVAILABLE", available);
                                    bundle.putInt("PROGRESS", progress);
                                    GenericFragmentActivity.start(getActivity(), EarningsFragment.class, bundle);
                                }
                            });

                        } else {
                            binding.investDetailNormalrate.setText(Utils.numberPointTwo(double_normal_rate * 100));
                        }
                    } else {
                        // With baseNum 0.08 and normal_rate 0.10, the main figure is formatted
                        // from 8 and the add-on from 2, prefixed with "+".
                        binding.investDetailNormalrate.setVisibility(View.VISIBLE);
                        binding.investDetailAddrate.setVisibility(View.VISIBLE);
                        binding.investDetailNormalrate.setText(Utils.numberPointTwo(double_BaseNum * 100));
                        binding.investDetailAddrate.setText("+" + Utils.numberPointTwo((double_normal_rate - double_BaseNum) * 100));
                    }
                    /////////////////////////////////////利率////////////////////////////////////////

                    /////////////////////////////////////满减入口////////////////////////////////////////
                    if (isTransfer.equals("2") || isTransfer.equals("3")) {
                        binding.rlGift.setVisibility(View.GONE);
                    } else {
                        // For "0" and "1" the product type id decides the gift entry and the
                        // navigation right button together; the block after the text fields sets
                        // rlGift again, and that later setting is the one left on screen.
                        if (detail_bean.getProduct_type_id().toString().equals("103038")) {
                            binding.rlGift.setVisibility(View.GONE);
                            binding.navigation.hideRight(true);
                        } else {
                            binding.rlGift.setVisibility(View.VISIBLE);
                            binding.navigation.hideRight(false);
                        }
                    }
                    /////////////////////////////////////满减入口////////////////////////////////////////

                    progress = (int) (Utils.toDouble(detail_bean.getProject_complete_ratio()) * 100);
                    // A ratio of 0.456 gives a progress of 45 (truncated) while the label is
                    // formatted from 45.6 with "%" appended.
                    binding.investDetailRatio.setText(Utils.numberPointTwo(Utils.toDouble(detail_bean.getProject_complete_ratio()) * 100) + "%");
                    binding.investDetailProgress.setProgress(progress);
                    // With collect_count 500000 and real_collect_count 320000, available is 180000
                    // and is displayed formatted from 18.
                    available = Utils.toDouble(detail_bean.getCollect_count()) - Utils.toDouble(detail_bean.getReal_collect_count());
                    timelimit = detail_bean.getTime_limit();
                    binding.investDetailTimelimit.setText(timelimit);
                    binding.investDetailAvailable.setText(Utils.numberPointTwo((double) available / 10000));
                    binding.investDetailCollect.setText(Utils.numberPointTwo(Utils.toDouble(detail_bean.getCollect_count()) / 10000));
                    binding.investDetailPayment.setText(detail_bean.getProceeds_of_payment());
                    // Keeps the first ten characters of the end time string, so that string must
                    // be at least ten long.
                    binding.investDetailEnddata.setText(detail_bean.getProject_end_time_str().substring(0, 10));///锁定期
                    // "0" and "1" pick the start-of-interest label; any other value leaves the
                    // text as it was.
                    if (detail_bean.getInterest_next_day().equals("0")) {
                        binding.investDetailInterste.setText("募满次日");//开息日
                    } else if (detail_bean.getInterest_next_day().equals("1")) {
                        binding.investDetailInterste.setText("次日计息");
                    }
                    // Html.fromHtml strips the markup, so the view gets plain text and loses any
                    // inline color.
                    String content = detail_bean.getProduct_info_content().toString();
                    binding.projectDetailInformation.setText(Html.fromHtml(content).toString());
                    // When the HTML has a font tag, a seven-character slice starting one before
                    // the position Utils.charInString reports for '#' is parsed as a color and
                    // applied to the whole text; a slice out of range or a value Color.parseColor
                    // rejects is caught and the default color stays.
                    if (content.contains("font")) {
                        try {
                            int index = Utils.charInString(content, '#');
                            String color = content.substring(index - 1, index + 6);
                            LogUtil.i("color=================>" + color);
                            binding.projectDetailInformation.setTextColor(Color.parseColor(color));
                        } catch (IndexOutOfBoundsException e) {
                            e.printStackTrace();
                        } catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        }
                    }
                    // Both texts are reduced to plain text the same way as the product
                    // information.
                    binding.tvOverdueDisposalStyle.setText(Html.fromHtml(detail_bean.getProduct_safeplan_content()).toString());
                    binding.tvRiskWarning.setText(Html.fromHtml(detail_bean.getProduct_timeplan_content()).toString());

                    // Decides the final gift entry visibility: hidden for "2", "3" and "0", shown
                    // for any other value. For "2" the invest, repay style and rate blocks are
                    // swapped for the newer layout, which repeats the rate, term, repay style and
                    // interest label in its own views.
                    if (isTransfer.equals("2")) {
                        binding.rlGift.setVisibility(View.GONE);
                        binding.llInvest.setVisibility(View.GONE);
                        binding.llRepaystyle.setVisibility(View.GONE);
                        binding.llRate.setVisibility(View.GONE);
                        binding.llNewer.setVisibility(View.VISIBLE);
                        String first_normalrate = "约" + Utils.numberPointTwo(double_normal_rate * 100);
                        Utils.largeText(binding.firstNormalRate, first_normalrate, 0, 1, 36);
                        binding.firstInvestTime.setText(detail_bean.getTime_limit() + "");
                        binding.firstRepayStyle.setText(detail_bean.getProceeds_of_payment());
                        if (detail_bean.getInterest_next_day().equals("0")) {
                            binding.firstProjectInsterestTime.setText("募满次日");//开息日
                        } else if (detail_bean.getInterest_next_day().equals("1")) {
                            binding.firstProjectInsterestTime.setText("次日计息");
                        }
                        binding.projectDetailInformation.setText(Html.fromHtml(detail_bean.getProduct_info_content()).toString());
                        binding.tvOverdueDisposalStyle.setText(Html.fromHtml(detail_bean.getProduct_safeplan_content()).toString());
                        binding.tvRiskWarning.setText(Html.fromHtml(detail_bean.getProduct_timeplan_content()).toString());
                    } else if (isTransfer.equals("3")) {
                        binding.rlGift.setVisibility(View.GONE);
                    } else if (isTransfer.equals("0")) {
                        binding.rlGift.setVisibility(View.GONE);
                    } else {
                        binding.rlGift.setVisibility(View.VISIBLE);
                    }
                    // The overdue case page only needs the user info, not the product id.
                    binding.rlOverdueDisposalCase.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toH5("/events/disposalCase?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "逾期案例");
                        }
                    });
                    // Unlike the relative paths passed to toH5, this entry uses a full address
                    // through H5, with user info appended.
                    binding.rlGift.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            H5("http://activity.lender.example/firstCast?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "投满立减");
                        }
                    });
                    // This product type id hides the overdue case entry; other ids leave it
                    // visible.
                    if (detail_bean.getProduct_type_id().equals("103034")) {
                        binding.rlOverdueDisposalCase.setVisibility(View.GONE);
                    }
                    // "0" hides the video entry; any other value shows it.
                    if (detail_bean.getHas_video().equals("0")) {
                        binding.rlProjectVideo.setVisibility(View.GONE);
                    } else {
                        binding.rlProjectVideo.setVisibility(View.VISIBLE);
                    }

                    // Flag "0" enables buying; "1" or "2" disables the button with an ended label;
                    // other values leave the button as laid out.
                    if (detail_bean.getProduct_type_flag().equals("0")) {
                        binding.btnDetailBuy.setBackgroundResource(R.color.red_new_invest_assign);
                        binding.btnDetailBuy.setText("立即购买");
                        binding.btnDetailBuy.setEnabled(true);
                    } else if (detail_bean.getProduct_type_flag().equals("1") || detail_bean.getProduct_type_flag().equals("2")) {
                        binding.btnDetailBuy.setBackgroundResource(R.color.C15_RGB153_153_153);
                        // Of the two background calls, this second one is what ends up shown.
                        binding.btnDetailBuy.setBackgroundResource(R.color.grey_new_invest_assign);
                        binding.btnDetailBuy.setText("募资结束");
                        binding.btnDetailBuy.setEnabled(false);
                    }


                    // img_ids holds one address or several joined by "||"; null yields an empty
                    // list.
                    String img_url = detail_bean.getImg_ids();
                    final ArrayList<String> list_img = new ArrayList<>();

                    if (img_url != null) {
                        if (img_url.contains("||")) {
                            // The pipes are escaped because split takes a regex; "a.jpg||b.jpg"
                            // becomes a.jpg and b.jpg.
                            String[] url = img_url.split("\\|\\|");
                            for (int i = 0; i < url.length; i++) {
                                list_img.add(i, url[i]);
                            }
                        } else {
                            list_img.add(0, img_url);
                        }
                    }
                    // A new adapter and horizontal layout manager are created on every response
                    // rather than reusing imageAdapter's previous instance.
                    imageAdapter = new QedProjectImageAdapter(getActivity(), list_img);
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    binding.listProjectFile.setLayoutManager(manager);
                    binding.listProjectFile.setAdapter(imageAdapter);
                    // The preview receives the full list and the tapped index, so it can open at
                    // that image.
                    imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("image", list_img);
                            bundle.putInt("position", position);
                            bundle.putString("product_name", product_name);
                            GenericFragmentActivity.start(getActivity(), QedImagePreviewFragment.class, bundle);
                        }
                    });
                } catch (JSONException e) {
                    // Only JSONException from getString is caught; a parse failure leaves the
                    // fields filled so far on screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // A failed request only removes the dialog; the page keeps its layout defaults.
                dismissProgressDialog();
            }
        }, product_id);
    }

    /**
     * Transfer counterpart of getInvestDetailData, keyed by transfer_id; it fills the same views
     * but has no tags, base-rate split or gift entry.
     */
    private void getTransferDetailData() {
        httpRequestUtils.getTransferDetail(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                dismissProgressDialog();
                JSONObject object = (JSONObject) result;
                LogUtil.i("projectTransfer================>" + object);
                // The gift entry is hidden before parsing, so it stays hidden even when parsing
                // fails.
                binding.rlGift.setVisibility(View.GONE);
                try {
                    transfer_detail = (TransferDetailBean) GsonUtil.stringToObject(object.getString("data"), TransferDetailBean.class);
                    binding.investDetailProductname.setText(transfer_detail.getProduct_name());
                    double normal_rate = Utils.toDouble(transfer_detail.getNormal_rate());
                    // Here the rate is shown whole with "%" appended, with no comparison against
                    // baseNum.
                    binding.investDetailNormalrate.setText(Utils.numberPointTwo(normal_rate * 100) + "%");
                    binding.tag1.setVisibility(View.GONE);
                    binding.tag2.setVisibility(View.GONE);
                    binding.tag3.setVisibility(View.GONE);
                    binding.transferStatus.setText(transfer_detail.getTransfer_status());
                    // The fee rate string is appended as received, followed by "%".
                    binding.transferPlatFee.setText("转让服务费" + transfer_detail.getTransfer_fee_rate() + "%");
                    // Same remaining-amount rule as the product path; progress is not set here and
                    // stays 0.
                    available = Utils.toDouble(transfer_detail.getCollect_count()) - Utils.toDouble(transfer_detail.getReal_collect_count());
                    transfer_timelimit = transfer_detail.getTransfered_time_limit();
                    binding.investDetailTimelimit.setText(transfer_timelimit);
                    binding.investDetailAvailable.setText(Utils.numberPointTwo((double) available / 10000));
                    binding.investDetailCollect.setText(Utils.numberPointTwo(Utils.toDouble(transfer_detail.getCollect_count()) / 10000));
                    binding.investDetailPayment.setText(transfer_detail.getProceeds_of_payment());
                    binding.investDetailEnddata.setText(transfer_detail.getProject_end_time_str().substring(0, 10));///锁定期
                    // Transfers always show the same-day interest label, not a server value.
                    binding.investDetailInterste.setText("当日计息");//开息日

                    binding.projectDetailInformation.setText(Html.fromHtml(transfer_detail.getProduct_info_content()).toString());
                    binding.tvOverdueDisposalStyle.setText(Html.fromHtml(transfer_detail.getProduct_safeplan_content()).toString());
                    binding.tvRiskWarning.setText(Html.fromHtml(transfer_detail.getProduct_timeplan_content()).toString());

                    if (transfer_detail.getHas_video().equals("0")) {
                        binding.rlProjectVideo.setVisibility(View.GONE);
                    } else {
                        binding.rlProjectVideo.setVisibility(View.VISIBLE);
                    }
                    // "1" enables buying, "0" disables it; other values leave the button as laid
                    // out.
                    if (transfer_detail.getTransfer_flag().equals("1")) {
                        binding.btnDetailBuy.setBackgroundResource(R.color.red_new_invest_assign);
                        binding.btnDetailBuy.setText("购买");
                        binding.btnDetailBuy.setEnabled(true);
                    } else if (transfer_detail.getTransfer_flag().equals("0")) {
                        binding.btnDetailBuy.setBackgroundResource(R.color.C15_RGB153_153_153);
                        binding.btnDetailBuy.setText("已结束");
                        binding.btnDetailBuy.setEnabled(false);
                    }
                    binding.rlOverdueDisposalCase.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toH5("/events/disposalCase?userinfo=" + Utils.getNative2H5TotalInfo(getActivity()), "逾期案例");
                        }
                    });
                    // String.valueOf turns a null img_ids into the text "null", which the next
                    // check treats as no images.
                    String img_url = String.valueOf(transfer_detail.getImg_ids());
                    final ArrayList<String> list_img = new ArrayList<>();

                    // Same "||" splitting and preview wiring as the product path.
                    if (!img_url.equals("null") && img_url != null) {
                        if (img_url.contains("||")) {
                            String[] url = img_url.split("\\|\\|");
                            for (int i = 0; i < url.length; i++) {
                                list_img.add(i, url[i]);
                            }
                        } else {
                            list_img.add(0, img_url);
                        }
                    }
                    imageAdapter = new QedProjectImageAdapter(getActivity(), list_img);
                    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    binding.listProjectFile.setLayoutManager(manager);
                    binding.listProjectFile.setAdapter(imageAdapter);
                    imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            Bundle bundle = new Bundle();
                            bundle.putStringArrayList("image", list_img);
                            bundle.putInt("position", position);
                            bundle.putString("product_name", product_name);
                            GenericFragmentActivity.start(getActivity(), QedImagePreviewFragment.class, bundle);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                dismissProgressDialog();
            }
        }, transfer_id);
    }

    /**
     * First request of the chain; its success handler is the only place a detail request is
     * started.
     */
    private void getBaseInterestRate() {
        httpRequestUtils.getBaseInterestRate(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject object = (JSONObject) result;
                try {
                    JSONObject baseobject = (JSONObject) object.get("data");
                    baseNum = baseobject.getString("baseNum");
                    // "1", "2" and "3" load the product detail, "0" loads the transfer detail, and
                    // any other value starts no detail request.
                    if (isTransfer.equals("1") || isTransfer.equals("2") || isTransfer.equals("3")) {

                        getInvestDetailData(product_id, baseNum);
                    } else if (isTransfer.equals("0")) {

                        getTransferDetailData();
                    }
                } catch (JSONException e) {
                    // On a JSONException no detail request starts and the dialog is not dismissed
                    // here.
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // Without a base rate the page stays at its layout defaults.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Loads the investor summary and list for product_id; called every time the investor tab is
     * chosen, so each selection makes a fresh request.
     */
    public void getInvestorData() {
        httpRequestUtils.investorListData(new HttpRequestUtils.HttpCallBack() {
            @Override
            public void httpCallBackOnSuccess(Object result) {
                JSONObject object = (JSONObject) result;
                LogUtil.i("invest==========>" + object);
                try {
                    // The three summary values are set as received strings, with no formatting.
                    investor = (InvestorData) GsonUtil.stringToObject(object.getString("data"), InvestorData.class);
                    binding.maxFirstInvest.setText(investor.getMaxPercent());
                    binding.maxTenInvest.setText(investor.getTenPercent());
                    binding.investCount.setText(investor.getTotalOrder());
                    list_investor = investor.getList();
                    // A new adapter is built per response around the returned list;
                    // FullyLinearLayoutManager lays it out vertically.
                    investor_adapter = new QedInvestorRecyclerViewAdapter(getActivity(), list_investor);
                    binding.listInvestor.setAdapter(investor_adapter);
                    FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    binding.listInvestor.setLayoutManager(manager);
                    investor_adapter.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void httpCallBackOnFail(Object result) {
                // Failures are only logged; the previous list, if any, stays on screen.
                JSONObject object = (JSONObject) result;
                LogUtil.i("invest============>" + object);
            }
        }, product_id);
    }

    /**
     * Fetches the repay plan with a direct Volley GET to a path built from product_id, outside
     * httpRequestUtils; called every time the repay plan tab is chosen.
     */
    public void getRepayPlanData() {
        JSONObject object = new JSONObject();
        JsonObjectRequest jor = new JsonObjectRequest(Request.Method.GET, "http://api.lender.example/app/products/" + product_id + "/repayplan", object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The JSON response is turned back into a string and parsed by Gson into
                // InvestRepayPlanResponse, whose data list feeds a new adapter.
                InvestRepayPlanResponse bean = (InvestRepayPlanResponse) GsonUtil.stringToObject(Utils.toString(response), InvestRepayPlanResponse.class);
                LogUtil.i("repay=======================>" + response);

                list_repayPlan = bean.getData();
                QedRepayPlanRecyclerViewAdapter repay_adapter = new QedRepayPlanRecyclerViewAdapter(getActivity(), list_repayPlan);
                FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.listPlan.setLayoutManager(manager);
                binding.listPlan.setAdapter(repay_adapter);
                repay_adapter.notifyDataSetChanged();
            }
        }, new Response.ErrorListener() {
            // Errors are ignored, so the panel keeps whatever plan it showed before.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                String user_agent = System.getProperty("http.agent");
                Map<String, String> header = new HashMap<String, String>();
                header.put("user-agent", "QEDLoan/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")");
                LogUtil.i("userAgent====>" + "QEDLoan/" + Utils.getVersion(getActivity()) + "(" + Utils.getModelType() + ";" + Utils.getModelVersion() + ")");
                return header;
            }
        };
        // The request only runs once added to the queue field, and its response listener runs
        // later.
        queue.add(jor);
    }

    /**
     * Tab handlers are bound through binding.setClick(this); each shows one of three panels and
     * restyles the three tab labels.
     */
    public void project_information(View view) {
        binding.projectInformation.setVisibility(View.VISIBLE);
        binding.detailInvestor.setVisibility(View.GONE);
        binding.detailRepayPlan.setVisibility(View.GONE);
        binding.tvProjectInformation.setBackgroundResource(R.drawable.background_black_corner_left);
        // The selected tab gets a black background and opaque white text, and the other two get
        // white backgrounds with opaque black text.
        binding.tvProjectInformation.setTextColor(0xFFFFFFFF);
        binding.tvInvestor.setBackgroundResource(R.drawable.background_white_corner_center);
        binding.tvInvestor.setTextColor(0xFF000000);
        binding.tvRepayPlan.setBackgroundResource(R.drawable.background_white_corner_right);
        binding.tvRepayPlan.setTextColor(0xFF000000);
    }


    /**
     * Switching to this tab also triggers a new investor request.
     */
    public void detail_investor(View view) {
        binding.projectInformation.setVisibility(View.GONE);
        binding.detailInvestor.setVisibility(View.VISIBLE);
        binding.detailRepayPlan.setVisibility(View.GONE);
        getInvestorData();
        binding.tvProjectInformation.setBackgroundResource(R.drawable.background_white_corner_left);
        binding.tvProjectInformation.setTextColor(0xFF000000);
        binding.tvInvestor.setBackgroundResource(R.drawable.background_black_corner_center);
        binding.tvInvestor.setTextColor(0xFFFFFFFF);
        binding.tvRepayPlan.setBackgroundResource(R.drawable.background_white_corner_right);
        binding.tvRepayPlan.setTextColor(0xFF000000);
    }

    /**
     * Switching to this tab also triggers a new repay plan request.
     */
    public void detail_repay_plan(View view) {
        binding.projectInformation.setVisibility(View.GONE);
        binding.detailInvestor.setVisibility(View.GONE);
        binding.detailRepayPlan.setVisibility(View.VISIBLE);
        getRepayPlanData();
        binding.tvProjectInformation.setBackgroundResource(R.drawable.background_white_corner_left);
        binding.tvProjectInformation.setTextColor(0xFF000000);
        binding.tvInvestor.setBackgroundResource(R.drawable.background_white_corner_center);
        binding.tvInvestor.setTextColor(0xFF000000);
        binding.tvRepayPlan.setBackgroundResource(R.drawable.background_black_corner_right);
        binding.tvRepayPlan.setTextColor(0xFFFFFFFF);
    }

    /**
     * Buy flow: login check, then real-name status from Utils.isAuthentication, then a bundle
     * built from the loaded detail for the next screen.
     */
    public void detail_buy(View view) {
        if (!Utils.isLogin(AppContext.getInstance())) {
            QedLoginModel.LoginModelBuilder builder = new QedLoginModel.LoginModelBuilder(1);
            QedLoginModel model = builder.creat();
            QedLoginManager.goLogin(model, getActivity(), 16386);
            return;
        }
        // Status 0 proceeds to ordering, 1 asks for real-name certification, and any other value
        // does nothing.
        if (Utils.isAuthentication(getActivity()) == 0) {
            // Product path: every value is read from detail_bean, so it reflects the last product
            // detail response.
            if (isTransfer.equals("1") || isTransfer.equals("2") || isTransfer.equals("3")) {
                Bundle bundle = new Bundle();
                bundle.putString("id", detail_bean.getId());//产品tid
                bundle.putString("product_name", detail_bean.getProduct_name());//产品名称
                bundle.putString("collect_count", detail_bean.getCollect_count());//募资总额
                bundle.putString("real_collect_count", detail_bean.getReal_collect_count());//已募资金额
                // This second "product_name" put writes the same key and value as the one above.
                bundle.putString("product_name", detail_bean.getProduct_name());//项目名称
                bundle.putString("min_loan", detail_bean.getMin_loan());//最小投资额度
                bundle.putString("setp_loan", detail_bean.getSetp_loan());//累加金额
                bundle.putDouble("available", available);//可投资额
                bundle.putString("normal_rate", detail_bean.getNormal_rate());//项目利率
                bundle.putInt("progress", progress);//募资进度
                bundle.putString("time_limit", detail_bean.getTime_limit());//投资时间
                bundle.putString("isTransfer", isTransfer);
                String type_id = detail_bean.getProduct_type_id();
                LogUtil.i("image_url=============>" + "av====>" + available + "  " + detail_bean.getCollect_count() + "   " + detail_bean.getReal_collect_count());

                // These four type ids go to FirstInvestFragment, this one id goes to
                // QedExprojectFragment, and every other id goes to QedOrderProjectFragment.
                if (type_id.equals("101160") || type_id.equals("101159") || type_id.equals("103033") || type_id.equals("101165")) {
                    GenericFragmentActivity.start(getActivity(), FirstInvestFragment.class, bundle);
                    // Each product route finishes the hosting activity after starting the next
                    // screen, so going back does not return to this page.
                    getActivity().finish();

                } else if (type_id.equals("101223")) {
                    GenericFragmentActivity.start(getActivity(), QedExprojectFragment.class, bundle);
                    getActivity().finish();

                } else {
                    GenericFragmentActivity.start(getActivity(), QedOrderProjectFragment.class, bundle);
                    getActivity().finish();
                }
            } else if (isTransfer.equals("0")) {
                // Transfer path: product_name comes from the arguments and the rest from
                // transfer_detail, with isTransfer fixed to "0".
                Bundle bundle = new Bundle();
                bundle.putString("product_name", product_name);
                bundle.putString("id", transfer_detail.getId());
                bundle.putString("transfer_new_order_tid", transfer_detail.getTransfer_new_order_tid());
                bundle.putString("transfer_order_tid", transfer_detail.getTransfer_order_tid());
                bundle.putString("transfer_order_money", transfer_detail.getTransfer_order_money());
                bundle.putString("transfer_product_tid", transfer_detail.getTransfer_product_tid());
                bundle.putString("time_limit", transfer_detail.getTransfered_time_limit());

                bundle.putString("transfer_amount", transfer_detail.getTransfer_amount());
                bundle.putString("transfer_advance_interest", transfer_detail.getTransfer_advance_interest());
                bundle.putString("annualize_amount", transfer_detail.getAnnualize_amount());
                bundle.putString("bank_amount", transfer_detail.getBank_amount());
                bundle.putString("transfer_left_time", transfer_detail.getTransfer_left_time());
                bundle.putString("isTransfer", "0");
                // Unlike the product routes, this start does not finish the hosting activity.
                GenericFragmentActivity.start(getActivity(), QedAssignmentPayFragment.class, bundle);
            }
        } else if (Utils.isAuthentication(getActivity()) == 1) {
            // A non-cancelable dialog whose confirm button opens CertificationFragment and whose
            // cancel button only closes it.
            new AlertDialog(getActivity())
                    .builder()
                    .setTitle("提示")
                    .setMsg("为了您的投资安全")
                    .HideEditText()
                    .setMsg1("请先进行实名认证")
                    .setCancelable(false)
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Utils.isFastDoubleClick guards against opening the certification
                            // screen twice from repeated taps.
                            if (!Utils.isFastDoubleClick()) {
                                GenericFragmentActivity.start(getActivity(), CertificationFragment.class, new Bundle());
                            }
                        }
                    })
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();
        }
    }
}
