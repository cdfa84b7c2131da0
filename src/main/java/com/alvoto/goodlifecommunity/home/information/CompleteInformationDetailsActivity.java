/*
 * Shows one elder's record, received as a parcelable under "data", and lets the user edit its
 * fields. Every edit writes into mBean and its label, then modifyInfo sends the whole bean to the
 * server. Nine single-choice fields share one path, showChoose(i), which pairs a label with its
 * option list through the parallel arrays mTextViews and mStrings. Hobbies use a multi-select
 * sheet, the landline number uses a text dialog, and the emergency contact comes back as a result
 * from another screen. After a successful save, initView redraws every label from mBean.
 */
package com.alvoto.goodlifecommunity.home.information;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.http.GsonUtils;
import com.alvoto.goodlifecommunity.http.HttpRequest;
import com.alvoto.goodlifecommunity.http.OkGoHttp;
import com.alvoto.goodlifecommunity.model.ElderModel;
import com.alvoto.goodlifecommunity.utils.AlertUtils;
import com.alvoto.goodlifecommunity.utils.StringUtils;
import com.alvoto.goodlifecommunity.widget.ActionSheet;
import com.alvoto.goodlifecommunity.widget.CheckBoxSheet;
import com.alvoto.goodlifecommunity.widget.RoundImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 完善信息详情
 */

