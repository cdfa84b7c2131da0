/*
 * Wires HQActivity's layout into its fields and listeners. The constructor looks up the list,
 * refresh view and no-data image by id and assigns them to the activity. It sends list row taps to
 * onItemClick, and taps on the return, unread and read views to onViewClicked. unbind undoes all
 * of it and may run only once per binding.
 */
package com.alvoto.goodlifecommunity.home.hq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.alvoto.goodlifecommunity.R;

/**
 * Binds HQActivity's views; row taps go to onItemClick, the tabs and return button to onViewClicked.
 */
public class HQActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null value afterwards marks the binding as cleared.
   */
  private HQActivity target;

  /**
   * Raw list view kept apart from target.mListView, which unbind nulls first, so the item click
   * listener can still be removed afterwards.
   */
  private View mListViewView;

  private View mReturnView;

  private View mUnreadView;

  private View mReadView;

  @UiThread
  public HQActivity_ViewBinding(HQActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HQActivity_ViewBinding(final HQActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException carrying this description if the id is absent from source.
    View view = Utils.findRequiredView(source, R.id.activity_hq_list_view, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.activity_hq_list_view, "field 'mListView'", ListView.class);
    mListViewView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.activity_hq_refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.activity_hq_no_data, "field 'mNoData'", ImageView.class);
    // One listener instance serves all three views, so onViewClicked must tell them apart by the
    // view it receives; a quick second tap before the library re-enables clicks is dropped.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    mReturnView = Utils.findRequiredView(source, R.id.activity_hq_return_iv, "method 'onViewClicked'");
    mReturnView.setOnClickListener(listener);
    mUnreadView = Utils.findRequiredView(source, R.id.activity_hq_unread, "method 'onViewClicked'");
    mUnreadView.setOnClickListener(listener);
    mReadView = Utils.findRequiredView(source, R.id.activity_hq_read, "method 'onViewClicked'");
    mReadView.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    HQActivity target = this.target;
    // A second unbind fails here because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshView = null;
    target.mNoData = null;

    ((AdapterView<?>) mListViewView).setOnItemClickListener(null);
    mListViewView = null;
    mReturnView.setOnClickListener(null);
    mReturnView = null;
    mUnreadView.setOnClickListener(null);
    mUnreadView = null;
    mReadView.setOnClickListener(null);
    mReadView = null;
  }
}
