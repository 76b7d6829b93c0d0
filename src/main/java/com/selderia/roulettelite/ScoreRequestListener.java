/*
 * Callback object passed with the score submission in GameOverListener. Both callback methods have
 * empty bodies, so success and failure lead to no action.
 */
package com.selderia.roulettelite;

import com.scoreloop.client.android.core.actions.aq;

class ScoreRequestListener implements com.scoreloop.client.android.core.a.h {
	
	final Roulette roulette;

	ScoreRequestListener(final Roulette roulette) {
		this.roulette = roulette;
	}

	@Override
	public void a(final aq request) {
		
	}
	
	@Override
	public void a(final aq request, final Exception exception) {
		
	}
}
