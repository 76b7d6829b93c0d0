// Stand-in for the score service client (the score server and sign-in are not rebuilt here).
package com.scoreloop.client.android.core.model;

public enum SessionState {
	INITIAL, AUTHENTICATING, AUTHENTICATED, FAILED
}
