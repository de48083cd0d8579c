/*
 * Callbacks a host implements so fragments can ask it to show another screen.
 */
package com.zenroTro.SnakeOnScreen.ui.home.interfaces;

public interface OnFragmentShowClickListener {

    void showMain();

    void showSetupFragmentN();

    void showSetupFragmentB();

    void showMoreAppN();

    void showMoreAppB();
}
