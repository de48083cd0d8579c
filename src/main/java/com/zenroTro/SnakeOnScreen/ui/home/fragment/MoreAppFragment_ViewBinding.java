/*
 * Assigns MoreAppFragment's toolbar container and list fields from the inflated layout, and unbind
 * clears them again; a second unbind throws.
 */
package com.zenroTro.SnakeOnScreen.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroTro.SnakeOnScreen.R;

public class MoreAppFragment_ViewBinding implements Unbinder {
  private MoreAppFragment target;

  @UiThread
  public MoreAppFragment_ViewBinding(MoreAppFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong view type throws an exception that names
    // the field.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_moreapps, "field 'linearLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewMoreApp, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreAppFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above.
    this.target = null;

    target.linearLayout = null;
    target.mRecyclerView = null;
  }
}
