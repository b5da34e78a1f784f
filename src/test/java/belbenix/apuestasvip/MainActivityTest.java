/*
 * Robolectric tests of the main screen against the local bet server. They check that the cards and
 * the combined bet are filled from the default data and that the loading dialog ends dismissed.
 * They also cover how parseSimpleBets treats short records and an empty body, what happens with no
 * network, the push registration path for working and failing Play services, and which detail
 * screen each card opens. GoogleApiAvailability.result is static, so it is reset after every test
 * to keep one test's failure code from leaking into the next.
 */
package belbenix.apuestasvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import apphost.AppHost;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public BetServerRule server = new BetServerRule();

    @After
    public void resetPlayServices() {
        GoogleApiAvailability.result = ConnectionResult.SUCCESS;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Resource id of the drawable an ImageView was made from, used to check each card's sport
     * icon.
     */
    private static int icon(MainActivity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void loadsCardsAndCombinedBetBehindLoadingDialog() throws Exception {
        MainActivity activity = AppHost.launch(MainActivity.class);

        // The latest dialog is still the loading one after it has been dismissed; isShowing false
        // means loading had finished by this point.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cargando Apuesta. Por favor espere...", shadowOf(dialog).getMessage().toString());
        assertFalse(dialog.isShowing());

        // The expected values come from the default data files.
        assertEquals("Real Madrid", text(activity, R.id.equipoo1));
        assertEquals("Sevilla", text(activity, R.id.equipo2));
        assertEquals("20-12-2026", text(activity, R.id.fecha));
        assertEquals("Gana local", text(activity, R.id.apuesta));
        assertEquals("1.65", text(activity, R.id.cuota));
        assertEquals("LaLiga", text(activity, R.id.liga));
        assertEquals("Alcaraz", text(activity, R.id.equipoo2));
        assertEquals("Yankees", text(activity, R.id.equipoo5));
        assertEquals(R.drawable.futbol, icon(activity, R.id.uno1a));
        assertEquals(R.drawable.tenis, icon(activity, R.id.foto2));
        assertEquals(R.drawable.baloncesto, icon(activity, R.id.fototres));
        assertEquals(R.drawable.rugbi, icon(activity, R.id.fotocuatro));
        assertEquals(R.drawable.baisbol, icon(activity, R.id.fotocinco));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card5).getVisibility());
        // Card six ends invisible after a load, while the offline test shows it stays visible when
        // nothing is fetched.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.card6).getVisibility());

        // Combined-bet views in CombinedBet's field order: four teams, four picks, then odds,
        // stake, probability, start and end date; expected holds the matching strings.
        int[] combined = {R.id.equipo1com, R.id.equipo1com1, R.id.equipo1com2, R.id.equipo1com3,
                R.id.apuestacom, R.id.apuestacom1, R.id.apuestacom2, R.id.apuestacom3, R.id.cuotacom,
                R.id.stakecom, R.id.probabilidadcom, R.id.fechainicio, R.id.fechafinal};
        String[] expected = {"Real Madrid", "Alcaraz", "Lakers", "Yankees", "Gana local", "Gana Alcaraz",
                "Mas de 220.5", "Gana Yankees", "5.40", "1", "25%", "20-12-2026", "27-12-2026"};
        for (int i = 0; i < combined.length; i++) {
            assertEquals(expected[i], text(activity, combined[i]));
        }
    }

    @Test
    public void parseSkipsShortRecordsAndFailsOnEmptyBody() throws Exception {
        MainActivity activity = AppHost.launch(MainActivity.class);
        // Endpoint directory for the simple bets under the temporary folder; serve restarts the
        // server there.
        Path dir = folder.getRoot().toPath().resolve("apuestas-db.example/conect2");
        Files.createDirectories(dir);
        server.serve(folder.getRoot().toPath());

        // The first line has twelve columns and is skipped, and the second has thirteen and is
        // kept, so one bet remains; its league is the ninth column, "L".
        Files.writeString(dir.resolve("selectAllapuesta.php.tsv"),
                "A\tB\td\tp\t1.85\tx\tx\tx\tL\tx\tx\tx\n"
                + "A\tB\td\tp\t1.85\tx\tx\tx\tL\tx\tx\tx\t1\n");
        assertTrue(activity.parseSimpleBets());
        assertEquals(1, activity.simpleBets.size());
        assertEquals("L", ((DetailedRecord) activity.simpleBets.get(0)).getLeague());

        // An empty body yields no records: parseSimpleBets returns false and the list ends empty
        // instead of keeping the earlier bet.
        Files.writeString(dir.resolve("selectAllapuesta.php.tsv"), "");
        assertFalse(activity.parseSimpleBets());
        assertTrue(activity.simpleBets.isEmpty());
    }

    @Test
    public void withoutConnectionShowsToastAndKeepsCards() throws Exception {
        // The server is stopped and both mobile and Wi-Fi are reported as disconnected, so the
        // activity must see no network.
        server.stop();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }

        MainActivity activity = AppHost.launch(MainActivity.class);

        // Offline, the user gets a toast, the loading dialog is not left showing, and the views
        // keep their empty layout text with card six still visible.
        assertEquals("Sin conexión a internet", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(activity, R.id.equipoo1));
        assertEquals("", text(activity, R.id.equipo1com));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.card6).getVisibility());
    }

    @Test
    public void registrationRunsAndHidesProgressBar() throws Exception {
        MainActivity activity = AppHost.launch(MainActivity.class);

        // RegistrationIntentService stores true here only when Play services handed back a token,
        // and the progress bar must be gone once registration completes.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("sentTokenToServer", false));
        assertEquals(View.GONE, activity.findViewById(R.id.registrationProgressBar).getVisibility());
    }

    @Test
    public void playServicesErrorsStartNoRegistration() {
        // SERVICE_MISSING counts as user-resolvable, so the activity shows the Play services error
        // dialog and keeps running.
        GoogleApiAvailability.result = ConnectionResult.SERVICE_MISSING;
        MainActivity resolvable = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog errorDialog = ShadowDialog.getShownDialogs().get(0);
        assertTrue(errorDialog.isShowing());
        assertFalse(resolvable.isFinishing());

        // SERVICE_INVALID is not resolvable, so the activity finishes instead.
        GoogleApiAvailability.result = ConnectionResult.SERVICE_INVALID;
        MainActivity unsupported = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(unsupported.isFinishing());

        // Neither failure starts the registration service, so the progress bar stays visible.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals(View.VISIBLE, unsupported.findViewById(R.id.registrationProgressBar).getVisibility());
    }

    @Test
    public void cardsOpenTheirDetailScreens() throws Exception {
        MainActivity activity = AppHost.launch(MainActivity.class);
        // Cards and screens pair up by index: card n must start the nth detail screen.
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6};
        Class<?>[] screens = {apuestauno.class, apuestados.class, apuestatres.class, apuestacuatro.class,
                apuestacinco.class, apuestaseis.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
