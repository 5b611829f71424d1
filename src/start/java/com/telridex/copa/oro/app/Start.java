package com.telridex.copa.oro.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telridex.copa.oro.stub.ServicioWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start (mvn -B -ntp test -Dtest=Start): Robolectric is the app's host. It starts the web
 * service's stand-in with stubs/torneo.csv, launches Splash, lets it open MainActivity, shows each
 * of the three pages in turn, writes a PNG of each screen under target/ and prints what each page
 * shows (texts, and the drawable of each image in brackets). Not part of the test suite.
 * -Dpush=... launches Splash with that payload, as a push would, and prints the dialog it leads to;
 * -DsinRed=true starts with no network.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class Start {

    @Test
    public void start() throws Exception {
        ServicioWeb servicio = ServicioWeb.iniciar(new File("stubs/torneo.csv"));
        try {
            if (Boolean.getBoolean("sinRed")) {
                Pantalla.sinRed();
            }
            Intent lanzamiento = new Intent(RuntimeEnvironment.getApplication(), Splash.class);
            if (System.getProperty("push") != null) {
                lanzamiento.putExtra("com.parse.Data", System.getProperty("push"));
            }
            Activity splash = Robolectric.buildActivity(Splash.class, lanzamiento).setup().get();
            captura(splash, "splash");
            Intent intent;
            while ((intent = shadowOf(splash).getNextStartedActivity()) == null) {
                correr(100);
            }
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
            if (aviso != null && aviso.isShowing()) {
                System.out.println("===== Dialog: " + shadowOf(aviso).getMessage());
            }
            ViewPager paginas = (ViewPager) main.findViewById(R.id.viewpager);
            for (int i = 0; i < paginas.getAdapter().getCount(); i++) {
                paginas.setCurrentItem(i, false);
                correr(3000);
                System.out.println("===== " + paginas.getAdapter().getPageTitle(i));
                for (int j = 0; j < paginas.getChildCount(); j++) {
                    View pagina = paginas.getChildAt(j);
                    if (pagina.getLeft() == paginas.getScrollX() && !((ViewPager.LayoutParams) pagina.getLayoutParams()).isDecor) {
                        imprimir(pagina);
                    }
                }
                captura(main, "pagina-" + (i + 1));
            }
        } finally {
            servicio.detener();
        }
    }

    /** Runs the main looper, as Android does, for the given real time. */
    private static void correr(long milisegundos) throws InterruptedException {
        long fin = System.currentTimeMillis() + milisegundos;
        while (System.currentTimeMillis() < fin) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void captura(Activity activity, String nombre) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File archivo = new File("target", nombre + ".png");
        try (OutputStream out = new FileOutputStream(archivo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("(screen written to " + archivo + ")");
    }

    /** One line for each row of views; a list prints all its rows, as scrolling it shows them. */
    private static void imprimir(View vista) {
        if (vista instanceof AdapterView) {
            Adapter adapter = ((AdapterView<?>) vista).getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                imprimir(adapter.getView(i, null, (ViewGroup) vista));
            }
        } else if (vista instanceof ViewGroup) {
            ViewGroup grupo = (ViewGroup) vista;
            StringBuilder fila = new StringBuilder();
            for (int i = 0; i < grupo.getChildCount(); i++) {
                View hijo = grupo.getChildAt(i);
                if (hijo instanceof ViewGroup) {
                    fila = imprimir(fila);
                    imprimir(hijo);
                } else if (!texto(hijo).isEmpty()) {
                    fila.append(fila.length() > 0 ? " | " : "").append(texto(hijo));
                }
            }
            imprimir(fila);
        }
    }

    private static StringBuilder imprimir(StringBuilder fila) {
        if (fila.length() > 0) {
            System.out.println(fila);
        }
        return new StringBuilder();
    }

    private static String texto(View vista) {
        if (vista instanceof TextView) {
            return ((TextView) vista).getText().toString();
        }
        if (vista instanceof ImageView && ((ImageView) vista).getDrawable() != null) {
            int id = shadowOf(((ImageView) vista).getDrawable()).getCreatedFromResId();
            return id > 0 ? "[" + vista.getResources().getResourceEntryName(id) + "]" : "";
        }
        return "";
    }
}
