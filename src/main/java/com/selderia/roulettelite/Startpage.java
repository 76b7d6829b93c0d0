/*
 * Main menu activity. It holds the starting balance passed on to the game, wires the start,
 * challenge and options buttons to their listeners, and opens high-score and profile screens from
 * its options menu. The balance starts at 1000 and is replaced by the "balance" extra whenever the
 * launching intent has extras, as when ApplySettingsListener sends a choice. Button and menu
 * navigation finishes this activity, and the game and settings screens come back by starting a new
 * Startpage.
 */
package com.selderia.roulettelite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageButton;

import com.selderia.ui.Dialogs;
import com.scoreloop.android.coreui.HighscoresActivity;
import com.scoreloop.android.coreui.ProfileActivity;
import com.scoreloop.android.coreui.ab;

public class Startpage extends Activity {
	private ImageButton startButton, challengeButton, optionsButton;
	/**
	 * Package-visible so that StartClickListener, NewGameListener and LoadSavedGameListener can
	 * read it. LoadSavedGameListener overwrites it with the saved amount before starting the game.
	 */
	int balance = 1000;

	Context context;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.main);

		// If extras exist but hold no "balance" key, getInt returns 0, so the balance becomes 0
		// rather than 1000.
		final Bundle extras = getIntent().getExtras();
 		if (extras != null)
 		{
 			balance = extras.getInt("balance");
 		}
 		
		
		context = this;

		startButton = (ImageButton) findViewById(R.id.startButton);
		startButton.setOnClickListener(new StartClickListener(this));

		challengeButton = (ImageButton) findViewById(R.id.challengeButton);
		challengeButton.setOnClickListener(new ChallengeClickListener(this));
		
		optionsButton = (ImageButton) findViewById(R.id.optionsButton);
		optionsButton.setOnClickListener(new SettingsClickListener(this));
		
		ab.a(context, "YOUR_SCORELOOP_GAME_ID", "YOUR_SCORELOOP_GAME_SECRET");
		Dialogs.showInfoDialog(this, context);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.startpagemenu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back opens the exit dialog with null for the game and application context, since no game
		// runs here. Returning true consumes the key so the activity does not close directly.
		if (keyCode == KeyEvent.KEYCODE_BACK ) {
			Dialogs.showExitDialog(this, context, null, null);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		// Both menu targets finish the start page. The profile intent also adds "fromStartpage"
		// true to mark where it came from.
		case R.id.highscores: 	     
			Intent i = new Intent(this, HighscoresActivity.class);
			startActivity(i);
			finish();
			return true;
		
		// Manage profile 
		case R.id.profile:     
			 i = new Intent(context, ProfileActivity.class);
			 i.putExtra("fromStartpage", true);
			 startActivity(i);
			 finish();
			 return true;
		
			default:
				return super.onOptionsItemSelected(item);
		}
	}


}
