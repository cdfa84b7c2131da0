/*
 * Binds FiltrateActivity's list view into target.mListView and sends debounced taps on the return
 * image to the argument-less onViewClicked; unbind undoes both and throws if called twice.
 */
package com.alvoto.goodlifecommunity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

/**
 * Binds FiltrateActivity's views and clicks; unbind clears them.
 */
public class FiltrateActivity_ViewBinding implements Unbinder {
  private FiltrateActivity target;

  private View viewReturn;

  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also fails when the view exists but is not a ListView.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_filtrate_list_view, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.activity_filtrate_return_iv, "method 'onViewClicked'");
    viewReturn = view;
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
    // Kept in a local so the target's mListView can still be cleared after the field is nulled.
    FiltrateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;

    // Removing the listener matters because it holds the activity through target.
    viewReturn.setOnClickListener(null);
    viewReturn = null;
  }
}
