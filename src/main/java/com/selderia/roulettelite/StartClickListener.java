/*
 * Start-button handler. It reads the "savedamount" preference and, if that is positive, asks in a
 * dialog whether to load it, with LoadSavedGameListener on yes and NewGameListener on no.
 * Otherwise it starts Roulette right away with the start page's balance in non-challenge mode.
 */
package com.selderia.roulettelite;

import android.app.AlertDialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

class StartClickListener implements android.view.View.OnClickListener {
	final Startpage startpage;

	StartClickListener(final Startpage startpage) {
		this.startpage = startpage;
	}

	@Override
	public void onClick(final View v) {

		// A missing key reads as 0, which takes the direct new-game path. For example, a saved 250
		// shows the dialog with 250 formatted into the loadsavedgame string.
		final int savedAmount = PreferenceManager.getDefaultSharedPreferences(startpage.getApplicationContext()).getInt("savedamount", 0);

		if (savedAmount>0)
		{
			final AlertDialog.Builder gameover = new AlertDialog.Builder(startpage.context);
			gameover.setTitle(R.string.loadsavedgametitle);
			gameover.setMessage(startpage.getString(R.string.loadsavedgame, savedAmount));
			gameover.setPositiveButton(R.string.yes, new LoadSavedGameListener(this, savedAmount));  
			gameover.setNegativeButton(R.string.no, new NewGameListener(this)); 
			gameover.show();
		} else {
			final Intent game = new Intent(startpage.context, Roulette.class);
			game.putExtra("balance", startpage.balance);
			game.putExtra("challenge", false);
			startpage.startActivity(game);
			startpage.finish();
		}		
	}
	
	
}
