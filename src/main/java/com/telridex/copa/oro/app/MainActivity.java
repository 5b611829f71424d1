/*
 * Builds a pager of three fragments and, when the launching intent carries a push payload marked
 * to be passed on, pops a dialog with that payload's alert text. The adapter takes its page count
 * and titles from TITULOS, while getItem maps positions to fragments by hand, so the array and the
 * switch must stay in the same order.
 */
package com.telridex.copa.oro.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.telridex.copa.oro.app.fragment.FragmentPartidos;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main screen: a header above three pages, the schedule, the standings and the results, each
 * reached by a swipe or by its title. A push that Splash hands on shows its alert over them.
 */
public class MainActivity extends FragmentActivity {

    /**
     * Index 0 is the schedule, 1 the standings and 2 the results, matching getItem. The array's
     * length is the page count.
     */
    private static final int[] TITULOS = {R.string.titulo_partidos, R.string.titulo_grupos, R.string.titulo_resultados};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position above 1 falls to default, so a longer TITULOS would repeat the
                // results fragment.
                switch (position) {
                    case 0:
                        return FragmentPartidos.newInstance();
                    case 1:
                        return FragmentGrupos.newInstance();
                    default:
                        return FragmentResultados.newInstance();
                }
            }

            @Override
            public int getCount() {
                return TITULOS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TITULOS[position]);
            }
        });

        Intent intent = getIntent();
        String push = intent.getStringExtra("push");
        // The constant is the receiver of equals, so a missing "notificacion" extra just yields
        // false. Both extras are needed before any dialog appears.
        if ("pasar".equals(intent.getStringExtra("notificacion")) && push != null) {
            String alerta;
            try {
                // A JSON object payload shows its "alert" field, or the whole payload when that
                // field is absent. Text that does not parse as an object shows as it is, so
                // {"alert":"Gol"} shows Gol and plain Gol also shows Gol.
                alerta = new JSONObject(push).optString("alert", push);
            } catch (JSONException e) {
                alerta = push;
            }
            // The OK button has no listener, so it only closes the dialog.
            new AlertDialog.Builder(this).setMessage(alerta).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
