/*
 * Shared helpers for the Robolectric tests. They open MainActivity, optionally switch it to a page
 * and wait until its AsyncTasks and main-looper work are done, force the mobile network's state,
 * and find views by resource name. Names are resolved at run time with getIdentifier, so tests can
 * build ids in loops, such as "res_" + i.
 */
package com.telridex.copa.oro.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Test helper: opens MainActivity, lets its web tasks end, reads what its pages show. */
class Pantalla {

    static MainActivity abrir() {
        // setup takes the activity through create, start, resume and visible, so the pager and its
        // first pages exist when it returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens MainActivity on the given page, with every page's work done. */
    static MainActivity abrir(int pagina) throws InterruptedException {
        MainActivity main = abrir();
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(pagina, false);
        terminarTareas();
        return main;
    }

    static void sinRed() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The mobile entry is marked available but in the DISCONNECTED state.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));
    }

    /** AsyncTasks run one after another: once a later one runs, the earlier ones have ended. */
    static void terminarTareas() throws InterruptedException {
        // The first idle runs posted work, which may start AsyncTasks. The latch task queues
        // behind them on the serial executor, and the wait fails the test after 20 seconds. The
        // second idle runs the results those tasks posted back.
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch fin = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(fin::countDown);
        assertTrue(fin.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int id(String nombre) {
        // getIdentifier returns 0 for a name that has no id.
        return RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(nombre, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    static String texto(Activity activity, String id) {
        return ((TextView) activity.findViewById(id(id))).getText().toString();
    }

    /** The drawable an image view shows, as its resource id. */
    static int imagen(Activity activity, String id) {
        return shadowOf(((ImageView) activity.findViewById(id(id))).getDrawable()).getCreatedFromResId();
    }

    static <T extends Fragment> T fragmento(MainActivity main, Class<T> clase) {
        // Only fragments attached right now are searched, so a pager page that is not built is not
        // found.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (clase.isInstance(fragment)) {
                return clase.cast(fragment);
            }
        }
        // An AssertionError makes a missing page show up as a test failure.
        throw new AssertionError(clase + " is not shown");
    }
}
