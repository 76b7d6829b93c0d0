/*
 * Yes button of the load-saved-game dialog. It copies the saved amount into the start page's
 * balance, starts Roulette with that balance, "challenge" false and "savedGame" true, then
 * finishes the start page.
 */
package com.selderia.roulettelite;

import android.content.DialogInterface;
import android.content.Intent;

class LoadSavedGameListener implements DialogInterface.OnClickListener {
	final StartClickListener owner;
	/**
	 * The "savedamount" value read by StartClickListener, which creates this listener only when
	 * that value is above 0.
	 */
	final int amount;
	
	LoadSavedGameListener(final StartClickListener owner, int amount) {
		this.owner = owner;
		this.amount=amount;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.startpage.balance=amount;
		final Intent game = new Intent(owner.startpage.context, Roulette.class);
		game.putExtra("balance", owner.startpage.balance);
		game.putExtra("challenge", false);
		game.putExtra("savedGame", true);
		owner.startpage.startActivity(game);
		owner.startpage.finish();
	}
	
}
