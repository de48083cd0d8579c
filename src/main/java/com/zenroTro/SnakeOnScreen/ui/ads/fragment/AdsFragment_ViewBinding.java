/*
 * ButterKnife binding for AdsFragment. The constructor looks up the required tvLoadingAds view in
 * the inflated layout and assigns it to the fragment, and unbind clears that field.
 */
package com.zenroTro.SnakeOnScreen.ui.ads.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroTro.SnakeOnScreen.R;

public class AdsFragment_ViewBinding implements Unbinder {
  private AdsFragment target;

  @UiThread
  public AdsFragment_ViewBinding(AdsFragment target, View source) {
    this.target = target;

    target.tvLoadingAds = Utils.findRequiredViewAsType(source, R.id.tvLoadingAds, "field 'tvLoadingAds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdsFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadingAds = null;
  }
}
