/*
 * Options-button handler of the start page. It opens SettingsActivity and finishes the start page,
 * and the settings screen later returns through a new Startpage intent.
 */
package com.selderia.roulettelite;

import android.content.Intent;
import android.view.View;

class SettingsClickListener implements android.view.View.OnClickListener {
	final Startpage startpage;

	SettingsClickListener(final Startpage startpage) {
		this.startpage = startpage;
	}

	@Override
	public void onClick(final View v) {
		final Intent game = new Intent(startpage.context, SettingsActivity.class);
		startpage.startActivity(game);
		startpage.finish();
	}
}
