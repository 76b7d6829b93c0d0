// Stand-in for the score service client: told how a controller's action ended.
package com.scoreloop.client.android.core.actions;

public interface ControllerObserver {
	void onControllerSucceeded(BaseController controller);

	void onControllerFailed(BaseController controller, Throwable error);

	void onControllerCancelled(BaseController controller);

	void onControllerDeclined(BaseController controller);
}
