package com.telridex.copa.oro.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.telridex.copa.oro.app.fragment.FragmentPartidos;

/**
 * Main screen: a header above three pages, the schedule, the standings and the results, each
 * reached by a swipe or by its title.
 */
public class MainActivity extends FragmentActivity {

    private static final int[] TITULOS = {R.string.titulo_partidos, R.string.titulo_grupos, R.string.titulo_resultados};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
    }
}
