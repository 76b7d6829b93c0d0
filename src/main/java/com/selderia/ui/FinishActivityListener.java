/*
 * Click handler that finishes the stored activity; answering no in the save-balance dialog leaves
 * without writing the balance.
 */
package com.selderia.ui;

import android.app.Activity;
import android.content.DialogInterface;

final class FinishActivityListener implements DialogInterface.OnClickListener {
    final Activity activity;

    FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
