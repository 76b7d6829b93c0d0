// Stand-in for the score service client (the score server and sign-in are not rebuilt here): the one provider, connected through a login dialog (DialogController).
package com.scoreloop.client.android.core.model;

import android.app.Activity;

import com.a.a.f;
import com.scoreloop.client.android.core.actions.DialogController;

public class ClientSocialProvider extends SocialProvider {
	public static final String IDENTIFIER = "client";

	private final f loader = new f();

	@Override
	public String getIdentifier() {
		return IDENTIFIER;
	}

	@Override
	public Class getControllerClass() {
		return DialogController.class;
	}

	public f getLoader() {
		return loader;
	}

	public void connect(final User user, final String accessToken, final Activity activity) {
		user.connectTo(IDENTIFIER);
	}
}
