/*
 * Handles the exit dialog's yes button. A null game or a LimitedBoard finishes the activity at
 * once. Otherwise bet and winnings are folded into balance, and a positive result opens the
 * save-balance dialog; otherwise the activity finishes.
 */
package com.selderia.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.selderia.game.board.Board;
import com.selderia.game.board.LimitedBoard;

final class ContinueOrExitListener implements DialogInterface.OnClickListener {
    final Board game;
    final Activity activity;
    final Context context;
    final Context altContext;

    ContinueOrExitListener(Board game, Activity activity, Context context, Context altContext) {
        this.game = game;
        this.activity = activity;
        this.context = context;
        this.altContext = altContext;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (game == null || game instanceof LimitedBoard) {
            activity.finish();
        } else {
            // fold the current winnings into the balance before offering to save it
            if (game.balance > 0) {
                // Example: balance 100, bet 20, winnings 30 gives 150.
                game.balance += game.bet + game.winnings;
            } else if (game.balance == 0) {
                // At a zero balance the sum is added only if bet or winnings is positive, and a
                // negative balance gets nothing added.
                if (game.bet > 0 || game.winnings > 0) {
                    game.balance += game.bet + game.winnings;
                }
            }

            // With no positive balance there is nothing to save, so the game just finishes.
            if (game.balance > 0) {
                Dialogs.showSaveBalanceDialog(activity, context, game, altContext);
            } else {
                activity.finish();
            }
        }
    }

}
