/*
 * Runs the app against ServicioWeb, a local HTTP service that reads a CSV of matches from a
 * temporary folder. It checks the bracket, standings and results pages built from its replies.
 * Each test starts a new service on a fresh copy of PARTIDOS and stops it afterwards. Tests
 * rewrite the file to change what later fetches see. The refresh test steps the main looper's
 * clock to show that a pull fetches only after 5000 ms. The last test puts its own server on the
 * same port to feed bad replies.
 */
package com.telridex.copa.oro.app;

import static com.telridex.copa.oro.app.BaseDatosTest.CELDAS;
import static com.telridex.copa.oro.app.BaseDatosTest.EQUIPOS;
import static com.telridex.copa.oro.app.Pantalla.abrir;
import static com.telridex.copa.oro.app.Pantalla.imagen;
import static com.telridex.copa.oro.app.Pantalla.terminarTareas;
import static com.telridex.copa.oro.app.Pantalla.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;

import com.sun.net.httpserver.HttpServer;
import com.telridex.copa.oro.stub.ServicioWeb;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The online pages, fetched from the web service's stand-in, which computes them from this data. */
@RunWith(RobolectricTestRunner.class)
public class ServicioWebTest {

    /**
     * Each entry is home team, away team and, once played, their goals. "panama,haiti,3,1" means
     * Panamá 3, Haití 1. Entries 0–17 are group matches and count in TABLA. Entries 18–25 give the
     * knockout pairings, whose teams BANDERAS follows.
     */
    static final String[] PARTIDOS = {"panama,haiti,3,1", "usa,honduras,2,2", "costarica,jamaica",
            "elsalvador,canada", "tyt,guatemala", "mexico,cuba,4,0", "honduras,panama,0,2", "usa,haiti",
            "jamaica,canada", "costarica,elsalvador", "tyt,cuba", "guatemala,mexico", "haiti,honduras",
            "panama,usa", "jamaica,elsalvador", "canada,costarica", "cuba,guatemala", "mexico,tyt",
            "usa,cuba,2,0", "panama,mexico", "costarica,haiti", "tyt,jamaica", "usa,mexico", "costarica,tyt",
            "mexico,tyt", "usa,costarica"};

    @Rule
    public TemporaryFolder carpeta = new TemporaryFolder();
    private File datos;
    private ServicioWeb servicio;

    @Before
    public void iniciarServicio() throws IOException {
        // TemporaryFolder gives every test its own file, so a rewrite in one test cannot reach
        // another.
        datos = carpeta.newFile("torneo.csv");
        escribir(PARTIDOS);
        servicio = ServicioWeb.iniciar(datos);
    }

    @After
    public void detenerServicio() {
        servicio.detener();
    }

    private void escribir(String... partidos) throws IOException {
        // Replaces the whole file, one match per line, in UTF-8.
        Files.write(datos.toPath(), Arrays.asList(partidos), StandardCharsets.UTF_8);
    }

    /** The flags of the knockout teams of PARTIDOS, first and second team of each match in order. */
    static final int[] BANDERAS = {R.drawable.oro_usa, R.drawable.oro_cuba, R.drawable.oro_panama,
            R.drawable.oro_mexico, R.drawable.oro_costarica, R.drawable.oro_haiti, R.drawable.oro_tyt,
            R.drawable.oro_jamaica, R.drawable.oro_usa, R.drawable.oro_mexico, R.drawable.oro_costarica,
            R.drawable.oro_tyt, R.drawable.oro_mexico, R.drawable.oro_tyt, R.drawable.oro_usa, R.drawable.oro_costarica};

    @Test
    public void theBracketShowsThe8KnockoutPairingsWithTheirFlags() throws InterruptedException {
        MainActivity main = abrir(0);

        // Each name gets a "txt" or "img" prefix to form a view's resource name.
        String[] vistas = {"cf1_e1", "cf1_e2", "cf2_e1", "cf2_e2", "cf3_e1", "cf3_e2", "cf4_e1", "cf4_e2",
                "sf1_e1", "sf1_e2", "sf2_e1", "sf2_e2", "ter_e1", "per_e2", "final_e1", "final_e2"};
        String[] equipos = {"Estados U.", "Cuba", "Panamá", "México", "Costa Rica", "Haití", "Trinidad y T.",
                "Jamaica", "Estados U.", "México", "Costa Rica", "Trinidad y T.", "México", "Trinidad y T.",
                "Estados U.", "Costa Rica"};
        for (int i = 0; i < vistas.length; i++) {
            assertEquals(equipos[i], texto(main, "txt" + vistas[i]));
            assertEquals(BANDERAS[i], imagen(main, "img" + vistas[i]));
        }
    }

