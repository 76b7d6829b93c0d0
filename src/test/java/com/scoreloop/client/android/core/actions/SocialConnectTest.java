/*
 * Robolectric tests for the profile screen's connect flow and for score submission feeding the
 * highscore list. openProfile installs a current Session and builds ProfileActivity, then keeps
 * the first child of its content view. connect clicks that view's child 1, optionally presses a
 * dialog button, drains the main looper and reads child 2's text. Every connect test therefore
 * relies on this child order.
 */
package com.scoreloop.client.android.core.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.scoreloop.android.coreui.HighscoresActivity;
import com.scoreloop.android.coreui.ProfileActivity;
import com.scoreloop.android.coreui.ab;
import com.scoreloop.client.android.core.model.ClientSocialProvider;
import com.scoreloop.client.android.core.model.Session;
import com.scoreloop.client.android.core.model.SessionState;
import com.scoreloop.client.android.core.model.SocialProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SocialConnectTest {
	private ViewGroup profile;

	private Session openProfile(final String secret) {
		final Session session = new Session("game", secret);
		Session.setCurrentSession(session);
		final ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		profile = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		return session;
	}

	/**
	 * A null button presses nothing, for when no dialog is expected. Idling the main looper runs
	 * queued callbacks before the status text is read.
	 */
	private String connect(final Integer button) {
		profile.getChildAt(1).performClick();
		if (button != null) {
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return ((TextView) profile.getChildAt(2)).getText().toString();
	}

	@Test
	public void submittedScoresAreListedHighestFirst() {
		ab.a(RuntimeEnvironment.getApplication(), "game", "secret");
		// A one-element array lets the anonymous listener count calls. Only the one-argument
		// callback increments it, so the 2 asserts that both submissions reached it.
		final int[] told = new int[1];
		final com.scoreloop.client.android.core.a.h listener = new com.scoreloop.client.android.core.a.h() {
			@Override
			public void a(final aq request) {
				told[0]++;
			}

			@Override
			public void a(final aq request, final Exception exception) {
			}
		};
		ab.a(70001, 0, listener);
		ab.a(70002, 0, listener);
		assertEquals(2, told[0]);
		final ViewGroup content = Robolectric.buildActivity(HighscoresActivity.class).setup().get()
				.findViewById(android.R.id.content);
		final android.widget.ListAdapter rows = ((ListView) content.getChildAt(0)).getAdapter();
		// Both indices start at -1, so a missing score fails the check. The last matching row
		// wins, and higher < lower means 70002 is listed before 70001.
		int higher = -1, lower = -1;
		for (int i = 0; i < rows.getCount(); i++) {
			final String row = (String) rows.getItem(i);
			higher = row.startsWith("70002") ? i : higher;
			lower = row.startsWith("70001") ? i : lower;
		}
		assertTrue(higher >= 0 && higher < lower);
	}

	@Test
	public void connectAuthenticatesLogsInAndConnects() {
		final Session session = openProfile("secret");
		profile.getChildAt(1).performClick();
		assertTrue(session.isAuthenticated());
		final AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(login.isShowing());
		login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Connect succeeded", ((TextView) profile.getChildAt(2)).getText().toString());
		assertTrue(session.getUser().isConnectedTo(ClientSocialProvider.IDENTIFIER));
		assertFalse(login.isShowing());

		((TextView) profile.getChildAt(2)).setText("");
		assertEquals("Connect succeeded", connect(null));
		assertSame(login, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void cancelAndDeclineAreReported() {
		openProfile("secret");
		assertEquals("Connect cancelled", connect(AlertDialog.BUTTON_NEGATIVE));
		assertEquals("Connect declined", connect(AlertDialog.BUTTON_NEUTRAL));
	}

	@Test
	public void failedAuthenticationIsReported() {
		// An empty secret is what the test expects to fail with "Unknown game" and leave the
		// session FAILED.
		final Session session = openProfile("");
		assertEquals("Connect failed: Unknown game", connect(null));
		assertEquals(SessionState.FAILED, session.getState());
	}

	@Test
	public void createControllerNeedsObserverAndProvider() {
		// The activity is built without setup. It is only used as the observer argument.
		final ControllerObserver observer = (ControllerObserver) Robolectric.buildActivity(ProfileActivity.class).get();
		final SocialProvider provider = SocialProvider.forIdentifier(ClientSocialProvider.IDENTIFIER);
		// Each lambda is one invalid call. The AssertionError is not caught by the
		// IllegalArgumentException handler, so an accepted call fails the test.
		for (final Runnable call : new Runnable[] {
				() -> BaseController.createController(null, null, provider),
				() -> BaseController.createControllerFor("unknown", observer) }) {
			try {
				call.run();
				throw new AssertionError("accepted");
			} catch (final IllegalArgumentException expected) {
			}
		}
	}
}
