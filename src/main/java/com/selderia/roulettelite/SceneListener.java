package com.selderia.roulettelite;

import com.selderia.game.board.Board;
import com.selderia.game.board.LimitedBoard;

/**
 * Gets the touches no tile took. A press while "tap to continue" shows ends the turn.
 */
class SceneListener implements org.anddev.andengine.f.a.b {
	final Roulette roulette;

	SceneListener(final Roulette roulette) {
		this.roulette = roulette;
	}

	@Override
	public boolean a(final org.anddev.andengine.f.a.f scene, final org.anddev.andengine.d.a.a_2 touchEvent) {
		final Board game = roulette.game;
		if (touchEvent.e() != 0 || !game.tableLayout.tapToContinue.k()) {
			return false;
		}
		game.endTurn();
		// A challenge is over once its last move is spent; the score is the balance.
		if (game.movesLeft == 0) {
			roulette.score = game.balance;
			roulette.saveIfHigher("highscore", roulette.score);
			roulette.messageHandler.sendEmptyMessage(3);
		} else if (game.balance <= 0) {
			roulette.messageHandler.sendEmptyMessage(game instanceof LimitedBoard ? 0 : 4);
		}
		return true;
	}
}
