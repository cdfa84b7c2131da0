/*
 * Menu screen that opens FiltrateActivity with a "type" extra of 1 or 2, depending on which entry
 * was tapped. Two other entries only show a toast, and the back button closes the screen.
 */
package com.alvoto.goodlifecommunity.health;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;

public class HealthActivity extends BaseActivity {
    /**
     * One Intent is reused for both list entries. putExtra replaces "type" each time, so a launch
     * always carries the value from the latest tap.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_health);
        // Binding is what wires the @OnClick method below to its five views.
        ButterKnife.bind(this);

        mIntent = new Intent(this,FiltrateActivity.class);
    }

    @OnClick({R.id.activity_health_return_iv, R.id.activity_health_people_layout, R.id.activity_health_type_layout, R.id.activity_health_record_layout, R.id.activity_health_notify_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_health_return_iv:
                finish();
                break;
            case R.id.activity_health_people_layout:
                mIntent.putExtra("type",1);
                startActivity(mIntent);
                break;
            case R.id.activity_health_type_layout:
                mIntent.putExtra("type",2);
                startActivity(mIntent);
                break;
            // These two entries open nothing and only show a short toast.
            case R.id.activity_health_record_layout:
                Toast.makeText(this,"暂未开放，敬请期待",Toast.LENGTH_SHORT).show();
                break;
            case R.id.activity_health_notify_layout:
                Toast.makeText(this,"暂未开放，敬请期待",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
