/*
 * Robolectric tests drive the Roulette activity through touch events at an 800x480 landscape
 * configuration. build starts the activity with balance and challenge extras and then idles the
 * looper. The other helpers scale camera units to pixels, find tiles by class and chip value, and
 * drag chips onto cells. They also spin by pressing start and idling 13 s, and tap the screen
 * centre to continue. Each test starts a fresh activity, and later helpers read the scene and game
 * it creates.
 */
package com.selderia.roulettelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import com.mobfox.sdk.MobFoxView;
import com.scoreloop.android.coreui.HighscoresActivity;
import com.selderia.game.board.Board;
import com.selderia.game.board.Effects;
import com.selderia.game.board.tile.ResetButton;
import com.selderia.game.board.tile.ShuffleButton;
import com.selderia.game.board.tile.StartButton;
import com.selderia.game.board.tile.TileTouch;
import com.selderia.game.board.tile.ToggleArea;
import com.selderia.table.ScreenConfig;

import org.anddev.andengine.f.f.b;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import android.view.KeyEvent;
import android.view.ViewGroup;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class RouletteTest {
	/**
	 * The 100 ms of main-looper time runs any queued loading work before a test reads the game.
	 */
	static ActivityController<Roulette> build(final int balance, final boolean challenge) {
		final Intent intent = new Intent().putExtra("balance", balance).putExtra("challenge", challenge);
		final ActivityController<Roulette> controller = Robolectric.buildActivity(Roulette.class, intent).setup();
		frames(100);
		return controller;
	}

	static Roulette start(final int balance, final boolean challenge) {
		return build(balance, challenge).get();
	}

	/**
	 * Advances the paused main looper's clock by millis and runs everything due. This is how tests
	 * let frames and timers pass.
	 */
	static void frames(final long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void touch(final Roulette roulette, final int action, final float x, final float y) {
		// camera units to surface pixels
		final float px = x * roulette.b_3.getWidth() / ScreenConfig.width;
		// Scales by surface size over ScreenConfig size. For example, with a surface twice the
		// camera width, camera x 400 becomes pixel 800.
		final float py = y * roulette.b_3.getHeight() / ScreenConfig.height;
		roulette.b_3.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, px, py, 0));
	}

	/**
	 * Returns the first entity of that class in scene b(). Only ToggleArea is also matched on
	 * threshold, so chip is ignored for other kinds. If nothing matches, the test fails.
	 */
	static <T extends b> T tile(final Roulette roulette, final Class<T> kind, final int chip) {
		for (final b entity : roulette.a.getScene().b().getEntities()) {
			if (kind.isInstance(entity) && (!(entity instanceof ToggleArea) || ((ToggleArea) entity).threshold == chip)) {
				return kind.cast(entity);
			}
		}
		throw new AssertionError(kind);
	}

	static void press(final Roulette roulette, final Class<? extends b> kind, final int chip) {
		final b area = tile(roulette, kind, chip);
		touch(roulette, MotionEvent.ACTION_DOWN, area.m() + area.c() / 2, area.n() + area.d() / 2);
	}

	/** Drags a chip from its area onto a cell and lets go there. */
	static void bet(final Roulette roulette, final int chip, final int cell) {
		press(roulette, ToggleArea.class, chip);
		// The drop point lies one chipSize below the cell's position. The move and the release at
		// the same point end the drag on that cell.
		final float x = roulette.game.cells[cell].posX, y = roulette.game.cells[cell].posY + ScreenConfig.chipSize;
		touch(roulette, MotionEvent.ACTION_MOVE, x, y);
		touch(roulette, MotionEvent.ACTION_UP, x, y);
	}

	static void spin(final Roulette roulette) {
		press(roulette, StartButton.class, 0);
		// 13 s is enough for the wheel to stop. LoadCompleteListener then shows the result once
		// the wheel stops reporting motion.
		frames(13000);
	}

	static void tapToContinue(final Roulette roulette) {
		// (400, 240) is the centre of the 800x480 camera. SceneListener ends the turn on the press
		// only while tap-to-continue is visible. Idling then handles any dialog message it posted.
		touch(roulette, MotionEvent.ACTION_DOWN, 400, 240);
		touch(roulette, MotionEvent.ACTION_UP, 400, 240);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String balanceText(final Roulette roulette, final int index) {
		// Index 0 reads the second-to-last entity (the balance) and index 1 the last (the winnings
		// text, per spinStopsOnDrawnNumberAndShowsWin).
		final java.util.List<b> top = roulette.a.getScene().a().getEntities();
		return ((org.anddev.andengine.f.e.a_2) top.get(top.size() - 2 + index)).getText();
	}

	static void click(final int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String started(final Roulette roulette) {
		return shadowOf(roulette).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void tableLoadsAt800x480() {
		final Roulette roulette = start(1000, false);
		assertEquals(800, ScreenConfig.width);
		// 13 images and 3 font textures
		assertEquals(16, roulette.a.g().getTextures().size());
		assertEquals("1000", balanceText(roulette, 0));
		assertNotNull(roulette.game.cells[36]);
	}

	@Test
	@Config(qualifiers = "w480dp-h320dp-land")
	public void tableLoadsAt480x320() {
		final Roulette roulette = start(750, false);
		assertEquals(480, ScreenConfig.width);
		assertEquals(24, roulette.game.tableLayout.historyTiles[0].c(), 0);
		assertEquals("750", balanceText(roulette, 0));
	}

	@Test
	public void chipDraggedOntoNumberIsBet() {
		final Roulette roulette = start(1000, false);
		bet(roulette, 5, 17);
		assertEquals(995, roulette.game.balance);
		assertEquals(5, roulette.game.bet);
		// 180 is 36 times the 5 bet. It is the amount later read as the winnings if 17 is drawn.
		assertEquals(180, roulette.game.cells[17].ratio, 0);
		assertEquals("995", balanceText(roulette, 0));
		assertTrue(roulette.game.chips.fives.get(0).k());
	}

	@Test
	public void hoveringFourNumberFieldLightsItsCells() {
		final Roulette roulette = start(1000, false);
		press(roulette, ToggleArea.class, 1);
		for (final b entity : roulette.a.getScene().b().getEntities()) {
			final int type = entity instanceof TileTouch ? ((TileTouch) entity).type : 0;
			// Picks the first TileTouch whose type has two bits in 0xE000 and two in 0xFFF. A move
			// just inside its corner hovers it while the chip from the press is still held.
			if (type > 0 && Integer.bitCount(type & 0xE000) == 2 && Integer.bitCount(type & 0xFFF) == 2) {
				touch(roulette, MotionEvent.ACTION_MOVE, entity.m() + 1, entity.n() + 1);
				break;
			}
		}
		int lit = 0;
		for (final b marker : roulette.game.fieldMarkers) {
			lit += marker.k() ? 1 : 0;
		}
		assertEquals(4, lit);
		assertEquals(4, Effects.count);
	}

	@Test
	public void chipAreasCancelDragsAndRefuseChipsAboveBalance() {
		Roulette roulette = start(1000, false);
		press(roulette, ToggleArea.class, 25);
		final ToggleArea area = tile(roulette, ToggleArea.class, 25);
		// The bottom of the area: its top half lies under the 18-number fields.
		touch(roulette, MotionEvent.ACTION_UP, area.centerX, area.n() + area.d() - 2);
		assertFalse(roulette.game.dragging);
		assertFalse(roulette.game.chips.twentyFives.get(0).k());
		assertEquals(1000, roulette.game.balance);

		roulette = start(50, false);
		// With 50 left, marker 3 is shown and marker 2 hidden, and the following 100 bet is
		// refused.
		assertTrue(roulette.game.tableLayout.chipXMarkers[3].k());
		assertFalse(roulette.game.tableLayout.chipXMarkers[2].k());
		bet(roulette, 100, 17);
		assertTrue(roulette.game.chips.hundreds.isEmpty());
		assertEquals(50, roulette.game.balance);
	}

	@Test
	public void clearButtonReturnsBets() {
		final Roulette roulette = start(1000, false);
		bet(roulette, 5, 17);
		// 5 plus 25 leaves 970 of 1000.
		bet(roulette, 25, 0);
		assertEquals(970, roulette.game.balance);
		press(roulette, ShuffleButton.class, 0);
		assertEquals(1000, roulette.game.balance);
		assertEquals(0, roulette.game.bet);
		assertEquals(0, roulette.game.cells[0].ratio, 0);
		assertFalse(roulette.game.chips.twentyFives.get(0).k());
	}

	@Test
	public void spinStopsOnDrawnNumberAndShowsWin() {
		final Roulette roulette = start(1000, false);
		bet(roulette, 5, 17);
		spin(roulette);
		final Board game = roulette.game;
		final int win = (int) game.cells[game.drawnNumber].ratio;
		// Zero is expected at wheel tile index 37. Every other number uses its own index.
		assertEquals(game.drawnNumber == 0 ? 37 : game.drawnNumber, game.tableLayout.wheel.getTileIndex());
		assertTrue(game.tableLayout.tapToContinue.k());
		assertTrue(game.tableLayout.winningMarker.k());
		assertEquals(win, game.winnings);
		assertEquals(win > 0 ? "+" + win : "", balanceText(roulette, 1));
	}

	@Test
	public void tapAfterResultEndsTurn() {
		final Roulette roulette = start(1000, false);
		final Board game = roulette.game;
		bet(roulette, 5, 17);
		spin(roulette);
		final int win = game.winnings;
		tapToContinue(roulette);
		// 995 is 1000 less the 5 bet. The winnings are expected in the balance only after the tap.
		assertEquals(995 + win, game.balance);
		assertEquals(game.drawnNumber, game.tableLayout.historyTiles[0].getTileIndex());
		assertTrue(game.tableLayout.historyTiles[0].k());
		assertFalse(game.tableLayout.tapToContinue.k());
		assertFalse(game.chips.fives.get(0).k());
		assertTrue(game.tableLayout.rebetButton.k());
		assertFalse(game.animating);
	}

	@Test
	public void rebetRestoresBetsTenTimes() {
		final Roulette roulette = start(1000, false);
		final Board game = roulette.game;
		bet(roulette, 5, 17);
		// Eleven turns: ResetButton rebets 5 on 17 for the first ten. On the eleventh it sets
		// rebetsUsedUp and places nothing.
		for (int turn = 1; turn <= 11; turn++) {
			spin(roulette);
			tapToContinue(roulette);
			final int balance = game.balance;
			press(roulette, ResetButton.class, 0);
			if (turn <= 10) {
				assertEquals(balance - 5, game.balance);
				assertEquals(5, game.bet);
				assertEquals(180, game.cells[17].ratio, 0);
				assertTrue(game.chips.fives.get(0).k());
			} else {
				assertTrue(game.rebetsUsedUp);
				assertEquals(balance, game.balance);
				assertFalse(game.chips.fives.get(0).k());
			}
		}
	}

	@Test
	public void challengeEndsAfterTwentyMovesWithNewHighscore() {
		// The challenge starts at 100 whatever balance is passed, with all 20 move markers shown.
		final Roulette roulette = start(0, true);
		com.scoreloop.android.coreui.ab.a(roulette, "game", "secret");
		final Board game = roulette.game;
		assertEquals(100, game.balance);
		assertTrue(game.tableLayout.moveMarkers[19].k());
		// Each move stakes 1 on 17. After the twentieth tap, SceneListener sees movesLeft 0,
		// stores the balance as score, saves it when higher and posts code 3.
		for (int move = 0; move < 20; move++) {
			assertFalse(roulette.isFinishing());
			bet(roulette, 1, 17);
			spin(roulette);
			tapToContinue(roulette);
		}
		assertEquals(0, game.movesLeft);
		assertFalse(game.tableLayout.moveMarkers[0].k());
		assertEquals(game.balance, roulette.score);
		assertEquals(roulette.score, PreferenceManager.getDefaultSharedPreferences(roulette).getInt("highscore", 0));
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(HighscoresActivity.class.getName(), started(roulette));
		assertEquals(roulette.score, com.scoreloop.android.coreui.ab.getScores().stream()
				.filter(s -> s.getScore() == roulette.score).findFirst().get().getScore());
		assertTrue(roulette.isFinishing());
	}

	@Test
	public void challengeBelowHighscoreGoesToStartpage() {
		final Roulette roulette = start(0, true);
		PreferenceManager.getDefaultSharedPreferences(roulette).edit().putInt("highscore", 1000).commit();
		// With movesLeft at 1, the next tap ends the challenge. The stored 1000 is above the best
		// possible score, 100 - 1 + 36 = 135.
		roulette.game.movesLeft = 1;
		bet(roulette, 1, 17);
		spin(roulette);
		tapToContinue(roulette);
		assertFalse(roulette.newHighscore);
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Startpage.class.getName(), started(roulette));
	}

	/** Plays until a turn loses everything; a win (1 in 37) starts over. */
	static Roulette loseAll(final int chip, final boolean challenge) {
		// Retries with a fresh activity until 17 misses. The stake equals the whole balance, and a
		// challenge starts at 100 anyway, so a miss leaves 0.
		while (true) {
			final Roulette roulette = start(chip, challenge);
			bet(roulette, chip, 17);
			spin(roulette);
			if (roulette.game.winnings == 0) {
				tapToContinue(roulette);
				return roulette;
			}
		}
	}

	@Test
	public void noMoneyEndsGame() {
		Roulette roulette = loseAll(5, false);
		assertEquals(0, roulette.game.balance);
		assertEquals(roulette.getString(R.string.nomoremoneytitle),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Startpage.class.getName(), started(roulette));

		// The challenge run expects the code-0 dialog, the one SceneListener posts for a
		// LimitedBoard.
		roulette = loseAll(100, true);
		assertEquals("Not enough money!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Startpage.class.getName(), started(roulette));
		assertTrue(roulette.isFinishing());
	}

	@Test
	public void gameMenu() {
		final Roulette roulette = start(1000, false);
		roulette.onOptionsItemSelected(new RoboMenuItem(R.id.info));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AboutActivity.class.getName(), started(roulette));
		roulette.onOptionsItemSelected(new RoboMenuItem(R.id.help));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(roulette.getString(R.string.help),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		roulette.onOptionsItemSelected(new RoboMenuItem(R.id.newgame));
		assertEquals(Startpage.class.getName(), started(roulette));
		assertTrue(roulette.isFinishing());
	}

	@Test
	public void leavingOffersToSaveBalance() {
		final Roulette roulette = start(1000, false);
		bet(roulette, 5, 17);
		roulette.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
		click(AlertDialog.BUTTON_POSITIVE);
		// The offered amount is 1000, not 995: the 5 still on the table is counted back.
		assertEquals(roulette.getString(R.string.savebalancetext, 1000),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1000, PreferenceManager.getDefaultSharedPreferences(roulette).getInt("savedamount", 0));
		assertTrue(roulette.isFinishing());

		// A zero balance and a challenge still need one confirm before finishing.
		final Roulette broke = start(0, false);
		broke.onOptionsItemSelected(new RoboMenuItem(R.id.exit));
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(broke.isFinishing());

		final Roulette challenge = start(0, true);
		challenge.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(challenge.isFinishing());
	}

	@Test
	public void adsAndAnalyticsFollowTheLifecycle() {
		final ActivityController<Roulette> controller = build(1000, false);
		// Touches go to b_3. The test expects it as the root's first child, with the ad view
		// second.
		final ViewGroup root = (ViewGroup) controller.get().b_3.getParent();
		assertSame(controller.get().b_3, root.getChildAt(0));
		final MobFoxView ad = (MobFoxView) root.getChildAt(1);
		assertFalse(ad.isPaused());
		// Activity pause and resume must reach the ad view's pause and resume.
		controller.pause();
		assertTrue(ad.isPaused());
		controller.resume();
		assertFalse(ad.isPaused());
		controller.pause().stop();
		// The analytics class logs each event as "event " plus its name under TAG, so this finds
		// the resolution event.
		assertTrue(ShadowLog.getLogsForTag(com.b.a.d.TAG).stream().anyMatch(l -> l.msg.equals("event Resolution 800x480")));
	}
}
