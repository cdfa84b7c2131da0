/*
 * Connects BasicsReportActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by resource id and stores it straight into the activity's
 * package-visible fields, then attaches a listener to the back button that calls onViewClicked.
 * unbind reverses this by nulling every field and detaching the listener, and it may run only once
 * per binding.
 */
package com.alvoto.goodlifecommunity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class BasicsReportActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    private BasicsReportActivity target;
    /**
     * Kept only so unbind can remove its click listener.
     */
    private View returnView;
    @UiThread
    public BasicsReportActivity_ViewBinding(BasicsReportActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BasicsReportActivity_ViewBinding(BasicsReportActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent under source or the view found is not a TextView.
        // The quoted field name goes into that error message.
        target.familyHistoryOne = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_1, "field 'familyHistoryOne'", TextView.class);
        target.familyTies = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_2, "field 'familyTies'", TextView.class);
        target.familyHistoryTwo = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_3, "field 'familyHistoryTwo'", TextView.class);
        target.constitutionalType = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_4, "field 'constitutionalType'", TextView.class);
        target.drink = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_5, "field 'drink'", TextView.class);
        target.littleTranquillization = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_6, "field 'littleTranquillization'", TextView.class);
        target.hypertensionFlag = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_7, "field 'hypertensionFlag'", TextView.class);
        target.hypertensionPartOne = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_8, "field 'hypertensionPartOne'", TextView.class);
        target.hypertensionPartTwo = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_9, "field 'hypertensionPartTwo'", TextView.class);
        target.fetalMacrosomiaHistory = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_10, "field 'fetalMacrosomiaHistory'", TextView.class);
        target.sex = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_11, "field 'sex'", TextView.class);
        target.weight = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_12, "field 'weight'", TextView.class);
        target.healthRisk = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_13, "field 'healthRisk'", TextView.class);
        target.healthRiskContent = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_14, "field 'healthRiskContent'", TextView.class);
        target.riskPopulation = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_15, "field 'riskPopulation'", TextView.class);
        target.riskPopulationType = Utils.findRequiredViewAsType(source,
                R.id.activity_basics_report_16, "field 'riskPopulationType'", TextView.class);
        View view;
        // The back button is looked up as a plain View because it is needed only for its click
        // listener.
        view = Utils.findRequiredView(source,
                R.id.activity_basics_report_return_iv, "method 'onViewClicked'");
        this.returnView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a fast double
        // tap calls finish once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below still has
        // it.
        BasicsReportActivity target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the field first makes any later unbind call throw instead of touching the
        // activity again.
        this.target = null;

        target.familyHistoryOne = null;
        target.familyTies = null;
        target.familyHistoryTwo = null;
        target.constitutionalType = null;
        target.drink = null;
        target.littleTranquillization = null;
        target.hypertensionFlag = null;
        target.hypertensionPartOne = null;
        target.hypertensionPartTwo = null;
        target.fetalMacrosomiaHistory = null;
        target.sex = null;
        target.weight = null;
        target.healthRisk = null;
        target.healthRiskContent = null;
        target.riskPopulation = null;
        target.riskPopulationType = null;

        // Detaching the listener stops the anonymous listener, which refers to the target, from
        // staying reachable through the button.
        this.returnView.setOnClickListener(null);
        this.returnView = null;
    }
}
