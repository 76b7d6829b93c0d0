// Stand-in for the score service client: a submitted score, with its mode and the user who made it.
package com.scoreloop.client.android.core.actions;

import com.scoreloop.client.android.core.model.User;

public class aq {
	private final User user;
	private final int score;
	private final int mode;

	public aq(final User user, final int score, final int mode) {
		this.user = user;
		this.score = score;
		this.mode = mode;
	}

	public User getUser() {
		return user;
	}

	public int getScore() {
		return score;
	}

	public int getMode() {
		return mode;
	}
}
