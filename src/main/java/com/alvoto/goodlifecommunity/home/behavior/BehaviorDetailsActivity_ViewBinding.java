/*
 * Binds a BehaviorDetailsActivity to its layout. A refresh view, a text view, a ClearEditText
 * search box, a list and a no-data image go into the activity's fields. Four views get debounced
 * listeners that pass the clicked view to onViewClicked, and these views are kept in private
 * fields so that unbind can detach their listeners. When the window's decor view is the source,
 * binding must follow setContentView, and unbind can run only once.
 */
package com.alvoto.goodlifecommunity.home.behavior;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.alvoto.goodlifecommunity.widget.ClearEditText;
import com.alvoto.goodlifecommunity.R;

/**
 * Binds BehaviorDetailsActivity's views and routes their clicks; unbind clears them.
 */
public class BehaviorDetailsActivity_ViewBinding implements Unbinder {
  private BehaviorDetailsActivity target;

  private View mReturnIvView;

  private View mSearchView;

  private View mElderView;

  private View mThingsView;

  @UiThread
  public BehaviorDetailsActivity_ViewBinding(BehaviorDetailsActivity target) {
    // The decor view is searched, so every id below must be somewhere in the activity's inflated
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehaviorDetailsActivity_ViewBinding(final BehaviorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if its id is absent or the view is not of the
    // requested type; this applies to the no-data image id as well, so it must exist in this
    // activity's layout.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.activity_behavior_details_refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mThingTv = Utils.findRequiredViewAsType(source, R.id.activity_behavior_details_thing_tv, "field 'mThingTv'", TextView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.activity_behavior_details_search_et, "field 'mSearchEt'", ClearEditText.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_behavior_details_list_view, "field 'mListView'", ListView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.activity_sos_no_data, "field 'mNoData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_behavior_details_return_iv, "method 'onViewClicked'");
    mReturnIvView = view;
    // Debounced, so taps that come close together reach onViewClicked once; the activity tells the
    // four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_details_search, "method 'onViewClicked'");
    mSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_details_elder, "method 'onViewClicked'");
    mElderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_behavior_details_things, "method 'onViewClicked'");
    mThingsView = view;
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
    BehaviorDetailsActivity target = this.target;
    // A second call throws here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.mThingTv = null;
    target.mSearchEt = null;
    target.mListView = null;
    target.mNoData = null;

    // Each listener captures target, so removing them means the views no longer reach the
    // activity.
    mReturnIvView.setOnClickListener(null);
    mReturnIvView = null;
    mSearchView.setOnClickListener(null);
    mSearchView = null;
    mElderView.setOnClickListener(null);
    mElderView = null;
    mThingsView.setOnClickListener(null);
    mThingsView = null;
  }
}
