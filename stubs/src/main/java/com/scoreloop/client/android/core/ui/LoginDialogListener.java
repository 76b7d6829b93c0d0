// Stand-in for the score service client (the score server and sign-in are not rebuilt here): told what the user chose in the login dialog.
package com.scoreloop.client.android.core.ui;

public interface LoginDialogListener {
	void onCancelled();

	void onFailed(Throwable error);

	void onLoginSucceeded();

	void onDeclined();
}
