/*
 * Shows the check reports for one id as a list, loaded once when the screen opens. onCreate binds
 * the views, shows the progress dialog and reads the "id" extra. It attaches an empty adapter
 * before initData sends the request, so the callback can fill the adapter directly. The success
 * path parses the response into ReportModel, hands its data list to the adapter, dismisses the
 * dialog and shows either the list or the empty-state title.
 */
package com.alvoto.goodlifecommunity.health.report.check;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.health.ReportModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;

public class CheckReportActivity extends BaseActivity {

    @BindView(R.id.activity_check_report_list_View)
    ListView mListView;
    @BindView(R.id.activity_hospital_report_title)
    TextView mTitle;
    /**
     * Report owner id taken from the "id" extra and sent unchanged as the request's first
     * argument.
     */
    private String id;
    private CheckReportAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_check_report);
        ButterKnife.bind(this);
        // The dialog shown here is dismissed in the success callback, after the list is given to
        // the adapter, or in the failure callback.
        AlertUtils.showProgressDialog(this);
        id = getIntent().getStringExtra("id");
        mAdapter = new CheckReportAdapter(this);
        mListView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        // Requests reports with 2 as the second argument. The doctor and follow-up screens pass 4
        // and 1 through the same call.
        new HttpRequest().getReport(id, 2, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    ReportModel model = GsonUtils.getInstance().classFromJson(resultStr, ReportModel.class);
                    // The list goes to the adapter before the null check, so a null data list is
                    // passed to setList as it is.
                    mAdapter.setList(model.getData());
                    AlertUtils.dismissDialog();
                    // A null or empty list hides the list and shows the title view. For example,
                    // data with 3 entries shows the list and hides the title.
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
                Toast.makeText(CheckReportActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.activity_check_report_return_iv)
    public void onViewClicked() {
        finish();
    }
}
