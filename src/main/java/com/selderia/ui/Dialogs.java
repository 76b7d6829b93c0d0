/*
 * Static helpers that build and show the game's AlertDialogs, wiring each button to a listener in
 * this package. The exit dialog's yes leads through ContinueOrExitListener to
 * showSaveBalanceDialog. There, yes stores the balance and no finishes the activity. The no-money
 * dialog's Ok returns to Startpage.
 */
package com.selderia.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.selderia.game.board.Board;
import com.selderia.roulettelite.R;

public final class Dialogs {
    private Dialogs() {
    }

    public static void showInfoDialog(Activity activity, Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Info");
        builder.setMessage(R.string.startpagedialogtext);

        builder.setPositiveButton(R.string.buy, new BuyListener(activity));

        builder.setNegativeButton(R.string.nothanks, new DismissListener());
        builder.show();
    }

    /**
     * context builds the dialog and formats balance into the message. altContext goes to the
     * "yes" listener, which reads shared preferences through it.
     */
    public static void showSaveBalanceDialog(Activity activity, Context context, Board game, Context altContext) {
        AlertDialog.Builder saveBuilder = new AlertDialog.Builder(context);

        saveBuilder.setTitle(R.string.savebalance);
        // The message formats game.balance when the dialog opens, but SaveBalanceListener reads
        // game.balance again on click, so a change in between would save a value other than the
        // one shown.
        saveBuilder.setMessage(context.getString(R.string.savebalancetext,
                game.balance));

        saveBuilder.setPositiveButton(R.string.yes, new SaveBalanceListener(altContext,
                game, activity));

        saveBuilder.setNegativeButton(R.string.no, new FinishActivityListener(activity));
        saveBuilder.show();
    }

    public static void showNoMoneyDialog(Context context, Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.nomoremoneytitle)
                .setMessage(R.string.nomoremoneymessage);

        builder.setPositiveButton("Ok", new StartPageListener(context, activity));
        builder.show();
    }

    /**
     * altContext is passed through unchanged so that it reaches SaveBalanceListener by way of the
     * save-balance dialog.
     */
    public static void showExitDialog(Activity activity, Context context, Board game, Context altContext) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.menuexit);
        builder.setMessage(R.string.wannaexit);

        builder.setPositiveButton(R.string.yes, new ContinueOrExitListener(
                game, activity, context, altContext));

        builder.setNegativeButton(R.string.no, new CancelListener());
        builder.show();
    }
}
