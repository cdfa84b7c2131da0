/*
 * Shows one doctor report passed under "data": its creation time formatted by TimeUtils, the
 * report detail text, and the source after a fixed label. All three views are filled once in
 * onCreate after binding, and the back button only closes the screen.
 */
package com.alvoto.goodlifecommunity.health.report.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.model.health.ReportModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;

public class DoctorReportDetailsActivity extends BaseActivity {

    @BindView(R.id.activity_doctor_report_details_time)
    TextView mTime;
    @BindView(R.id.activity_doctor_report_details_from)
    TextView mFrom;
    @BindView(R.id.activity_doctor_report_details_details)
    TextView mDetails;
    private ReportModel.DataBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_doctor_report_details);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, since the next lines write into the bound views. A
        // missing extra leaves mBean null.
        mBean = getIntent().getParcelableExtra("data");
        mTime.setText(TimeUtils.getStrTimeSimple2(mBean.getCreateTime()));
        mDetails.setText(mBean.getReportDetail());
        mFrom.setText("来源："+ mBean.getReportSource());
    }

    @OnClick(R.id.activity_doctor_report_details_return)
    public void onViewClicked() {
        finish();
    }
}
