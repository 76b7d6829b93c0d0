// Stand-in for the score service client (the score server and sign-in are not rebuilt here): shows the session user and connects it to the social provider with one button.
package com.scoreloop.android.coreui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scoreloop.client.android.core.actions.BaseController;
import com.scoreloop.client.android.core.actions.ControllerObserver;
import com.scoreloop.client.android.core.model.ClientSocialProvider;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.User;

public class ProfileActivity extends Activity implements ControllerObserver {
	private TextView user;
	private TextView outcome;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		user = new TextView(this);
		outcome = new TextView(this);
		final Button connect = new Button(this);
		connect.setText("Connect");
		connect.setOnClickListener(v -> BaseController
				.createControllerFor(ClientSocialProvider.IDENTIFIER, this).start(this));
		layout.addView(user);
		layout.addView(connect);
		layout.addView(outcome);
		setContentView(layout);
		showUser();
	}

	private void showUser() {
		final Session session = Session.getCurrentSession();
		final User current = session == null ? null : session.getUser();
		if (current == null || current.getLogin() == null) {
			user.setText("Not signed in");
		} else {
			user.setText(current.getLogin() + (current.isConnectedTo(ClientSocialProvider.IDENTIFIER)
					? " (connected)" : " (not connected)"));
		}
	}

	private void showOutcome(final String text) {
		outcome.setText(text);
		showUser();
	}

	@Override
	public void onControllerSucceeded(final BaseController controller) {
		showOutcome("Connect succeeded");
	}

	@Override
	public void onControllerFailed(final BaseController controller, final Throwable error) {
		showOutcome("Connect failed: " + error.getMessage());
	}

	@Override
	public void onControllerCancelled(final BaseController controller) {
		showOutcome("Connect cancelled");
	}

	@Override
	public void onControllerDeclined(final BaseController controller) {
		showOutcome("Connect declined");
	}
}
