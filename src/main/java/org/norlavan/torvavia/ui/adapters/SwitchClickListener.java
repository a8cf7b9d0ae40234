/*
 * Forwards a click to one of eight static MessageAdapter handlers, chosen by the action code,
 * passing the owner adapter and message item fixed at construction.
 */
package org.norlavan.torvavia.ui.adapters;

import android.view.View;

import app.model.MessageData;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 6 each select their own handler; any other value, such as 7 or -1, falls to
     * onAddAudioToProgramClick.
     */
    public final int action;
    public final MessageAdapter owner;
    public final MessageData item;

    public SwitchClickListener(MessageAdapter owner, MessageData item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MessageData item = this.item;
        MessageAdapter owner = this.owner;
        // For example, action 4 calls onDownloadVideoClick and action 5 calls
        // onDownloadAudioClick. Because the fields are final, a listener always reports the same
        // item, so pointing a row at another item needs a new listener.
        switch (action) {
            case 0:
                MessageAdapter.onCheckPIPClick(owner, item);
                return;
            case 1:
                MessageAdapter.onCheckServiceAudioClick(owner, item);
                return;
            case 2:
                MessageAdapter.onBuyVideoClick(owner, item);
                return;
            case 3:
                MessageAdapter.onBuyAudioClick(owner, item);
                return;
            case 4:
                MessageAdapter.onDownloadVideoClick(owner, item);
                return;
            case 5:
                MessageAdapter.onDownloadAudioClick(owner, item);
                return;
            case 6:
                MessageAdapter.onAddVideoToProgramClick(owner, item);
                return;
            default:
                MessageAdapter.onAddAudioToProgramClick(owner, item);
                return;
        }
    }
}
