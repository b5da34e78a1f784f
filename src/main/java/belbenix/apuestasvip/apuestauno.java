/*
 * Downloads bet records as text from its own server script and shows one of them on this screen.
 * onCreate binds the views, opens a non-cancelable progress dialog and starts an
 * ApuestaunoLoadTask. loadBetList fetches the body with downloadBets and parses it into
 * DetailedRecord objects in bets. showBet posts an ApuestaunoRowUpdater for a row through
 * runOnUiThread. updateSportImage sets the sport picture from photoIdView's text, and pulsart1
 * opens the Twitter profile shown.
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
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

public class apuestauno extends AppCompatActivity {
    /**
     * Only DetailedRecord objects go in, added by loadBetList; as a raw List, its elements must be
     * cast back.
     */
    List bets;
    /**
     * Made in showProgressDialog. Being non-cancelable, it stays up until dismiss is called.
     */
    ProgressDialog progressDialog;
    /**
     * Row for showBet; 0 means the first parsed record, and it must be below bets.size().
     */
    int position=0;

    /**
     * photoIdView gives updateSportImage its sport id text, and twitterView gives pulsart1 its
     * handle.
     */
    TextView team1View,team2View,stakeView,percentageView,dateView,descriptionView,betView,oddsView,tipsterView,twitterView,leagueView,timeView,photoIdView;
    private ImageView photo;

    private List spareListC;
    private List spareListD;
    private List spareListE;
    private List spareListF;
    private List spareListG;


    /**
     * runOnUiThread allows calls from a worker thread. From the UI thread, the runnable runs
     * immediately.
     */
    void showBet(final int row) {
        runOnUiThread(
                new ApuestaunoRowUpdater(this, row)
        );
    }

    /**
     * Sends a POST with no body and returns the response text. Statuses of 300 or more make
     * BasicResponseHandler throw, so those, like I/O failures, are printed and "" is returned.
     */
    private String downloadBets() {
        String responseBody = "";
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost("http://apuestas.example/conect2/selectAllapuesta.php");
        try {
            responseBody = client.execute(
                    post,
                    new BasicResponseHandler()
            );
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Executes on success and failure, shutting down the client created for this call.
            client.getConnectionManager().shutdown();
        }

        return responseBody;
    }

    /**
     * Gives true only when at least one row had 13 or more fields; an empty response yields false.
     */
    final boolean loadBetList(){
        boolean result = false;
        String[] row;
        DetailedRecord b;

        // Cleared up front, so a failed download leaves no earlier rows.
        bets.clear();

        String response = downloadBets();
        if (! response.equalsIgnoreCase("")) {
            // rows are separated by "/" and fields by "<br>"
            row = response.split("/");
            for (int i = 0; i < row.length; i++) {
                String[] data = row[i].split("<br>");
                // Example: for "a<br>...<br>5/" the trailing empty piece after the last "/" is
                // dropped by split. Any row with fewer than 13 fields is skipped, and fields past
                // index 12 go unused.
                if (data.length < 13) {
                    continue;
                }
                b = new DetailedRecord();
                b.setTeam1(data[0]);//Equipo1
                b.setTeam2(data[1]);//Equipo2
                b.setBet(data[2]);//Apuesta
                b.setLeague(data[3]);//Liga
                b.setOdds(data[4]);//Cuota
                b.setStake(data[5]);//Stake
                b.setPercentage(data[6]);//Porcentaje
                b.setDate(data[7]);//Fecha
                b.setTime(data[8]);//Hora
                b.setDescription(data[9]);//Descripcion
                b.setTipster(data[10]);//Tipster
                b.setTwitterProfile(data[11]);//Perfil twitter
                b.setSportId(data[12]);//id foto

                bets.add(b);
            }

            result = !bets.isEmpty();
        }

        return result;
    }

    /**
     * The dialog can't be cancelled and blocks the screen until dismissed. onCreate calls this on
     * the UI thread before the task starts.
     */
    protected void showProgressDialog() {

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Cargando Apuesta. Por favor espere...");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }//fin showProgressDialog


    /**
     * Ids "1" through "5" each map to their own drawable. Any other text, including the layout's
     * text before a record is shown, leaves the picture unchanged.
     */
    public void updateSportImage() {
        if(photoIdView.getText().toString().equals("4")) {
            photo.setImageDrawable(getResources().getDrawable(R.drawable.rugbi));
        }
        if(photoIdView.getText().toString().equals("5")) {
            photo.setImageDrawable(getResources().getDrawable(R.drawable.baisbol));
        }
        if(photoIdView.getText().toString().equals("1")) {
            photo.setImageDrawable(getResources().getDrawable(R.drawable.futbol));
        }
        if(photoIdView.getText().toString().equals("2")) {
            photo.setImageDrawable(getResources().getDrawable(R.drawable.tenis));
        }
        if(photoIdView.getText().toString().equals("3")) {
            photo.setImageDrawable(getResources().getDrawable(R.drawable.baloncesto));
        }
    }


    @Override
    public void onBackPressed() {finish();}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apuestauno);
        // Enables the up arrow, handled by finishing in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        team1View=(TextView)findViewById(R.id.equipo1);
        team2View=(TextView)findViewById(R.id.equipo2);
        stakeView=(TextView)findViewById(R.id.stake);
        percentageView=(TextView)findViewById(R.id.porcentaje);
        dateView=(TextView)findViewById(R.id.fecha);
        descriptionView=(TextView)findViewById(R.id.descripcion);
        betView=(TextView)findViewById(R.id.apuesta);
        oddsView=(TextView)findViewById(R.id.cuota);
        tipsterView=(TextView)findViewById(R.id.tipster);
        twitterView=(TextView) findViewById(R.id.perfilt);
        // This screen binds the picture and the sport id view through foto1 and idfotog1, so
        // updateSportImage works on these two views.
        photo=(ImageView) findViewById(R.id.foto1);
        photoIdView=(TextView)findViewById(R.id.idfotog1);
        leagueView=(TextView)findViewById(R.id.liga);
        timeView=(TextView)findViewById(R.id.hora);



        // Must exist before the task runs, because loadBetList clears it first.
        bets= new ArrayList();

        spareListC=new ArrayList();
        spareListD=new ArrayList();
        spareListE=new ArrayList();
        spareListF=new ArrayList();
        spareListG=new ArrayList();


        // Shown before the task is started, so the dialog exists when loading ends.
        showProgressDialog();
        ApuestaunoLoadTask apuestaunoLoadTask= new ApuestaunoLoadTask(this);
        apuestaunoLoadTask.execute(new String[0]);

        // Runs on the UI thread just after the task starts, with whatever id text photoIdView
        // holds then.
        updateSportImage();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }




    public void pulsart1(View view){
        // Joins the handle on screen to the Twitter base address. With no handle it opens the site
        // root. startActivity throws ActivityNotFoundException if no app can view the URI.
        Uri uri =Uri.parse("https://twitter.com/"+twitterView.getText().toString());
        Intent goTwitter=new Intent(Intent.ACTION_VIEW,uri);
        startActivity(goTwitter);
    }


}
