/*
 * Screen with a line chart and a list, whose heading text changes as the user taps one of six
 * measure buttons. initView sets the starting heading and a fixed label on the second title.
 * onViewClicked dispatches on the clicked view's id: the return button finishes the activity, and
 * each measure button rewrites only mTitle.
 */
package com.alvoto.goodlifecommunity.health.statistics;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;

import lecho.lib.hellocharts.view.LineChartView;

public class StatisticsReportActivity extends BaseActivity {

    @BindView(R.id.activity_store_statistics_report_list_view)
    ListView     mListView;
    @BindView(R.id.chart)
    LineChartView   mChart;
    @BindView(R.id.activity_store_statistics_report_title)
    TextView     mTitle;
    @BindView(R.id.activity_store_statistics_report_title_2)
    TextView mTitle2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_statistics_report);
        ButterKnife.bind(this);
        // initView must follow ButterKnife.bind, because it writes to the bound title views.
        initView();
    }

    private void initView() {
        // The starting heading is the same text the xueya button sets, so opening the screen looks
        // the same as tapping that button.
        mTitle.setText("血压曲线报表");
        mTitle2.setText("数据");
    }

    /**
     * One handler serves all seven views. Each id listed here needs a matching case below,
     * otherwise a tap on it falls to default and does nothing.
     */
    @OnClick({R.id.activity_statistics_report_return_iv,
            R.id.activity_store_statistics_report_list_BMI,
            R.id.activity_store_statistics_report_list_tiwen,
            R.id.activity_store_statistics_report_list_xuetang,
            R.id.activity_store_statistics_report_list_xinlv,
            R.id.activity_store_statistics_report_list_xueyang,
            R.id.activity_store_statistics_report_list_xueya})
    public void onViewClicked(View view) {
        // Only the heading text changes per measure; the chart, the list and the second title keep
        // their state.
        switch (view.getId()) {
            case R.id.activity_statistics_report_return_iv:
                finish();
                break;
            case R.id.activity_store_statistics_report_list_BMI:
                mTitle.setText("BMI曲线报表");
                break;
            case R.id.activity_store_statistics_report_list_tiwen:
                mTitle.setText("体温曲线报表");
                break;
            case R.id.activity_store_statistics_report_list_xuetang:
                mTitle.setText("血糖曲线报表");
                break;
            case R.id.activity_store_statistics_report_list_xinlv:
                mTitle.setText("心率曲线报表");
                break;
            case R.id.activity_store_statistics_report_list_xueyang:
                mTitle.setText("血氧曲线报表");
                break;
            case R.id.activity_store_statistics_report_list_xueya:
                mTitle.setText("血压曲线报表");
                break;
            default:
                break;
        }
    }
}
