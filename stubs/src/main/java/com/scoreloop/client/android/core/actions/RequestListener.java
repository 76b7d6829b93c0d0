// Stand-in for the score service client: told how a request ended.
package com.scoreloop.client.android.core.actions;

public interface RequestListener {
	void onSuccess(Request request);

	void onError(Request request, Exception exception);
}
