/*
 * Shows 26 match results, plus the team names and flags of the quarterfinals, semifinals, third
 * place match and final, taken from a web service or from a local SQLite cache. onCreateView binds
 * every view, makes sure the cache table holds a seed row, then picks a path by connectivity.
 * Online, obtenerResultados posts to the endpoint off the main thread and keeps the parsed
 * "resultados" array in a field. Its onPostExecute calls mostrarResultados, which saves each
 * element's scores through sqlInfo_res and fills the views, with getImage choosing the flags.
 * Offline, loadResultado copies the cached scores into the views. Both paths need the view fields
 * and db set up first.
 */
package com.telridex.copa.oro.app;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.rey.material.drawable.RippleDrawable;
import com.rey.material.widget.FloatingActionButton;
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

public class FragmentResultados extends Fragment {
    public ProgressDialog progDailog;
    /**
     * Set by the background step of obtenerResultados and read by mostrarResultados on the main
     * thread. A request that fails before parsing leaves it unchanged, so it stays null on a first
     * failure and keeps any earlier array if this fragment instance already loaded one.
     */
    public JSONArray jsonObjectResultados;
    public JSONArray jsonObjectPuntos;
    /**
     * Holds the JSON text of each element of jsonObjectResultados. mostrarResultados uses only its
     * length, which equals the array length, to bound the loop over the elements.
     */
    String[] namesArr;
    /**
     * Scratch slot that getImage writes before returning, so after any call it holds the drawable
     * id of the last team looked up.
     */
    int resourceId = 1;
    final Context context = getActivity();
    Boolean enter_push = false;
    public SwipeRefreshLayout swipeLayout2;

    /**
     * Opened in onCreateView and used afterwards by sqlInfo_res and loadResultado, which both rely
     * on that open having succeeded.
     */
    SQLiteDatabase db;

    /**
     * res1 to res26 line up with JSON keys res_1 to res_26 and table columns r1 to r26. From res19
     * on, each also has two team labels and two flags filled by mostrarResultados.
     */
    TextView res1;
    TextView res2;
    TextView res3;
    TextView res4;
    TextView res5;
    TextView res6;
    TextView res7;
    TextView res8;
    TextView res9;
    TextView res10;
    TextView res11;
    TextView res12;
    TextView res13;
    TextView res14;
    TextView res15;
    TextView res16;
    TextView res17;
    TextView res18;
    TextView res19;
    TextView res20;
    TextView res21;
    TextView res22;
    TextView res23;
    TextView res24;
    TextView res25;
    TextView res26;

    TypedArray menuIcons;
    /**
     * Flags for the two sides of each match from res19 to res26. The img_equipo_cf1_* and
     * img_equipo_cf2_* views receive the semifinal teams, not quarterfinal ones.
     */
    ImageView img_equipo_a1;
    ImageView img_equipo_b3_c3;
    ImageView img_equipo_a2;
    ImageView img_equipo_c2;
    ImageView img_equipo_b1;
    ImageView img_equipo_a3_c3;
    ImageView img_equipo_c1;
    ImageView img_equipo_b2;
    ImageView img_equipo_cf1_1;
    ImageView img_equipo_cf1_2;
    ImageView img_equipo_cf2_1;
    ImageView img_equipo_cf2_2;
    ImageView img_equipo_per1;
    ImageView img_equipo_per2;
    ImageView img_equipo_final1;
    ImageView img_equipo_final2;
    /**
     * Team name labels, filled from keys eq_cf1_1 through eq_final_2 by mostrarResultados only.
     * The offline path leaves them as the layout defines them.
     */
    TextView cf1_e1,cf1_e2,cf2_e1,cf2_e2,cf3_e1,cf3_e2,cf4_e1,cf4_e2;
    TextView sf1_e1,sf1_e2,sf2_e1,sf2_e2,ter_e1,ter_e2,final_e1,final_e2;
    /**
     * Written into all 26 columns of the seed row, so a first start without a network shows this
     * text in every score view.
     */
    public String tabla_inicio = "-  -  -";
    public String resultado_sql = "resultados";
    ListView listView;
    private ObservableScrollView mScrollView;
    private Handler mHandler;
    private static final long PROGRESS_INTERVAL = 7000;
    private static final long PROGRESS_UPDATE_INTERVAL = 70;
    private static final long START_DELAY = 2000;
    private static final long START_QUERY_DELAY = 3500;
    private static final long QUERY_PROGRESS_UPDATE_INTERVAL = 35;
    private static final long BUFFER_PROGRESS_UPDATE_INTERVAL = 35;
    private static final int MSG_START_PROGRESS = 1000;
    private static final int MSG_STOP_PROGRESS = 1001;
    private static final int MSG_UPDATE_PROGRESS = 1002;
    private static final int MSG_UPDATE_QUERY_PROGRESS = 1003;
    private static final int MSG_UPDATE_BUFFER_PROGRESS = 1004;

