// Stand-in for the score service client (the score server and sign-in are not rebuilt here): a view that shows itself over an activity.
package com.scoreloop.client.android.core.ui;

import android.app.Activity;

public interface ShowableView {
	void show(Activity activity);
}
