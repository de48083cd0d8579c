/*
 * Connects SetupFragment's view fields to the views in its layout. The constructor looks each one
 * up by id in the source view and assigns it to the fragment, and unbind sets every field back to
 * null. The binding keeps the fragment as its target until unbind, which can succeed only once.
 */
package com.zenroTro.SnakeOnScreen.ui.home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroTro.SnakeOnScreen.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SetupFragment_ViewBinding implements Unbinder {
  private SetupFragment target;

  public SetupFragment_ViewBinding(SetupFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error message.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_Setup, "field 'linearLayout'", LinearLayout.class);
    target.switchHideIcon = Utils.findRequiredViewAsType(source, R.id.switchHideIcon, "field 'switchHideIcon'", SwitchButton.class);
    target.switchSnakeSound = Utils.findRequiredViewAsType(source, R.id.switchSnakeSound, "field 'switchSnakeSound'", SwitchButton.class);
    target.switchImmediately = Utils.findRequiredViewAsType(source, R.id.switchImmediately, "field 'switchImmediately'", SwitchButton.class);
    target.switchSet10s = Utils.findRequiredViewAsType(source, R.id.switchSet10s, "field 'switchSet10s'", SwitchButton.class);
    target.switchCustomTime = Utils.findRequiredViewAsType(source, R.id.switchSetCustomTime, "field 'switchCustomTime'", SwitchButton.class);
    target.editTime = Utils.findRequiredViewAsType(source, R.id.editTime, "field 'editTime'", EditText.class);
  }

  @Override
  public void unbind() {
    SetupFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    target.linearLayout = null;
    target.switchHideIcon = null;
    target.switchSnakeSound = null;
    target.switchImmediately = null;
    target.switchSet10s = null;
    target.switchCustomTime = null;
    target.editTime = null;
  }
}
