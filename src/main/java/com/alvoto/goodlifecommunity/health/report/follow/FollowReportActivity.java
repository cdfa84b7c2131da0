/*
 * Shows the follow-up reports for one id, loaded once when the screen opens. onCreate reads the
 * "id" extra, shows the progress dialog and attaches an empty adapter before initData requests the
 * reports with 1 as the second argument. A checked response is parsed into a local ReportModel and
 * its list is given to the adapter. Then either the list or the empty-state title is shown. The
 * back icon closes the screen.
 */
package com.alvoto.goodlifecommunity.health.report.follow;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.health.ReportModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

public class FollowReportActivity extends BaseActivity {

    @BindView(R.id.activity_follow_report_list_view)
    ListView mListView;
    @BindView(R.id.activity_hospital_report_title)
    TextView mTitle;
    private FollowReportAdapter mAdapter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_follow_report);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        // Dismissed in the success callback once the response passes checkResponse, or in the
        // failure callback.
        AlertUtils.showProgressDialog(this);
        mAdapter = new FollowReportAdapter(this);
        mListView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        new HttpRequest().getReport(id, 1, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    // Parsed locally and not kept, so after this callback the response is
                    // reachable only through the adapter.
                    ReportModel model = GsonUtils.getInstance().classFromJson(resultStr, ReportModel.class);
                    mAdapter.setList(model.getData());
                    AlertUtils.dismissDialog();
                    // Null or empty data hides the list and shows the title. One or more entries
                    // does the reverse.
                    if (model.getData() == null || model.getData().isEmpty()) {
                        mListView.setVisibility(View.GONE);
                        mTitle.setVisibility(View.VISIBLE);
                    }else {
                        mListView.setVisibility(View.VISIBLE);
                        mTitle.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(FollowReportActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back icon handler. finish() returns to the screen that started this one.
     */
    @OnClick(R.id.activity_follow_report_return_iv)
    public void onViewClicked() {
        finish();
    }

    @OnItemClick(R.id.activity_follow_report_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
