package com.selderia.roulettelite;

import android.app.Activity;
import android.os.Bundle;

/**
 * Only shows the about layout. It keeps no state and sets no listeners.
 */
public class AboutActivity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);


	}
}