    /** Each team's played, won, drawn, lost, goals for, goals against and points, from PARTIDOS. */
    static final int[][] TABLA = {{1, 0, 1, 0, 2, 2, 1}, {2, 2, 0, 0, 5, 1, 6}, {1, 0, 0, 1, 1, 3, 0},
            {2, 0, 1, 1, 2, 4, 1}, {0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0},
            {0, 0, 0, 0, 0, 0, 0}, {1, 1, 0, 0, 4, 0, 3}, {0, 0, 0, 0, 0, 0, 0}, {0, 0, 0, 0, 0, 0, 0},
            {1, 0, 0, 1, 0, 4, 0}};

    /**
     * The failure message names the team and the column index, so it points at the wrong cell.
     */
    private static void assertTabla(MainActivity main, int[][] tabla) {
        for (int e = 0; e < EQUIPOS.length; e++) {
            for (int c = 0; c < CELDAS.length; c++) {
                assertEquals(EQUIPOS[e] + " " + c, String.valueOf(tabla[e][c]),
                        texto(main, String.format(CELDAS[c], EQUIPOS[e])));
            }
        }
    }

    @Test
    public void theStandingsFillAll12By7Cells() throws InterruptedException {
        // Only entries 0–17 count toward the standings. Panamá beat Haití 3-1 and Honduras 2-0,
        // giving 2 played, 2 won, 5 for, 1 against and 6 points. A win is worth 3 and a draw 1.
        // Cuba's row holds only its 0-4 against México, not the knockout 0-2 against the USA.
        assertTabla(abrir(1), TABLA);
    }

    @Test
    public void aPullFetchesTheStandingsAgainAfterItsWaitAndStopsTheSpinner() throws Exception {
        // The page loads PARTIDOS first. The file changes only after that, so the change can show
        // up only through a refresh.
        MainActivity main = abrir(1);
        SwipeRefreshLayout tirador = (SwipeRefreshLayout) main.findViewById(R.id.swipe_container);
        String[] conOtroPartido = PARTIDOS.clone();
        // Costa Rica now beats Jamaica 1-0. This changes only rows 4 and 6.
        conOtroPartido[2] = "costarica,jamaica,1,0";
        escribir(conOtroPartido);

        tirar(tirador);
        assertTrue(tirador.isRefreshing());
        // At 4900 ms nothing has been fetched yet, so the table still shows TABLA and the spinner
        // keeps turning.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        terminarTareas();
        assertTabla(main, TABLA);
        assertTrue(tirador.isRefreshing());

        // 100 ms more reaches 5000 ms, when the fetch runs. Costa Rica shows 1 played, 1 won, 1-0
        // and 3 points, Jamaica 1 lost and 0-1, and the spinner stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        terminarTareas();
        // The clone is shallow, but rows 4 and 6 are replaced rather than changed, so TABLA itself
        // stays as it was.
        int[][] nueva = TABLA.clone();
        nueva[4] = new int[]{1, 1, 0, 0, 1, 0, 3};
        nueva[6] = new int[]{1, 0, 0, 1, 0, 1, 0};
        assertTabla(main, nueva);
        assertFalse(tirador.isRefreshing());

        // A pull, then the screen is left before the wait ends.
        ActivityController<MainActivity> dejada = Robolectric.buildActivity(MainActivity.class).setup();
        // The activity is pulled and then destroyed before the 5000 ms wait ends. Running the
        // clock past the wait must not throw.
        tirar((SwipeRefreshLayout) dejada.get().findViewById(R.id.swipe_container));
        dejada.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    }

