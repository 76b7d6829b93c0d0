// Stand-in for the score service client (the score server and sign-in are not rebuilt here): lists the submitted scores, highest first.
package com.scoreloop.android.coreui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.scoreloop.client.android.core.actions.aq;

public class HighscoresActivity extends Activity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ArrayAdapter<String> rows = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		for (final aq score : ab.getScores()) {
			final String login = score.getUser() == null ? null : score.getUser().getLogin();
			rows.add(score.getScore() + "  " + (login == null ? "guest" : login));
		}
		final ListView list = new ListView(this);
		list.setAdapter(rows);
		setContentView(list);
	}
}
