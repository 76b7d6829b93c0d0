/*
 * Starts a challenge game from the start page. It builds a Roulette intent with "challenge" set to
 * true, adds "connected" false when there is no connected active network, launches the game and
 * finishes the start page.
 */
package com.selderia.roulettelite;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

class ChallengeClickListener implements android.view.View.OnClickListener {
	final Startpage startpage;

	ChallengeClickListener(final Startpage startpage) {
		this.startpage = startpage;
	}


	@Override
	public void onClick(final View v) {
		final Intent game = new Intent(startpage.context, Roulette.class);
		final ConnectivityManager cm = (ConnectivityManager) startpage.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so the null test has to
		// come before getState. A connected network adds no "connected" extra.
		final NetworkInfo wifi = cm.getActiveNetworkInfo();
		if (wifi == null) game.putExtra("connected", false);
		else if (!(wifi.getState() == NetworkInfo.State.CONNECTED)) 
			game.putExtra("connected", false);

		game.putExtra("challenge", true);
		startpage.startActivity(game);
		startpage.finish();
	}
}
