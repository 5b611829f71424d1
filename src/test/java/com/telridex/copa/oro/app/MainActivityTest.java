/*
 * Drives MainActivity with synthetic touch events and checks its pager and its schedule list. The
 * first test swipes to page 1, taps the tab strip to reach page 2, then scrolls the results page.
 * It checks that the header's translation equals minus the scroll, capped at the header's height.
 * The second test builds every row of the schedule adapter and compares its teams and flags with
 * fixed tables, and checks the date, city and stadium of the first and last rows.
 */
package com.telridex.copa.oro.app;

import static com.telridex.copa.oro.app.Pantalla.abrir;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telridex.copa.oro.app.fragment.FragmentPartidos;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void thePagesAreReachedBySwipeAndTitleAndTheHeaderFollowsTheirScroll() {
        MainActivity main = abrir();
        ViewPager paginas = (ViewPager) main.findViewById(R.id.viewpager);
        assertEquals(3, paginas.getAdapter().getCount());
        assertEquals("Partidos", paginas.getAdapter().getPageTitle(0));
        assertEquals("Grupos", paginas.getAdapter().getPageTitle(1));
        assertEquals("Resultados", paginas.getAdapter().getPageTitle(2));

        // The finger moves right to left across 60% of the pager's width, which is far enough to
        // settle on the next page.
        deslizar(paginas, paginas.getWidth() * 0.8f, paginas.getWidth() * 0.2f, paginas.getHeight() / 2f);
        assertEquals(1, paginas.getCurrentItem());
        // Both fragments must exist, since page 0 stays built as page 1's neighbour. fragmento
        // throws if either is missing.
        Pantalla.fragmento(main, FragmentPartidos.class);
        Pantalla.fragmento(main, FragmentGrupos.class);
        PagerTabStrip titulos = null;
        // The tab strip is a decor child of the pager and sits among the page views. If there were
        // several, the last one found would win.
        for (int i = 0; i < paginas.getChildCount(); i++) {
            if (paginas.getChildAt(i) instanceof PagerTabStrip) {
                titulos = (PagerTabStrip) paginas.getChildAt(i);
            }
        }
        // Two pixels inside the strip's right edge lies to the right of the current title, so a
        // tap there moves the pager one page forward.
        float siguiente = titulos.getWidth() - 2;
        // Start and end are the same point, so the move events carry no distance and the gesture
        // is a tap.
        deslizar(titulos, siguiente, siguiente, titulos.getHeight() / 2f);
        assertEquals(2, paginas.getCurrentItem());

        View header = main.findViewById(R.id.header);
        View scroll = Pantalla.fragmento(main, FragmentResultados.class).getView().findViewById(R.id.scrollView);
        assertTrue(header.getHeight() > 0);
        // The header should follow the scroll one to one while the scroll is below its height.
        scroll.scrollTo(0, 20);
        assertEquals(-20, header.getTranslationY(), 0);
        // This scrolls 50 pixels past the header's height. The next line confirms the scroll view
        // really went that far, so the -height result comes from the cap in the scroll callback
        // and not from a scroll limit.
        scroll.scrollTo(0, header.getHeight() + 50);
        assertEquals(header.getHeight() + 50, scroll.getScrollY());
        assertEquals(-header.getHeight(), header.getTranslationY(), 0);
        // Back at the top, the translation returns to 0.
        scroll.scrollTo(0, 0);
        assertEquals(0, header.getTranslationY(), 0);
    }

    /** A finger pressed at desdeX, moved to hastaX in a fifth of a second, and lifted. */
    private static void deslizar(View vista, float desdeX, float hastaX, float y) {
        // All events share downTime t. There are ten moves, 20 ms apart, and the up comes at
        // t+220.
        long t = SystemClock.uptimeMillis();
        vista.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, desdeX, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Move i sits i/10 of the way along. For example, from 100 to 20, step 5 is at x=60.
            float x = desdeX + (hastaX - desdeX) * i / 10;
            vista.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        vista.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, hastaX, y, 0));
        // Runs the work the gesture posted to the main looper, such as the pager settling, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScheduleListsThe18EmbeddedMatchesWithTheirFlags() {
        ListView lista = (ListView) abrir().findViewById(R.id.list_partidos);
        ListAdapter partidos = lista.getAdapter();
        assertEquals(18, partidos.getCount());

        // Texts are compared exactly, including the trailing space after "El Salvador " in row 3.
        String[][] equipos = {{"Panamá", "Hatí"}, {"Estados Unidos", "Honduras"}, {"Costa Rica", "Jamaica"},
                {"El Salvador ", "Canadá"}, {"Trinidad y Tobago", "Guatemala"}, {"México", "Cuba"},
                {"Honduras", "Panamá"}, {"Estados Unidos", "Hatí"}, {"Jamaica", "Canadá"},
                {"Costa Rica", "El Salvador"}, {"Trinidad y Tobago", "Cuba"}, {"Guatemala", "México"},
                {"Hatí", "Honduras"}, {"Panamá", "Estados Unidos"}, {"Jamaica", "El Salvador"},
                {"Canadá", "Costa Rica"}, {"Cuba", "Guatemala"}, {"México", "Trinidad y Tobago"}};
        // These are the drawable resource ids, in the same row and side order as equipos.
        int[][] banderas = {{R.drawable.oro_panama, R.drawable.oro_haiti}, {R.drawable.oro_usa, R.drawable.oro_honduras},
                {R.drawable.oro_costarica, R.drawable.oro_jamaica}, {R.drawable.oro_salvador, R.drawable.oro_canada},
                {R.drawable.oro_tyt, R.drawable.oro_guatemala}, {R.drawable.oro_mexico, R.drawable.oro_cuba},
                {R.drawable.oro_honduras, R.drawable.oro_panama}, {R.drawable.oro_usa, R.drawable.oro_haiti},
                {R.drawable.oro_jamaica, R.drawable.oro_canada}, {R.drawable.oro_costarica, R.drawable.oro_salvador},
                {R.drawable.oro_tyt, R.drawable.oro_cuba}, {R.drawable.oro_guatemala, R.drawable.oro_mexico},
                {R.drawable.oro_haiti, R.drawable.oro_honduras}, {R.drawable.oro_panama, R.drawable.oro_usa},
                {R.drawable.oro_jamaica, R.drawable.oro_salvador}, {R.drawable.oro_canada, R.drawable.oro_costarica},
                {R.drawable.oro_cuba, R.drawable.oro_guatemala}, {R.drawable.oro_mexico, R.drawable.oro_tyt}};
        for (int i = 0; i < 18; i++) {
            // No recycled view is passed, so each row is inflated from scratch.
            View fila = partidos.getView(i, null, lista);
            assertEquals(equipos[i][0], texto(fila, R.id.txt_equipo1));
            assertEquals(equipos[i][1], texto(fila, R.id.txt_equipo2));
            assertEquals(banderas[i][0], bandera(fila, R.id.img1));
            assertEquals(banderas[i][1], bandera(fila, R.id.img2));
        }
        View primera = partidos.getView(0, null, lista);
        // Only rows 0 and 17 are checked for date, city and stadium.
        assertEquals("julio 7, 07:00 PM EST / 06:00 PM Local", texto(primera, R.id.txt_fecha));
        assertEquals("Dallas", texto(primera, R.id.txt_lugar));
        assertEquals("Estadio Toyota", texto(primera, R.id.txt_estadio));
        View ultima = partidos.getView(17, null, lista);
        assertEquals("15 julio, 08:30 PM EST", texto(ultima, R.id.txt_fecha));
        assertEquals("Charlotte", texto(ultima, R.id.txt_lugar));
        assertEquals("Bank of oro Stadium", texto(ultima, R.id.txt_estadio));
    }

    private static String texto(View fila, int id) {
        // If the row lacks the id, findViewById returns null and the test fails with a
        // NullPointerException rather than an assertion message.
        return ((TextView) fila.findViewById(id)).getText().toString();
    }

    private static int bandera(View fila, int id) {
        // Robolectric records which resource a drawable was loaded from, so the test can compare
        // it with R.drawable ids.
        return shadowOf(((ImageView) fila.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
