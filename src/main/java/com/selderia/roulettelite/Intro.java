/*
 * Shows the intro layout without a title bar and schedules one IntroTimerTask for 3000 ms later.
 * That task opens the start page, finishes the intro and cancels this same timer.
 */
package com.selderia.roulettelite;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import java.util.Timer;

public class Intro extends Activity {
	Context context = this;
	/**
	 * Kept as a field so IntroTimerTask can cancel it, and context is kept so the task can build
	 * its intent.
	 */
	final Timer timer = new Timer();

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.intro);

		timer.schedule(new IntroTimerTask(this), 3000);
	}
}
