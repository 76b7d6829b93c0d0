/*
 * Receives the outcome of the SearchTask started after a successful login. A successful request
 * completes the DialogController. A request error, or any of the three task events, closes the
 * dialog as unsuccessful and reports failure to the observer. The task events pass a new
 * IllegalStateException as the error.
 */
package com.scoreloop.client.android.core.actions;

final class DialogTaskObserver implements TaskObserver {

	final DialogController owner;

	DialogTaskObserver(final DialogController owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(final Request request) {
		// complete() closes the dialog itself, with success.
		owner.complete();
	}

	@Override
	public void onError(final Request request, final Exception exception) {
		owner.dialog.finish(false);
		owner.getObserver().onControllerFailed(owner, exception);
	}

	@Override
	public void onStarted(final SearchTask task) {
		owner.dialog.finish(false);
		owner.getObserver().onControllerFailed(owner, new IllegalStateException());
	}

	@Override
	public void onCompleted(final SearchTask task) {
		owner.dialog.finish(false);
		owner.getObserver().onControllerFailed(owner, new IllegalStateException());
	}

	@Override
	public void onFailed(final SearchTask task) {
		owner.dialog.finish(false);
		owner.getObserver().onControllerFailed(owner, new IllegalStateException());
	}
}
