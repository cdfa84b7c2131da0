/*
 * Shows the elderly-care behavior home screen. On creation it fetches the first page of behavior
 * records for the user's community across all category codes and hands them to a list adapter.
 * Each of six category tiles opens BehaviorDetailsActivity with a Chinese category label in the
 * "type" extra, and the return button closes the screen.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.BehaviorModel;
import com.alvoto.goodlifecommunity.model.BehaviorRequestModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 养老行为页面
 */
public class BehaviorActivity extends BaseActivity {
    @BindView(R.id.activity_behavior_list_view)
    ListView mListView;
    private BehaviorAdapter mAdapter;
    private Intent mIntent;

    /**
     * Starts empty, so setList in initData has a list to pass even when the response carries no
     * records; an accepted response replaces it rather than appending to it.
     */
    private List<BehaviorModel.DataBeanX.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_behavior);
        ButterKnife.bind(BehaviorActivity.this);

        mAdapter = new BehaviorAdapter(BehaviorActivity.this);
        mListView.setAdapter(mAdapter);
        // Built once and reused by every category tile in onViewClicked; putExtra with the same
        // "type" key replaces the previous label, so each launch carries only the label of the
        // tile just tapped.
        mIntent = new Intent(BehaviorActivity.this, BehaviorDetailsActivity.class);

        initData();
    }

    /**
     * 请求服务器接口,加载数据
     */
    private void initData() {
        AlertUtils.showProgressDialog(this);
        BehaviorRequestModel bean = new BehaviorRequestModel();
        // These codes are the union of the codes BehaviorDetailsActivity assigns per category (1;
        // 3,4; 5,11; 7,8; 9; 10), so one request covers every category at once.
        bean.setBehaviorTypes("1,3,4,5,7,8,9,10,11");
        // The global user info must already be set before this screen opens, because
        // getCommunityId is called on it directly.
        bean.setCommunityId(CommunityApplication.getGlobalUserInfo().getCommunityId());
        // Requests page 1 only; this screen has no paging or refresh.
        new HttpRequest().getBehaviorList(bean, 1, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                // The progress dialog is dismissed here when checkResponse passes; checkResponse
                // itself dismisses it on a rejected response, and onFailure on a failed request.
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    AlertUtils.dismissDialog();
                    BehaviorModel bean = GsonUtils.getInstance().classFromJson(resultStr, BehaviorModel.class);
                    // When the parsed body, its data or the inner record list is missing, mList
                    // keeps its previous contents and the adapter is handed that same list again.
                    if (bean != null && bean.getData() != null && bean.getData().getData() != null)
                        mList = bean.getData().getData();
                    mAdapter.setList(mList);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(BehaviorActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick({R.id.activity_behavior_return_iv, R.id.activity_behavior_store_layout,
            R.id.activity_behavior_treatment_layout, R.id.activity_behavior_activity_layout,
            R.id.activity_behavior_travel_layout, R.id.activity_behavior_homemaking_layout,
            R.id.activity_behavior_appointment_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_behavior_return_iv:
                finish();
                break;
            case R.id.activity_behavior_store_layout:
                // Each label must match a case in BehaviorDetailsActivity.initView, which turns it
                // into type codes and a search hint.
                mIntent.putExtra("type", "商品");
                startActivity(mIntent);
                break;
            case R.id.activity_behavior_treatment_layout:
                mIntent.putExtra("type", "医疗");
                startActivity(mIntent);
                break;
            case R.id.activity_behavior_activity_layout:
                mIntent.putExtra("type", "文化");
                startActivity(mIntent);
                break;
            case R.id.activity_behavior_travel_layout:
                mIntent.putExtra("type", "旅游");
                startActivity(mIntent);
                break;
            case R.id.activity_behavior_homemaking_layout:
                mIntent.putExtra("type", "家政");
                startActivity(mIntent);
                break;
            case R.id.activity_behavior_appointment_layout:
                mIntent.putExtra("type", "预约");
                startActivity(mIntent);
                break;
            default:
                break;
        }
    }
}
