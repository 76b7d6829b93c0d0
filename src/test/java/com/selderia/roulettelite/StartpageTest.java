/*
 * Robolectric tests for Startpage and SettingsActivity. They cover which activity each button and
 * menu item starts, with which extras, and the dialogs shown first. open builds a set-up activity,
 * and dialog and click act on the latest AlertDialog and then idle the looper. started takes the
 * next started intent and asserts its class. Robolectric removes each intent as it is read, so
 * each launch is checked once.
 */
package com.selderia.roulettelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.scoreloop.android.coreui.HighscoresActivity;
import com.scoreloop.android.coreui.ProfileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartpageTest {
	static Startpage open(final Intent intent) {
		return Robolectric.buildActivity(Startpage.class, intent).setup().get();
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void click(final int button) {
		dialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Intent started(final Activity activity, final Class<?> expected) {
		final Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	/** A finger on the word that stands on the button: the touch must reach the button. */
	static void tapWord(final Activity activity, final int button) {
		// The word is the second child of the button's parent. Tapping its centre through the
		// decor view checks that the label passes the press to the button.
		final View word = ((ViewGroup) activity.findViewById(button).getParent()).getChildAt(1);
		final int[] at = new int[2];
		word.getLocationInWindow(at);
		// getLocationInWindow gives window coordinates, as the decor view's dispatch expects.
		// Adding half the size moves to the centre.
		final float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
		final View window = activity.getWindow().getDecorView();
		final long now = SystemClock.uptimeMillis();
		window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		// A down and an up 50 ms apart make a tap. Idling runs any work queued by it.
		window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void infoDialogOffersTheStorePage() {
		// Startpage shows an Info dialog at once. Its positive button opens the store page built
		// from the package name.
		Startpage page = open(null);
		assertEquals("Info", shadowOf(dialog()).getTitle().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		final Intent store = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.selderia.roulettelite", store.getDataString());

		page = open(null);
		// The negative button only closes the dialog and starts nothing.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog().isShowing());
		assertEquals(null, shadowOf(page).getNextStartedActivity());
	}

	@Test
	public void startWithoutSavedGameOpensNewGame() {
		final Startpage page = open(null);
		tapWord(page, R.id.startButton);
		final Intent game = started(page, Roulette.class);
		assertEquals(1000, game.getIntExtra("balance", -1));
		assertFalse(game.getBooleanExtra("challenge", true));
		assertTrue(page.isFinishing());
	}

	@Test
	public void startWithSavedGameAsksWhichBalance() {
		final Context context = org.robolectric.RuntimeEnvironment.getApplication();
		// A saved amount of 250 makes start ask which balance to use. Yes passes 250 and sets
		// savedGame.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("savedamount", 250).commit();
		Startpage page = open(null);
		page.findViewById(R.id.startButton).performClick();
		assertEquals(context.getString(R.string.loadsavedgame, 250), shadowOf(dialog()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		Intent game = started(page, Roulette.class);
		assertEquals(250, game.getIntExtra("balance", -1));
		assertTrue(game.getBooleanExtra("savedGame", false));

		// The saved 250 is still stored, so the question comes again. No passes the intent's 500
		// and no savedGame extra.
		page = open(new Intent().putExtra("balance", 500));
		page.findViewById(R.id.startButton).performClick();
		click(AlertDialog.BUTTON_NEGATIVE);
		game = started(page, Roulette.class);
		assertEquals(500, game.getIntExtra("balance", -1));
		assertFalse(game.hasExtra("savedGame"));
	}

	@Test
	public void settingsChooseTheStartingBalance() {
		final Startpage page = open(null);
		tapWord(page, R.id.optionsButton);
		// Settings replaces Startpage, and apply sends the chosen balance back in a new Startpage
		// intent.
		final Intent settingsIntent = started(page, SettingsActivity.class);
		assertTrue(page.isFinishing());

		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, settingsIntent).setup().get();
		settings.balance100Button.setChecked(true);
		settings.findViewById(R.id.apply).performClick();
		final Startpage chosen = open(started(settings, Startpage.class));
		chosen.findViewById(R.id.startButton).performClick();
		assertEquals(100, started(chosen, Roulette.class).getIntExtra("balance", -1));

		// Apply with no choice sends balance 0. Back sends no balance extra at all.
		settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		settings.findViewById(R.id.apply).performClick();
		assertEquals(0, started(settings, Startpage.class).getIntExtra("balance", -1));

		settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		assertTrue(settings.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertFalse(started(settings, Startpage.class).hasExtra("balance"));
		assertTrue(settings.isFinishing());
	}

	@Test
	public void challengeOpensChallengeGame() {
		final Startpage page = open(null);
		final ConnectivityManager network = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the challenge starts with connected false.
		shadowOf(network).setActiveNetworkInfo(null);
		tapWord(page, R.id.challengeButton);
		final Intent game = started(page, Roulette.class);
		assertTrue(game.getBooleanExtra("challenge", false));
		assertFalse(game.getBooleanExtra("connected", true));
	}

	@Test
	public void menuOpensScoreScreens() {
		Startpage page = open(null);
		// Highscores finishes Startpage. Profile is started with fromStartpage set.
		assertTrue(page.onOptionsItemSelected(new RoboMenuItem(R.id.highscores)));
		started(page, HighscoresActivity.class);
		assertTrue(page.isFinishing());

		page = open(null);
		page.onOptionsItemSelected(new RoboMenuItem(R.id.profile));
		assertTrue(started(page, ProfileActivity.class).getBooleanExtra("fromStartpage", false));
	}

	@Test
	public void backAsksBeforeLeaving() {
		final Startpage page = open(null);
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// No keeps the page open. Yes on the wannaexit dialog finishes it.
		click(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(page.isFinishing());
		page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(page.getString(R.string.wannaexit), shadowOf(dialog()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(page.isFinishing());
	}
}
