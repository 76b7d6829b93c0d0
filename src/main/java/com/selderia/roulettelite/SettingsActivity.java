/*
 * Settings screen where the player picks a starting balance from five radio buttons. onCreate
 * looks up the buttons and attaches an ApplySettingsListener to the apply button, which reads them
 * and carries the choice to the start page. The back key opens the start page without a balance
 * extra, so that page keeps its default of 1000.
 */
package com.selderia.roulettelite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioButton;

public class SettingsActivity extends Activity {
	/**
	 * Written only by ApplySettingsListener. It starts at 0, which is what gets sent if no button
	 * is checked.
	 */
	int selectedBalance;
	RadioButton balance1Button, balance10Button, balance100Button, balance1000Button, balance10000Button;
	Context context;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.settings);
		context = this; 

		// These fields are package-visible because ApplySettingsListener reads their checked state
		// directly, so they must be assigned here before the apply button can be clicked.
		balance1Button = (RadioButton) findViewById(R.id.balance1);
		balance10Button = (RadioButton) findViewById(R.id.balance10);
		balance100Button = (RadioButton) findViewById(R.id.balance100);
		balance1000Button = (RadioButton) findViewById(R.id.balance1000);
		balance10000Button = (RadioButton) findViewById(R.id.balance10000);
		
		final Button apply = (Button) findViewById(R.id.apply);

		apply.setOnClickListener(new ApplySettingsListener(this));
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back is consumed and replaced by a fresh start page, so no balance choice is sent.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			final Intent startpageintent = new Intent(this, Startpage.class);
			startActivity(startpageintent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
