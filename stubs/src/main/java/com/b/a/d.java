// Stand-in for the analytics service: logs the session start, events and session end.
package com.b.a;

import android.content.Context;
import android.util.Log;

public final class d {
	public static final String TAG = "Analytics";

	private d() {
	}

	public static void a(final Context context, final String apiKey) {
		Log.i(TAG, "session start " + context.getClass().getSimpleName());
	}

	public static void a(final String event) {
		Log.i(TAG, "event " + event);
	}

	public static void a(final Context context) {
		Log.i(TAG, "session end " + context.getClass().getSimpleName());
	}
}
