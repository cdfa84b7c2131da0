/*
 * Screen that binds thirteen text views from its layout: a number, a time, two blood fields, a
 * step field and four hour/minute pairs. onCreate only inflates the layout and binds, so each view
 * shows whatever text the layout gives it. The return button finishes the activity.
 */
package com.alvoto.goodlifecommunity.health.wear;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;

public class WearActivity extends BaseActivity {
    @BindView(R.id.activity_wear_number)
    TextView        mNumber;
    @BindView(R.id.activity_wear_time)
    TextView        mTime;
    @BindView(R.id.fragment_health_high_blood)
    TextView        mHighBlood;
    @BindView(R.id.fragment_health_low_blood)
    TextView        mLowBlood;
    @BindView(R.id.fragment_health_step)
    TextView        mStep;
    /**
     * Four hour/minute pairs, numbered 1 to 4, each bound to its own view id.
     */
    @BindView(R.id.health_wear_1_hour)
    TextView        m1Hour;
    @BindView(R.id.health_wear_1_minutes)
    TextView        m1Minutes;
    @BindView(R.id.health_wear_2_hour)
    TextView        m2Hour;
    @BindView(R.id.health_wear_2_minutes)
    TextView        m2Minutes;
    @BindView(R.id.health_wear_3_hour)
    TextView        m3Hour;
    @BindView(R.id.health_wear_3_minutes)
    TextView        m3Minutes;
    @BindView(R.id.health_wear_4_hour)
    TextView        m4Hour;
    @BindView(R.id.health_wear_4_minutes)
    TextView        m4Minutes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_wear);
        // Binding must come after setContentView, because the views are looked up in the content
        // that call sets.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.activity_wear_return)
    public void onViewClicked() {
        finish();
    }
}
