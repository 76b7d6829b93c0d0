// Stand-in for the score service client (the score server and sign-in are not rebuilt here): the game's session with the in-memory server, and its user.
package com.scoreloop.client.android.core.model;

import com.scoreloop.client.android.core.actions.Request;

import java.util.Objects;

public class Session {
	private static Session currentSession;

	private final String gameId;
	private final String gameSecret;
	private final User user = new User();
	private SessionState state = SessionState.INITIAL;
	private Request authResult;

	public Session(final String gameId, final String gameSecret) {
		this.gameId = gameId;
		this.gameSecret = gameSecret;
	}

	public static synchronized Session getCurrentSession() {
		return currentSession;
	}

	public static synchronized void setCurrentSession(final Session session) {
		currentSession = session;
	}

	public boolean isFor(final String id, final String secret) {
		return Objects.equals(gameId, id) && Objects.equals(gameSecret, secret);
	}

	public boolean hasSecret() {
		return gameSecret != null && !gameSecret.isEmpty();
	}

	public SessionState getState() {
		return state;
	}

	public void setState(final SessionState state) {
		this.state = state;
	}

	public boolean isAuthenticated() {
		return state == SessionState.AUTHENTICATED;
	}

	public User getUser() {
		return user;
	}

	public Request getAuthResult() {
		return authResult;
	}

	public void setAuthResult(final Request authResult) {
		this.authResult = authResult;
	}
}
