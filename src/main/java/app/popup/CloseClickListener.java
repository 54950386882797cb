/*
 * Closes the popup dialog it was given when tapped, using the dismiss variant that still works
 * after the host has saved its state.
 */
package app.popup;

import android.view.View;

import app.poker.client.model.config.PopupData;

public final class CloseClickListener implements View.OnClickListener {
    public final PopupDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }

    public CloseClickListener(PopupData popupData, PopupDialog dialog) {
        this.dialog = dialog;
    }
}
