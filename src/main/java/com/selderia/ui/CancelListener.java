/*
 * Empty click handler for the exit dialog's no button; pressing it only closes the dialog.
 */
package com.selderia.ui;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
