/*
 * Tests the pages the app shows while offline, using the SQLite databases "TablaEquipos" and
 * "TablaResultados" that it creates. Each test first opens MainActivity to see the default rows.
 * It then writes values, either with SQL or through sqlInfo_res, and opens a second MainActivity
 * to check that the named views show them.
 */
package com.telridex.copa.oro.app;

import static com.telridex.copa.oro.app.Pantalla.abrir;
import static com.telridex.copa.oro.app.Pantalla.texto;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The offline pages, from the databases the app creates and the rows a test stores in them. */
@RunWith(RobolectricTestRunner.class)
public class BaseDatosTest {

    /**
     * These keys serve both as parts of view names, such as "panama_gf", and as values of
     * TablaEquipos' equipo column.
     */
    static final String[] EQUIPOS = {"usa", "panama", "haiti", "honduras", "costarica", "elsalvador",
            "jamaica", "canada", "mexico", "guatemala", "tyt", "cuba"};
    /** The standings cells of a team, in the order of TablaEquipos' columns after equipo. */
    static final String[] CELDAS = {"%s_jj", "%s_jg", "%s_je", "%s_jp", "%s_gf", "%s_gc", "points_%s"};

    /**
     * This runs before every test, so each opening of MainActivity finds the mobile network
     * disconnected.
     */
    @Before
    public void sinRed() {
        Pantalla.sinRed();
    }

    @Test
    public void offlineStandingsShowEachTeamsStoredRowInItsOwnCells() {
        MainActivity primera = abrir();
        for (String equipo : EQUIPOS) {
            for (String celda : CELDAS) {
                // Before anything is written, all 12 × 7 standings cells show "0".
                assertEquals("0", texto(primera, String.format(celda, equipo)));
            }
        }

        SQLiteDatabase db = primera.openOrCreateDatabase("TablaEquipos", Context.MODE_PRIVATE, null);
        for (int e = 0; e < EQUIPOS.length; e++) {
            // Team e gets 10e+1 through 10e+7 across the seven columns, so every value is
            // distinct. For example, honduras (e=3) gets jj=31 and puntos=37, which exposes a cell
            // swapped between columns or between teams.
            db.execSQL("UPDATE TablaEquipos SET jj=?, jg=?, je=?, jp=?, gf=?, gc=?, puntos=? WHERE equipo=?",
                    new Object[]{e * 10 + 1, e * 10 + 2, e * 10 + 3, e * 10 + 4, e * 10 + 5, e * 10 + 6, e * 10 + 7, EQUIPOS[e]});
        }

        MainActivity segunda = abrir();
        for (int e = 0; e < EQUIPOS.length; e++) {
            for (int c = 0; c < CELDAS.length; c++) {
                // Cell c of team e must show 10e+c+1, which ties CELDAS' order to the UPDATE's
                // column order. For example, haiti_gf (e=2, c=4) shows 25.
                assertEquals(String.valueOf(e * 10 + c + 1), texto(segunda, String.format(CELDAS[c], EQUIPOS[e])));
            }
        }
    }

    @Test
    public void aDeviceWithNoMobileRadioShowsTheLocalPages() throws InterruptedException {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null entry for the mobile type stands for a device with no mobile radio. The checks
        // below expect the same default offline content as a disconnected network gives.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);

        MainActivity main = abrir(1);
        // 18 is the number of matches in the schedule. On page 1 the pager also keeps pages 0 and
        // 2 built, so all three checks find their views.
        assertEquals(18, ((ListView) main.findViewById(R.id.list_partidos)).getAdapter().getCount());
        assertEquals("0", texto(main, "panama_gf"));
        assertEquals("-  -  -", texto(main, "res_1"));
    }

    @Test
    public void offlineResultsShowThe26StoredScores() throws InterruptedException {
        MainActivity primera = abrir(2);
        for (int i = 1; i <= 26; i++) {
            assertEquals("-  -  -", texto(primera, "res_" + i));
        }

        SQLiteDatabase db = primera.openOrCreateDatabase("TablaResultados", Context.MODE_PRIVATE, null);
        for (int i = 1; i <= 26; i++) {
            // The UPDATE has no WHERE clause, so every row gets the score. Score i is written as
            // "i  -  0", with two spaces on each side of the dash.
            db.execSQL("UPDATE TablaResultados SET r" + i + "=?", new Object[]{i + "  -  0"});
        }

        MainActivity segunda = abrir(2);
        for (int i = 1; i <= 26; i++) {
            assertEquals(i + "  -  0", texto(segunda, "res_" + i));
        }
    }

    @Test
    public void whatSqlInfoResStoresIsWhatTheOfflinePageShowsNextTime() throws InterruptedException {
        FragmentResultados resultados = Pantalla.fragmento(abrir(2), FragmentResultados.class);
        // Argument i is stored for res_i, as the loop below checks on the next offline opening.
        resultados.sqlInfo_res("1  -  0", "2  -  0", "3  -  0", "4  -  0", "5  -  0", "6  -  0", "7  -  0",
                "8  -  0", "9  -  0", "10  -  0", "11  -  0", "12  -  0", "13  -  0", "14  -  0", "15  -  0",
                "16  -  0", "17  -  0", "18  -  0", "19  -  0", "20  -  0", "21  -  0", "22  -  0", "23  -  0",
                "24  -  0", "25  -  0", "26  -  0");

        MainActivity siguiente = abrir(2);
        for (int i = 1; i <= 26; i++) {
            assertEquals(i + "  -  0", texto(siguiente, "res_" + i));
        }
    }
}