    /**
     * No arguments are passed, because everything shown is loaded when the view is created.
     */
    public static FragmentResultados newInstance() {
        return new FragmentResultados();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the returned view to the container
        // itself, so it must not be attached here.
        View view = inflater.inflate(R.layout.resultados, container, false);

        new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof FloatingActionButton) {
                    FloatingActionButton rippleView = (FloatingActionButton) view;
                    rippleView.setLineMorphingState((rippleView.getLineMorphingState() + 1) % 2, true);
                }
                System.out.println(view + " " + ((RippleDrawable) view.getBackground()).getDelayClickType());
            }
        };

        new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view instanceof FloatingActionButton) {
                    FloatingActionButton rippleView = (FloatingActionButton) view;
                    rippleView.setLineMorphingState((rippleView.getLineMorphingState() + 1) % 2, true);
                }
                System.out.println(view + " " + ((RippleDrawable) view.getBackground()).getDelayClickType());
            }
        };
        // All lookups finish before the data paths below run: the offline load writes these fields
        // at once, and the online path writes them later when the download completes.
        res1=(TextView)view.findViewById(R.id.res_1);
        res2=(TextView)view.findViewById(R.id.res_2);
        res3=(TextView)view.findViewById(R.id.res_3);
        res4=(TextView)view.findViewById(R.id.res_4);
        res5=(TextView)view.findViewById(R.id.res_5);
        res6=(TextView)view.findViewById(R.id.res_6);
        res7=(TextView)view.findViewById(R.id.res_7);
        res8=(TextView)view.findViewById(R.id.res_8);
        res9=(TextView)view.findViewById(R.id.res_9);
        res10=(TextView)view.findViewById(R.id.res_10);
        res11=(TextView)view.findViewById(R.id.res_11);
        res12=(TextView)view.findViewById(R.id.res_12);
        res13=(TextView)view.findViewById(R.id.res_13);
        res14=(TextView)view.findViewById(R.id.res_14);
        res15=(TextView)view.findViewById(R.id.res_15);
        res16=(TextView)view.findViewById(R.id.res_16);
        res17=(TextView)view.findViewById(R.id.res_17);
        res18=(TextView)view.findViewById(R.id.res_18);
        res19=(TextView)view.findViewById(R.id.res_19);
        res20=(TextView)view.findViewById(R.id.res_20);
        res21=(TextView)view.findViewById(R.id.res_21);
        res22=(TextView)view.findViewById(R.id.res_22);
        res23=(TextView)view.findViewById(R.id.res_23);
        res24=(TextView)view.findViewById(R.id.res_24);
        res25=(TextView)view.findViewById(R.id.res_25);
        res26 = (TextView) view.findViewById(R.id.res_26);
		//Variabes de cuartos
        cf1_e1 = (TextView) view.findViewById(R.id.a1_txt);
        cf1_e2 = (TextView) view.findViewById(R.id.b3_c3_txt);
        cf2_e1 = (TextView) view.findViewById(R.id.a2_txt);
        cf2_e2 = (TextView) view.findViewById(R.id.c2_txt);
        cf3_e1 = (TextView) view.findViewById(R.id.b1_txt);
        cf3_e2 = (TextView) view.findViewById(R.id.a3_c3_txt);
        cf4_e1 = (TextView) view.findViewById(R.id.c1_txt);
        cf4_e2 = (TextView) view.findViewById(R.id.b2_txt);
        //Variables Semis
        sf1_e1 = (TextView) view.findViewById(R.id.cf_1_txt);
        sf1_e2 = (TextView) view.findViewById(R.id.cf_2_txt);
        sf2_e1 = (TextView) view.findViewById(R.id.cf_3_txt);
        sf2_e2 = (TextView) view.findViewById(R.id.cf_4_txt);
        //Variables Tercer Puesto
        ter_e1 = (TextView) view.findViewById(R.id.per_sf_1_txt);
        ter_e2 = (TextView) view.findViewById(R.id.per_sf_2_txt);
        //variables Final
        final_e1 = (TextView) view.findViewById(R.id.gan_sf_1_txt);
        final_e2 = (TextView) view.findViewById(R.id.gan_sf_2_txt);
        //Variables de equipos cuartos
        img_equipo_a1 = (ImageView) view.findViewById(R.id.a1_img);
        img_equipo_b3_c3 = (ImageView) view.findViewById(R.id.b3_c3_img);
        img_equipo_a2 = (ImageView) view.findViewById(R.id.a2_img);
        img_equipo_c2 = (ImageView) view.findViewById(R.id.c2_img);
        img_equipo_b1 = (ImageView) view.findViewById(R.id.b1_img);
        img_equipo_a3_c3 = (ImageView) view.findViewById(R.id.a3_c3_img);
        img_equipo_c1 = (ImageView) view.findViewById(R.id.c1_img);
        img_equipo_b2 = (ImageView) view.findViewById(R.id.b2_img);
        //Variables de equipos semifinal
        img_equipo_cf1_1 = (ImageView) view.findViewById(R.id.cf_1_img);
        img_equipo_cf1_2 = (ImageView) view.findViewById(R.id.cf_2_img);
        img_equipo_cf2_1 = (ImageView) view.findViewById(R.id.cf_3_img);
        img_equipo_cf2_2 = (ImageView) view.findViewById(R.id.cf_4_img);
        //Variables de equipos 3er y 4to puesto.
        img_equipo_per1 = (ImageView) view.findViewById(R.id.per_sf_1_img);
        img_equipo_per2 = (ImageView) view.findViewById(R.id.per_sf_2_img);
        img_equipo_final1 = (ImageView) view.findViewById(R.id.gan_sf_1_img);
        img_equipo_final2 = (ImageView) view.findViewById(R.id.gan_sf_2_img);


        //Objeto para abrir un SQLITE
        try{
            // Any exception in this block is only logged, and the view is still built and
            // returned.
            db = getActivity().openOrCreateDatabase("TablaResultados", Context.MODE_PRIVATE,null);
            // Created when absent with one row of tabla_inicio, the row sqlInfo_res updates and
            // loadResultado reads, column r1 first.
            db.execSQL("CREATE TABLE IF NOT EXISTS TablaResultados(" +
                    "r1 TEXT,r2 TEXT,r3 TEXT,r4 TEXT,r5 TEXT,r6 TEXT,r7 TEXT,r8 TEXT,r9 TEXT," +
                    "r10 TEXT,r11 TEXT,r12 TEXT,r13 TEXT,r14 TEXT,r15 TEXT,r16 TEXT,r17 TEXT,r18 TEXT," +
                    "r19 TEXT,r20 TEXT,r21 TEXT,r22 TEXT,r23 TEXT,r24 TEXT,r25 TEXT,r26 TEXT)");
            // The seed row goes in only while the table is empty. On the first launch the count is
            // 0 and one row is inserted; on later launches the count is 1 and the last downloaded
            // scores are kept. This is the only insert, so the table never holds more than one
            // row.
            if (DatabaseUtils.queryNumEntries(db, "TablaResultados") == 0) {
                ContentValues fila = new ContentValues();
                // i runs from 1 to 26, producing column names r1 to r26 as declared in the CREATE
                // statement.
                for (int i = 1; i <= 26; i++) {
                    fila.put("r" + i, tabla_inicio);
                }
                db.insert("TablaResultados", null, fila);
            }
        }catch(Exception e){
            Log.i("Telridex", "Error no se puede acceder a sqlLite ");
        }

        //Comprobar conexion a internet
        ConnectivityManager connManager_qbopush = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only a connected mobile network or a connected Wi-Fi network counts as online. Every
        // other case takes the offline branch.
        NetworkInfo my_3g_info_qbopush = connManager_qbopush.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo my_wifi_info_qbopush = connManager_qbopush.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if ((my_3g_info_qbopush != null && my_3g_info_qbopush.isConnected()) || my_wifi_info_qbopush.isConnected() ) {
            try{
                // This only starts the request. The views are filled later by mostrarResultados,
                // once the response has been handled.
                obtenerResultados();
            }catch (Exception ex){

            }
        }
        //sin internet
        else  {
            // Offline, only the 26 stored scores come back. Team names and flags keep whatever the
            // layout defines, because sqlInfo_res never stores them. The load runs on the main
            // thread, the only one that may touch the views.
            Runnable thread = new Runnable() {
                @Override
                public void run() {
                    try {
                        loadResultado(); // load data from database
                    } catch (Exception e) {

                    }
                }
            };
            // onCreateView runs on the main thread, so runOnUiThread runs the load immediately,
            // before the view is returned. If it throws, for example on an empty table, the catch
            // above swallows the exception and the layout's own text stays.
            getActivity().runOnUiThread(thread);
        }



        return view;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The scroll view is looked up in the view that onCreateView returned. It is then
        // registered with MaterialViewPagerHelper together with the host activity.
        mScrollView = (ObservableScrollView) view.findViewById(R.id.scrollView);
        MaterialViewPagerHelper.registerScrollView(getActivity(), mScrollView, null);
    }
    @Override
    public void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * The results endpoint. It is posted to with an empty body. Its host comes from the system
     * property copa.oro.servidor.
     */
    private static String url_server     = System.getProperty("copa.oro.servidor", "http://203.0.113.10") + "/gold_cup/webserviceApp/resultados.php";

    //##########################################
    //########################################## CARGAR DATOS DEL SERVIDOR
    //##########################################
    private void obtenerResultados() {

        // doInBackground does the network call off the main thread. onPostExecute runs back on the
        // main thread, which is why mostrarResultados may set view text there. The nulls passed to
        // execute are never read.
        new AsyncTask<Void, Void, String>(){
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
            @Override
            protected String doInBackground(Void... params) {
                // A new client is created for each call, and the POST carries no entity, so the
                // request consists of the URL alone.
                HttpClient httpClient = new DefaultHttpClient();
                HttpPost httpPost = new HttpPost(url_server);
                HttpResponse response = null;
                try {
                    response = httpClient.execute(httpPost);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Each failed stage (no response, an unreadable body, a body that is not a JSON
                // object) returns early without touching jsonObjectResultados. onPostExecute still
                // calls mostrarResultados afterwards.
                if (response == null) {
                    return "";
                }
                HttpEntity ent = response.getEntity();
                String respuesta = null;
                try {
                    // The body is decoded with the charset given in the response's content type.
                    // Without one, HttpClient falls back to ISO-8859-1, which matters for team
                    // names with accents.
                    respuesta = EntityUtils.toString(ent);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (respuesta == null) {
                    return "";
                }
                JSONObject jsonResponse = null;
                try {
                    // The top level must be an object, such as {"resultados":[{"res_1":"2 - 1",
                    // ...}]}. A bare top-level array fails to parse here and ends the task with no
                    // data.
                    jsonResponse = new JSONObject(respuesta);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (jsonResponse == null) {
                    return "";
                }
                // optJSONArray gives null when "resultados" is missing or is not an array.
                // mostrarResultados then changes nothing on screen or in the database.
                jsonObjectResultados = jsonResponse.optJSONArray("resultados");
                // The return value is ignored, because the parsed data reaches onPostExecute
                // through the field.
                return "";
            }
            @Override
            protected void onPostExecute(String response) {
                super.onPostExecute(response);
                mostrarResultados();
            }

        }.execute(null, null, null);
    }

    //##########################################
    //########################################## cargar base de datos solo si hay conexion a internet
    //##########################################
    public void mostrarResultados(){
        // Runs on the main thread once the download step has finished, whether or not it
        // succeeded.
        ArrayList<String> listRes = new ArrayList<String>();
        // When the array is null, nothing is written to the database or to the screen.
        if (jsonObjectResultados != null) {

            //create an array
            for(int i = 0, l = jsonObjectResultados.length(); i < l; i++){
                try {
                    listRes.add(jsonObjectResultados.get(i).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            namesArr = new String[listRes.size()];
            //transform ArrayList to Array
            namesArr = listRes.toArray(namesArr);
            // Each element is saved and shown in turn, so only the last one remains. With two
            // elements, the table row is updated twice and the views end with the second element's
            // values.
            for(int i=0; i<namesArr.length; i++) {
                //RESULTADOS
                JSONObject jsonChildNode_res = null;
                try {
                    // An element that is not a JSON object makes getJSONObject throw, and
                    // jsonChildNode_res stays null.
                    jsonChildNode_res = jsonObjectResultados.getJSONObject(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // optString gives an empty string for a missing key and the text form of any other
                // value, so a number 2 becomes "2". Every value passed on is therefore a non-null
                // string.
                String res1_str = jsonChildNode_res.optString("res_1").toString();
                String res2_str = jsonChildNode_res.optString("res_2").toString();
                String res3_str = jsonChildNode_res.optString("res_3").toString();
                String res4_str = jsonChildNode_res.optString("res_4").toString();
                String res5_str = jsonChildNode_res.optString("res_5").toString();
                String res6_str = jsonChildNode_res.optString("res_6").toString();
                String res7_str = jsonChildNode_res.optString("res_7").toString();
                String res8_str = jsonChildNode_res.optString("res_8").toString();
                String res9_str = jsonChildNode_res.optString("res_9").toString();
                String res10_str = jsonChildNode_res.optString("res_10").toString();
                String res11_str = jsonChildNode_res.optString("res_11").toString();
                String res12_str = jsonChildNode_res.optString("res_12").toString();
                String res13_str = jsonChildNode_res.optString("res_13").toString();
                String res14_str = jsonChildNode_res.optString("res_14").toString();
                String res15_str = jsonChildNode_res.optString("res_15").toString();
                String res16_str = jsonChildNode_res.optString("res_16").toString();
                String res17_str = jsonChildNode_res.optString("res_17").toString();
                String res18_str = jsonChildNode_res.optString("res_18").toString();

                // From res_19 on, each score comes with its two team names under eq_ keys. res_1
                // to res_18 carry only the score.
                String res19_str = jsonChildNode_res.optString("res_19").toString();
                String res19_eq_1 = jsonChildNode_res.optString("eq_cf1_1").toString();
                String res19_eq_2 = jsonChildNode_res.optString("eq_cf1_2").toString();

                String res20_str = jsonChildNode_res.optString("res_20").toString();
                String res20_eq_1 = jsonChildNode_res.optString("eq_cf2_1").toString();
                String res20_eq_2 = jsonChildNode_res.optString("eq_cf2_2").toString();

                String res21_str = jsonChildNode_res.optString("res_21").toString();
                String res21_eq_1 = jsonChildNode_res.optString("eq_cf3_1").toString();
                String res21_eq_2 = jsonChildNode_res.optString("eq_cf3_2").toString();

                String res22_str = jsonChildNode_res.optString("res_22").toString();
                String res22_eq_1 = jsonChildNode_res.optString("eq_cf4_1").toString();
                String res22_eq_2 = jsonChildNode_res.optString("eq_cf4_2").toString();

                String res23_str = jsonChildNode_res.optString("res_23").toString();
                String res23_eq_1 = jsonChildNode_res.optString("eq_sf1_1").toString();
                String res23_eq_2 = jsonChildNode_res.optString("eq_sf1_2").toString();

                String res24_str = jsonChildNode_res.optString("res_24").toString();
                String res24_eq_1 = jsonChildNode_res.optString("eq_sf2_1").toString();
                String res24_eq_2 = jsonChildNode_res.optString("eq_sf2_2").toString();

                String res25_str = jsonChildNode_res.optString("res_25").toString();
                String res25_eq_1 = jsonChildNode_res.optString("eq_ter_1").toString();
                String res25_eq_2 = jsonChildNode_res.optString("eq_ter_2").toString();

                String res26_str = jsonChildNode_res.optString("res_26").toString();
                String res26_eq_1 = jsonChildNode_res.optString("eq_final_1").toString();
                String res26_eq_2 = jsonChildNode_res.optString("eq_final_2").toString();

                //guardar en una SQLITE
                sqlInfo_res(res1_str, res2_str, res3_str, res4_str, res5_str, res6_str, res7_str, res8_str,
                            res9_str, res10_str, res11_str, res12_str, res13_str, res14_str, res15_str,
                            res16_str, res17_str, res18_str, res19_str, res20_str, res21_str, res22_str,
                            res23_str, res24_str, res25_str, res26_str);

                //set texto
                res1.setText(res1_str);
                res2.setText(res2_str);
                res3.setText(res3_str);
                res4.setText(res4_str);
                res5.setText(res5_str);
                res6.setText(res6_str);
                res7.setText(res7_str);
                res8.setText(res8_str);
                res9.setText(res9_str);
                res10.setText(res10_str);
                res11.setText(res11_str);
                res12.setText(res12_str);
                res13.setText(res13_str);
                res14.setText(res14_str);
                res15.setText(res15_str);
                res16.setText(res16_str);
                res17.setText(res17_str);
                res18.setText(res18_str);

                //mostrar cuartos.
                res19.setText(res19_str);
                // The first quarterfinal's names go to cf1_e1 and cf1_e2, and its flags to
                // img_equipo_a1 and img_equipo_b3_c3. The other quarterfinals follow the same
                // pattern.
                cf1_e1.setText(res19_eq_1);
                cf1_e2.setText(res19_eq_2);
                int imagen_a1 = getImage(res19_eq_1);
                int imagen_b3_c3 = getImage(res19_eq_2);
                img_equipo_a1.setImageResource(imagen_a1);
                img_equipo_b3_c3.setImageResource(imagen_b3_c3);

                res20.setText(res20_str);
                cf2_e1.setText(res20_eq_1);
                cf2_e2.setText(res20_eq_2);
                int imagen_a2 = getImage(res20_eq_1);
                int imagen_c2 = getImage(res20_eq_2);
                img_equipo_a2.setImageResource(imagen_a2);
                img_equipo_c2.setImageResource(imagen_c2);

                res21.setText(res21_str);
                cf3_e1.setText(res21_eq_1);
                cf3_e2.setText(res21_eq_2);
                int imagen_b1 = getImage(res21_eq_1);
                int imagen_a3_c3 = getImage(res21_eq_2);
                img_equipo_b1.setImageResource(imagen_b1);
                img_equipo_a3_c3.setImageResource(imagen_a3_c3);

                res22.setText(res22_str);
                cf4_e1.setText(res22_eq_1);
                cf4_e2.setText(res22_eq_2);
                int imagen_c1 = getImage(res22_eq_1);
                int imagen_b2 = getImage(res22_eq_2);
                img_equipo_c1.setImageResource(imagen_c1);
                img_equipo_b2.setImageResource(imagen_b2);

                //semifinales.
                res23.setText(res23_str);
                // The semifinal flags go to the img_equipo_cf views, and the semifinal labels to
                // sf1_* and sf2_*.
                sf1_e1.setText(res23_eq_1);
                sf1_e2.setText(res23_eq_2);

                int imagen_sf1_1 = getImage(res23_eq_1);
                int imagen_sf1_2 = getImage(res23_eq_2);
                img_equipo_cf1_1.setImageResource(imagen_sf1_1);
                img_equipo_cf1_2.setImageResource(imagen_sf1_2);

                res24.setText(res24_str);
                sf2_e1.setText(res24_eq_1);
                sf2_e2.setText(res24_eq_2);
                int imagen_sf2_1 = getImage(res24_eq_1);
                int imagen_sf2_2 = getImage(res24_eq_2);
                img_equipo_cf2_1.setImageResource(imagen_sf2_1);
                img_equipo_cf2_2.setImageResource(imagen_sf2_2);

                //3er puesto.
                res25.setText(res25_str);
                // Same pattern as above, with keys eq_ter_1 and eq_ter_2.
                ter_e1.setText(res25_eq_1);
                ter_e2.setText(res25_eq_2);
                int imagen_per1 = getImage(res25_eq_1);
                int imagen_per2 = getImage(res25_eq_2);
                img_equipo_per1.setImageResource(imagen_per1);
                img_equipo_per2.setImageResource(imagen_per2);

                //Final.
                res26.setText(res26_str);
                // The final uses keys eq_final_1 and eq_final_2, which are shown but never cached,
                // like every other team name.
                final_e1.setText(res26_eq_1);
                final_e2.setText(res26_eq_2);
                int imagen_fin1 = getImage(res26_eq_1);
                int imagen_fin2 = getImage(res26_eq_2);
                img_equipo_final1.setImageResource(imagen_fin1);
                img_equipo_final2.setImageResource(imagen_fin2);

            }
        }
    }

    //guardar los resultados en SQLITE
    public void sqlInfo_res(String gr1, String gr2, String gr3,String gr4, String gr5, String gr6,
                            String gr7, String gr8, String gr9,String gr10, String gr11, String gr12,
                            String gr13, String gr14, String gr15,String gr16, String gr17, String gr18,
                            String gr19, String gr20, String gr21,String gr22, String gr23, String gr24,
                            String gr25, String gr26){


        // There is no WHERE clause, so every existing row is overwritten: the one row inserted
        // when the table was created. The values are bound as parameters, so any text is stored
        // as it came.
        db.execSQL("UPDATE TablaResultados " +
                "SET r1=?,r2=?,r3=?,r4=?," +
                "r5=?,r6=?,r7=?,r8=?," +
                "r9=?,r10=?,r11=?,r12=?," +
                "r13=?,r14=?,r15=?,r16=?," +
                "r17=?,r18=?,r19=?,r20=?," +
                "r21=?,r22=?,r23=?,r24=?," +
                "r25=?,r26=?  ",
                new Object[]{gr1, gr2, gr3, gr4, gr5, gr6, gr7, gr8, gr9, gr10, gr11, gr12, gr13,
                        gr14, gr15, gr16, gr17, gr18, gr19, gr20, gr21, gr22, gr23, gr24, gr25, gr26});

    }

    /**
     * Reads the cached row back into res1 to res26. SELECT * returns columns in declaration order,
     * so index 0 is r1 and index 25 is r26. With no row, moveToFirst returns false and getString
     * throws, leaving the views unchanged.
     */
    public void  loadResultado(){
        //cargar los resultados que ya estan guardados en la sql
        Cursor c=db.rawQuery("SELECT * FROM TablaResultados ",null);
        c.moveToFirst();
        res1.setText(c.getString(0));
        res2.setText(c.getString(1));
        res3.setText(c.getString(2));
        res4.setText(c.getString(3));
        res5.setText(c.getString(4));
        res6.setText(c.getString(5));
        res7.setText(c.getString(6));
        res8.setText(c.getString(7));
        res9.setText(c.getString(8));
        res10.setText(c.getString(9));
        res11.setText(c.getString(10));
        res12.setText(c.getString(11));
        res13.setText(c.getString(12));
        res14.setText(c.getString(13));
        res15.setText(c.getString(14));
        res16.setText(c.getString(15));
        res17.setText(c.getString(16));
        res18.setText(c.getString(17));
        res19.setText(c.getString(18));
        res20.setText(c.getString(19));
        res21.setText(c.getString(20));
        res22.setText(c.getString(21));
        res23.setText(c.getString(22));
        res24.setText(c.getString(23));
        res25.setText(c.getString(24));
        res26.setText(c.getString(25));
        c.close();
    }
    //equipos.//cambiar las imagenes dependiendo el equipo
    public int getImage(String equipo){
        // The switch compares exact, case-sensitive strings. "Mexico" gives oro_mexico, but
        // "México" or "mexico" reaches default and gets the launcher icon. Keys such as "Estados
        // U." must match down to the final dot.
        switch (equipo){
            case "Estados U.":
                resourceId = R.drawable.oro_usa;
                break;
            case "Panama":
                resourceId = R.drawable.oro_panama;
                break;
            case "Haiti":
                resourceId = R.drawable.oro_haiti;
                break;
            case "Honduras":
                resourceId = R.drawable.oro_honduras;
                break;
            case "Costa Rica":
                resourceId = R.drawable.oro_costarica;
                break;
            case "El Salvador":
                resourceId = R.drawable.oro_salvador;
                break;
            case "Jamaica":
                resourceId = R.drawable.oro_jamaica;
                break;
            case "Canada":
                resourceId = R.drawable.oro_canada;
                break;
            case "Mexico":
                resourceId = R.drawable.oro_mexico;
                break;
            case "Guatemala":
                resourceId = R.drawable.oro_guatemala;
                break;
            case "Trinidad y T.":
                resourceId = R.drawable.oro_tyt;
                break;
            case "Cuba":
                resourceId = R.drawable.oro_cuba;
                break;
            default:
                // Any name not listed here, including an empty string from a missing key, gets the
                // app launcher icon.
                resourceId = R.drawable.ic_launcher;
                break;
        }
        return resourceId;
    }

}
