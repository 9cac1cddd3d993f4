/*
 * Turns an Android view click into a call on a Listener, tagged with the integer id fixed at
 * construction, so one Listener can serve several click sources.
 */
package com.zenlalia.android.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener listener;
    /**
     * Chosen by whoever creates this object and passed back unchanged with every click.
     */
    final int clickId;

    public OnClickListener(Listener listener, int clickId) {
        this.listener = listener;
        this.clickId = clickId;
    }

    @Override
    public void onClick(android.view.View _internalCallbackViewClicked) {
        listener.onItemClick(clickId, _internalCallbackViewClicked);
    }
    public interface Listener {
        void onItemClick(int clickId, android.view.View callbackArg_0);
    }
}