public class CompleteInformationDetailsActivity extends BaseActivity {
    @BindView(R.id.activity_complete_information_details_iv)
    RoundImageView mIv;
    @BindView(R.id.activity_complete_information_details_name)
    TextView mName;
    @BindView(R.id.activity_complete_information_details_sex)
    TextView mSex;
    @BindView(R.id.activity_complete_information_details_birthday)
    TextView mBirthday;
    @BindView(R.id.activity_complete_information_details_age)
    TextView mAge;
    @BindView(R.id.activity_complete_information_details_phone)
    TextView mPhone;
    @BindView(R.id.activity_complete_information_details_id)
    TextView mId;
    @BindView(R.id.activity_complete_information_details_address)
    TextView mAddress;
    @BindView(R.id.activity_complete_information_details_telephone)
    TextView mTelephone;
    @BindView(R.id.activity_complete_information_details_house)
    TextView mHouse;
    @BindView(R.id.activity_complete_information_details_marriage)
    TextView mMarriage;
    @BindView(R.id.activity_complete_information_details_health)
    TextView mHealth;
    @BindView(R.id.activity_complete_information_details_illness)
    TextView mIllness;
    @BindView(R.id.activity_complete_information_details_walk)
    TextView mWalk;
    @BindView(R.id.activity_complete_information_details_homemaking)
    TextView mHomemaking;
    @BindView(R.id.activity_complete_information_details_knowledge)
    TextView mKnowledge;
    @BindView(R.id.activity_complete_information_details_money)
    TextView mMoney;
    @BindView(R.id.activity_complete_information_details_census_register)
    TextView mCensusRegister;
    @BindView(R.id.activity_complete_information_details_people)
    TextView mPeople;
    @BindView(R.id.activity_complete_information_details_hobby)
    TextView mHobby;
    @BindView(R.id.activity_complete_information_details_parent)
    LinearLayout mParent;
    /**
     * The single record every editor writes into, every save sends, and initView reads.
     */
    private ElderModel.DataBean.ResultListBean mBean;
    /**
     * Option lists for the single-choice sheets. The chosen string itself, not its index, goes
     * into the bean and the label.
     */
    private String[] house = new String[]{"独居",
            "伴偶",
            "两代同堂",
            "三代同堂"};
    private String[] marriage = new String[]{"已婚",
            "已婚丧偶",
            "再婚"};
    private String[] health = new String[]{"基本健康",
            "慢性病",
            "出行障碍"};
    private String[] illness = new String[]{"无",
            "高血压",
            "关节炎",
            "慢性支气管炎",
            "慢性胃炎",
            "冠心病",
            "糖尿病"};
    private String[] walk = new String[]{"无障碍",
            "轻微障碍",
            "出行困难"};
    private String[] homemaking = new String[]{"全天性",
            "时段性",
            "无家政"};
    private String[] knowledge = new String[]{"本科或以上",
            "大专",
            "高中",
            "高中以下"};
    private String[] money = new String[]{"退休金",
            "养老保险",
            "子女提供生活费"};
    private String[] censusRegister = new String[]{"本省",
            "外省"};
    /**
     * Not part of mStrings. showHobbyChoose offers these items in a multi-select sheet.
     */
    private String[] hobby = new String[]{"戏曲",
            "舞曲",
            "摄影",
            "下棋",
            "太极",
            "园艺",
            "旅游",
            "宠物",
            "书法绘画"};
    /**
     * Parallel to mStrings: index n names both the label and its option list. Index 3, for
     * example, is mIllness with illness. The order must match the indices in onViewClicked and the
     * setter switch in showChoose.
     */
    private TextView[] mTextViews;
    private String[][] mStrings;
    /**
     * Rebuilt by each showModifyDialog call and kept as a field so modifyInfo can close it after a
     * successful save.
     */
    private AlertDialog mAlertDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_complete_information_details);
        ButterKnife.bind(this);
        // Built after ButterKnife.bind because the view fields are null until then, and the array
        // would capture the nulls.
        mTextViews = new TextView[]{mHouse, mMarriage, mHealth, mIllness, mWalk, mHomemaking, mKnowledge, mMoney, mCensusRegister};
        mStrings = new String[][]{house, marriage, health, illness, walk, homemaking, knowledge, money, censusRegister};
        // initView dereferences mBean with no null check, so this screen must be started with a
        // "data" extra.
        mBean = getIntent().getParcelableExtra("data");
        initView();
    }

    private void initView() {
        // Loads the head image center-cropped, and falls back to default_icon when the load fails.
        Glide.with(this).load(mBean.getHeadImg()).crossFade().centerCrop().error(R.mipmap.default_icon).into(mIv);
        mName.setText(mBean.getName());
        mBirthday.setText(mBean.getBirthday());
        mSex.setText(mBean.getSex());
        mAge.setText(mBean.getAge() + "岁");
        mPhone.setText("手机号：" + mBean.getPhone());
        // A null ID number shows just the prefix instead of appending "null".
        mId.setText("身份证号：" + (mBean.getIdCard() == null ? "" : mBean.getIdCard()));
        mAddress.setText("老人地址：" + mBean.getAddress());
        mTelephone.setText(mBean.getTel());
        mHouse.setText(mBean.getLiveCondition());
        mMarriage.setText(mBean.getMaritalStatus());
        mHealth.setText(mBean.getHealthCondition());
        mIllness.setText(mBean.getChronicDisease());
        mWalk.setText(mBean.getTripHinder());
        mHomemaking.setText(mBean.getHousewiferyType());
        mKnowledge.setText(mBean.getEducation());
        mMoney.setText(mBean.getIncome());
        mCensusRegister.setText(mBean.getHometownType());
        mPeople.setText(mBean.getEmergencyContactName());
        mHobby.setText(mBean.getHobby());
    }

    @OnClick({R.id.activity_complete_information_details_house_layout,
            R.id.activity_complete_information_details_marriage_layout,
            R.id.activity_complete_information_details_health_layout,
            R.id.activity_complete_information_details_illness_layout,
            R.id.activity_complete_information_details_walk_layout,
            R.id.activity_complete_information_details_homemaking_layout,
            R.id.activity_complete_information_details_knowledge_layout,
            R.id.activity_complete_information_details_money_layout,
            R.id.activity_complete_information_details_census_register_layout,
            R.id.activity_complete_information_details_people_layout,
            R.id.activity_complete_information_details_telephone_layout,
            R.id.activity_complete_information_details_return_iv,
            R.id.activity_complete_information_details_hobby_layout})
    public void onViewClicked(View view) {
        // The first nine cases pass indices 0–8 into the parallel arrays. The other cases each
        // open their own editor or close the screen.
        switch (view.getId()) {
            case R.id.activity_complete_information_details_house_layout:
                showChoose(0);
                break;
            case R.id.activity_complete_information_details_marriage_layout:
                showChoose(1);
                break;
            case R.id.activity_complete_information_details_health_layout:
                showChoose(2);
                break;
            case R.id.activity_complete_information_details_illness_layout:
                showChoose(3);
                break;
            case R.id.activity_complete_information_details_walk_layout:
                showChoose(4);
                break;
            case R.id.activity_complete_information_details_homemaking_layout:
                showChoose(5);
                break;
            case R.id.activity_complete_information_details_knowledge_layout:
                showChoose(6);
                break;
            case R.id.activity_complete_information_details_money_layout:
                showChoose(7);
                break;
            case R.id.activity_complete_information_details_census_register_layout:
                showChoose(8);
                break;
            case R.id.activity_complete_information_details_people_layout:
                Intent intent = new Intent(this, CompleteInformationSonActivity.class);
                // Passes the elder's id under "id". The picked contact returns through
                // onActivityResult, and request code 100 is not checked there.
                intent.putExtra("id", mBean.getId());
                startActivityForResult(intent, 100);
                break;
            case R.id.activity_complete_information_details_telephone_layout:
                showModifyDialog();
                break;
            case R.id.activity_complete_information_details_hobby_layout:
                showHobbyChoose();
                break;
            case R.id.activity_complete_information_details_return_iv:
                finish();
                break;
        }
    }

    private void showChoose(final int textPosition) {
        // Applied before the sheet is built so that it takes this style.
        setTheme(R.style.ActionSheetStyleIOS7);
        ActionSheet menuView = new ActionSheet(this);
        menuView.setCancelButtonTitle("取消");
        menuView.addItems(mStrings[textPosition]);//String数组
        menuView.setItemClickListener(new ActionSheet.MenuItemClickListener() {
            @Override
            public void onItemClick(int itemPosition) {
                // Example: textPosition 1 and itemPosition 2 put "再婚" on mMarriage, and case 1
                // below passes "再婚" to setMaritalStatus.
                mTextViews[textPosition].setText(mStrings[textPosition][itemPosition]);
                // The parallel arrays only cover the labels, so this switch picks the bean setter
                // for each index. A new field needs entries in both places.
                switch (textPosition) {
                    case 0:
                        mBean.setLiveCondition(mStrings[textPosition][itemPosition]);
                        break;
                    case 1:
                        mBean.setMaritalStatus(mStrings[textPosition][itemPosition]);
                        break;
                    case 2:
                        mBean.setHealthCondition(mStrings[textPosition][itemPosition]);
                        break;
                    case 3:
                        mBean.setChronicDisease(mStrings[textPosition][itemPosition]);
                        break;
                    case 4:
                        mBean.setTripHinder(mStrings[textPosition][itemPosition]);
                        break;
                    case 5:
                        mBean.setHousewiferyType(mStrings[textPosition][itemPosition]);
                        break;
                    case 6:
                        mBean.setEducation(mStrings[textPosition][itemPosition]);
                        break;
                    case 7:
                        mBean.setIncome(mStrings[textPosition][itemPosition]);
                        break;
                    case 8:
                        mBean.setHometownType(mStrings[textPosition][itemPosition]);
                        break;
                }
                // Each pick is saved at once. The label and mBean have already changed before the
                // server answers.
                modifyInfo();
            }
        });
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    private void showHobbyChoose() {
        setTheme(R.style.ActionSheetStyleIOS7);
        // The current hobby text is split by StringUtils.convertStrToArray2 into the items to
        // pre-check, and empty text gives no pre-checked items.
        List<String> list = mHobby.getText().toString() == null || mHobby.getText().toString().isEmpty() ? new ArrayList<String>() : Arrays.asList(StringUtils.convertStrToArray2(mHobby.getText().toString()));
        CheckBoxSheet menuView = new CheckBoxSheet(this, list);
        menuView.setSureButtonTitle("确认");
        menuView.setCancelButtonTitle("取消");
        menuView.addItems(hobby);//String数组
        menuView.setItemClickListener(new CheckBoxSheet.MenuItemClickListener() {
            @Override
            public void onSureClick(String s) {
                mHobby.setText(s);
                mBean.setHobby(s);
                modifyInfo();
            }
        });
        menuView.setCancelableOnTouchMenuOutside(true);
        menuView.showMenu();
    }

    private void showModifyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Reuses the name-editing dialog layout and only changes its title.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_modify_name, null);
        builder.setView(view);
        mAlertDialog = builder.create();
        TextView textView = view.findViewById(R.id.dialog_modify_title);
        textView.setText("修改固定电话");
        final EditText et = view.findViewById(R.id.dialog_modify_et);
        et.setSingleLine(true);
        // Restricts input to digits in a single line.
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        view.findViewById(R.id.dialog_modify_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAlertDialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_modify_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input keeps the dialog open and shows a toast. Otherwise the label and
                // bean are updated and a save starts, and the dialog stays open until that save
                // succeeds.
                if (!et.getText().toString().isEmpty()) {
                    mTelephone.setText(et.getText().toString());
                    mBean.setTel(et.getText().toString());
                    modifyInfo();
                } else Toast.makeText(CompleteInformationDetailsActivity.this, "请输入", Toast.LENGTH_SHORT).show();

            }
        });
        mAlertDialog.show();
    }

    /**
     * Shows progress and saves mBean. Only a response that passes checkResponse closes the
     * phone dialog and redraws the screen; a failed request closes the progress dialog only.
     */
    private void modifyInfo() {
        AlertUtils.showProgressDialog(this);
        new HttpRequest().modifyElderInfo(mBean, new OkGoHttp.OnNetResultListener() {
            @Override
            public void onSuccessful(String resultStr) {
                if (GsonUtils.getInstance().checkResponse(resultStr)) {
                    AlertUtils.dismissDialog();
                    if (mAlertDialog != null && mAlertDialog.isShowing())
                        mAlertDialog.dismiss();
                    // Redraws every field from mBean, including the edited one, and reloads the
                    // head image.
                    initView();
                }
            }

            @Override
            public void onFailure(String errMsg) {
                AlertUtils.dismissDialog();
                Toast.makeText(CompleteInformationDetailsActivity.this, "网络连接失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The label and mBean take the picked contact, so later saves send it.
        super.onActivityResult(requestCode, resultCode, data);
        // no result data when the contact screen is left without choosing
        if (data != null && data.getStringExtra("name") != null && !data.getStringExtra("name").isEmpty()) {
            mPeople.setText(data.getStringExtra("name"));
            // The contact's id and name both go into mBean, but only the name is shown.
            mBean.setEmergencyContactId(data.getStringExtra("id"));
            mBean.setEmergencyContactName(data.getStringExtra("name"));
        }
    }
}
