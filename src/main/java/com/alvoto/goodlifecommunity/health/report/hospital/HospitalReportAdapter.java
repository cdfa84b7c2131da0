/*
 * Adds nothing to ReportAdapter for hospital reports; the constructor only passes the context on
 * to the superclass.
 */
package com.alvoto.goodlifecommunity.health.report.hospital;

import android.content.Context;

import com.alvoto.goodlifecommunity.health.report.ReportAdapter;

/**
 * <b>功能描述</b>：住院报告列表 <br>
 */
public class HospitalReportAdapter extends ReportAdapter {

    public HospitalReportAdapter(Context context) {
        super(context);
    }
}
