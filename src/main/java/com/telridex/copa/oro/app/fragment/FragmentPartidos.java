/*
 * Shows a match calendar in one fragment: a list of eighteen group matches parsed from a JSON
 * string embedded in the code, and a fixed bracket of eight later matches filled from a web
 * service. onCreateView binds every view, builds the local list at once through
 * CargarPartidosLocal, and only when a mobile or Wi-Fi network reports connected starts
 * CargarPartidosWeb. That task posts to url_server off the main thread, then on the main thread
 * stores the returned "partidos" array in jsonObjectCalendario and calls mostrarPartidosWeb, which
 * writes team names and the flags chosen by getImage into the bracket views. Both loads share
 * jsonObjectCalendario, namesArr and rowItemCalendario, so the bracket arrays and views must be
 * bound before the web result arrives.
 */
package com.telridex.copa.oro.app.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.telridex.copa.oro.MaterialViewPagerHelper;
import com.telridex.copa.oro.app.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FragmentPartidos extends Fragment {

    // URL del servicio web con el calendario de partidos; el host viene de la propiedad
    // copa.oro.servidor
    private static String url_server=System.getProperty("copa.oro.servidor", "http://203.0.113.10") + "/gold_cup/webserviceApp/calendario.php";

    /**
     * Shared between the local load and mostrarPartidosWeb, both on the main thread; the background
     * task hands its array over in onPostExecute. Each load replaces it, so it only holds the last
     * data received.
     */
    public JSONArray jsonObjectCalendario;

    //Creating a List of  order rowItems
    private List<RowItem_calendario> rowItemCalendario;

    //Declaring an  Adapter to set data in Main List
    public CustomAdapterCalendario adapter;

    public String calendario="";


    /**
     * JSON text of each row from the last load; the loops that follow use only its length.
     */
    String[] namesArr;

    /**
     * Eight slots, one per bracket match in display order (0–3 feed cf1–cf4, 4–5 sf1–sf2, 6 ter, 7
     * final); filled by mostrarPartidosWeb.
     */
    public String[] equipos_1;

    public String[] equipos_2;

    /**
     * Hold the same names as equipos_1 and equipos_2; mostrarPartidosWeb passes these copies to
     * getImage to pick each flag.
     */
    public String[] equipos_1_img;

    public String[] equipos_2_img;

    public ProgressDialog progDailog;

    private ObservableScrollView mScrollView;

    TypedArray menuIcons;

    /**
     * Receives the adapter with the embedded group matches built in CargarPartidosLocal.
     */
    ListView listView;

    ListView listView_partidos_json_web;

    /**
     * One text view per team of each bracket match, written only by mostrarPartidosWeb.
     */
    TextView par_cf1_e1,par_cf1_e2,par_cf2_e1,par_cf2_e2,par_cf3_e1,par_cf3_e2,par_cf4_e1,par_cf4_e2,par_sf1_e1,par_sf1_e2;
    TextView par_sf2_e1,par_sf2_e2,par_ter_e1,par_ter_e2,par_final_e1,par_final_e2;

    /**
     * Flag image per team of each bracket match, set from getImage results.
     */
    ImageView imgcf1_e1,imgcf1_e2,imgcf2_e1,imgcf2_e2,imgcf3_e1,imgcf3_e2,imgcf4_e1,imgcf4_e2,imgsf1_e1,imgsf1_e2;
    ImageView imgsf2_e1,imgsf2_e2,imgter_e1,imgter_e2,imgfinal_e1,imgfinal_e2;

    public static FragmentPartidos newInstance() {
        return new FragmentPartidos();
    }

    /**
     * Lines up by index with the embedded rows in CargarPartidosLocal: row 0 is Panamá against
     * Haití and pairs with oro_panama here and oro_haiti in imagenEquipo2, so reordering the rows
     * means reordering both arrays.
     */
    public int[] imagenEquipo1 = {R.drawable.oro_panama,R.drawable.oro_usa,R.drawable.oro_costarica,R.drawable.oro_salvador,
            R.drawable.oro_tyt,R.drawable.oro_mexico,R.drawable.oro_honduras,R.drawable.oro_usa,R.drawable.oro_jamaica,
            R.drawable.oro_costarica,R.drawable.oro_tyt,R.drawable.oro_guatemala,R.drawable.oro_haiti,R.drawable.oro_panama,
            R.drawable.oro_jamaica,R.drawable.oro_canada,R.drawable.oro_cuba,R.drawable.oro_mexico};

    public int[] imagenEquipo2 = {R.drawable.oro_haiti,R.drawable.oro_honduras,R.drawable.oro_jamaica,R.drawable.oro_canada,
            R.drawable.oro_guatemala,R.drawable.oro_cuba,R.drawable.oro_panama,R.drawable.oro_haiti,R.drawable.oro_canada,
            R.drawable.oro_salvador,R.drawable.oro_cuba,R.drawable.oro_mexico,R.drawable.oro_honduras,R.drawable.oro_usa,
            R.drawable.oro_salvador,R.drawable.oro_costarica,R.drawable.oro_guatemala,R.drawable.oro_tyt};

    // Context
    final Context context = getActivity();
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout must contain every id looked up below, including the scroll view
        // read later in onViewCreated.
        View view = inflater.inflate(R.layout.partidos, container, false);

        // Allocated on each view creation, before the web task can finish, because
        // mostrarPartidosWeb writes into these by index.
        equipos_1 =new String[8];
        equipos_2=new String[8];

        equipos_1_img =new String[8];
        equipos_2_img=new String[8];

        listView = (ListView) view.findViewById(R.id.list_partidos);

        par_cf1_e1 = (TextView) view.findViewById(R.id.txtcf1_e1);
        par_cf1_e2 = (TextView) view.findViewById(R.id.txtcf1_e2);

        par_cf2_e1 = (TextView) view.findViewById(R.id.txtcf2_e1);
        par_cf2_e2 = (TextView) view.findViewById(R.id.txtcf2_e2);

        par_cf3_e1 = (TextView) view.findViewById(R.id.txtcf3_e1);
        par_cf3_e2 = (TextView) view.findViewById(R.id.txtcf3_e2);

        par_cf4_e1 = (TextView) view.findViewById(R.id.txtcf4_e1);
        par_cf4_e2 = (TextView) view.findViewById(R.id.txtcf4_e2);

        par_sf1_e1 = (TextView) view.findViewById(R.id.txtsf1_e1);
        par_sf1_e2 = (TextView) view.findViewById(R.id.txtsf1_e2);

        par_sf2_e1 = (TextView) view.findViewById(R.id.txtsf2_e1);
        par_sf2_e2 = (TextView) view.findViewById(R.id.txtsf2_e2);

        par_ter_e1 = (TextView) view.findViewById(R.id.txtter_e1);
        // The second team of the ter match is bound from the id txtper_e2; field and layout id
        // must stay paired as written.
        par_ter_e2 = (TextView) view.findViewById(R.id.txtper_e2);

        par_final_e1 = (TextView) view.findViewById(R.id.txtfinal_e1);
        par_final_e2 = (TextView) view.findViewById(R.id.txtfinal_e2);

        imgcf1_e1 = (ImageView) view.findViewById(R.id.imgcf1_e1);
        imgcf1_e2 = (ImageView) view.findViewById(R.id.imgcf1_e2);

        imgcf2_e1 = (ImageView) view.findViewById(R.id.imgcf2_e1);
        imgcf2_e2 = (ImageView) view.findViewById(R.id.imgcf2_e2);

        imgcf3_e1 = (ImageView) view.findViewById(R.id.imgcf3_e1);
        imgcf3_e2 = (ImageView) view.findViewById(R.id.imgcf3_e2);

        imgcf4_e1 = (ImageView) view.findViewById(R.id.imgcf4_e1);
        imgcf4_e2 = (ImageView) view.findViewById(R.id.imgcf4_e2);

        imgsf1_e1 = (ImageView) view.findViewById(R.id.imgsf1_e1);
        imgsf1_e2 = (ImageView) view.findViewById(R.id.imgsf1_e2);

        imgsf2_e1 = (ImageView) view.findViewById(R.id.imgsf2_e1);
        imgsf2_e2 = (ImageView) view.findViewById(R.id.imgsf2_e2);

        imgter_e1 = (ImageView) view.findViewById(R.id.imgter_e1);
        // Like its text view, the second ter image comes from the id imgper_e2.
        imgter_e2 = (ImageView) view.findViewById(R.id.imgper_e2);

        imgfinal_e1 = (ImageView) view.findViewById(R.id.imgfinal_e1);
        imgfinal_e2 = (ImageView) view.findViewById(R.id.imgfinal_e2);

        // The local list is built first, so the screen shows the embedded calendar whether or not
        // the web load ever runs.
        CargarPartidosLocal();
        //Verificamos la conexion

        //Estado de las de los datos de celular
        ConnectivityManager connManager_qbopush = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Either a connected mobile network or a connected Wi-Fi network is enough to start the
        // web load.
        NetworkInfo my_3g_info_qbopush = connManager_qbopush.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        //Estado de la conexion wifi
        NetworkInfo my_wifi_info_qbopush = connManager_qbopush.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        //Condicion para verificar existencia de conexion
        if ((my_3g_info_qbopush != null && my_3g_info_qbopush.isConnected()) || my_wifi_info_qbopush.isConnected() ) {

            //Cargamos partidos desde el servicio web
            try{
                // Only exceptions thrown while starting the task reach this catch and are ignored,
                // so the view is still returned with the local list; failures inside
                // doInBackground are handled there.
                CargarPartidosWeb();
            }catch (Exception e){
            }
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mScrollView = (ObservableScrollView) view.findViewById(R.id.scrollView);
        // Hands the fragment's ObservableScrollView to MaterialViewPagerHelper together with the
        // host activity; it needs the view tree, so it runs here after onCreateView has returned
        // it.
        MaterialViewPagerHelper.registerScrollView(getActivity(), mScrollView, null);
    }


    /**
     * Lista partidos locales
     */
    public void CargarPartidosLocal() {

        JSONObject jsonResponse= null;
        try {
            // Eighteen group matches, each with fecha, estadio, lugar, primer_equipo and
            // segundo_equipo; the order must match imagenEquipo1 and imagenEquipo2.
            jsonResponse = new JSONObject("{\"partidos\":[{\"fecha\":\"julio 7, 07:00 PM EST / 06:00 PM Local\",\"estadio\":\"Estadio Toyota\",\"lugar\":\"Dallas\",\"primer_equipo\":\"Panamá\",\"segundo_equipo\":\"Hatí\"},{\"fecha\":\"julio 7, 09:30 PM EST / 08:30 PM Local\",\"estadio\":\"Estadio Toyota\",\"lugar\":\"Dallas\",\"primer_equipo\":\"Estados Unidos\",\"segundo_equipo\":\"Honduras\"},{\"fecha\":\"julio 8, 08:00 PM EST / 05:00 PM Local\",\"estadio\":\"StubHub Center\",\"lugar\":\"Los Ángeles\",\"primer_equipo\":\"Costa Rica\",\"segundo_equipo\":\"Jamaica\"},{\"fecha\":\"julio 8, 10:30 PM EST / 07:30 PM Local\",\"estadio\":\"StubHub Center\",\"lugar\":\"Los Ángeles\",\"primer_equipo\":\"El Salvador \",\"segundo_equipo\":\"Canada\"},{\"fecha\":\"julio 9, 07:00 PM EST / 06:00 PM Local\",\"estadio\":\"Soldier Field\",\"lugar\":\"Chicago\",\"primer_equipo\":\"Trinidad y Tobago\",\"segundo_equipo\":\"Guatemala\"},{\"fecha\":\"julio 9, 09:30 PM EST / 08:30 PM Local\",\"estadio\":\"Soldier Field\",\"lugar\":\"Chicago\",\"primer_equipo\":\"México\",\"segundo_equipo\":\"Cuba\"},{\"fecha\":\"10 julio, 06:00 PM EST\",\"estadio\":\"Gillette Stadium\",\"lugar\":\"Boston\",\"primer_equipo\":\"Honduras\",\"segundo_equipo\":\"Panamá\"},{\"fecha\":\"10 julio, 08:30 PM EST\",\"estadio\":\"Gillette Stadium\",\"lugar\":\"Boston\",\"primer_equipo\":\"Estados Unidos\",\"segundo_equipo\":\"Hatí\"},{\"fecha\":\"11 julio, 06:30 PM EST / 05:30 PM Local\",\"estadio\":\"Estadio BBVA Compass\",\"lugar\":\"Houston\",\"primer_equipo\":\"Jamaica\",\"segundo_equipo\":\"Canada\"},{\"fecha\":\"11 julio, 09:00 PM EST / 08:00 PM Local\",\"estadio\":\"Estadio BBVA Compass\",\"lugar\":\"Houston\",\"primer_equipo\":\"Costa Rica\",\"segundo_equipo\":\"El Salvador\"},{\"fecha\":\"12 julio, 06:30 PM EST / 03:30 PM Local\",\"estadio\":\"Estadio de la Universidad de Phoenix\",\"lugar\":\"Phoenix\",\"primer_equipo\":\"Trinidad y Tobago\",\"segundo_equipo\":\"Cuba\"},{\"fecha\":\"12 julio, 09:00 PM EST / 06:00 PM Local\",\"estadio\":\"Estadio de la Universidad de Phoenix\",\"lugar\":\"Phoenix\",\"primer_equipo\":\"Guatemala\",\"segundo_equipo\":\"México\"},{\"fecha\":\"13 julio, 07:00 PM EST / 06:00 PM Local\",\"estadio\":\"Sporting Park\",\"lugar\":\"Kansas City\",\"primer_equipo\":\"Hatí\",\"segundo_equipo\":\"Honduras\"},{\"fecha\":\"13 julio, 09:30 PM EST / 08:30 PM Local\",\"estadio\":\"Sporting Park\",\"lugar\":\"Kansas City\",\"primer_equipo\":\"Panamá\",\"segundo_equipo\":\"Estados Unidos\"},{\"fecha\":\"14 julio, 06:00 PM EST\",\"estadio\":\"BMO Field\",\"lugar\":\"Toronto\",\"primer_equipo\":\"Jamaica\",\"segundo_equipo\":\"El Salvador\"},{\"fecha\":\"14 julio, 08:30 PM EST\",\"estadio\":\"BMO Field\",\"lugar\":\"Toronto\",\"primer_equipo\":\"Canada\",\"segundo_equipo\":\"Costa Rica\"},{\"fecha\":\"15 julio, 06:00 PM EST\",\"estadio\":\"Bank of oro Stadium\",\"lugar\":\"Charlotte\",\"primer_equipo\":\"Cuba\",\"segundo_equipo\":\"Guatemala\"},{\"fecha\":\"15 julio, 08:30 PM EST\",\"estadio\":\"Bank of oro Stadium\",\"lugar\":\"Charlotte\",\"primer_equipo\":\"México\",\"segundo_equipo\":\"Trinidad y Tobago\"}]}");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //Get "partidos" array
        jsonObjectCalendario=jsonResponse.optJSONArray("partidos");

        try {
         JSONArray jsonArray = new JSONArray(calendario);
            for (int i = 0; i < jsonArray.length(); i++) {}
        } catch (JSONException e) {
        e.printStackTrace();
    }


        //Declarar ArrayList
        ArrayList<String> list = new ArrayList<String>();


        // Verificamos el jsonObjectCalendario
        if (jsonObjectCalendario != null) {

            //int para determinar la cantidad de registros de jsonObjectCalendario
            int len = jsonObjectCalendario.length();


            //guardar en lista
            for (int i = 0; i < len; i++) {
                try {
                    // get(i).toString() stores each match object as its JSON text.
                    list.add(jsonObjectCalendario.get(i).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //Hacemos array desde lista json
            namesArr = list.toArray(new String[list.size()]);


            // A fresh list per load, so earlier rows are not kept.
            rowItemCalendario = new ArrayList<RowItem_calendario>();

        for (int i = 0; i < namesArr.length; i++) {
            JSONObject jsonChildNode = null;
            try {
                //obtenemos el indice que guardaremos en el objeto
                jsonChildNode = jsonObjectCalendario.getJSONObject(i);

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Pasando valores de json a variables
            String fecha   = jsonChildNode.optString("fecha").toString();
            String lugar    = jsonChildNode.optString("lugar").toString();
            String estadio = jsonChildNode.optString("estadio").toString();
            String primer_equipo    = jsonChildNode.optString("primer_equipo").toString();
            String segundo_equipo    = jsonChildNode.optString("segundo_equipo").toString();

            // Only the first matching branch runs for each row, so at most one name is rewritten;
            // for the embedded row Jamaica against Canada, primer_equipo matches nothing and
            // segundo_equipo becomes "Canadá".
            if (primer_equipo.contentEquals("Mexico")) {
                primer_equipo = "México";
            }else if(segundo_equipo.contentEquals("Mexico")) {
                segundo_equipo = "México";
            }else if(primer_equipo.contentEquals("Haiti")){
                primer_equipo = "Haití";
            }else if(segundo_equipo.contentEquals("Haiti")){
                segundo_equipo = "Haití";
            }else if(primer_equipo.contentEquals("Canada")){
                primer_equipo = "Canadá";
            }else if(segundo_equipo.contentEquals("Canada")){
                segundo_equipo = "Canadá";
            }else if(primer_equipo.contentEquals("Panama")){
                primer_equipo = "Panamá";
            }else if(segundo_equipo.contentEquals("Panama")){
                segundo_equipo = "Panamá";
            }

            // The constructor takes fecha, lugar, estadio and then the two teams, which differs
            // from the key order in the JSON.
            RowItem_calendario items = new RowItem_calendario(fecha,lugar,estadio,primer_equipo,segundo_equipo);

            rowItemCalendario.add(items);

        }

            // The list, imagenEquipo1 and imagenEquipo2 go to the adapter together; row i of the
            // list sits at index i of both image arrays.
            adapter = new CustomAdapterCalendario(getActivity(), rowItemCalendario,imagenEquipo1,imagenEquipo2);
            listView.setAdapter(adapter);

    }
}

/**
 * CARGAR PARTIDOS DE SERVICIO WEB
 */
private void CargarPartidosWeb() {
    // doInBackground runs off the main thread and may only touch partidos; jsonObjectCalendario
    // and every view update wait for onPostExecute, which runs on the main thread.
    new AsyncTask<Void, Void, String>() {
        // Written in doInBackground and read in onPostExecute; AsyncTask makes the background
        // write visible on the main thread.
        JSONArray partidos;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {

            // Cliente HTTP para verificar el webservice
            HttpClient httpClient = new DefaultHttpClient();

            // Declaramos el httppost
            HttpPost httpPost = new HttpPost(url_server);
            // Guardaremos la respuesta en response
            HttpResponse response = null;

            // A POST with no body; the service is expected to reply with a JSON object holding a
            // "partidos" array.
            try {

                // Ejecutamos el metodo post en el url que veremos en
                // la variable url_server
                response = httpClient.execute(httpPost);
            } catch (IOException e) {
                // Error en caso de no tener internet
                e.printStackTrace();
            }

            // Sin respuesta del servidor no hay partidos que mostrar
            if (response == null){
                // A null partidos makes onPostExecute clear jsonObjectCalendario, and
                // mostrarPartidosWeb then changes nothing in the bracket.
                partidos=null;
                // The return value is not used; results reach onPostExecute through
                // partidos.
                return "";
            }

            HttpEntity ent = response.getEntity();
            String respuesta = null;
            try {
                // Reads the whole response body as one string before the connection is shut down.
                respuesta = EntityUtils.toString(ent);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Called after the body is consumed because the entity stream belongs to the
            // connection being closed.
            httpClient.getConnectionManager().shutdown();

            JSONObject jsonResponse = null;
            try {
                // The server reply must be a JSON object at its top level; a bare array fails here
                // and is caught.
                jsonResponse = new JSONObject(respuesta);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            //guardamos los nodos de este arreglo
            partidos=jsonResponse != null ? jsonResponse.optJSONArray("partidos") : null;

            return "";
        }

        @Override
        protected void onPostExecute(String calendario)
        {
            super.onPostExecute(calendario);
            // Replaces the local array with the server array on the main thread, so from here
            // jsonObjectCalendario holds rows keyed equipo_1 and equipo_2.
            jsonObjectCalendario=partidos;

            //LLamamos al metetodo para mostar los partidos
            mostrarPartidosWeb();

        }


    }.execute(null, null, null);
}


    /**
     * MOSTRAR PARTIDOS DEL WEBSERVICE
     */
    public void mostrarPartidosWeb(){




        // Collects the JSON text of each server row; only the count drives the loop that fills the
        // bracket arrays.
        ArrayList<String> list = new ArrayList<String>();


        // Verificamos el jsonObjectCalendario
        if (jsonObjectCalendario != null) {

            //int para determinar la cantidad de registros de jsonObjectCalendario
            int len = jsonObjectCalendario.length();


            //guardar en lista
            for (int i = 0; i < len; i++) {
                try {
                    list.add(jsonObjectCalendario.get(i).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //Hacemos array desde lista json
            namesArr = list.toArray(new String[list.size()]);


            // Starts a new empty list; this method fills the bracket arrays, not list rows.
            rowItemCalendario = new ArrayList<RowItem_calendario>();

            for (int i = 0; i < namesArr.length; i++) {
                JSONObject jsonChildNode = null;
                try {
                    //obtenemos el indice que guardaremos en el objeto
                    jsonChildNode = jsonObjectCalendario.getJSONObject(i);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Server rows name their teams under equipo_1 and equipo_2, unlike the
                // primer_equipo and segundo_equipo keys of the embedded data.
                String primer_equipo    = jsonChildNode.optString("equipo_1").toString();
                String segundo_equipo    = jsonChildNode.optString("equipo_2").toString();

                // Index i goes straight into the eight-slot arrays, so the server array is
                // expected to list exactly the eight bracket matches in display order.
                equipos_1[i] = primer_equipo;
                equipos_2[i] = segundo_equipo;

                equipos_1_img[i] = primer_equipo;
                equipos_2_img[i] = segundo_equipo;

            }


            // Fixed slot mapping: server row 0 fills cf1, rows 1–3 fill cf2–cf4, rows 4–5 the two
            // sf matches, row 6 ter and row 7 final.
            par_cf1_e1.setText(equipos_1[0]);
            par_cf1_e2.setText(equipos_2[0]);

            // The flag comes from the exact name text; "Estados U." maps to oro_usa, while a name
            // such as "Estados Unidos" falls to the default ic_launcher.
            int p1_e1 = getImage(equipos_1_img[0]);
            int p1_e2 = getImage(equipos_2_img[0]);

            imgcf1_e1.setImageResource(p1_e1);
            imgcf1_e2.setImageResource(p1_e2);

            par_cf2_e1.setText(equipos_1[1]);
            par_cf2_e2.setText(equipos_2[1]);

            int p2_e1 = getImage(equipos_1_img[1]);
            int p2_e2 = getImage(equipos_2_img[1]);

            imgcf2_e1.setImageResource(p2_e1);
            imgcf2_e2.setImageResource(p2_e2);

            par_cf3_e1.setText(equipos_1[2]);
            par_cf3_e2.setText(equipos_2[2]);

            int p3_e1 = getImage(equipos_1_img[2]);
            int p3_e2 = getImage(equipos_2_img[2]);

            imgcf3_e1.setImageResource(p3_e1);
            imgcf3_e2.setImageResource(p3_e2);

            par_cf4_e1.setText(equipos_1[3]);
            par_cf4_e2.setText(equipos_2[3]);

            int p4_e1 = getImage(equipos_1_img[3]);
            int p4_e2 = getImage(equipos_2_img[3]);

            imgcf4_e1.setImageResource(p4_e1);
            imgcf4_e2.setImageResource(p4_e2);

            par_sf1_e1.setText(equipos_1[4]);
            par_sf1_e2.setText(equipos_2[4]);

            int p5_e1 = getImage(equipos_1_img[4]);
            int p5_e2 = getImage(equipos_2_img[4]);

            imgsf1_e1.setImageResource(p5_e1);
            imgsf1_e2.setImageResource(p5_e2);

            par_sf2_e1.setText(equipos_1[5]);
            par_sf2_e2.setText(equipos_2[5]);

            int p6_e1 = getImage(equipos_1_img[5]);
            int p6_e2 = getImage(equipos_2_img[5]);

            imgsf2_e1.setImageResource(p6_e1);
            imgsf2_e2.setImageResource(p6_e2);

            // Row 6 writes to par_ter_e2 and imgter_e2, which are bound from the txtper_e2 and
            // imgper_e2 ids.
            par_ter_e1.setText(equipos_1[6]);
            par_ter_e2.setText(equipos_2[6]);

            int p7_e1 = getImage(equipos_1_img[6]);
            int p7_e2 = getImage(equipos_2_img[6]);

            imgter_e1.setImageResource(p7_e1);
            imgter_e2.setImageResource(p7_e2);


            par_final_e1.setText(equipos_1[7]);
            par_final_e2.setText(equipos_2[7]);

            int p8_e1 = getImage(equipos_1_img[7]);
            int p8_e2 = getImage(equipos_2_img[7]);

            imgfinal_e1.setImageResource(p8_e1);
            imgfinal_e2.setImageResource(p8_e2);


        }
    }

    /**
     * Holds the last getImage result; every branch of the switch, the default included, assigns
     * it, so the initial 1 is never returned.
     */
    int resourceId = 1;

    /**
     * Maps a team display name to its flag drawable by exact, case-sensitive match; names outside
     * the list, including an empty string, give ic_launcher, and a null name throws
     * NullPointerException, as any switch on a String does.
     */
    public int getImage(String equipo){

        switch (equipo) {
            // Abbreviated form, so it matches the server's "Estados U." rather than the "Estados
            // Unidos" used in the embedded list.
            case "Estados U.":
                resourceId = R.drawable.oro_usa;
                break;
            case "Panamá":
                resourceId = R.drawable.oro_panama;
                break;
            case "Haití":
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
            // Accented spellings such as "Canadá" and "México" are the forms CargarPartidosLocal
            // rewrites names into.
            case "Canadá":
                resourceId = R.drawable.oro_canada;
                break;
            case "México":
                resourceId = R.drawable.oro_mexico;
                break;
            case "Guatemala":
                resourceId = R.drawable.oro_guatemala;
                break;
            // Abbreviated like "Estados U."; the full "Trinidad y Tobago" takes the default
            // branch.
            case "Trinidad y T.":
                resourceId = R.drawable.oro_tyt;
                break;
            case "Cuba":
                resourceId = R.drawable.oro_cuba;
                break;
            default:
                // Any unmatched name shows the launcher icon instead of a flag, so a blank or
                // misspelled server name still gives a valid resource id.
                resourceId = R.drawable.ic_launcher;
                break;
                }

        return  resourceId;
    }

}
