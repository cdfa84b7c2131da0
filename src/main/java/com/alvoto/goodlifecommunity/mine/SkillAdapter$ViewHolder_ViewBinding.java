/*
 * Binds the checkbox of a skill row to its holder's field and fails at once if the row layout
 * lacks that view. unbind clears the field and the target, and a second call throws
 * IllegalStateException.
 */
package com.alvoto.goodlifecommunity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class SkillAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkillAdapter.ViewHolder target;

  @UiThread
  public SkillAdapter$ViewHolder_ViewBinding(SkillAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.list_view_checkbox, "field 'mCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheckbox = null;
  }
}
