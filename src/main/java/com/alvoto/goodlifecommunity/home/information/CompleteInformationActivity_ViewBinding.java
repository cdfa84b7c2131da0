/*
 * Connects the list screen's views and clicks to its activity. It looks up the list, refresh view,
 * no-data image and return icon by id, stores them in the activity's fields, and forwards list
 * item clicks to onItemClick and return clicks to onViewClicked. unbind reverses all of this once;
 * a second call throws.
 */
package com.alvoto.goodlifecommunity.home.information;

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

public class CompleteInformationActivity_ViewBinding implements Unbinder {
  private CompleteInformationActivity target;

  private View listView;

  private View returnView;

  @UiThread
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    // Uses the window's decor view as the root, so every id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and its message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.activity_complete_information_list_view, "field 'mListView' and method 'onItemClick'");
    target.mListView = Utils.castView(view, R.id.activity_complete_information_list_view, "field 'mListView'", ListView.class);
    // Kept in its own field so unbind can remove the listener after the activity's fields have
    // been cleared.
    listView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.activity_complete_information_no_data, "field 'mNoData'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_complete_information_return_iv, "method 'onViewClicked'");
    returnView = view;
    // ButterKnife's debouncing listener drops a rapid second click, so one tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInformationActivity target = this.target;
    // target doubles as the "still bound" flag, so it is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mRefreshView = null;
    target.mNoData = null;

    ((AdapterView<?>) listView).setOnItemClickListener(null);
    listView = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}
