package com.telridex.copa.oro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void afterItsWaitSplashOpensMainActivityAndFinishes() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertFalse(splash.isFinishing());

        long fin = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < fin) {
            Thread.sleep(50);
        }

        assertTrue(splash.isFinishing());
        Intent abierta = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), abierta.getComponent().getClassName());
        assertFalse(abierta.hasExtra("push"));
    }

    @Test
    public void aPushPayloadReachesMainActivity() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), Splash.class)
                .putExtra("com.parse.Data", "{\"alert\":\"Gol de Panamá\"}");

        Splash splash = Robolectric.buildActivity(Splash.class, push).setup().get();

        Intent abierta = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), abierta.getComponent().getClassName());
        assertEquals("{\"alert\":\"Gol de Panamá\"}", abierta.getStringExtra("push"));
        assertEquals("pasar", abierta.getStringExtra("notificacion"));
    }
}
