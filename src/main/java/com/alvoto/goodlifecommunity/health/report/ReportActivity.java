/*
 * Menu screen for one person's health reports. It reads the parcelled record passed under "data".
 * On a tap it opens the check, hospital, doctor or follow-up report screen and passes that
 * record's id under "id". The back icon closes the screen, and the remaining entry only shows a
 * short toast. The record is set once in onCreate and read by every navigation case, so the click
 * handler relies on onCreate having run first.
 */
package com.alvoto.goodlifecommunity.health.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.health.report.check.CheckReportActivity;
import com.alvoto.goodlifecommunity.health.report.doctor.DoctorReportActivity;
import com.alvoto.goodlifecommunity.health.report.follow.FollowReportActivity;
import com.alvoto.goodlifecommunity.health.report.hospital.HospitalReportActivity;
import com.alvoto.goodlifecommunity.model.ElderOrderModel;

public class ReportActivity extends BaseActivity {

    /**
     * Record received from the launching screen. Only its id is used here, as the key each report
     * screen loads by.
     */
    private ElderOrderModel.DataBean.TjUserListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Null when no "data" extra was sent, and every report case below calls getId() on it.
        mBean = getIntent().getParcelableExtra("data");
    }

    /**
     * One handler serves all six listed views. ButterKnife wires each id to it, and the switch
     * picks the action by the clicked view's id.
     */
    @OnClick({R.id.activity_report_return_iv, R.id.activity_health_report_check, R.id.activity_health_report_hospital,
            R.id.activity_health_report_doctor, R.id.activity_health_report_follow, R.id.activity_health_report_heart})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.activity_report_return_iv:
                finish();
                break;
            case R.id.activity_health_report_check:
                Intent intent = new Intent(this, CheckReportActivity.class);
                intent.putExtra("id", mBean.getId());
                startActivity(intent);
                break;
            case R.id.activity_health_report_hospital:
                Intent intent2 = new Intent(this, HospitalReportActivity.class);
                intent2.putExtra("id", mBean.getId());
                startActivity(intent2);
                break;
            case R.id.activity_health_report_doctor:
                Intent intent3 = new Intent(this, DoctorReportActivity.class);
                intent3.putExtra("id", mBean.getId());
                startActivity(intent3);
                break;
            case R.id.activity_health_report_follow:
                Intent intent4 = new Intent(this, FollowReportActivity.class);
                intent4.putExtra("id", mBean.getId());
                startActivity(intent4);
                break;
            case R.id.activity_health_report_heart:
                Toast.makeText(this, "暂未开放", Toast.LENGTH_SHORT).show();
                break;
        }
    }
    
}
