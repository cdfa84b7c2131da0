/*
 * Connects a TeamFragment to its layout: the constructor finds the title, both list views, the
 * no-data image and both refresh views by id and stores them in the fragment's fields, and routes
 * item clicks of the instruction list view to onSingleItemClick. unbind reverses this, nulling
 * every field and removing the click listener.
 */
package com.alvoto.goodlifecommunity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.alvoto.goodlifecommunity.R;

public class TeamFragment_ViewBinding implements Unbinder {
  private TeamFragment target;

  /**
   * Kept so unbind can remove the item click listener from the instruction list view after the
   * fragment's field has been nulled.
   */
  private View view2131231109;

  @UiThread
  public TeamFragment_ViewBinding(final TeamFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fragment_team_title, "field 'mTitle'", TextView.class);
    target.mTeamListView = Utils.findRequiredViewAsType(source, R.id.fragment_team_team_list_view, "field 'mTeamListView'", ListView.class);
    // This view is looked up once and used twice, as the field and as the click source, so the
    // description names both.
    View view = Utils.findRequiredView(source, R.id.fragment_team_single_list_view, "field 'mSingleListView' and method 'onSingleItemClick'");
    target.mSingleListView = Utils.castView(view, R.id.fragment_team_single_list_view, "field 'mSingleListView'", ListView.class);
    view2131231109 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The listener holds the fragment, so the fragment stays reachable from the list view
        // until unbind clears the listener.
        target.onSingleItemClick(p0, p1, p2, p3);
      }
    });
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.fragment_team_no_data, "field 'mNoData'", ImageView.class);
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.fragment_team_refresh_view, "field 'mRefreshView'", XRefreshView.class);
    target.mRefreshView1 = Utils.findRequiredViewAsType(source, R.id.fragment_team_refresh_view_1, "field 'mRefreshView1'", XRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTeamListView = null;
    target.mSingleListView = null;
    target.mNoData = null;
    target.mRefreshView = null;
    target.mRefreshView1 = null;

    ((AdapterView<?>) view2131231109).setOnItemClickListener(null);
    view2131231109 = null;
  }
}
