/*
 * Shows report records fetched for an id passed in the starting intent, switching between the list
 * and a placeholder text view depending on whether any records arrive. onCreate binds views, shows
 * a progress dialog, attaches the adapter and then calls initData, which requests the reports and
 * fills the adapter from the parsed response. The back button finishes the activity.
 */
package com.alvoto.goodlifecommunity.health.report.hospital;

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

public class HospitalReportActivity extends BaseActivity {

    @BindView(R.id.activity_hospital_report_list_view)
    ListView mListView;
    @BindView(R.id.activity_hospital_report_title)
    TextView mTitle;
    private HospitalReportAdapter           mAdapter;
    /**
     * Read from the "id" intent extra in onCreate and passed unchanged to the request; it is null
     * when the starting intent has no such extra.
     */
    private String                          id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_hospital_report);
        ButterKnife.bind(this);
        // This dialog is dismissed in initData's success path, after checkResponse passes, or in
        // its failure path.
        AlertUtils.showProgressDialog(this);

        // Created and set on the list before initData runs, so the success callback always has an
        // adapter to fill.
        mAdapter = new HospitalReportAdapter(this);

        mListView.setAdapter(mAdapter);
        id = getIntent().getStringExtra("id");
        initData();
    }

    private void initData() {
        // Requests reports for id with the fixed argument 3; views change only later, inside the
        // callback.
        new HttpRequest().getReport(id,3, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    ReportModel temp =
                            GsonUtils.getInstance().classFromJson(resultStr, ReportModel.class);
                    // The data goes to the adapter before the empty check, so a null or empty
                    // result still reaches setList.
                    mAdapter.setList(temp.getData());
                    AlertUtils.dismissDialog();

                    // Null and empty data are handled the same way: the title text is shown in
                    // place of the list.
                    if (temp.getData() == null || temp.getData().isEmpty()) {
                        mListView.setVisibility(View.GONE);
                        mTitle.setVisibility(View.VISIBLE);
                        return;
                    }
                    mListView.setVisibility(View.VISIBLE);
                    mTitle.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(HospitalReportActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnItemClick(R.id.activity_hospital_report_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @OnClick(R.id.activity_hospital_report_return_iv)
    public void onViewClicked() {
        finish();
    }
}
