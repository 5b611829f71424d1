/*
 * Robolectric tests of how Splash hands off to MainActivity. Without a push payload, Splash
 * finishes only after a wait and starts MainActivity with no "push" extra, and MainActivity then
 * shows no dialog. With a "com.parse.Data" payload, Splash has finished by the time setup returns.
 * It forwards the payload as "push", plus "notificacion" set to "pasar", and MainActivity shows
 * the payload's alert text in a dialog.
 */
package com.telridex.copa.oro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void afterItsWaitSplashOpensMainActivityAndFinishes() throws InterruptedException {
        long inicio = System.currentTimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        // Polls in real time every 10 ms but gives up after 10 seconds, so the test fails on the
        // next assertion instead of hanging if Splash never finishes.
        long fin = inicio + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < fin) {
            Thread.sleep(10);
        }

        assertTrue(splash.isFinishing());
        // At least 600 ms of wall time must have passed, which shows Splash did not finish before
        // its wait.
        assertTrue(System.currentTimeMillis() - inicio >= 600);
        Intent abierta = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), abierta.getComponent().getClassName());
        assertFalse(abierta.hasExtra("push"));
        Robolectric.buildActivity(MainActivity.class, abierta).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aPushPayloadReachesMainActivityWhichShowsItsAlert() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Splash.class)
                .putExtra("com.parse.Data", "{\"alert\":\"Final: Canadá 2-1 Haití\"}");

        Splash splash = Robolectric.buildActivity(Splash.class, push).setup().get();

        assertTrue(splash.isFinishing());
        Intent abierta = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), abierta.getComponent().getClassName());
        assertEquals("{\"alert\":\"Final: Canadá 2-1 Haití\"}", abierta.getStringExtra("push"));
        assertEquals("pasar", abierta.getStringExtra("notificacion"));

        Robolectric.buildActivity(MainActivity.class, abierta).setup();
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialogo.isShowing());
        // The dialog shows only the "alert" field of the JSON payload, not the raw JSON string.
        assertEquals("Final: Canadá 2-1 Haití", shadowOf(dialogo).getMessage().toString());
    }
}
