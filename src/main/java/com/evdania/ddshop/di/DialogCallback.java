/*
 * onStart creates the dialog only for a live Activity and keeps it in a field; onFinish dismisses
 * it and clears the field. The dialog therefore exists only between those two calls on the same
 * instance.
 */
package com.evdania.ddshop.di;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import app.share.LoadingDialogs;

/**
 * A JsonCallback that shows the loading dialog on the given screen while the request runs.
 */
public abstract class DialogCallback<T> extends JsonCallback<T> {
    private final Context context;
    private Dialog dialog;

    public DialogCallback() {
        // With a null context, onStart shows nothing.
        this(null);
    }

    public DialogCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onStart() {
        // A null, non-Activity or finishing context gets no dialog, since a dialog needs a live
        // Activity window.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) return;
        dialog = LoadingDialogs.createLoadingDialog(context);
        if (dialog != null) dialog.show();
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // Cleared so that a later onFinish without a new onStart does nothing.
        dialog = null;
    }
}
