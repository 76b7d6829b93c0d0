/*
 * Connects the user to a client-side provider through a login dialog. perform() completes at once
 * when the provider already sees the user as connected. Otherwise it shows a LoginDialog whose
 * callbacks may run a SearchTask and then call complete().
 */
package com.scoreloop.client.android.core.actions;

import com.a.a.f;
import com.scoreloop.client.android.core.model.ClientSocialProvider;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.ui.LoginDialog;

public class DialogController extends BaseController {
	/**
	 * Set by complete() and checked by DialogCallback so no search starts after completion.
	 */
	boolean finished;

	LoginDialog dialog;

	SearchTask task;

	public DialogController(final Session session, final ControllerObserver observer) {
		super(session, observer);
	}

	private f getLoader() {
		return ((ClientSocialProvider) getProvider()).getLoader();
	}

	private void unregister() {
		getLoader().d().remove(this);
	}

	/**
	 * Connects through the provider, unregisters this controller, closes the dialog as successful
	 * and then reports success.
	 */
	public void complete() {
		((ClientSocialProvider) getProvider()).connect(getSession().getUser(), getLoader().h(),
				getActivity());
		unregister();
		finished = true;
		dialog.finish(true);
		getObserver().onControllerSucceeded(this);
	}

	@Override
	void perform() {
		if (getProvider().isUserConnected(getSession().getUser())) {
			complete();
		} else {
			dialog = new LoginDialog(getSession(), new DialogCallback(this));
			showView(getActivity(), dialog);
		}
	}
}
