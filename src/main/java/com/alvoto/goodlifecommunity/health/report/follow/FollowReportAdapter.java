/*
 * Uses ReportAdapter unchanged, so follow report rows show the parent's time, source and detail
 * texts.
 */
package com.alvoto.goodlifecommunity.health.report.follow;

import android.content.Context;

import com.alvoto.goodlifecommunity.health.report.ReportAdapter;

/**
 * <b>功能描述</b>：随访报告列表 <br>
 */
public class FollowReportAdapter extends ReportAdapter {

    public FollowReportAdapter(Context context) {
        super(context);
    }
}
