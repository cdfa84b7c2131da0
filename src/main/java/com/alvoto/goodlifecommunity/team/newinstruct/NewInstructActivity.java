/*
 * Collects a new instruct (a date and time, an address and a content text) and posts it for the id
 * received in the launching intent. The date row opens a date-time picker whose choice is written
 * into the day view as text. The send button checks the three inputs in turn and calls send only
 * when all are filled. send shows a progress dialog and passes five values with a result listener
 * to HttpRequest.sendInstruct: the global user's id, the intent id, both texts and the picked time
 * with seconds added.
 */
package com.alvoto.goodlifecommunity.team.newinstruct;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import com.alvoto.goodlifecommunity.utils.AlertUtils;
import com.alvoto.goodlifecommunity.utils.TimePickerUtils;
import com.alvoto.goodlifecommunity.widget.DateTimePicker;

public class NewInstructActivity extends BaseActivity {
    @BindView(R.id.activity_new_instruct_time)
    EditText mAddress;
    @BindView(R.id.activity_new_instruct_day)
    TextView mDay;
    @BindView(R.id.activity_new_instruct_remark)
    EditText mRemark;

    /**
     * Read once in onCreate from the "id" extra and forwarded unchanged as the second argument of
     * sendInstruct.
     */
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_new_instruct);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.activity_new_instruct_day_layout, R.id.activity_new_instruct_return_iv, R.id.activity_new_instruct_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_new_instruct_day_layout:
                TimePickerUtils.onYearMonthDayTimePicker(this, new DateTimePicker.OnYearMonthDayTimePickListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                        // Writes the parts as year-month-day hour:minute, exactly as the picker
                        // returns them. send later appends ":00" so the posted time carries
                        // seconds.
                        mDay.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                    }
                });
                break;
            // The return icon closes the screen without sending anything.
            case R.id.activity_new_instruct_return_iv:
                finish();
                break;
            case R.id.activity_new_instruct_send:
                // The day view counts as unpicked while its text still equals 选择日期, so this check
                // relies on that exact string being the view's starting text.
                if (mDay.getText().toString().equals("选择日期")) {
                    Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Each failed check shows one toast and breaks out of the switch, so only the
                // first missing input is reported per tap.
                if (mAddress.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
                    break;
                }
                if (mRemark.getText().toString().isEmpty()) {
                    Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                    break;
                }
                send();
                break;
        }
    }

    private void send() {
        // The dialog is dismissed and the screen closed inside onSuccessful, once checkResponse
        // accepts the result; a failed request only dismisses the dialog, with a message.
        AlertUtils.showProgressDialog(this);
        new HttpRequest().sendInstruct(CommunityApplication.getGlobalUserInfo().getId(), mId,
                mAddress.getText().toString(), mRemark.getText().toString(),
                mDay.getText().toString() + ":00", new OkGoHttp.OnNetResultListener() {
                    @Override
                    public void onSuccessful(String result) {
                        if (GsonUtils.getInstance().checkResponse(result)) {
                            AlertUtils.dismissDialog();
                            Toast.makeText(NewInstructActivity.this, "发送完成", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        AlertUtils.dismissDialog();
                        Toast.makeText(NewInstructActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
