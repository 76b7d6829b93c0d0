/*
 * Empty click handler for the info dialog's no-thanks button; pressing it only closes the dialog.
 */
package com.selderia.ui;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
