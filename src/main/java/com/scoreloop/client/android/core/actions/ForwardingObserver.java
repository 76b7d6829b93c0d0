/*
 * Forwards request success and error to the owning ActionHost's observer as action succeeded or
 * action failed. The three event callbacks throw IllegalStateException whenever they are called.
 */
package com.scoreloop.client.android.core.actions;

class ForwardingObserver implements ActionObserver {

	final ActionHost owner;

	ForwardingObserver(final ActionHost owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(final Request request) {
		owner.getObserver().onActionSucceeded(owner);
	}

	@Override
	public void onError(final Request request, final Exception exception) {
		owner.getObserver().onActionFailed(owner, exception);
	}

	@Override
	public void onStarted(final Event e) {
		throw new IllegalStateException();
	}

	@Override
	public void onCompleted(final Event e) {
		throw new IllegalStateException();
	}

	@Override
	public void onFailed(final Event e) {
		throw new IllegalStateException();
	}

}
