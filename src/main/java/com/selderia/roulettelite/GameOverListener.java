/*
 * Handles the game-over dialog's button. If the game flagged a new high score, it passes the score
 * to ab.a with a ScoreRequestListener and opens the high-score list. Otherwise it returns to the
 * start page, and the game activity is finished either way.
 */
package com.selderia.roulettelite;

import android.content.DialogInterface;
import android.content.Intent;

import com.scoreloop.android.coreui.HighscoresActivity;
import com.scoreloop.android.coreui.ab;

class GameOverListener implements DialogInterface.OnClickListener {
	final RouletteHandler handler;

	GameOverListener(final RouletteHandler handler) {
		this.handler = handler;
		
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// newHighscore is set by Roulette.saveIfHigher, so it reflects the outcome of the latest
		// call to that method.
		if (handler.roulette.newHighscore) {
			ab.a(handler.roulette.score, 0, new ScoreRequestListener(
					handler.roulette));
			final Intent i0 = new Intent(handler.roulette.context, HighscoresActivity.class);
			handler.roulette.startActivity(i0);
			handler.roulette.finish();
		} else {
			final Intent i = new Intent(handler.roulette.context, Startpage.class);
			handler.roulette.startActivity(i);
			handler.roulette.finish();
		}
	}
}
