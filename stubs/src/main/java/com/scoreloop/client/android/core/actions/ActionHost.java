// Stand-in for the score service client: what runs an action and has an observer (named only by unused first-commit classes).
package com.scoreloop.client.android.core.actions;

interface ActionHost {
	Observer getObserver();

	interface Observer {
		void onActionSucceeded(ActionHost host);

		void onActionFailed(ActionHost host, Exception exception);
	}
}
