/*
 * Launches an activity under Robolectric with its AsyncTask loads on a thread pool, waits for
 * them, runs the services it started, then drains the main looper.
 */
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import belbenix.apuestasvip.MainActivity;
import betserver.BetServer;

import com.sun.net.httpserver.HttpServer;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Stand-in for the device that hosts the app. Under Robolectric it starts the bet server
 * stand-in and the launcher activity, runs the service the activity starts, lets the loads finish
 * and prints what the main screen shows. The tests launch their screens through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final List<Future<?>> TASKS = new CopyOnWriteArrayList<>();

    /** Starts an activity as the device would, with its background loads run on POOL. */
    public static <T extends Activity> T launch(Class<T> activityClass) throws Exception {
        // Unlike AsyncTask.execute on the platform, which runs tasks one at a time, each load goes
        // to a cached pool and may run alongside others.
        ShadowPausedAsyncTask.overrideExecutor(task -> TASKS.add(POOL.submit(task)));
        T activity = Robolectric.buildActivity(activityClass).setup().get();
        settle();
        return activity;
    }

    /** Waits for the background loads, runs each started service, then what they posted to the UI. */
    private static void settle() throws Exception {
        for (Future<?> task : TASKS) {
            task.get(30, TimeUnit.SECONDS);
        }
        TASKS.clear();
        Intent service;
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            Class<? extends IntentService> serviceClass =
                    Class.forName(service.getComponent().getClassName()).asSubclass(IntentService.class);
            // A device runs an IntentService on its own worker thread once started; here each runs
            // synchronously on this thread, after all loads finish.
            Robolectric.buildIntentService(serviceClass, service).create().handleIntent().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Stand-in for the renderer: draws the window once every 16 ms of the given time. */
    public static void frames(Activity activity, Duration time) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < time.toMillis(); t += 16) {
            // Advances the looper's fake clock, so no real time passes between frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            window.draw(canvas);
        }
    }

    @Test
    public void run() throws Exception {
        HttpServer server = BetServer.start(80, BetServer.DATA);
        try {
            Activity main = launch(MainActivity.class);
            String[][] cards = {
                    {"card1", "uno1a", "equipoo1", "equipo2", "fecha", "apuesta", "cuota", "liga"},
                    {"card2", "foto2", "equipoo2", "equipo21", "fecha1", "apuesta1", "cuota1", "liga1"},
                    {"card3", "fototres", "equipoo3", "equipo22", "fecha2", "apuesta2", "cuota2", "liga2"},
                    {"card4", "fotocuatro", "equipoo4", "equipo23", "fecha3", "apuesta3", "cuota3", "liga3"},
                    {"card5", "fotocinco", "equipoo5", "equipo24", "fecha4", "apuesta4", "cuota4", "liga4"},
                    {"card6", "fotoseis", "equipoo6", "equipo25", "fecha5", "apuesta5", "cuota5", "liga5"}};
            System.out.println("SIMPLES");
            for (String[] card : cards) {
                ImageView icon = (ImageView) find(main, card[1]);
                int iconId = icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
                System.out.println(card[0] + ": " + text(main, card[2]) + " - " + text(main, card[3])
                        + " | " + text(main, card[4]) + " | " + text(main, card[5]) + " @ " + text(main, card[6])
                        + " | " + text(main, card[7]) + " | icono " + (iconId == 0 ? "ninguno" : main.getResources().getResourceEntryName(iconId))
                        + " | " + (find(main, card[0]).getVisibility() == View.VISIBLE ? "visible" : "oculta"));
            }
            System.out.println("COMBINADA");
            for (String[] pick : new String[][]{{"equipo1com", "apuestacom"}, {"equipo1com1", "apuestacom1"},
                    {"equipo1com2", "apuestacom2"}, {"equipo1com3", "apuestacom3"}}) {
                System.out.println("  " + text(main, pick[0]) + ": " + text(main, pick[1]));
            }
            System.out.println("  cuota " + text(main, "cuotacom") + " | stake " + text(main, "stakecom")
                    + " | probabilidad " + text(main, "probabilidadcom")
                    + " | del " + text(main, "fechainicio") + " al " + text(main, "fechafinal"));
        } finally {
            server.stop(0);
        }
    }

    private static View find(Activity activity, String id) {
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private static String text(Activity activity, String id) {
        return ((TextView) find(activity, id)).getText().toString();
    }
}
