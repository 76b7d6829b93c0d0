// Stand-in for the score service client (the score server and sign-in are not rebuilt here): the session's user and the providers it is connected to.
package com.scoreloop.client.android.core.model;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

public class User {
	private String id;
	private String login;
	private final Set<String> connectedProviders = new HashSet<String>();

	public void applyValues(final JSONObject values) {
		id = values.optString("id", id);
		login = values.optString("login", login);
	}

	public String getId() {
		return id;
	}

	public String getLogin() {
		return login;
	}

	public boolean isConnectedTo(final String providerIdentifier) {
		return connectedProviders.contains(providerIdentifier);
	}

	void connectTo(final String providerIdentifier) {
		connectedProviders.add(providerIdentifier);
	}
}
