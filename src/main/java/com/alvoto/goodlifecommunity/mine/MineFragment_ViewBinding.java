/*
 * Looks up MineFragment's views in the given source view and assigns thirteen of them to the
 * fragment's fields. It gives ten views a debouncing click listener that calls onViewClicked with
 * the clicked view. Each clickable view is also kept in a field of this class so that unbind can
 * detach its listener. unbind then clears the fragment's fields and may run only once.
 */
package com.alvoto.goodlifecommunity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.widget.NoScrollGridView;
import com.alvoto.goodlifecommunity.widget.RoundImageView;

/**
 * Binds MineFragment's views; the ten clickable rows are looked up by the ids its @OnClick gives.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Each view field below holds one clickable view found in the constructor, kept so that unbind
   * can remove its listener.
   */
  private View view2131231084;

  private View view2131231087;

  private View view2131231093;

  private View view2131231090;

  private View view2131231079;

  private View view2131231097;

  private View view2131231099;

  private View view2131231102;

  private View view2131231091;

  private View view2131231085;

  /**
   * Only a source-view constructor exists, so the caller supplies the root in which every id is
   * searched.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is absent from source or has another type, so the layout must
    // contain all of these views.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.fragment_mine_title, "field 'mTitle'", TextView.class);
    // mSingle and mTeam are separate ScrollView containers found by different ids.
    target.mSingle = Utils.findRequiredViewAsType(source, R.id.fragment_mine_single, "field 'mSingle'", ScrollView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_icon, "field 'mIcon'", RoundImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.fragment_mine_sex, "field 'mSex'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.fragment_mine_phone, "field 'mPhone'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.fragment_mine_address, "field 'mAddress'", TextView.class);
    // The cast target is the project's NoScrollGridView subclass, not GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.fragment_mine_grid_view, "field 'mGridView'", NoScrollGridView.class);
    target.mTeam = Utils.findRequiredViewAsType(source, R.id.fragment_mine_team, "field 'mTeam'", ScrollView.class);
    target.mTeamIcon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_team_icon, "field 'mTeamIcon'", RoundImageView.class);
    target.mTeamName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_team_name, "field 'mTeamName'", TextView.class);
    target.mTeamPhone = Utils.findRequiredViewAsType(source, R.id.fragment_mine_team_phone, "field 'mTeamPhone'", TextView.class);
    target.mCompanyRemark = Utils.findRequiredViewAsType(source, R.id.fragment_mine_company_remark, "field 'mCompanyRemark'", TextView.class);
    // Passing p0, the clicked view, lets the single onViewClicked handle all ten views, with the
    // view telling them apart.
    view = Utils.findRequiredView(source, R.id.fragment_mine_icon_layout, "method 'onViewClicked'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name row, following the same steps: find the view, remember it in a field for unbind, attach
    // a debouncing listener.
    view = Utils.findRequiredView(source, R.id.fragment_mine_name_layout, "method 'onViewClicked'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining row repeats these steps with its own id and field.
    view = Utils.findRequiredView(source, R.id.fragment_mine_sex_layout, "method 'onViewClicked'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_phone_layout, "method 'onViewClicked'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_address_layout, "method 'onViewClicked'");
    view2131231079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The team rows use the team view ids and call the same handler.
    view = Utils.findRequiredView(source, R.id.fragment_mine_team_icon_layout, "method 'onViewClicked'");
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_team_name_layout, "method 'onViewClicked'");
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_team_phone_layout, "method 'onViewClicked'");
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark layout id differs from the id of the mCompanyRemark text view, and the two are
    // looked up separately.
    view = Utils.findRequiredView(source, R.id.fragment_mine_remark_layout, "method 'onViewClicked'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout view also goes to onViewClicked, so that method handles logout along with the
    // other rows.
    view = Utils.findRequiredView(source, R.id.fragment_mine_logout, "method 'onViewClicked'");
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call, because target is set to null on the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views be collected while the fragment object lives
    // on.
    target.mTitle = null;
    target.mSingle = null;
    target.mIcon = null;
    target.mName = null;
    target.mSex = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mGridView = null;
    target.mTeam = null;
    target.mTeamIcon = null;
    target.mTeamName = null;
    target.mTeamPhone = null;
    target.mCompanyRemark = null;

    // Each listener holds the fragment. Removing the listener from every remembered view breaks
    // that link before the field is cleared.
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231079.setOnClickListener(null);
    view2131231079 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
  }
}
