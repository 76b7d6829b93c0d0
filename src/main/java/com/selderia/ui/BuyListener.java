/*
 * Dialog button listener that opens the store page for this app's own package, whichever button
 * was pressed, by firing a view intent on a market URI.
 */
package com.selderia.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens this app's page in the store.
 */
final class BuyListener implements DialogInterface.OnClickListener {
    final Activity activity;

    BuyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
