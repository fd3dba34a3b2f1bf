/*
 * Loads the user's withdrawal applications and lists them. onCreateView opens a progress dialog,
 * inflates the layout and wires the back arrow; initView then fires a single POST to the
 * withdrawal list endpoint. The request carries the cached user id and token and asks for page 1
 * with a page size of 10000. When the reply's code is 0, each record is split into four parallel
 * string lists handed to CoutNoteAdapter. A non-zero code or a network error closes the dialog and
 * shows a toast. Every request also sends a custom User-agent header built from the app's version
 * name and the system http.agent value.
 */
package com.quatefen.qed.fragment.asset.SinaBankManager.CityAndBranch;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.quatefen.qed.R;
import com.quatefen.qed.cache.CacheKeyEnum;
import com.quatefen.qed.common.BusinessController;
import com.quatefen.qed.fragment.QedBaseFragment;
import com.quatefen.qed.http.sender.HttpClientManager;
import com.quatefen.qed.util.GsonUtil;
import com.quatefen.qed.util.LogUtil;
import com.quatefen.qed.widget.NavigationLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

import qed.business.asset.model.AssetOutNoteResponseList;

public class AssetCashOutNote extends QedBaseFragment {
    private ListView advance_list;
    private CoutNoteAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog is shown before the request. A response or an error dismisses it.
        showProgressDialog("");
        View advance_rootView = inflater.inflate(R.layout.asset_advance_list, null);
        NavigationLayout mNavigationLayout = (NavigationLayout) advance_rootView.findViewById(R.id.navigation);
        mNavigationLayout.setLeftClick(new View.OnClickListener() {
            public void onClick(View v) {
                sendKeyBackEvent();
            }
        });

        initView(advance_rootView);
        return advance_rootView;
    }

    /**
     * getActivity returns null once the fragment is detached, and the reply can arrive after that,
     * so the toast is skipped then.
     */
    private void showLoadError() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    private void initView(View advance_rootView) {
        advance_list = (ListView) advance_rootView.findViewById(R.id.advance_list);
        getWithdrawApplicationList();

    }


    private void getWithdrawApplicationList() {
        // Both values come from the shared BusinessController cache; org.json drops a key whose
        // value is null, so an uncached value is simply missing from the body.
        String user_id = BusinessController.getAttribute(CacheKeyEnum.user_id);
        String token = BusinessController.getAttribute(CacheKeyEnum.token);
        JSONObject obj = new JSONObject();
        try {
            obj.put("userId", user_id);
            obj.put("token", token);
            // With 10000 per page, the whole list is meant to come back in one call; no further
            // pages are requested.
            obj.put("pageNum", "1");
            obj.put("pageSize", "10000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new

                JsonObjectRequest(Request.Method.POST, "https://api.lender.example/app/wa/getWithdrawApplicationList", obj, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        LogUtil.i("result----------->" + response);
                        try {
                            int code = response.getInt("code");

                            // The full reply is mapped by Gson into AssetOutNoteResponseList
                            // before the code is checked, and only the data list is used below.
                            AssetOutNoteResponseList advacnetNoteResponse = (AssetOutNoteResponseList) GsonUtil.stringToObject(response.toString(), AssetOutNoteResponseList.class);
                            if (code == 0) {
                                List<String> data_str_list = new ArrayList<String>();
                                List<String> aduit_staus_list = new ArrayList<String>();
                                List<String> amount_list = new ArrayList<String>();
                                List<String> fee_list = new ArrayList<String>();
                                // The four lists are filled in the same loop, so index i of each
                                // comes from record i. For two records, every list has size 2,
                                // which the adapter needs because it indexes all four by the same
                                // position.
                                for (int i = 0; i < advacnetNoteResponse.data.size(); i++) {

                                    LogUtil.d("amount=" + advacnetNoteResponse.data.get(i).audit_status);
                                    data_str_list.add(advacnetNoteResponse.data.get(i).create_date_str);
                                    aduit_staus_list.add(advacnetNoteResponse.data.get(i).audit_status);
                                    amount_list.add(advacnetNoteResponse.data.get(i).amount);
                                    fee_list.add(advacnetNoteResponse.data.get(i).counter_fee);
                                }
                                adapter = new CoutNoteAdapter(fee_list, data_str_list, aduit_staus_list, amount_list, getActivity());
                                advance_list.setAdapter(adapter);
                                // The dialog is closed only after the adapter is set, so the list
                                // is already filled when the dialog goes away.
                                dismissProgressDialog();


                            } else {
                                dismissProgressDialog();
                                showLoadError();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        dismissProgressDialog();
                        showLoadError();
                    }
                }) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        DefaultHttpClient httpClient = (DefaultHttpClient) HttpClientManager.getInstance().getHttpClient();
                        String mBrowser = null;
                        try {
                            // If the package lookup fails, mBrowser stays null and ends up in the
                            // header as the text null.
                            mBrowser = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                        String userAgent = System.getProperty("http.agent");
                        Map<String, String> headers = new HashMap<String, String>();
                        // With versionName 1.0, the header reads sample lender/1.0, a space, and
                        // then the system http.agent value.
                        headers.put("User-agent", "sample lender/" + mBrowser + " " + userAgent);
                        LogUtil.i("userAgent====>" + userAgent);
                        return headers;
                    }
                };
        // queue comes from QedBaseFragment; the listeners above run later, after this method has
        // returned.
        queue.add(jsonObjectRequest);
    }
}
