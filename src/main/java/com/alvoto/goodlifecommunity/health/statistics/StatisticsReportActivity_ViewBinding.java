/*
 * Connects a StatisticsReportActivity to its layout. The constructor looks up the list, the line
 * chart and two title views by id and stores them in the activity's fields. It then attaches a
 * debounced click listener to each of seven views, and each listener calls the activity's
 * onViewClicked with the clicked view. Each clickable view is also kept in its own field so that
 * unbind can detach its listener later. Construction must happen after the activity's content view
 * is set, and unbind may be called only once per binding.
 */
package com.alvoto.goodlifecommunity.health.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Binds StatisticsReportActivity's views and clicks; unbind clears them.
 */
public class StatisticsReportActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private StatisticsReportActivity target;

  private View viewReturn;

  private View viewBmi;

  private View viewTiwen;

  private View viewXuetang;

  private View viewXinlv;

  private View viewXueyang;

  private View viewXueya;

  /**
   * Uses the whole window's decor view as the search root, so the activity's content must already
   * be set or the required lookups fail.
   */
  @UiThread
  public StatisticsReportActivity_ViewBinding(StatisticsReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsReportActivity_ViewBinding(final StatisticsReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has a
    // different type; the quoted string names the field in that message.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_store_statistics_report_list_view, "field 'mListView'", ListView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", LineChartView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.activity_store_statistics_report_title, "field 'mTitle'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, R.id.activity_store_statistics_report_title_2, "field 'mTitle2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_statistics_report_return_iv, "method 'onViewClicked'");
    viewReturn = view;
    // Debounced listener: after one click it ignores further clicks until its posted re-enable
    // runs, so a quick double tap reaches onViewClicked once. Because seven sources share that
    // method, the activity must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_store_statistics_report_list_BMI, "method 'onViewClicked'");
    viewBmi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_store_statistics_report_list_tiwen, "method 'onViewClicked'");
    viewTiwen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_store_statistics_report_list_xuetang, "method 'onViewClicked'");
    viewXuetang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_store_statistics_report_list_xinlv, "method 'onViewClicked'");
    viewXinlv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_store_statistics_report_list_xueyang, "method 'onViewClicked'");
    viewXueyang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_store_statistics_report_list_xueya, "method 'onViewClicked'");
    viewXueya = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor by nulling the activity's view fields and removing every listener.
   * Each anonymous listener captures target, so without this the views would keep the activity
   * reachable.
   */
  @Override
  @CallSuper
  public void unbind() {
    StatisticsReportActivity target = this.target;
    // A second call finds target already null and fails here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mChart = null;
    target.mTitle = null;
    target.mTitle2 = null;

    viewReturn.setOnClickListener(null);
    viewReturn = null;
    viewBmi.setOnClickListener(null);
    viewBmi = null;
    viewTiwen.setOnClickListener(null);
    viewTiwen = null;
    viewXuetang.setOnClickListener(null);
    viewXuetang = null;
    viewXinlv.setOnClickListener(null);
    viewXinlv = null;
    viewXueyang.setOnClickListener(null);
    viewXueyang = null;
    viewXueya.setOnClickListener(null);
    viewXueya = null;
  }
}
