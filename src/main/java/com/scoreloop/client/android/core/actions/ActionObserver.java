/*
 * Extends the request listener with three event callbacks: started, completed and failed.
 */
package com.scoreloop.client.android.core.actions;

public interface ActionObserver extends RequestListener {
	void onStarted(final Event event);

	void onCompleted(final Event event);

	void onFailed(final Event event);
}
