/*
 * Reacts to the login dialog for a DialogController. Cancel, failure and decline each close the
 * dialog as unsuccessful and notify the observer. A successful login, unless the controller has
 * already finished, starts a SearchTask for the session's user, and DialogTaskObserver handles its
 * outcome.
 */
package com.scoreloop.client.android.core.actions;

import com.scoreloop.client.android.core.ui.LoginDialogListener;

final class DialogCallback implements LoginDialogListener {

	final DialogController owner;

	DialogCallback(final DialogController dialogController) {
		owner = dialogController;
	}

	@Override
	public void onCancelled() {
		owner.dialog.finish(false);
		owner.getObserver().onControllerCancelled(owner);
	}

	@Override
	public void onFailed(final Throwable error) {
		owner.dialog.finish(false);
		owner.getObserver().onControllerFailed(owner, error);
	}

	@Override
	public void onLoginSucceeded() {
		// Skips the search once complete() has set finished.
		if (!owner.finished) {
			owner.task = new SearchTask(owner.getSession(), new DialogTaskObserver(owner));
			owner.task.setUser(owner.getSession().getUser());
			owner.task.submit();
		}
	}

	@Override
	public void onDeclined() {
		// Here the observer is told before the dialog closes, the reverse of the other two
		// handlers.
		owner.getObserver().onControllerDeclined(owner);
		owner.dialog.finish(false);
	}
}
