// Stand-in for the score service client: authenticates a session against the in-memory server, which opens an account for each
// authenticated session of a game it knows (one with a secret).
package com.scoreloop.client.android.core.actions;

import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.SessionState;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class RequestController {
	private static final Map<String, JSONObject> ACCOUNTS = new HashMap<String, JSONObject>();

	Request pendingRequest;
	private final Session session;
	private final RequestListener listener;

	RequestController(final Session session, final RequestListener listener) {
		this.session = session;
		this.listener = listener;
	}

	Session getSession() {
		return session;
	}

	static synchronized boolean hasAccount(final String userId) {
		return userId != null && ACCOUNTS.containsKey(userId);
	}

	private static synchronized JSONObject openAccount() throws JSONException {
		final String id = String.valueOf(ACCOUNTS.size() + 1);
		final JSONObject values = new JSONObject().put("id", id).put("login", "player" + id);
		ACCOUNTS.put(id, values);
		return values;
	}

	/**
	 * In this stub every step, listener calls included, finishes before the method returns, unlike
	 * the real client, whose requests go over the network and answer later.
	 */
	void authenticate() {
		session.setState(SessionState.AUTHENTICATING);
		final Request request = new Request();
		pendingRequest = request;
		final AuthCallback callback = new AuthCallback(this);
		if (!session.hasSecret()) {
			callback.onError(request, new IllegalStateException("Unknown game"));
			return;
		}
		try {
			request.setUserValues(openAccount());
		} catch (final JSONException e) {
			callback.onError(request, e);
			return;
		}
		session.setAuthResult(request);
		callback.onSuccess(request);
		session.setState(SessionState.AUTHENTICATED);
		listener.onSuccess(request);
	}

	void reportError(final Exception e) {
		listener.onError(pendingRequest, e);
	}
}
