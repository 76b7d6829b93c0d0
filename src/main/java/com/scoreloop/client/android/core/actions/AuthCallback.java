/*
 * Handles the result of an authentication request for a RequestController. On success it copies
 * the returned user values into the session's user; on error it marks the session FAILED and
 * reports the error. Both normal paths clear the owner's pending request.
 */
package com.scoreloop.client.android.core.actions;

import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.SessionState;

final class AuthCallback implements RequestListener {

	final RequestController owner;

	AuthCallback(final RequestController owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(final Request request) {
		final Session session = owner.getSession();
		assert session.getState() == SessionState.AUTHENTICATING;
		// A successful response without user values throws, so pendingRequest stays set.
		if (session.getAuthResult().getUserValues() == null) {
			throw new IllegalStateException();
		}
		session.getUser().applyValues(session.getAuthResult().getUserValues());
		owner.pendingRequest = null;
	}

	@Override
	public void onError(final Request request, final Exception e) {
		final Session session = owner.getSession();
		assert session.getState() == SessionState.AUTHENTICATING;
		// The session is marked FAILED before the owner reports the error.
		session.setState(SessionState.FAILED);
		owner.reportError(e);
		owner.pendingRequest = null;
	}
}
