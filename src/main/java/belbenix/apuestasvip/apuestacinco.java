/*
 * Screen that shows a single betting tip fetched from a web service. onCreate looks up the views,
 * opens a blocking progress dialog and starts LoadBetsTask; on the task's thread loadBets parses
 * the downloaded text into items, and showItem posts a BindBetRunnable that fills the views and
 * sport icon on the UI thread. The progress dialog and items are the state shared with those
 * helpers.
 */
package belbenix.apuestasvip;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

public class apuestacinco extends AppCompatActivity {
    private ImageView iconView;
    /**
     * Raw list of DetailedRecord objects, written by loadBets on the background thread and read by
     * BindBetRunnable.
     */
    List items;
    private List spareListC;
    private List spareListD;
    private List spareListE;
    private List spareListF;
    private List spareListG;
    ProgressDialog progressDialog;
    TextView team1View;
    TextView team2View;
    TextView stakeView;
    TextView percentView;
    TextView dateView;
    TextView descriptionView;
    TextView betView;
    TextView oddsView;
    TextView tipsterView;
    TextView profileView;
    TextView leagueView;
    TextView hourView;
    TextView sportIdView;
    /**
     * Index of the record shown after loading; nothing in this class changes it, so the first
     * record is shown.
     */
    int currentIndex = 0;

    /**
     * LoadBetsTask calls this from its background thread, so the view updates are posted to the UI
     * thread instead of done here.
     */
    void showItem(int n) {
        runOnUiThread(new BindBetRunnable(this, n));
    }

    /**
     * Sends a bodiless POST and returns the response body; BasicResponseHandler throws for status
     * 300 and up, and any caught failure leaves the empty string, which loadBets reads as no data.
     * The connection manager is shut down in finally, so each call uses a fresh client, and this
     * blocking I/O must stay off the UI thread.
     */
    private String downloadBets() {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost("http://bets.example/api/selectAllapuesta4.php");
        String response = "";
        try {
            ResponseHandler<String> responseHandler = new BasicResponseHandler();
            response = httpClient.execute(httpPost, responseHandler);
        }
        catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }
        catch (ClientProtocolException clientProtocolException) {
            clientProtocolException.printStackTrace();
        }
        catch (IOException iOException) {
            iOException.printStackTrace();
        }
        finally {
            httpClient.getConnectionManager().shutdown();
        }
        return response;
    }

    final boolean loadBets() {
        boolean value = false;
        // Cleared first so an empty or failed download leaves no stale records behind.
        items.clear();
        if (!downloadBets().equalsIgnoreCase("")) {
            // Records are separated by "/" and their fields by "<br>"
            String[] rows = downloadBets().split("/");
            for (int i = 0; i < rows.length; ++i) {
                // split takes a regex, but neither "/" nor "<br>" has special characters, so both
                // match literally; trailing empty pieces are dropped.
                String[] fields = rows[i].split("<br>");
                // Rows with fewer than 13 pieces, such as a blank or truncated row, are skipped;
                // pieces past the thirteenth are ignored.
                if (fields.length < 13) {
                    continue;
                }
                DetailedRecord detailedRecord = new DetailedRecord();
                detailedRecord.setTeam1(fields[0]);
                detailedRecord.setTeam2(fields[1]);
                detailedRecord.setBet(fields[2]);
                detailedRecord.setLeague(fields[3]);
                detailedRecord.setOdds(fields[4]);
                detailedRecord.setStake(fields[5]);
                detailedRecord.setPercentage(fields[6]);
                detailedRecord.setDate(fields[7]);
                detailedRecord.setTime(fields[8]);
                detailedRecord.setDescription(fields[9]);
                detailedRecord.setTipster(fields[10]);
                detailedRecord.setTwitterProfile(fields[11]);
                detailedRecord.setSportId(fields[12]);
                items.add(detailedRecord);
            }
            // true only if at least one row parsed; LoadBetsTask shows a record only then.
            value = !items.isEmpty();
        }
        return value;
    }

    /**
     * Not cancelable, so the user cannot close it while loading; it is stored in a field for
     * LoadBetsTask to dismiss, so this must run before the task starts.
     */
    protected void showProgress() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Cargando Apuesta. Por favor espere...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Picks a drawable from the sport id text "1" to "5"; any other text, empty included, keeps
     * the current image. E.g. "3" sets baloncesto, and since the values differ at most one test
     * applies.
     */
    public void updateSportIcon() {
        if (sportIdView.getText().toString().equals("4")) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.rugbi));
        }
        if (sportIdView.getText().toString().equals("5")) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.baisbol));
        }
        if (sportIdView.getText().toString().equals("1")) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.futbol));
        }
        if (sportIdView.getText().toString().equals("2")) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.tenis));
        }
        if (sportIdView.getText().toString().equals("3")) {
            iconView.setImageDrawable(getResources().getDrawable(R.drawable.baloncesto));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.apuestacinco);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        team1View = (TextView) findViewById(R.id.equipo1);
        team2View = (TextView) findViewById(R.id.equipo2);
        stakeView = (TextView) findViewById(R.id.stake);
        percentView = (TextView) findViewById(R.id.porcentaje);
        dateView = (TextView) findViewById(R.id.fecha);
        descriptionView = (TextView) findViewById(R.id.descripcion);
        betView = (TextView) findViewById(R.id.apuesta);
        oddsView = (TextView) findViewById(R.id.cuota);
        tipsterView = (TextView) findViewById(R.id.tipster);
        profileView = (TextView) findViewById(R.id.perfilt5);
        iconView = (ImageView) findViewById(R.id.foto);
        sportIdView = (TextView) findViewById(R.id.idfotog);
        leagueView = (TextView) findViewById(R.id.liga);
        hourView = (TextView) findViewById(R.id.hora);
        // items must exist before the task starts, since loadBets clears and fills it.
        items = new ArrayList();
        spareListC = new ArrayList();
        spareListD = new ArrayList();
        spareListE = new ArrayList();
        spareListF = new ArrayList();
        spareListG = new ArrayList();
        showProgress();

        new LoadBetsTask(this).execute(new String[0]);
        // Runs at once, before the download ends, using whatever the layout holds in the sport id
        // view.
        updateSportIcon();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean value;
        switch(menuItem.getItemId()) {
            case android.R.id.home:
                finish();
                value = true;
                break;
            default:
                value = super.onOptionsItemSelected(menuItem);
        }
        return value;
    }

    public void pulsart5(View view) {
        // Has the public (View) form a layout's android:onClick needs; the record's profile text
        // is appended to the Twitter base address, so empty text opens the site root.
        Uri uri = Uri.parse("https://twitter.com/" + this.profileView.getText().toString());
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
