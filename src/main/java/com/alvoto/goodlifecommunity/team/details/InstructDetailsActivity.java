/*
 * Shows one instruct entry handed over in the launching intent. After ButterKnife binds the text
 * views, onCreate copies three things from the bean into them: its content, its address behind a
 * location label, and its send time formatted by TimeUtils. The return icon closes the screen.
 */
package com.alvoto.goodlifecommunity.team.details;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.model.InstructModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;

public class InstructDetailsActivity extends BaseActivity {

    @BindView(R.id.activity_instruct_details_time)
    TextView mTime;
    @BindView(R.id.activity_instruct_details_address)
    TextView mAddress;
    @BindView(R.id.activity_instruct_details_title)
    TextView mTitle;
    @BindView(R.id.activity_instruct_details_content)
    TextView mContent;

    private InstructModel.DataBean.ResultListBean mBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_instruct_details);
        ButterKnife.bind(this);
        // The intent must carry the bean under the key "data", because every following line
        // dereferences it with no null check.
        mBean = getIntent().getParcelableExtra("data");
        mContent.setText(mBean.getContent());
        mAddress.setText("地点：" + mBean.getAddress());
        mTime.setText(TimeUtils.getStrTime(mBean.getSendTime()));
    }

    @OnClick(R.id.activity_instruct_details_return_iv)
    public void onViewClicked() {
        finish();
    }
}
