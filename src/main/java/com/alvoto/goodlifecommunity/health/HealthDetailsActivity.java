/*
 * Hub for one person's record, which arrives under "data". Two of the entries pass it on
 * unchanged, under the same key, to ReportActivity or BasicsReportActivity. The other two entries
 * start their screens with no extras, and the back button closes this one.
 */
package com.alvoto.goodlifecommunity.health;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.health.report.ReportActivity;
import com.alvoto.goodlifecommunity.health.statistics.StatisticsReportActivity;
import com.alvoto.goodlifecommunity.health.wear.WearActivity;
import com.alvoto.goodlifecommunity.model.ElderOrderModel;

public class HealthDetailsActivity extends BaseActivity {
    @BindView(R.id.activity_health_details_title)
    TextView mTitle;

    private ElderOrderModel.DataBean.TjUserListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_health_details);
        ButterKnife.bind(this);

        // Read once here and kept for every later tap on a record entry.
        mBean = getIntent().getParcelableExtra("data");
    }

    @OnClick({R.id.activity_health_details_return_iv, R.id.activity_health_details_wear_layout, R.id.activity_health_details_statistics_layout, R.id.activity_health_details_record_layout, R.id.activity_health_details_files_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_health_details_return_iv:
                finish();
                break;
            case R.id.activity_health_details_wear_layout:
                // WearActivity and StatisticsReportActivity get no extras, so they don't receive
                // mBean.
                startActivity(new Intent(this, WearActivity.class));
                break;
            case R.id.activity_health_details_statistics_layout:
                startActivity(new Intent(this, StatisticsReportActivity.class));
                break;
            case R.id.activity_health_details_record_layout:
                Intent intent = new Intent(this,ReportActivity.class);
                intent.putExtra("data",mBean);
                startActivity(intent);
                break;
            case R.id.activity_health_details_files_layout:
                // BasicsReportActivity reads "data" in onCreate and dereferences it right away, so
                // this key must match.
                Intent intent1 = new Intent(this,BasicsReportActivity.class);
                intent1.putExtra("data", mBean);
                startActivity(intent1);
                break;
        }
    }
}
