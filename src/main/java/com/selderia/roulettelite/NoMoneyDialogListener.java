package com.selderia.roulettelite;

import android.content.DialogInterface;
import android.content.Intent;

class NoMoneyDialogListener implements DialogInterface.OnClickListener {
	final Roulette roulette;

	NoMoneyDialogListener(final Roulette roulette) {
		this.roulette = roulette;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// The challenge cannot go on without money, so it goes back to Startpage.
		final Intent i = new Intent(roulette.context, Startpage.class);
		roulette.startActivity(i);
		roulette.finish();
	}
}
