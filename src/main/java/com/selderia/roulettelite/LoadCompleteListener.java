package com.selderia.roulettelite;

import com.selderia.game.board.Board;

/**
 * Runs every frame. Once the wheel has stopped on the drawn number, the result is shown.
 */
class LoadCompleteListener implements org.anddev.andengine.e.c.b {
	final Roulette roulette;

	LoadCompleteListener(final Roulette roulette) {
		this.roulette = roulette;
	}

	@Override
	public void a(final float pSecondsElapsed) {
		final Board game = roulette.game;
		if (game.animating && !game.firstLap && !game.tableLayout.wheel.a()
				&& !game.tableLayout.tapToContinue.k()) {
			game.showResult(game.drawnNumber);
		}
	}
}
