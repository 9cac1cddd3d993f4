/*
 * Listener for dismissal, position changes and state changes of a floating view.
 */
package com.belraren.kingkong.floatingviewmodule;

public interface FloatingViewCallback {
    void onDismiss();

    void onPositionChange(int position);

    void onStateChange(int state);
}