    /**
     * A finger pulling the page down from its top. The layout tells its listener when its spinner's
     * animation ends, which Robolectric does not run: the test tells it then.
     */
    private static void tirar(SwipeRefreshLayout vista) {
        long t = SystemClock.uptimeMillis();
        float x = vista.getWidth() / 2f;
        // The finger starts 10 pixels from the top and moves down 40 pixels per step, 400 pixels
        // in all, ending at y=410.
        vista.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            vista.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, 10 + 40 * i, 0));
        }
        vista.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 410, 0));
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(vista, "mListener").onRefresh();
    }

    @Test
    public void theResultsShowThe26ScoresAndTheKnockoutTeamsAndAreKeptForOffline() throws InterruptedException {
        // "-  -  -" is what an unplayed match shows. Only matches 0, 1, 5, 6 and 18 of PARTIDOS
        // have goals.
        String[] marcadores = new String[26];
        Arrays.fill(marcadores, "-  -  -");
        marcadores[0] = "3  -  1";
        marcadores[1] = "2  -  2";
        marcadores[5] = "4  -  0";
        marcadores[6] = "0  -  2";
        marcadores[18] = "2  -  0";
        // These are the results page's knockout slots. Adding "_txt" or "_img" gives the view
        // names, in the same order as BANDERAS.
        String[] vistas = {"a1", "b3_c3", "a2", "c2", "b1", "a3_c3", "c1", "b2", "cf_1", "cf_2", "cf_3", "cf_4",
                "per_sf_1", "per_sf_2", "gan_sf_1", "gan_sf_2"};
        // On this page the names are written without accents, unlike the bracket's "Panamá" and
        // "México".
        String[] equipos = {"Estados U.", "Cuba", "Panama", "Mexico", "Costa Rica", "Haiti", "Trinidad y T.",
                "Jamaica", "Estados U.", "Mexico", "Costa Rica", "Trinidad y T.", "Mexico", "Trinidad y T.",
                "Estados U.", "Costa Rica"};

        MainActivity main = abrir(2);
        for (int i = 0; i < 26; i++) {
            assertEquals(marcadores[i], texto(main, "res_" + (i + 1)));
        }
        for (int i = 0; i < vistas.length; i++) {
            assertEquals(equipos[i], texto(main, vistas[i] + "_txt"));
            assertEquals(BANDERAS[i], imagen(main, vistas[i] + "_img"));
        }

        // The network goes down after a successful online load. The new offline opening must show
        // the same 26 scores, read from what the previous opening stored.
        Pantalla.sinRed();
        MainActivity sinRed = abrir(2);
        for (int i = 0; i < 26; i++) {
            assertEquals(marcadores[i], texto(sinRed, "res_" + (i + 1)));
        }
    }

    @Test
    public void aReplyThatIsNotJsonOrLacksItsArrayLeavesThePages() throws Exception {
        MainActivity main = abrir(1);
        FragmentGrupos grupos = Pantalla.fragmento(main, FragmentGrupos.class);
        // Stopping ServicioWeb frees its port. The replacement server listens on the port taken
        // from the "copa.oro.servidor" URL and serves whatever respuesta[0] holds.
        servicio.detener();
        // A one-element array lets the handler lambda see the value the loops below change.
        final String[] respuesta = {"<html>no es JSON</html>"};
        HttpServer otro = HttpServer.create(new InetSocketAddress("127.0.0.1",
                new URL(System.getProperty("copa.oro.servidor")).getPort()), 0);
        otro.createContext("/", exchange -> {
            byte[] cuerpo = respuesta[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, cuerpo.length);
            exchange.getResponseBody().write(cuerpo);
            exchange.close();
        });
        otro.start();
        try {
            // While the page stays open, first non-JSON text, then JSON whose "puntos" is not an
            // array. After each refresh the standings must still show TABLA.
            for (String mala : new String[]{"<html>no es JSON</html>", "{\"puntos\":\"ninguno\"}"}) {
                respuesta[0] = mala;
                grupos.onRefresh();
                // Five seconds covers the refresh's wait before it fetches.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
                terminarTareas();
                assertTabla(main, TABLA);
            }

            for (String mala : new String[]{"<html>no es JSON</html>", "{\"otro\":[]}"}) {
                respuesta[0] = mala;
                // Each fresh opening gets the bad reply from the start. It shows the literal "1A"
                // in the bracket and results team slots and an empty res_1.
                MainActivity otra = abrir(1);
                assertEquals("1A", texto(otra, "txtcf1_e1"));
                assertEquals("", texto(otra, "res_1"));
                assertEquals("1A", texto(otra, "a1_txt"));
            }
        } finally {
            // stop(0) frees the port at once. The @After step then calls detener on the service
            // that was already stopped.
            otro.stop(0);
        }
    }
}
