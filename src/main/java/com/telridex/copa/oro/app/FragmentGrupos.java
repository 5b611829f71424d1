/*
 * Shows a standings table of twelve teams, each with seven figures (points, played, won, drawn,
 * lost, goals for and goals against), on a swipe-to-refresh screen. onCreateView looks up the 84
 * text views and makes sure a local SQLite table with rows for the teams exists. It then fills the
 * views from the network through CargarPuntos, or, when neither mobile data nor Wi-Fi is
 * connected, from that table through loadMiEquipo. CargarPuntos fetches JSON on a background
 * thread and stores the parsed array in the shared field jsonObjectPuntos, which obtenerPuntos
 * then reads on the main thread to write the views. A pull-down gesture repeats the network path
 * after a five-second delay.
 */
package com.telridex.copa.oro.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.telridex.copa.oro.MaterialViewPagerHelper;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment built with no arguments; every view reference and the database handle are set in
 * onCreateView, so loadMiEquipo and obtenerPuntos can only do their work after it has run.
 */
public class FragmentGrupos extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Found in onViewCreated and handed to MaterialViewPagerHelper; no other method in this class
     * uses it.
     */
    private ObservableScrollView mScrollView;
    final Context context = getActivity();

    // VARIABLES DE JSON PHP
    public ProgressDialog progDailog;
    /**
     * Kept as a field so the delayed Runnable in onRefresh can stop the spinner once its refresh
     * has run.
     */
    public SwipeRefreshLayout swipeLayout;
    /**
     * Written on the background thread in CargarPuntos and read on the main thread in
     * obtenerPuntos. A fetch that fails before parsing leaves it unchanged, so the next
     * obtenerPuntos redraws the data from the last good fetch.
     */
    public JSONArray jsonObjectPuntos;
    /**
     * Rebuilt on each obtenerPuntos call; only its length is used, to bound the loop over the
     * array.
     */
    String[] namesArr;
    /**
     * Endpoint that CargarPuntos POSTs to with an empty body. The reply must be a JSON object
     * holding a "puntos" array. Its host comes from the system property copa.oro.servidor.
     */
    private static String url_server = System.getProperty("copa.oro.servidor", "http://203.0.113.10") + "/gold_cup/webserviceApp/puntos.php";
    /**
     * Hold the last values obtenerPuntos read for the first team; every other team's values live
     * only in locals of that method, and both kinds are used the same way.
     */
    public String usa_puntos,usa_jj,usa_jg,usa_je,usa_jp,usa_gf,usa_gc;

    // VARIABLES BASE DE DATOS
    public String panama_sql = "panama";
    /**
     * Team names stored as the equipo value of each seeded row and matched in loadMiEquipo's WHERE
     * clauses. The JSON keys read in obtenerPuntos use the same spellings plus an underscore and a
     * stat suffix, e.g. usa plus _jj gives usa_jj.
     */
    public String usa_sql = "usa";
    public String haiti_sql = "haiti";
    public String honduras_sql = "honduras";
    public String costarica_sql = "costarica";
    public String elsalvador_sql = "elsalvador";
    public String jamaica_sql = "jamaica";
    public String canada_sql = "canada";
    public String mexico_sql = "mexico";
    public String guatemala_sql = "guatemala";
    public String tyt_sql = "tyt";
    public String cuba_sql = "cuba";


    // TEXTOS
    TextView pts_usa,pts_panama,pts_haiti,pts_honduras,pts_costarica,pts_elsalvador,pts_jamaica,pts_canada,pts_mexico,pts_guatemala,pts_tyt,pts_cuba;
    /**
     * One view per team for each figure. The group above holds points, and the groups from here
     * down hold played (jj), won (jg), drawn (je), lost (jp), goals for (gf) and goals against
     * (gc). Both loaders write all of them.
     */
    TextView jj_usa,jj_panama,jj_haiti,jj_honduras,jj_costarica,jj_elsalvador,jj_jamaica,jj_canada,jj_mexico,jj_guatemala,jj_tyt,jj_cuba;
    TextView jg_usa,jg_panama,jg_haiti,jg_honduras,jg_costarica,jg_elsalvador,jg_jamaica,jg_canada,jg_mexico,jg_guatemala,jg_tyt,jg_cuba;
    TextView je_usa,je_panama,je_haiti,je_honduras,je_costarica,je_elsalvador,je_jamaica,je_canada,je_mexico,je_guatemala,je_tyt,je_cuba;
    TextView jp_usa,jp_panama,jp_haiti,jp_honduras,jp_costarica,jp_elsalvador,jp_jamaica,jp_canada,jp_mexico,jp_guatemala,jp_tyt,jp_cuba;
    TextView gf_usa,gf_panama,gf_haiti,gf_honduras,gf_costarica,gf_elsalvador,gf_jamaica,gf_canada,gf_mexico,gf_guatemala,gf_tyt,gf_cuba;
    TextView gc_usa,gc_panama,gc_haiti,gc_honduras,gc_costarica,gc_elsalvador,gc_jamaica,gc_canada,gc_mexico,gc_guatemala,gc_tyt,gc_cuba;
    /**
     * Opened in onCreateView and queried by loadMiEquipo.
     */
    SQLiteDatabase db;

    /**
     * Creates the fragment with no arguments; nothing is configured until onCreateView runs.
     */
    public static FragmentGrupos newInstance() {
        return new FragmentGrupos();
    }

    /**
     * Builds the screen and triggers the first load. After the views and the table are ready, it
     * picks one data source from the connectivity state, so a single call fills the views from the
     * server or from stored rows, not from both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.grupos, container, false);

        // PARA REFRESCAR AL HACER UN DESLISE HACIA ABAJO
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        // Pull-down gestures on this layout reach onRefresh below.
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.swipe_refresh_1,
                R.color.swipe_refresh_2,
                R.color.swipe_refresh_3);

        //TEXT ID PUNTOS
        pts_usa = (TextView) view.findViewById(R.id.points_usa);
        pts_panama = (TextView) view.findViewById(R.id.points_panama);
        pts_haiti = (TextView) view.findViewById(R.id.points_haiti);
        pts_honduras = (TextView) view.findViewById(R.id.points_honduras);
        pts_costarica = (TextView) view.findViewById(R.id.points_costarica);
        pts_elsalvador = (TextView) view.findViewById(R.id.points_elsalvador);
        pts_jamaica = (TextView) view.findViewById(R.id.points_jamaica);
        pts_canada = (TextView) view.findViewById(R.id.points_canada);
        pts_mexico = (TextView) view.findViewById(R.id.points_mexico);
        pts_guatemala = (TextView) view.findViewById(R.id.points_guatemala);
        pts_tyt = (TextView) view.findViewById(R.id.points_tyt);
        pts_cuba = (TextView) view.findViewById(R.id.points_cuba);


        //TEXT ID JJ
        jj_usa = (TextView) view.findViewById(R.id.usa_jj);
        jj_panama = (TextView) view.findViewById(R.id.panama_jj);
        jj_haiti = (TextView) view.findViewById(R.id.haiti_jj);
        jj_honduras = (TextView) view.findViewById(R.id.honduras_jj);
        jj_costarica = (TextView) view.findViewById(R.id.costarica_jj);
        jj_elsalvador = (TextView) view.findViewById(R.id.elsalvador_jj);
        jj_jamaica = (TextView) view.findViewById(R.id.jamaica_jj);
        jj_canada = (TextView) view.findViewById(R.id.canada_jj);
        jj_mexico = (TextView) view.findViewById(R.id.mexico_jj);
        jj_guatemala = (TextView) view.findViewById(R.id.guatemala_jj);
        jj_tyt = (TextView) view.findViewById(R.id.tyt_jj);
        jj_cuba = (TextView) view.findViewById(R.id.cuba_jj);

        //TEXT ID JG
        jg_usa = (TextView) view.findViewById(R.id.usa_jg);
        jg_panama = (TextView) view.findViewById(R.id.panama_jg);
        jg_haiti = (TextView) view.findViewById(R.id.haiti_jg);
        jg_honduras = (TextView) view.findViewById(R.id.honduras_jg);
        jg_costarica = (TextView) view.findViewById(R.id.costarica_jg);
        jg_elsalvador = (TextView) view.findViewById(R.id.elsalvador_jg);
        jg_jamaica = (TextView) view.findViewById(R.id.jamaica_jg);
        jg_canada = (TextView) view.findViewById(R.id.canada_jg);
        jg_mexico = (TextView) view.findViewById(R.id.mexico_jg);
        jg_guatemala = (TextView) view.findViewById(R.id.guatemala_jg);
        jg_tyt = (TextView) view.findViewById(R.id.tyt_jg);
        jg_cuba = (TextView) view.findViewById(R.id.cuba_jg);

        //TEXT ID JE
        je_usa = (TextView) view.findViewById(R.id.usa_je);
        je_panama = (TextView) view.findViewById(R.id.panama_je);
        je_haiti = (TextView) view.findViewById(R.id.haiti_je);
        je_honduras = (TextView) view.findViewById(R.id.honduras_je);
        je_costarica = (TextView) view.findViewById(R.id.costarica_je);
        je_elsalvador = (TextView) view.findViewById(R.id.elsalvador_je);
        je_jamaica = (TextView) view.findViewById(R.id.jamaica_je);
        je_canada = (TextView) view.findViewById(R.id.canada_je);
        je_mexico = (TextView) view.findViewById(R.id.mexico_je);
        je_guatemala = (TextView) view.findViewById(R.id.guatemala_je);
        je_tyt = (TextView) view.findViewById(R.id.tyt_je);
        je_cuba = (TextView) view.findViewById(R.id.cuba_je);

        //TEXT ID JP
        jp_usa = (TextView) view.findViewById(R.id.usa_jp);
        jp_panama = (TextView) view.findViewById(R.id.panama_jp);
        jp_haiti = (TextView) view.findViewById(R.id.haiti_jp);
        jp_honduras = (TextView) view.findViewById(R.id.honduras_jp);
        jp_costarica = (TextView) view.findViewById(R.id.costarica_jp);
        jp_elsalvador = (TextView) view.findViewById(R.id.elsalvador_jp);
        jp_jamaica = (TextView) view.findViewById(R.id.jamaica_jp);
        jp_canada = (TextView) view.findViewById(R.id.canada_jp);
        jp_mexico = (TextView) view.findViewById(R.id.mexico_jp);
        jp_guatemala = (TextView) view.findViewById(R.id.guatemala_jp);
        jp_tyt = (TextView) view.findViewById(R.id.tyt_jp);
        jp_cuba = (TextView) view.findViewById(R.id.cuba_jp);

        //TEXT ID GF
        gf_usa = (TextView) view.findViewById(R.id.usa_gf);
        gf_panama = (TextView) view.findViewById(R.id.panama_gf);
        gf_haiti = (TextView) view.findViewById(R.id.haiti_gf);
        gf_honduras = (TextView) view.findViewById(R.id.honduras_gf);
        gf_costarica = (TextView) view.findViewById(R.id.costarica_gf);
        gf_elsalvador = (TextView) view.findViewById(R.id.elsalvador_gf);
        gf_jamaica = (TextView) view.findViewById(R.id.jamaica_gf);
        gf_canada = (TextView) view.findViewById(R.id.canada_gf);
        gf_mexico = (TextView) view.findViewById(R.id.mexico_gf);
        gf_guatemala = (TextView) view.findViewById(R.id.guatemala_gf);
        gf_tyt = (TextView) view.findViewById(R.id.tyt_gf);
        gf_cuba = (TextView) view.findViewById(R.id.cuba_gf);

        //TEXT ID GC
        gc_usa = (TextView) view.findViewById(R.id.usa_gc);
        gc_panama = (TextView) view.findViewById(R.id.panama_gc);
        gc_haiti = (TextView) view.findViewById(R.id.haiti_gc);
        gc_honduras = (TextView) view.findViewById(R.id.honduras_gc);
        gc_costarica = (TextView) view.findViewById(R.id.costarica_gc);
        gc_elsalvador = (TextView) view.findViewById(R.id.elsalvador_gc);
        gc_jamaica = (TextView) view.findViewById(R.id.jamaica_gc);
        gc_canada = (TextView) view.findViewById(R.id.canada_gc);
        gc_mexico = (TextView) view.findViewById(R.id.mexico_gc);
        gc_guatemala = (TextView) view.findViewById(R.id.guatemala_gc);
        gc_tyt = (TextView) view.findViewById(R.id.tyt_gc);
        gc_cuba = (TextView) view.findViewById(R.id.cuba_gc);

        // Opens the app-private database file, creating an empty one if it is absent. When the
        // table TablaEquipos is absent, it is created with a row of 0s for each of the *_sql names
        // in its column equipo, as loadMiEquipo expects; otherwise this class only reads from it.
        db = getActivity().openOrCreateDatabase("TablaEquipos", Context.MODE_PRIVATE, null);
        // This column order fixes the cursor indexes that loadMiEquipo reads: equipo at 0, then jj
        // through gc at 1 to 6, and puntos at 7.
        db.execSQL("CREATE TABLE IF NOT EXISTS TablaEquipos(equipo TEXT, jj INTEGER, jg INTEGER, je INTEGER,"
                + " jp INTEGER, gf INTEGER, gc INTEGER, puntos INTEGER)");
        // Seeding happens only when the table has no rows at all, so a relaunch adds no duplicate
        // team rows; a table that holds only some of the teams is left as it is.
        if (DatabaseUtils.queryNumEntries(db, "TablaEquipos") == 0) {
            for (String equipo : new String[]{usa_sql, panama_sql, haiti_sql, honduras_sql, costarica_sql,
                    elsalvador_sql, jamaica_sql, canada_sql, mexico_sql, guatemala_sql, tyt_sql, cuba_sql}) {
                // Values are bound as arguments in column order: the team name, then seven zeros.
                db.execSQL("INSERT INTO TablaEquipos VALUES(?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{equipo, 0, 0, 0, 0, 0, 0, 0});
            }
        }


        // DETECTAR CONEXION PARA PDOER CARGAR LOS PUNTOS AL INGRESAR
        ConnectivityManager connManager_qbopush = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device has no network of that type, which the
        // mobile check allows for.
        final NetworkInfo my_3g_info_qbopush = connManager_qbopush.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        final NetworkInfo my_wifi_info_qbopush = connManager_qbopush.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Either radio being connected counts as online. Example: Wi-Fi connected and no mobile
        // radio gives a null mobile info, so the first term is false and the second makes the
        // whole test true.
        if ((my_3g_info_qbopush != null && my_3g_info_qbopush.isConnected()) || my_wifi_info_qbopush.isConnected()) {
            try {
                // The catch only covers starting the task; the request and the view updates run
                // later, outside this try.
                CargarPuntos();
            }catch (Exception ex){}

        }else{

            // The local read runs on the main thread, the only one that may touch the views. Any
            // exception from it, such as a missing table or a team with no row, is swallowed by
            // the catch below. Teams after the failing one stay unfilled.
            Runnable hilo = new Runnable() {
                public void run(){
                    try {
                     loadMiEquipo();
                    }catch (Exception ex){}
                }
            };
            // onCreateView already runs on the main thread, so runOnUiThread runs the Runnable at
            // once, before the view is returned.
            getActivity().runOnUiThread(hilo);

        }

        return view;
    }

    /**
     * Called on the main thread when the user pulls down. Offline, the refresh only stops the
     * spinner; it does not reload the stored rows.
     */
    @Override
    public void onRefresh() {

        // A Handler built with no looper binds to the current thread, here the main thread, so the
        // Runnable may touch the views. The 5000 ms delay keeps the spinner showing for five
        // seconds before the fetch starts.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        // The screen was left during the wait: there is nothing to refresh.
                        if (getActivity() == null) {
                            return;
                        }


                        // DETECTAR CONEXION PARA PDOER CARGAR LOS PUNTOS AL INGRESAR
                        ConnectivityManager connManager_qbopush = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
                        final NetworkInfo my_3g_info_qbopush = connManager_qbopush.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                        final NetworkInfo my_wifi_info_qbopush = connManager_qbopush.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                        // Same online test as in onCreateView.
                        if ((my_3g_info_qbopush != null && my_3g_info_qbopush.isConnected()) || my_wifi_info_qbopush.isConnected()) {
                            try {
                                CargarPuntos();
                            }catch (Exception ex){}
                        }

                        // The spinner stops as soon as the fetch has been started, not when its
                        // data arrives, and it stops offline too.
                        swipeLayout.setRefreshing(false);
                    }
                }, 5000);
    }

    /**
     * Runs after onCreateView returns, so the scroll view from the inflated layout can be found
     * here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mScrollView = (ObservableScrollView) view.findViewById(R.id.scrollView);
        MaterialViewPagerHelper.registerScrollView(getActivity(), mScrollView, null);
    }


    //CARGAR LOS PUNTOS Y JUEGOS GANADOS Y JUGADOS DE LA COPA
    private void CargarPuntos() {
        // Starts one asynchronous fetch per call. A new AsyncTask is built each time because an
        // AsyncTask instance can run only once. When calls overlap, such as a pull-down soon after
        // entry, each one ends by calling obtenerPuntos with whatever array is stored at that
        // moment.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            // Runs off the main thread, so it only stores the parsed array and never touches the
            // views. Every exit returns an empty string, which onPostExecute does not read.
            @Override
            protected String doInBackground(Void... params) {

                // A new client is made for each fetch.
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(url_server);
                HttpResponse response = null;
                try {
                    // No entity is set on the request, so the POST carries an empty body.
                    response = httpClient.execute(httpPost);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Network failure returns without changing jsonObjectPuntos, so the next
                // obtenerPuntos sees the array from the last good fetch, or null if there was
                // none.
                if (response == null) {
                    return "";
                }

                HttpEntity ent = response.getEntity();

                String respuesta = null;
                try {
                    // Reads the whole reply body into one string.
                    respuesta = EntityUtils.toString(ent);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (respuesta == null) {
                    return "";
                }

                JSONObject jsonResponse = null;
                try {
                    // A body that is not a JSON object leaves jsonResponse null, which again
                    // leaves the stored array unchanged.
                    jsonResponse = new JSONObject (respuesta);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (jsonResponse != null) {
                    // optJSONArray gives null when "puntos" is missing or is not an array; that
                    // null replaces the stored array, and obtenerPuntos then writes nothing.
                    // Example: a reply of {} clears the field.
                    jsonObjectPuntos = jsonResponse.optJSONArray("puntos");
                }


                return "";
            }
            // Runs on the main thread after doInBackground returns, whether or not the fetch
            // succeeded.
            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                obtenerPuntos();

            }
        }.execute(null, null, null);
    }

    /**
     * Writes the stored array into the 84 views. Each element is read as a JSON object whose keys
     * are a team name, an underscore and a stat suffix (puntos, jj, jg, je, jp, gf or gc). Every
     * element rewrites all the views, so when the array holds several objects the last one decides
     * what is shown. A null array leaves the views as they were.
     */
    public void obtenerPuntos(){
        ArrayList<String> list = new ArrayList<String>();
        if (jsonObjectPuntos != null) {
            int len = jsonObjectPuntos.length();
            for (int i = 0; i < len; i++) {
                try {
                    // Collects each element's string form; the list is only used to size namesArr.
                    // Example: an array of two objects gives two strings and two passes of the
                    // loop below.
                    list.add(jsonObjectPuntos.get(i).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            namesArr = list.toArray(new String[list.size()]);

            // namesArr.length equals len whenever every get(i) above succeeded, which holds for
            // indexes inside the array.
            for (int i = 0; i < namesArr.length; i++) {

                JSONObject jsonChildNode = null;
                try {
                    jsonChildNode = jsonObjectPuntos.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // PUNTOS
                usa_puntos = jsonChildNode.optString("usa_puntos").toString();
                String panama_puntos = jsonChildNode.optString("panama_puntos").toString();
                String haiti_puntos = jsonChildNode.optString("haiti_puntos").toString();
                String honduras_puntos = jsonChildNode.optString("honduras_puntos").toString();
                String costarica_puntos = jsonChildNode.optString("costarica_puntos").toString();
                String elsalvador_puntos = jsonChildNode.optString("elsalvador_puntos").toString();
                String jamaica_puntos = jsonChildNode.optString("jamaica_puntos").toString();
                String canada_puntos = jsonChildNode.optString("canada_puntos").toString();
                String mexico_puntos = jsonChildNode.optString("mexico_puntos").toString();
                String guatemala_puntos = jsonChildNode.optString("guatemala_puntos").toString();
                String tyt_puntos = jsonChildNode.optString("tyt_puntos").toString();
                String cuba_puntos = jsonChildNode.optString("cuba_puntos").toString();

                // JUGADOS
                usa_jj = jsonChildNode.optString("usa_jj").toString();
                String panama_jj = jsonChildNode.optString("panama_jj").toString();
                String haiti_jj = jsonChildNode.optString("haiti_jj").toString();
                String honduras_jj = jsonChildNode.optString("honduras_jj").toString();
                String costarica_jj = jsonChildNode.optString("costarica_jj").toString();
                String elsalvador_jj = jsonChildNode.optString("elsalvador_jj").toString();
                String jamaica_jj = jsonChildNode.optString("jamaica_jj").toString();
                String canada_jj = jsonChildNode.optString("canada_jj").toString();
                String mexico_jj = jsonChildNode.optString("mexico_jj").toString();
                String guatemala_jj = jsonChildNode.optString("guatemala_jj").toString();
                String tyt_jj = jsonChildNode.optString("tyt_jj").toString();
                String cuba_jj = jsonChildNode.optString("cuba_jj").toString();

                // GANADOS
                usa_jg = jsonChildNode.optString("usa_jg").toString();
                String panama_jg = jsonChildNode.optString("panama_jg").toString();
                String haiti_jg = jsonChildNode.optString("haiti_jg").toString();
                String honduras_jg = jsonChildNode.optString("honduras_jg").toString();
                String costarica_jg = jsonChildNode.optString("costarica_jg").toString();
                String elsalvador_jg = jsonChildNode.optString("elsalvador_jg").toString();
                String jamaica_jg = jsonChildNode.optString("jamaica_jg").toString();
                String canada_jg = jsonChildNode.optString("canada_jg").toString();
                String mexico_jg = jsonChildNode.optString("mexico_jg").toString();
                String guatemala_jg = jsonChildNode.optString("guatemala_jg").toString();
                String tyt_jg = jsonChildNode.optString("tyt_jg").toString();
                String cuba_jg = jsonChildNode.optString("cuba_jg").toString();

                // EMPATADOS
                usa_je = jsonChildNode.optString("usa_je").toString();
                String panama_je = jsonChildNode.optString("panama_je").toString();
                String haiti_je = jsonChildNode.optString("haiti_je").toString();
                String honduras_je = jsonChildNode.optString("honduras_je").toString();
                String costarica_je = jsonChildNode.optString("costarica_je").toString();
                String elsalvador_je = jsonChildNode.optString("elsalvador_je").toString();
                String jamaica_je = jsonChildNode.optString("jamaica_je").toString();
                String canada_je = jsonChildNode.optString("canada_je").toString();
                String mexico_je = jsonChildNode.optString("mexico_je").toString();
                String guatemala_je = jsonChildNode.optString("guatemala_je").toString();
                String tyt_je = jsonChildNode.optString("tyt_je").toString();
                String cuba_je = jsonChildNode.optString("cuba_je").toString();

                // PERDIDOS
                usa_jp = jsonChildNode.optString("usa_jp").toString();
                String panama_jp = jsonChildNode.optString("panama_jp").toString();
                String haiti_jp = jsonChildNode.optString("haiti_jp").toString();
                String honduras_jp = jsonChildNode.optString("honduras_jp").toString();
                String costarica_jp = jsonChildNode.optString("costarica_jp").toString();
                String elsalvador_jp = jsonChildNode.optString("elsalvador_jp").toString();
                String jamaica_jp = jsonChildNode.optString("jamaica_jp").toString();
                String canada_jp = jsonChildNode.optString("canada_jp").toString();
                String mexico_jp = jsonChildNode.optString("mexico_jp").toString();
                String guatemala_jp = jsonChildNode.optString("guatemala_jp").toString();
                String tyt_jp = jsonChildNode.optString("tyt_jp").toString();
                String cuba_jp = jsonChildNode.optString("cuba_jp").toString();

                // GOLES FAVOR
                usa_gf = jsonChildNode.optString("usa_gf").toString();
                String panama_gf = jsonChildNode.optString("panama_gf").toString();
                String haiti_gf = jsonChildNode.optString("haiti_gf").toString();
                String honduras_gf = jsonChildNode.optString("honduras_gf").toString();
                String costarica_gf = jsonChildNode.optString("costarica_gf").toString();
                String elsalvador_gf = jsonChildNode.optString("elsalvador_gf").toString();
                String jamaica_gf = jsonChildNode.optString("jamaica_gf").toString();
                String canada_gf = jsonChildNode.optString("canada_gf").toString();
                String mexico_gf = jsonChildNode.optString("mexico_gf").toString();
                String guatemala_gf = jsonChildNode.optString("guatemala_gf").toString();
                String tyt_gf = jsonChildNode.optString("tyt_gf").toString();
                String cuba_gf = jsonChildNode.optString("cuba_gf").toString();

                // GOLES CONTRA
                usa_gc = jsonChildNode.optString("usa_gc").toString();
                String panama_gc = jsonChildNode.optString("panama_gc").toString();
                String haiti_gc = jsonChildNode.optString("haiti_gc").toString();
                String honduras_gc = jsonChildNode.optString("honduras_gc").toString();
                String costarica_gc = jsonChildNode.optString("costarica_gc").toString();
                String elsalvador_gc = jsonChildNode.optString("elsalvador_gc").toString();
                String jamaica_gc = jsonChildNode.optString("jamaica_gc").toString();
                String canada_gc = jsonChildNode.optString("canada_gc").toString();
                String mexico_gc = jsonChildNode.optString("mexico_gc").toString();
                String guatemala_gc = jsonChildNode.optString("guatemala_gc").toString();
                String tyt_gc = jsonChildNode.optString("tyt_gc").toString();
                String cuba_gc = jsonChildNode.optString("cuba_gc").toString();

                //TEXT ID PUNTOS

                pts_usa.setText(usa_puntos);
                pts_panama.setText(panama_puntos);
                pts_haiti.setText(haiti_puntos);
                pts_honduras.setText(honduras_puntos);
                pts_costarica.setText(costarica_puntos);
                pts_elsalvador.setText(elsalvador_puntos);
                pts_jamaica.setText(jamaica_puntos);
                pts_canada.setText(canada_puntos);
                pts_mexico.setText(mexico_puntos);
                pts_guatemala.setText(guatemala_puntos);
                pts_tyt.setText(tyt_puntos);
                pts_cuba.setText(cuba_puntos);


                //TEXT ID JJ

                jj_usa.setText(usa_jj);
                jj_panama.setText(panama_jj);
                jj_haiti.setText(haiti_jj);
                jj_honduras.setText(honduras_jj);
                jj_costarica.setText(costarica_jj);
                jj_elsalvador.setText(elsalvador_jj);
                jj_jamaica.setText(jamaica_jj);
                jj_canada.setText(canada_jj);
                jj_mexico.setText(mexico_jj);
                jj_guatemala.setText(guatemala_jj);
                jj_tyt.setText(tyt_jj);
                jj_cuba.setText(cuba_jj);


                //TEXT ID JG

                jg_usa.setText(usa_jg);
                jg_panama.setText(panama_jg);
                jg_haiti.setText(haiti_jg);
                jg_honduras.setText(honduras_jg);
                jg_costarica.setText(costarica_jg);
                jg_elsalvador.setText(elsalvador_jg);
                jg_jamaica.setText(jamaica_jg);
                jg_canada.setText(canada_jg);
                jg_mexico.setText(mexico_jg);
                jg_guatemala.setText(guatemala_jg);
                jg_tyt.setText(tyt_jg);
                jg_cuba.setText(cuba_jg);


                //TEXT ID JE

                je_usa.setText(usa_je);
                je_panama.setText(panama_je);
                je_haiti.setText(haiti_je);
                je_honduras.setText(honduras_je);
                je_costarica.setText(costarica_je);
                je_elsalvador.setText(elsalvador_je);
                je_jamaica.setText(jamaica_je);
                je_canada.setText(canada_je);
                je_mexico.setText(mexico_je);
                je_guatemala.setText(guatemala_je);
                je_tyt.setText(tyt_je);
                je_cuba.setText(cuba_je);


                //TEXT ID JP

                jp_usa.setText(usa_jp);
                jp_panama.setText(panama_jp);
                jp_haiti.setText(haiti_jp);
                jp_honduras.setText(honduras_jp);
                jp_costarica.setText(costarica_jp);
                jp_elsalvador.setText(elsalvador_jp);
                jp_jamaica.setText(jamaica_jp);
                jp_canada.setText(canada_jp);
                jp_mexico.setText(mexico_jp);
                jp_guatemala.setText(guatemala_jp);
                jp_tyt.setText(tyt_jp);
                jp_cuba.setText(cuba_jp);


                //TEXT ID GF

                gf_usa.setText(usa_gf);
                gf_panama.setText(panama_gf);
                gf_haiti.setText(haiti_gf);
                gf_honduras.setText(honduras_gf);
                gf_costarica.setText(costarica_gf);
                gf_elsalvador.setText(elsalvador_gf);
                gf_jamaica.setText(jamaica_gf);
                gf_canada.setText(canada_gf);
                gf_mexico.setText(mexico_gf);
                gf_guatemala.setText(guatemala_gf);
                gf_tyt.setText(tyt_gf);
                gf_cuba.setText(cuba_gf);


                //TEXT ID GC

                gc_usa.setText(usa_gc);
                gc_panama.setText(panama_gc);
                gc_haiti.setText(haiti_gc);
                gc_honduras.setText(honduras_gc);
                gc_costarica.setText(costarica_gc);
                gc_elsalvador.setText(elsalvador_gc);
                gc_jamaica.setText(jamaica_gc);
                gc_canada.setText(canada_gc);
                gc_mexico.setText(mexico_gc);
                gc_guatemala.setText(guatemala_gc);
                gc_tyt.setText(tyt_gc);
                gc_cuba.setText(cuba_gc);

            }
        }
    }

    //MOSTRAR LA TABLA DE LA BASE DE DATOS

    public void loadMiEquipo(){

        // Fills the views from TablaEquipos, one query per team. SELECT * returns the columns in
        // table order, and index 0, the name, is not shown. Each team name is placed between
        // single quotes inside the SQL text.
        Cursor c = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + usa_sql
                + "'", null);
        // moveToFirst picks the first row for the team, so any further rows for it are ignored.
        // When the team has no row it returns false, and the getString below throws, which ends
        // the method.
        c.moveToFirst();
        // getString on an INTEGER column gives its decimal text, so a freshly seeded table shows 0
        // in every view.
        jj_usa.setText(c.getString(1));
        jg_usa.setText(c.getString(2));
        je_usa.setText(c.getString(3));
        jp_usa.setText(c.getString(4));
        gf_usa.setText(c.getString(5));
        gc_usa.setText(c.getString(6));
        pts_usa.setText(c.getString(7));

        // Panama repeats the same pattern with its own cursor, as do the ten teams after it. Each
        // block runs only if every block before it finished, since one exception stops all the
        // rest.
        Cursor c2 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + panama_sql
                + "'", null);
        c2.moveToFirst();
        jj_panama.setText(c2.getString(1));
        jg_panama.setText(c2.getString(2));
        je_panama.setText(c2.getString(3));
        jp_panama.setText(c2.getString(4));
        gf_panama.setText(c2.getString(5));
        gc_panama.setText(c2.getString(6));
        pts_panama.setText(c2.getString(7));

        Cursor c3 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + haiti_sql
                + "'", null);
        c3.moveToFirst();
        jj_haiti.setText(c3.getString(1));
        jg_haiti.setText(c3.getString(2));
        je_haiti.setText(c3.getString(3));
        jp_haiti.setText(c3.getString(4));
        gf_haiti.setText(c3.getString(5));
        gc_haiti.setText(c3.getString(6));
        pts_haiti.setText(c3.getString(7));

        Cursor c4 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + honduras_sql
                + "'", null);
        c4.moveToFirst();
        jj_honduras.setText(c4.getString(1));
        jg_honduras.setText(c4.getString(2));
        je_honduras.setText(c4.getString(3));
        jp_honduras.setText(c4.getString(4));
        gf_honduras.setText(c4.getString(5));
        gc_honduras.setText(c4.getString(6));
        pts_honduras.setText(c4.getString(7));

        Cursor c5 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + costarica_sql
                + "'", null);
        c5.moveToFirst();
        jj_costarica.setText(c5.getString(1));
        jg_costarica.setText(c5.getString(2));
        je_costarica.setText(c5.getString(3));
        jp_costarica.setText(c5.getString(4));
        gf_costarica.setText(c5.getString(5));
        gc_costarica.setText(c5.getString(6));
        pts_costarica.setText(c5.getString(7));

        Cursor c6 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + elsalvador_sql
                + "'", null);
        c6.moveToFirst();
        jj_elsalvador.setText(c6.getString(1));
        jg_elsalvador.setText(c6.getString(2));
        je_elsalvador.setText(c6.getString(3));
        jp_elsalvador.setText(c6.getString(4));
        gf_elsalvador.setText(c6.getString(5));
        gc_elsalvador.setText(c6.getString(6));
        pts_elsalvador.setText(c6.getString(7));

        Cursor c7 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + jamaica_sql
                + "'", null);
        c7.moveToFirst();
        jj_jamaica.setText(c7.getString(1));
        jg_jamaica.setText(c7.getString(2));
        je_jamaica.setText(c7.getString(3));
        jp_jamaica.setText(c7.getString(4));
        gf_jamaica.setText(c7.getString(5));
        gc_jamaica.setText(c7.getString(6));
        pts_jamaica.setText(c7.getString(7));

        Cursor c8 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + canada_sql
                + "'", null);
        c8.moveToFirst();
        jj_canada.setText(c8.getString(1));
        jg_canada.setText(c8.getString(2));
        je_canada.setText(c8.getString(3));
        jp_canada.setText(c8.getString(4));
        gf_canada.setText(c8.getString(5));
        gc_canada.setText(c8.getString(6));
        pts_canada.setText(c8.getString(7));

        Cursor c9 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + mexico_sql
                + "'", null);
        c9.moveToFirst();
        jj_mexico.setText(c9.getString(1));
        jg_mexico.setText(c9.getString(2));
        je_mexico.setText(c9.getString(3));
        jp_mexico.setText(c9.getString(4));
        gf_mexico.setText(c9.getString(5));
        gc_mexico.setText(c9.getString(6));
        pts_mexico.setText(c9.getString(7));

        Cursor c10 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + guatemala_sql
                + "'", null);
        c10.moveToFirst();
        jj_guatemala.setText(c10.getString(1));
        jg_guatemala.setText(c10.getString(2));
        je_guatemala.setText(c10.getString(3));
        jp_guatemala.setText(c10.getString(4));
        gf_guatemala.setText(c10.getString(5));
        gc_guatemala.setText(c10.getString(6));
        pts_guatemala.setText(c10.getString(7));

        Cursor c11 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + tyt_sql
                + "'", null);
        c11.moveToFirst();
        jj_tyt.setText(c11.getString(1));
        jg_tyt.setText(c11.getString(2));
        je_tyt.setText(c11.getString(3));
        jp_tyt.setText(c11.getString(4));
        gf_tyt.setText(c11.getString(5));
        gc_tyt.setText(c11.getString(6));
        pts_tyt.setText(c11.getString(7));

        Cursor c12 = db.rawQuery("SELECT * FROM TablaEquipos"
                + " WHERE equipo='" + cuba_sql
                + "'", null);
        c12.moveToFirst();
        // Cuba's block is the last one; once it finishes, each of the twelve teams shows the seven
        // figures from its stored row.
        jj_cuba.setText(c12.getString(1));
        jg_cuba.setText(c12.getString(2));
        je_cuba.setText(c12.getString(3));
        jp_cuba.setText(c12.getString(4));
        gf_cuba.setText(c12.getString(5));
        gc_cuba.setText(c12.getString(6));
        pts_cuba.setText(c12.getString(7));


    }

}
