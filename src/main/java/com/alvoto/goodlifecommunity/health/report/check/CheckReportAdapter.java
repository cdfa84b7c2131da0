/*
 * Uses ReportAdapter unchanged, so check report rows show time, source and detail exactly as the
 * parent builds them.
 */
package com.alvoto.goodlifecommunity.health.report.check;

import android.content.Context;

import com.alvoto.goodlifecommunity.health.report.ReportAdapter;

/**
 * <b>功能描述</b>：体检报告列表 <br>
 */
public class CheckReportAdapter extends ReportAdapter {

    public CheckReportAdapter(Context context) {
        super(context);
    }
}
