/*
 * Robolectric tests for the six detail screens, run against the local bet server that
 * BetServerRule starts on port 80 before each test. One test walks the SCREENS table, comparing
 * every shown field and the sport icon with the first record of each endpoint's data file. The
 * others cover closing with Up or Back, how loadBetList handles short records, and the profile
 * link.
 */
package belbenix.apuestasvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.ImageView;
import android.widget.TextView;

import apphost.AppHost;
import betserver.BetServer;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public BetServerRule server = new BetServerRule();

    /** Each screen with its endpoint's data file, profile view, icon view and the first record's icon. */
    private static final Object[][] SCREENS = {
            {apuestauno.class, "apuestas.example/conect2/selectAllapuesta.php", R.id.perfilt, R.id.foto1, R.drawable.futbol},
            {apuestados.class, "apuestas.example/conect2/selectAllapuesta1.php", R.id.perfilt2, R.id.foto, R.drawable.tenis},
            {apuestatres.class, "apuestas.example/conect2/selectAllapuesta2.php", R.id.perfilt3, R.id.foto, R.drawable.baloncesto},
            {apuestacuatro.class, "bets.example/api/selectAllapuesta3.php", R.id.perfilt4, R.id.foto, R.drawable.rugbi},
            {apuestacinco.class, "bets.example/api/selectAllapuesta4.php", R.id.perfilt5, R.id.foto, R.drawable.baisbol},
            {apuestaseis.class, "apuestas.example/conect2/selectAllapuesta5.php", R.id.perfilt6, R.id.foto, R.drawable.futbol}};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void eachScreenShowsFirstRecordOfItsEndpoint() throws Exception {
        for (Object[] screen : SCREENS) {
            Activity activity = AppHost.launch(((Class<?>) screen[0]).asSubclass(Activity.class));
            // The data file sits under BetServer.DATA at the endpoint's host and path plus ".tsv";
            // only its first line is compared, split on tabs into the record fields.
            String[] record = Files.readAllLines(BetServer.DATA.resolve(screen[1] + ".tsv")).get(0).split("\t");
            // Views are listed in record column order; the last slot is the screen's own profile
            // view, which shows column 11, the Twitter profile.
            int[] views = {R.id.equipo1, R.id.equipo2, R.id.apuesta, R.id.liga, R.id.cuota, R.id.stake,
                    R.id.porcentaje, R.id.fecha, R.id.hora, R.id.descripcion, R.id.tipster, (int) screen[2]};
            for (int i = 0; i < views.length; i++) {
                // The tipster view puts "@" before its text, so a tipster column of "x" must show
                // as "@x"; every other field matches its column exactly.
                assertEquals(screen[0] + " field " + i, (i == 10 ? "@" : "") + record[i], text(activity, views[i]));
            }
            // getCreatedFromResId gives the drawable resource the icon was made from.
            int icon = shadowOf(((ImageView) activity.findViewById((int) screen[3])).getDrawable()).getCreatedFromResId();
            assertEquals(screen[0].toString(), (int) screen[4], icon);
        }
    }

    @Test
    public void upAndBackCloseTheScreen() throws Exception {
        apuestauno up = AppHost.launch(apuestauno.class);
        // Up only appears if the action bar has DISPLAY_HOME_AS_UP set; clicking home must then
        // finish the screen.
        int options = up.getSupportActionBar().getDisplayOptions();
        assertTrue((options & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());

        apuestacuatro back = AppHost.launch(apuestacuatro.class);
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void loadBetListSkipsShortRecordsAndFailsWhenNoneIsLeft() throws Exception {
        apuestados activity = AppHost.launch(apuestados.class);
        Path file = folder.getRoot().toPath().resolve("apuestas.example/conect2/selectAllapuesta1.php.tsv");
        Files.createDirectories(file.getParent());
        // Each loadBetList call reads the file as it is at that moment, so rewriting it between
        // calls changes the result.
        server.serve(folder.getRoot().toPath());

        // The two-column line is skipped and the thirteen-column line kept, so exactly one bet
        // remains, and its sportId is the thirteenth column, "13".
        Files.writeString(file, "a\tb\n1\t2\t3\t4\t5\t6\t7\t8\t9\t10\t11\t12\t13\n");
        assertTrue(activity.loadBetList());
        assertEquals(1, activity.bets.size());
        assertEquals("13", ((DetailedRecord) activity.bets.get(0)).getSportId());

        // With only a short line left nothing is kept: loadBetList returns false and the list is
        // emptied rather than keeping the earlier bet.
        Files.writeString(file, "a\tb\n");
        assertFalse(activity.loadBetList());
        assertTrue(activity.bets.isEmpty());
    }

    @Test
    public void profileOpensTwitter() throws Exception {
        apuestacinco activity = AppHost.launch(apuestacinco.class);
        activity.findViewById(R.id.perfilt5).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://twitter.com/jorgemlb", intent.getDataString());
    }
}
