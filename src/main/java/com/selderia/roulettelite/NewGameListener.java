/*
 * No button of the load-saved-game dialog. It starts a normal game with the start page's current
 * balance instead of the saved amount, sends no "savedGame" extra, and finishes the start page.
 */
package com.selderia.roulettelite;

import android.content.DialogInterface;
import android.content.Intent;

class NewGameListener implements DialogInterface.OnClickListener {
	final StartClickListener owner;
	
	NewGameListener(final StartClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		final Intent game = new Intent(owner.startpage.context, Roulette.class);
		game.putExtra("balance", owner.startpage.balance);
		game.putExtra("challenge", false);
		owner.startpage.startActivity(game);
		owner.startpage.finish();
	}
	
}
