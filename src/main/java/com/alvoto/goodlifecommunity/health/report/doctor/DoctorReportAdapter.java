/*
 * Uses ReportAdapter unchanged, giving doctor report rows the parent's time, source and detail
 * layout.
 */
package com.alvoto.goodlifecommunity.health.report.doctor;

import android.content.Context;

import com.alvoto.goodlifecommunity.health.report.ReportAdapter;

/**
 * <b>功能描述</b>：家庭医生报告列表 <br>
 */
public class DoctorReportAdapter extends ReportAdapter {

    public DoctorReportAdapter(Context context) {
        super(context);
    }
}
