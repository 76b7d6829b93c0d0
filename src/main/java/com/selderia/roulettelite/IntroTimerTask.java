package com.selderia.roulettelite;

import android.content.Intent;

import java.util.TimerTask;

class IntroTimerTask extends TimerTask {
	final Intro intro;

	IntroTimerTask(final Intro intro) {
		this.intro = intro;
	}

	@Override
	public void run() {
		final Intent intent = new Intent(intro.context, Startpage.class);
		intro.startActivity(intent);
		intro.finish();
		// Its one task has run, so the timer's thread ends here.
		intro.timer.cancel();
	}
}
