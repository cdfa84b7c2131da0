/*
 * Shows one person's record as read-only text. The record arrives in the launching Intent under
 * "data". onCreate binds the sixteen text views, reads the record and calls initView, which copies
 * each field into its view and then hides rows whose shown value says they don't apply. Only the
 * back button is interactive, and it closes the screen.
 */
package com.alvoto.goodlifecommunity.health;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.base.BaseActivity;
import com.alvoto.goodlifecommunity.model.ElderOrderModel;

public class BasicsReportActivity extends BaseActivity {
    @BindView(R.id.activity_basics_report_1)
    TextView familyHistoryOne;
    @BindView(R.id.activity_basics_report_2)
    TextView familyTies;
    @BindView(R.id.activity_basics_report_3)
    TextView familyHistoryTwo;
    @BindView(R.id.activity_basics_report_4)
    TextView constitutionalType;
    @BindView(R.id.activity_basics_report_5)
    TextView drink;
    @BindView(R.id.activity_basics_report_6)
    TextView littleTranquillization;
    @BindView(R.id.activity_basics_report_7)
    TextView hypertensionFlag;
    @BindView(R.id.activity_basics_report_8)
    TextView hypertensionPartOne;
    @BindView(R.id.activity_basics_report_9)
    TextView hypertensionPartTwo;
    @BindView(R.id.activity_basics_report_10)
    TextView fetalMacrosomiaHistory;
    @BindView(R.id.activity_basics_report_11)
    TextView sex;
    @BindView(R.id.activity_basics_report_12)
    TextView weight;
    @BindView(R.id.activity_basics_report_13)
    TextView healthRisk;
    @BindView(R.id.activity_basics_report_14)
    TextView healthRiskContent;
    @BindView(R.id.activity_basics_report_15)
    TextView riskPopulation;
    @BindView(R.id.activity_basics_report_16)
    TextView riskPopulationType;

    /**
     * Record to display. It must be non-null by the time initView runs, since every line there
     * dereferences it.
     */
    private ElderOrderModel.DataBean.TjUserListBean info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modifyStatusBar(true);
        setContentView(R.layout.activity_basics_report);
        // Binding must come before initView, or the @BindView fields are still null when text is
        // set.
        ButterKnife.bind(this);
        // "data" is the key HealthDetailsActivity uses when it starts this screen.
        info = getIntent().getParcelableExtra("data");
        initView();
    }

    private void initView() {
        familyHistoryOne.setText(info.getFamilyHistoryOne());
        familyTies.setText(info.getFamilyTies());
        familyHistoryTwo.setText(info.getFamilyHistoryTwe());
        constitutionalType.setText(info.getConstitutionalType());
        drink.setText(info.getDrink());
        littleTranquillization.setText(info.getLittleTranquillization());
        // The flag is "否" when the hypertension value is null or at most one character long, and
        // "是" otherwise. So a one-character value such as "1" shows "否", and its detail parts stay
        // hidden.
        hypertensionFlag.setText(info.getHypertension() == null || info.getHypertension().length() <= 1 ? "否" : "是");
        // Splits the value by position: indices 0–2 go to part one, index 3 is dropped, and index
        // 4 to the end goes to part two. For an 8-character value, part two gets indices 4–7. A
        // shorter value goes whole to part one, and part two stays empty.
        if (info.getHypertension() != null && info.getHypertension().length() > 1){
            hypertensionPartOne.setText(info.getHypertension().substring(0,Math.min(3, info.getHypertension().length())));
            hypertensionPartTwo.setText(info.getHypertension().substring(Math.min(4, info.getHypertension().length())));
        }
        fetalMacrosomiaHistory.setText(info.getFetalMacrosomiaHistory());
        sex.setText(info.getSex());
        weight.setText(info.getWeight());
        healthRisk.setText(info.getHealthRisk());
        healthRiskContent.setText(info.getHealthRiskContent());
        riskPopulation.setText(info.getRiskPopulation());
        riskPopulationType.setText(info.getRiskPopulationType());

        // These checks read the views' text back, so they must stay after the setText calls above.
        // Each one only hides a view, and nothing here makes one visible again.
        if (healthRisk.getText().toString().equals("否")){
            healthRiskContent.setVisibility(View.GONE);
        }
        // This matches the flag set above, so the two detail parts are hidden exactly when the
        // hypertension value is null or at most one character long.
        if (hypertensionFlag.getText().toString().equals("否")){
            hypertensionPartOne.setVisibility(View.GONE);
            hypertensionPartTwo.setVisibility(View.GONE);
        }
        // healthRiskContent is hidden if either healthRisk reads "否" or riskPopulation reads
        // "健康人群". Both checks only ever hide it.
        if (riskPopulation.getText().toString().equals("健康人群")){
            healthRiskContent.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.activity_basics_report_return_iv)
    public void onViewClicked() {
        finish();
    }
}
