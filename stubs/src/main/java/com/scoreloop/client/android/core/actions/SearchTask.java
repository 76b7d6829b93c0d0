// Stand-in for the score service client: looks a user up on the in-memory server and tells its observer.
package com.scoreloop.client.android.core.actions;

import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.User;

public class SearchTask {
	private final Session session;
	private final TaskObserver observer;
	private User user;

	SearchTask(final Session session, final TaskObserver observer) {
		this.session = session;
		this.observer = observer;
	}

	void setUser(final User user) {
		this.user = user;
	}

	void submit() {
		final Request request = new Request();
		if (user != null && RequestController.hasAccount(user.getId())) {
			observer.onSuccess(request);
		} else {
			observer.onError(request, new IllegalStateException("Unknown user"));
		}
	}
}
