// Stand-in for the score service client (the score server and sign-in are not rebuilt here): initialises the session for a game and keeps submitted scores in memory.
package com.scoreloop.android.coreui;

import android.content.Context;

import com.scoreloop.client.android.core.a.h;
import com.scoreloop.client.android.core.actions.aq;
import com.scoreloop.client.android.core.model.Session;

import java.util.ArrayList;
import java.util.List;

public final class ab {
	private static final List<aq> SCORES = new ArrayList<aq>();

	private ab() {
	}

	/** Starts a session for the game, unless one for it is current. */
	public static void a(final Context context, final String gameId, final String gameSecret) {
		final Session current = Session.getCurrentSession();
		if (current == null || !current.isFor(gameId, gameSecret)) {
			Session.setCurrentSession(new Session(gameId, gameSecret));
		}
	}

	/** Submits a score in a mode for the session's user. */
	public static void a(final int score, final int mode, final h listener) {
		final Session session = Session.getCurrentSession();
		final aq request = new aq(session == null ? null : session.getUser(), score, mode);
		if (session == null) {
			listener.a(request, new IllegalStateException("Not initialised"));
			return;
		}
		synchronized (SCORES) {
			SCORES.add(request);
		}
		listener.a(request);
	}

	/** The submitted scores, highest first. */
	public static List<aq> getScores() {
		final List<aq> scores;
		synchronized (SCORES) {
			scores = new ArrayList<aq>(SCORES);
		}
		scores.sort((first, second) -> Integer.compare(second.getScore(), first.getScore()));
		return scores;
	}
}
