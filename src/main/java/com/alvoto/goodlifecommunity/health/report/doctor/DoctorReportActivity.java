/*
 * Lists the doctor reports for one id and opens a detail screen for a tapped row. onCreate reads
 * the "id" extra and attaches an empty adapter, then initData requests the reports with 4 as the
 * second argument. On a checked response the parsed ReportModel is kept in a field and its data
 * list is handed to the adapter. Then either the list or the empty-state title is shown. The
 * item-click handler reads that same stored model, so row positions and the extras it sends come
 * from the last response loaded.
 */
package com.alvoto.goodlifecommunity.health.report.doctor;

import android.content.Intent;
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

public class DoctorReportActivity extends BaseActivity {

    @BindView(R.id.activity_doctor_report_list_view)
    ListView mListView;
    @BindView(R.id.activity_hospital_report_title)
    TextView mTitle;
    private DoctorReportAdapter mAdapter;
    private String id;
    /**
     * Kept as a field, unlike on the check and follow-up screens, because onItemClick needs the
     * parsed list after the callback returns.
     */
    private ReportModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_doctor_report);
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        mAdapter = new DoctorReportAdapter(this);
        mListView.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        new HttpRequest().getReport(id, 4, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    // Replaces the stored model. The adapter and onItemClick both read from this
                    // same response afterward.
                    model = GsonUtils.getInstance().classFromJson(resultStr, ReportModel.class);
                    mAdapter.setList(model.getData());
                    AlertUtils.dismissDialog();
                    // Null or empty data shows the title instead of the list, so no rows can be
                    // tapped in that state.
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
                Toast.makeText(DoctorReportActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.activity_doctor_report_return_iv)
    public void onViewClicked() {
        finish();
    }

    @OnItemClick(R.id.activity_doctor_report_list_view)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, DoctorReportDetailsActivity.class);
        // Position indexes model.getData(), the list the adapter shows. DataBean is Parcelable;
        // DoctorReportDetailsActivity reads it back under the key "data".
        intent.putExtra("data", model.getData().get(position));
        startActivity(intent);
    }
}
