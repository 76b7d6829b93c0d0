/*
 * Extends the request listener with started, completed and failed callbacks that each receive the
 * SearchTask.
 */
package com.scoreloop.client.android.core.actions;

public interface TaskObserver extends RequestListener {
	void onStarted(final SearchTask task);

	void onCompleted(final SearchTask task);

	void onFailed(final SearchTask task);
}
