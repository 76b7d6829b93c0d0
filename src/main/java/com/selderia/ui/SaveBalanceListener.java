/*
 * Handles the save-balance dialog's yes button: it writes game.balance as an int under savedamount
 * in the context's default shared preferences, then finishes the activity.
 */
package com.selderia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.selderia.game.board.Board;

final class SaveBalanceListener implements DialogInterface.OnClickListener {
    final Context context;
    final Board game;
    final Activity activity;

    SaveBalanceListener(Context context, Board game, Activity activity) {
        this.context = context;
        this.game = game;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("savedamount", game.balance);
        // commit writes synchronously, so the value is stored before finish runs.
        editor.commit();

        activity.finish();
    }
}
