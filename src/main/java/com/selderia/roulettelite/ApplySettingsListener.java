/*
 * Reads which starting-balance radio button is checked on the settings screen and stores the
 * matching amount in the activity's selectedBalance. It then hands that amount to a new start page
 * as the "balance" extra and finishes the settings screen.
 */
package com.selderia.roulettelite;

import android.content.Intent;
import android.view.View;

class ApplySettingsListener implements android.view.View.OnClickListener {
	final SettingsActivity settings;

	ApplySettingsListener(final SettingsActivity settings) {
		this.settings = settings;
	}

	@Override
	public void onClick(final View v) {
		
		// The buttons are tested from smallest to largest, and the first checked one wins. If none
		// is checked, selectedBalance keeps its earlier value, which is 0 on a fresh activity.
		if (settings.balance1Button.isChecked())
			settings.selectedBalance=1;
		else if (settings.balance10Button.isChecked())
			settings.selectedBalance=10;
		else if (settings.balance100Button.isChecked())
			settings.selectedBalance=100;
		else if (settings.balance1000Button.isChecked())
			settings.selectedBalance=1000;
		else if (settings.balance10000Button.isChecked())
			settings.selectedBalance=10000;
		
		final Intent startpageintent = new Intent(settings.context, Startpage.class);
		startpageintent.putExtra("balance", settings.selectedBalance);
		settings.startActivity(startpageintent);
		settings.finish();
	}

}
