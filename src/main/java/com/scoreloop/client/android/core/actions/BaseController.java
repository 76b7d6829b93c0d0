/*
 * Provides the base for controllers that connect the session's user to a social provider.
 * createController builds the subclass reflectively from the provider's controller class. start()
 * runs execute() at once when the session is authenticated; otherwise it first authenticates
 * through a RequestController listening via a ControllerAuthListener. execute() reports success
 * immediately if the user is already connected to the provider, otherwise it hands over to the
 * subclass's perform(). Outcomes go to the ControllerObserver given at construction.
 */
package com.scoreloop.client.android.core.actions;

import android.app.Activity;

import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.SocialProvider;
import com.scoreloop.client.android.core.ui.ShowableView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class BaseController {

	/**
	 * Created lazily by start() for the authentication call and reused on later starts.
	 */
	RequestController controller;
	/**
	 * Replaced with a new ControllerAuthListener on every start().
	 */
	RequestListener listener;
	private Activity activity;
	private ControllerObserver observer;
	private SocialProvider provider;
	private Session session;

	public BaseController(final Session session, final ControllerObserver observer) {
		this.session = session;
		this.observer = observer;
	}

	/**
	 * Falls back to the current session when session is null. The provider's controller class must
	 * declare a public (Session, ControllerObserver) constructor. Any reflection failure,
	 * including an exception thrown by that constructor, is rethrown as IllegalStateException.
	 */
	public static BaseController createController(Session session, final ControllerObserver observer,
			final SocialProvider provider) {
		if (observer == null || provider == null) {
			throw new IllegalArgumentException(
					"observer and provider argumetns must not be null");
		}
		if (session == null) {
			session = Session.getCurrentSession();
		}
		assert(session != null);
		final Class clazz = provider.getControllerClass();
		if (clazz == null) {
			throw new IllegalArgumentException();
		}
		Constructor ctor;
		try {
			ctor = clazz.getConstructor(Session.class, ControllerObserver.class);
		} catch (final SecurityException e) {
			throw new IllegalStateException(e);
		} catch (final NoSuchMethodException e) {
			throw new IllegalStateException(e);
		}

		BaseController controller;
		try {
			controller = (BaseController) ctor.newInstance(session, observer);
		} catch (final IllegalArgumentException e) {
			throw new IllegalStateException(e);
		} catch (final InstantiationException e) {
			throw new IllegalStateException(e);
		} catch (final IllegalAccessException e) {
			throw new IllegalStateException(e);
		} catch (final InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
		// The provider is set only after construction, so getProvider() returns null inside the
		// subclass constructor.
		controller.setProvider(provider);
		return controller;
	}

	/**
	 * Resolves the provider from its identifier string and always uses the current session.
	 */
	public static BaseController createControllerFor(final String action,
			final ControllerObserver observer) {
		return createController(null, observer, SocialProvider.forIdentifier(action));
	}

	public final void start(final Activity activity) {
		// Stored first because execute() and perform() read it later.
		this.activity = activity;
		listener = new ControllerAuthListener(this);
		if (getSession() != null && getSession().isAuthenticated()) {
			execute();
		} else {
			/*
			 * If the session does not represent a valid user, a controller needs
			 * to be created and used for making the authentication REST call.
			 */
			if (controller == null) {
				controller = new RequestController(getSession(), listener);
			}
			controller.authenticate();
		}
	}

	void showView(final Activity activity, final ShowableView view) {
		// Both arguments are required; a null throws before anything is shown.
		if (activity == null || view == null) {
			throw new IllegalArgumentException();
		}
		view.show(activity);
	}

	void setProvider(final SocialProvider provider) {
		this.provider = provider;
	}

	/*
	 * The abstract entry-point, called from execute() once the user is
	 * authenticated. Errors are reported by calling
	 * getObserver().onControllerFailed().
	 */
	abstract void perform();

	/*
	 * Accessors available to derived classes.
	 */

	Activity getActivity() {
		return activity;
	}

	ControllerObserver getObserver() {
		return observer;
	}

	Session getSession() {
		return session;
	}

	public SocialProvider getProvider() {
		return provider;
	}

	/*
	 * Reports success right away when the user is already connected to the
	 * provider, otherwise performs the action.
	 */
	void execute() {
		// Needs a provider set through setProvider, as createController does.
		if (getSession().getUser().isConnectedTo(getProvider().getIdentifier())) {
			getObserver().onControllerSucceeded(this);
		} else {
			perform();
		}
	}
}
