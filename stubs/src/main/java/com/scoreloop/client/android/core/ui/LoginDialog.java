// Stand-in for the score service client (the score server and sign-in are not rebuilt here): a login dialog with Login, Cancel and Decline.
package com.scoreloop.client.android.core.ui;

import android.app.Activity;
import android.app.AlertDialog;

import com.scoreloop.client.android.core.model.Session;

public class LoginDialog implements ShowableView {
	private final Session session;
	private final LoginDialogListener listener;
	private AlertDialog dialog;

	public LoginDialog(final Session session, final LoginDialogListener listener) {
		this.session = session;
		this.listener = listener;
	}

	@Override
	public void show(final Activity activity) {
		dialog = new AlertDialog.Builder(activity).setTitle("Login")
				.setMessage("Connect " + session.getUser().getLogin() + "?")
				.setPositiveButton("Login", (d, which) -> listener.onLoginSucceeded())
				.setNegativeButton("Cancel", (d, which) -> listener.onCancelled())
				.setNeutralButton("Decline", (d, which) -> listener.onDeclined())
				.show();
	}

	public void finish(final boolean succeeded) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
