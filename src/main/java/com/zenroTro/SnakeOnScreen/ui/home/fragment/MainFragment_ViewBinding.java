/*
 * Wires MainFragment's annotated fields to views found in the inflated layout and routes
 * btnShowMore clicks to the fragment's method. The constructor looks up each required view by id
 * and expected type. unbind reverses this by nulling those fields and detaching the click
 * listener, and it may run only once per binding.
 */
package com.zenroTro.SnakeOnScreen.ui.home.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroTro.SnakeOnScreen.R;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private MainFragment target;

  /**
   * Kept only so unbind can remove the listener that the constructor set.
   */
  private View btnShowMoreView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so the layout must contain all ten views.
    target.mLinearLayoutSetting = Utils.findRequiredViewAsType(source, R.id.nativeLayout_Setting, "field 'mLinearLayoutSetting'", LinearLayout.class);
    target.mLinearLayoutInfor = Utils.findRequiredViewAsType(source, R.id.nativeLayout_Information, "field 'mLinearLayoutInfor'", LinearLayout.class);
    target.mLinearLayoutFace = Utils.findRequiredViewAsType(source, R.id.nativeLayout_ShareOnFace, "field 'mLinearLayoutFace'", LinearLayout.class);
    target.mLinearLayoutTwitter = Utils.findRequiredViewAsType(source, R.id.nativeLayout_ShareOnTwitter, "field 'mLinearLayoutTwitter'", LinearLayout.class);
    target.mLinearLayoutShare = Utils.findRequiredViewAsType(source, R.id.nativeLayout_Share, "field 'mLinearLayoutShare'", LinearLayout.class);
    target.btnShowSnake = Utils.findRequiredViewAsType(source, R.id.btnShowSnake, "field 'btnShowSnake'", Button.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", Button.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", Button.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", Button.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", Button.class);
    view = Utils.findRequiredView(source, R.id.btnShowMore, "method 'btnShowMore'");
    btnShowMoreView = view;
    // The debouncing listener drops repeat clicks that arrive before the main thread re-enables
    // it, so a quick double tap calls btnShowMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnShowMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A second call throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayoutSetting = null;
    target.mLinearLayoutInfor = null;
    target.mLinearLayoutFace = null;
    target.mLinearLayoutTwitter = null;
    target.mLinearLayoutShare = null;
    target.btnShowSnake = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;

    // Detaching the listener drops its reference to target, the fragment that was just released.
    btnShowMoreView.setOnClickListener(null);
    btnShowMoreView = null;
  }
}
