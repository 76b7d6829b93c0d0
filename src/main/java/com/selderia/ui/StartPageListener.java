/*
 * Handles the no-money dialog's Ok button: it starts Startpage with an explicit intent built from
 * context, then finishes the current activity so it is removed from the back stack.
 */
package com.selderia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.selderia.roulettelite.Startpage;

final class StartPageListener implements DialogInterface.OnClickListener {
    final Context context;
    final Activity activity;

    StartPageListener(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(context, Startpage.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
