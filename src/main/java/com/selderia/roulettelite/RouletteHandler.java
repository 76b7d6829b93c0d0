/*
 * Turns message codes into dialogs and activity launches on the handler's thread. SceneListener
 * posts 3 when a challenge's moves run out, and 0 or 4 when the balance reaches zero. Codes
 * without a case are ignored.
 */
package com.selderia.roulettelite;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.selderia.ui.Dialogs;

/**
 * Shows the dialogs and screens the game asks for: 0 not enough money (challenge), 1 about,
 * 2 help, 3 game over, 4 no money (normal game).
 */
class RouletteHandler extends Handler {
	final Roulette roulette;

	RouletteHandler(final Roulette roulette) {
		this.roulette = roulette;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch (msg.what) {
		case 0:
			roulette.showDialog(0);
			break;
		case 1:
			roulette.startActivity(new Intent(roulette.context, AboutActivity.class));
			break;
		case 2:
			new AlertDialog.Builder(roulette.context).setTitle(R.string.help)
					.setMessage(R.string.helptext).setPositiveButton("OK", null).show();
			break;
		case 3:
			// The score is formatted into the game-over text. The dialog cannot be cancelled, so
			// it only closes through OK and GameOverListener.
			new AlertDialog.Builder(roulette.context).setTitle(R.string.gameover)
					.setMessage(roulette.getString(R.string.gameovertext, roulette.score))
					.setCancelable(false)
					.setPositiveButton("OK", new GameOverListener(this)).show();
			break;
		case 4:
			Dialogs.showNoMoneyDialog(roulette.context, roulette);
			break;
		}
	}
}
