/*
 * Shows an order's progress as four steps and lets some users rate it. onCreate reads the order
 * from the "data" extra, zeroes the star bar and calls initView. initView hides the rating
 * controls when the global user's type is "3" and writes the order details. Based on the order
 * state, it marks later steps as waiting, fills only the timestamps already reached and tints the
 * lines ahead. Tapping send posts the star mark and comment for that order and user, and a
 * successful response closes the screen.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.CommunityApplication;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.OrderModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;
import com.alvoto.goodlifecommunity.widget.StarBar;

/**
 * 服务订单监督详情，可对订单进行评价
 */

public class SupervisionDetailsActivity extends BaseActivity {

    @BindView(R.id.activity_supervision_details_name)
    TextView mName;
    @BindView(R.id.activity_supervision_details_number)
    TextView mNumber;
    @BindView(R.id.activity_supervision_details_people)
    TextView mPeople;
    @BindView(R.id.activity_supervision_details_address)
    TextView mAddress;
    @BindView(R.id.activity_supervision_details_step_1)
    ImageView mStep1;
    @BindView(R.id.activity_supervision_details_step_2)
    ImageView mStep2;
    @BindView(R.id.activity_supervision_details_step_2_text)
    TextView mStep2Text;
    @BindView(R.id.activity_supervision_details_step_3)
    ImageView mStep3;
    @BindView(R.id.activity_supervision_details_step_3_text)
    TextView mStep3Text;
    @BindView(R.id.activity_supervision_details_step_4)
    ImageView mStep4;
    @BindView(R.id.activity_supervision_details_text)
    EditText mText;
    @BindView(R.id.activity_supervision_details_step_1_time)
    TextView mStep1Time;
    @BindView(R.id.activity_supervision_details_step_2_time)
    TextView mStep2Time;
    @BindView(R.id.activity_supervision_details_step_3_time)
    TextView mStep3Time;
    @BindView(R.id.activity_supervision_details_step_4_time)
    TextView mStep4Time;
    @BindView(R.id.activity_supervision_details_star)
    StarBar mStar;
    @BindView(R.id.activity_supervision_details_send)
    TextView mSend;
    @BindView(R.id.activity_supervision_details_line_1)
    FrameLayout mLine1;
    @BindView(R.id.activity_supervision_details_line_2)
    FrameLayout mLine2;
    @BindView(R.id.activity_supervision_details_line_3)
    FrameLayout mLine3;
    @BindView(R.id.activity_supervision_details_line_4)
    FrameLayout mLine4;
    @BindView(R.id.activity_supervision_details_step_4_pingjia_tv)
    TextView mPingjiaTv;
    @BindView(R.id.activity_supervision_details_step_4_pingjia)
    ImageView mStep4Pingjia;

    private OrderModel.DataBean.ResultListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_supervision_details);
        ButterKnife.bind(this);
        mBean = getIntent().getParcelableExtra("data");
        // Starting at zero means a user who never touches the star bar sends a mark of 0.
        mStar.setStarMark(0.0f);
        initView();
    }

    private void initView() {
        // For user type "3", the send button, star bar, comment box, rating caption and mLine4 are
        // all hidden, so that user can only view progress.
        if (CommunityApplication.getGlobalUserInfo().getType().equals("3")) {
            mSend.setVisibility(View.GONE);
            mStar.setVisibility(View.GONE);
            mText.setVisibility(View.GONE);
            mPingjiaTv.setVisibility(View.GONE);
            mLine4.setVisibility(View.GONE);
        }
        mName.setText(mBean.getDetail());
        mPeople.setText("下单人：" + mBean.getUserName());
        mNumber.setText("订单号：" + mBean.getOrderNo());
        mAddress.setText("地址：" + mBean.getReceiverAddress());
        // Only states "1", "3" and "8" are handled; any other state leaves the layout's own icons,
        // lines and texts untouched. Each case sets timestamps for the steps reached and waiting
        // icons for the steps after. For example, state "3" fills the step 1 and 2 times, marks
        // steps 3 and 4 as waiting and colours mLine3.
        switch (mBean.getState()) {
            case "1":
                mStep1Time.setText(TimeUtils.getStrTime(mBean.getCreateTime()));
                mStep2.setImageResource(R.mipmap.supervision_wait);
                mStep3.setImageResource(R.mipmap.supervision_wait);
                mStep4.setImageResource(R.mipmap.supervision_wait);
                // mLine2 and mLine3 get the accent colour here, while state "3" colours only
                // mLine3 and state "8" colours neither.
                mLine2.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                mStep2Text.setText("等待服务人员到达");
                mStep3Text.setText("等待服务完成");
                mPingjiaTv.setText("等待用户评价");
                // In each handled state the review icon is hidden and the caption reads as waiting
                // for the user's evaluation.
                mStep4Pingjia.setVisibility(View.GONE);
                break;
            case "3":
                mStep1Time.setText(TimeUtils.getStrTime(mBean.getCreateTime()));
                mStep2Time.setText(TimeUtils.getStrTime(mBean.getServiceArrivalTime()));
                mStep3.setImageResource(R.mipmap.supervision_wait);
                mStep4.setImageResource(R.mipmap.supervision_wait);
                mLine3.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                mStep3Text.setText("等待服务完成");
                mPingjiaTv.setText("等待用户评价");
                mStep4Pingjia.setVisibility(View.GONE);
                break;
            case "8":
                mStep1Time.setText(TimeUtils.getStrTime(mBean.getCreateTime()));
                mStep2Time.setText(TimeUtils.getStrTime(mBean.getServiceArrivalTime()));
                mStep3Time.setText(TimeUtils.getStrTime(mBean.getServiceCompletionTime()));
                mStep4.setImageResource(R.mipmap.supervision_wait);
                mPingjiaTv.setText("等待用户评价");
                mStep4Pingjia.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.activity_supervision_details_return_iv, R.id.activity_supervision_details_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_supervision_details_return_iv:
                finish();
                break;
            case R.id.activity_supervision_details_send:
                // Only an empty comment is refused; a comment of spaces passes, and the star mark
                // may still be 0.
                if (mText.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入评价", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The star mark is truncated to int before sending, so a mark of 3.5 goes out as
                // 3. The order id and the global user's id identify the rating.
                new HttpRequest().addEvaluate(mBean.getId(), CommunityApplication.getGlobalUserInfo().getId(),
                        (int) mStar.getStarMark(), mText.getText().toString(), new OkGoHttp.OnNetResultListener() {
                            @Override
                            public void onSuccessful(String resultStr) {
                                // On a rejected response the method returns and the screen stays
                                // open, so the user can retry. Only success shows the sent toast
                                // and finishes.
                                if (!GsonUtils.getInstance().checkResponse(resultStr)) {
                                    return;
                                }
                                Toast.makeText(SupervisionDetailsActivity.this, "已发送", Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onFailure(String errMsg) {
                                // A network failure keeps the comment and stars in place, so send
                                // can be pressed again.
                                Toast.makeText(SupervisionDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
        }
    }
}
