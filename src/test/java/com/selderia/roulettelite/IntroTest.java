/*
 * Checks that Intro starts nothing at once, then launches Startpage and finishes after its timer.
 */
package com.selderia.roulettelite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {
	@Test
	public void splashOpensStartpageAfterItsTimer() throws Exception {
		final Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
		assertEquals(null, shadowOf(intro).getNextStartedActivity());
		// The test waits on the wall clock, polling every 100 ms for up to 10 seconds. Idling the
		// main looper afterwards runs what the timer queued before the started intent is read.
		final long end = System.currentTimeMillis() + 10000;
		while (!intro.isFinishing() && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		shadowOf(Looper.getMainLooper()).idle();
		final Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(Startpage.class.getName(), next.getComponent().getClassName());
		assertTrue(intro.isFinishing());
		System.out.println("Intro opened " + next.getComponent().getShortClassName());
	}
}
