// Stand-in for the score service client: a request to the in-memory server; its answer carries the user's values.
package com.scoreloop.client.android.core.actions;

import org.json.JSONObject;

public class Request {
	private JSONObject userValues;

	public JSONObject getUserValues() {
		return userValues;
	}

	void setUserValues(final JSONObject userValues) {
		this.userValues = userValues;
	}
}
