/*
 * Fills a CompleteInformationAdapter.ViewHolder with the icon, name, sex and age views of one list
 * row. The adapter's ViewHolder constructor triggers this through ButterKnife.bind, and unbind
 * clears the four fields again.
 */
package com.alvoto.goodlifecommunity.home.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;
import com.alvoto.goodlifecommunity.widget.RoundImageView;

/**
 * Binds the ViewHolder fields to the row's child views by id.
 */
public class CompleteInformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CompleteInformationAdapter.ViewHolder target;

  @UiThread
  public CompleteInformationAdapter$ViewHolder_ViewBinding(CompleteInformationAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source, the inflated row, and throws IllegalStateException if the id is
    // missing or the view is not of the given class.
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.list_view_complete_information_icon, "field 'mIcon'", RoundImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.list_view_complete_information_name, "field 'mName'", TextView.class);
    target.mSex = Utils.findRequiredViewAsType(source, R.id.list_view_complete_information_sex, "field 'mSex'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.list_view_complete_information_age, "field 'mAge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInformationAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mName = null;
    target.mSex = null;
    target.mAge = null;
  }
}
