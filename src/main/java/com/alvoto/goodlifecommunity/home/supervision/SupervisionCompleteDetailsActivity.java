/*
 * Shows a finished order read-only. onCreate takes the order passed as the "data" extra, and
 * initView writes its details, the four step timestamps and a good- or bad-review icon. initView
 * then calls initData, which requests the stored evaluation for that order and community and, on
 * success, fills the star bar and comment text. The views must be bound before initView runs,
 * since every step writes to them; the back icon only closes the screen.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import android.os.Bundle;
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
import com.alvoto.goodlifecommunity.model.EvaluationModel;
import com.alvoto.goodlifecommunity.model.OrderModel;
import com.alvoto.goodlifecommunity.utils.TimeUtils;
import com.alvoto.goodlifecommunity.widget.StarBar;

/**
 * 已完成服务订单的监督详情页面
 */

public class SupervisionCompleteDetailsActivity extends BaseActivity {

    @BindView(R.id.activity_supervision_complete_details_name)
    TextView mName;
    @BindView(R.id.activity_supervision_complete_details_number)
    TextView mNumber;
    @BindView(R.id.activity_supervision_complete_details_people)
    TextView mPeople;
    @BindView(R.id.activity_supervision_complete_details_address)
    TextView mAddress;
    @BindView(R.id.activity_supervision_complete_details_step_3_time)
    TextView mStep3Time;
    @BindView(R.id.activity_supervision_complete_details_step_4_time)
    TextView mStep4Time;
    @BindView(R.id.activity_supervision_complete_details_step_4_pingjia)
    ImageView mStep4Pingjia;
    @BindView(R.id.activity_supervision_complete_details_star)
    StarBar mStar;
    @BindView(R.id.activity_supervision_complete_details_text)
    TextView mText;
    @BindView(R.id.activity_supervision_complete_details_step_1_time)
    TextView mStep1Time;
    @BindView(R.id.activity_supervision_complete_details_step_2_time)
    TextView mStep2Time;

    /**
     * Set once in onCreate from the intent, then read by initView and by the request in initData.
     */
    private OrderModel.DataBean.ResultListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_supervision_complete_details);
        ButterKnife.bind(this);
        // Reading the extra must come after binding and before initView, which reads it for every
        // field.
        mBean = getIntent().getParcelableExtra("data");
        initView();
    }

    private void initView() {
        mName.setText(mBean.getDetail());
        mPeople.setText("下单人：" + mBean.getUserName());
        mNumber.setText("订单号：" + mBean.getOrderNo());
        mAddress.setText("地址：" + mBean.getReceiverAddress());
        // Each step time is formatted by TimeUtils.getStrTime from the bean's stored value, in the
        // order created, arrived, completed and evaluated.
        mStep1Time.setText(TimeUtils.getStrTime(mBean.getCreateTime()));
        mStep2Time.setText(TimeUtils.getStrTime(mBean.getServiceArrivalTime()));
        mStep3Time.setText(TimeUtils.getStrTime(mBean.getServiceCompletionTime()));
        mStep4Time.setText(TimeUtils.getStrTime(mBean.getUserEvaluationTime()));
        // Only an evaluation equal to "1" gets the good-review icon; null or any other value shows
        // the bad one.
        if (mBean.getEvaluation() != null && mBean.getEvaluation().equals("1")) {
            mStep4Pingjia.setImageResource(R.mipmap.haoping);
        } else {
            mStep4Pingjia.setImageResource(R.mipmap.chaping);
        }
        initData();
    }

    /**
     * The response arrives through the listener. A failed check, unparsed JSON or missing data
     * just returns, which leaves the star bar and comment text as they were.
     */
    private void initData(){
        new HttpRequest().getEvaluate(mBean.getId(), CommunityApplication.getGlobalUserInfo().getCommunityId(),
                new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String resultStr) {
                        if (!GsonUtils.getInstance().checkResponseNoNotify(resultStr)){
                            return;
                        }
                        EvaluationModel model = GsonUtils.getInstance().classFromJson(resultStr,EvaluationModel.class);
                        if (model == null || model.getData() == null){
                            return;
                        }
                        // The evaluation value from the server sets the star mark directly, with
                        // no scaling.
                        mStar.setStarMark(model.getData().getEvaluation());
                        mText.setText(model.getData().getEvaluationContent());
                    }

                    // A network failure also leaves the star bar and text unchanged, and is reported.
                    @Override
                    public void onFailure(String errMsg) {
                        Toast.makeText(SupervisionCompleteDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.activity_supervision_complete_details_return_iv)
    public void onViewClicked() {
        finish();
    }
}
