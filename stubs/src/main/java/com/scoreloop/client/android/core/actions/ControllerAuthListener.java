// Stand-in for the score service client: once the session is authenticated the controller's action runs; an error fails it.
package com.scoreloop.client.android.core.actions;

final class ControllerAuthListener implements RequestListener {
	final BaseController controller;

	ControllerAuthListener(final BaseController controller) {
		this.controller = controller;
	}

	@Override
	public void onSuccess(final Request request) {
		controller.execute();
	}

	@Override
	public void onError(final Request request, final Exception exception) {
		controller.getObserver().onControllerFailed(controller, exception);
	}
}
