/*
 * Generated ButterKnife binding that connects SupervisionActivity's annotated fields and handlers
 * to views found under a root view. Each view with a handler is kept in its own field so unbind
 * can detach its listener, and the "all" view serves both as the mBtn field and as a click source.
 * Taps go through DebouncingOnClickListener, and list item clicks are forwarded with their
 * position and id. unbind nulls the fields and listeners and can run only once.
 */
package com.alvoto.goodlifecommunity.home.supervision;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.alvoto.goodlifecommunity.R;

public class SupervisionActivity_ViewBinding implements Unbinder {
  private SupervisionActivity target;

  private View mListViewView;

  private View mAllView;

  private View mReturnView;

  private View mWaitingView;

  @UiThread
  public SupervisionActivity_ViewBinding(SupervisionActivity target) {
    // With no root given, the activity window's decor view is searched, so setContentView must
    // already have inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupervisionActivity_ViewBinding(final SupervisionActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_supervision_list_view, "field 'mListView' and method 'onItemClick'");
    // castView fails with an error naming the field when the found view is not a ListView.
    target.mListView = Utils.castView(view, R.id.activity_supervision_list_view, "field 'mListView'", ListView.class);
    mListViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_supervision_all, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.activity_supervision_all, "field 'mBtn'", RadioButton.class);
    mAllView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled on the main thread, so a quick double tap triggers a single filter reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.activity_supervision_refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.activity_sos_no_data, "field 'mNoData'", ImageView.class);
    // The return and waiting views are looked up only for their click handlers; the activity has
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.activity_supervision_return_iv, "method 'onViewClicked'");
    mReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_supervision_waiting, "method 'onViewClicked'");
    mWaitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SupervisionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mBtn = null;
    target.mRefreshView = null;
    target.mNoData = null;

    ((AdapterView<?>) mListViewView).setOnItemClickListener(null);
    mListViewView = null;
    mAllView.setOnClickListener(null);
    mAllView = null;
    mReturnView.setOnClickListener(null);
    mReturnView = null;
    mWaitingView.setOnClickListener(null);
    mWaitingView = null;
  }
}
