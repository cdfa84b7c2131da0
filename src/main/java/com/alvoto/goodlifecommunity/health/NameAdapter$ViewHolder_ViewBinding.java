/*
 * Binds NameAdapter.ViewHolder's single TextView field to the row view passed in, and clears it
 * again on unbind, which may run only once.
 */
package com.alvoto.goodlifecommunity.health;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvoto.goodlifecommunity.R;

public class NameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NameAdapter.ViewHolder target;

    @UiThread
    public NameAdapter$ViewHolder_ViewBinding(NameAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row view has no name_adapter_name view or that view is not a TextView.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name_adapter_name, "field 'mName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NameAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind throw.
        this.target = null;

        target.mName = null;
    }
}
