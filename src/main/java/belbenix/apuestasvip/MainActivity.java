/*
 * Runs the app's main screen: six single-bet cards on a "SIMPLES" tab and one combined bet on a
 * "COMBINADA" tab, with a side menu. It also has the methods that download and parse the bet lists
 * over HTTP. onCreate binds the views and wires menu and tab controls. It then registers a local
 * broadcast receiver, starts a registration service when Google Play services is available, shows
 * a non-cancelable progress dialog and starts seven task objects last. Each fetch method posts to
 * its own endpoint and returns the body, or an empty string on failure. Each parse method clears
 * one list and refills it with one record per well-formed entry; the updateCard methods post
 * updater runnables to the UI thread.
 */
package belbenix.apuestasvip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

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

/**
 * Most fields are package-private, so the listener, updater, receiver and task classes in this
 * package, which are all built with this activity, can read and change them.
 */
public class MainActivity extends Activity
{
	SlidingMenu slidingMenu;
	/**
	 * Sport icons, one per card, which the updateCardNImage methods swap according to the matching
	 * sport id text.
	 */
	private ImageView card1Image,card2Image,card3Image,card4Image,card5Image,card6Image;
	/**
	 * The six cardNSportId views hold the sport id text that the image methods compare against "0"
	 * to "5". The other card1 views show the fields of one single bet.
	 */
	TextView card1Team1,card1Team2,card1Date,card1Bet,card1Odds,card1League,card1SportId,card2SportId,card3SportId,card4SportId,card5SportId,card6SportId;
	TextView card2Team1,card2Team2,card2Date,card2Bet,card2Odds,card2League;
	TextView card3Team1,card3Team2,card3Date,card3Bet,card3Odds,card3League;
	TextView card4Team1,card4Team2,card4Date,card4Bet,card4Odds,card4League;
	TextView card5Team1,card5Team2,card5Date,card5Bet,card5Odds,card5League;
	TextView card6Team1,card6Team2,card6Date,card6Bet,card6Odds,card6League;
	TextView combinedTeam1,combinedTeam2,combinedTeam3,combinedTeam4,combinedBet1,combinedBet2,combinedBet3,combinedBet4,combinedOdds,combinedStake,combinedProbability,startDate,endDate;
	/**
	 * Raw lists, created empty in onCreate. Each parse method clears one of them and then adds to
	 * it, so code reading a list while that list is being parsed can see it empty or partly
	 * filled.
	 */
	List simpleBets,betOneList,betTwoList,betThreeList,betFourList,betFiveList,combinedBetList ;
	private TabWidget tabWidget;
	/**
	 * Replaced with a new dialog on each showLoadingDialog call.
	 */
	ProgressDialog progressDialog;
	ProgressBar registrationProgressBar;
	private BroadcastReceiver registrationReceiver;
	/**
	 * True while registrationReceiver is registered with LocalBroadcastManager.
	 * registerRegistrationReceiver sets it and onPause clears it, so the receiver is never
	 * registered twice.
	 */
	private boolean registrationReceiverRegistered;
	/**
	 * Card containers. An image method sets one INVISIBLE when that card's sport id text is "0".
	 */
	private CardView card1View,card2View,card3View,card4View,card5View,card6View;
	int tabIndex = 0;


    /**
     * Posts a MainFirstListUpdater for index to the UI thread. runOnUiThread runs it at once when
     * already on the UI thread and queues it otherwise, so background code may call this directly.
     * updateCard2 to updateCombined follow the same pattern, each with its own updater class.
     */
    final void updateCard1(final int index)
    {
		runOnUiThread(new MainFirstListUpdater(this, index));
	}



	/**
	 * Returns true if any entry from getAllNetworkInfo is in state CONNECTED. The loop has no
	 * early exit, so it checks every entry, and an empty array gives false. For example, states
	 * {DISCONNECTED, CONNECTED} give true.
	 */
	public static boolean isNetworkConnected(Context context)
    {
		NetworkInfo[] netInfo = ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();

		boolean connected=false;
		for (int i=0; i<netInfo.length; i++)
        {
			if(netInfo[i].getState() == NetworkInfo.State.CONNECTED)
            {
				connected=true;
			}
		}

		return connected;
	}

	final void updateCard2(final int index)
    {

		runOnUiThread(new MainSecondListUpdater(this, index));
	}

	final void updateCard3(final int index)
    {

		runOnUiThread(new MainThirdListUpdater(this, index));
	}

	final void updateCard4(final int index)
    {

		runOnUiThread(new MainFourthListUpdater(this, index));
	}

	final void updateCard5(final int index)
    {

		runOnUiThread(new MainFifthListUpdater(this, index));
	}

	final void updateCard6(final int index)
    {

		runOnUiThread(new MainSixthListUpdater(this, index));
	}

	final void updateCombined(final int index)
    {

		runOnUiThread(new MainSeventhListUpdater(this, index));
	}




	/**
	 * The flag check matters because onCreate calls this and onResume calls it right after.
	 * Without the check, the same receiver would be registered twice on first start. It listens
	 * only for the local action "registrationComplete", and registrationReceiver must already be
	 * set.
	 */
	private void registerRegistrationReceiver()
    {
		if(!registrationReceiverRegistered)
        {
			LocalBroadcastManager.getInstance(this).registerReceiver(registrationReceiver,
					new IntentFilter("registrationComplete"));
			registrationReceiverRegistered = true;
		}
	}

	/**
	 * Returns true only when isGooglePlayServicesAvailable reports SUCCESS. Otherwise it shows the
	 * library's error dialog if the user can resolve the problem, or logs and finishes the
	 * activity if not. It returns false in both cases, so onCreate skips
	 * RegistrationIntentService.
	 */
	private boolean checkPlayServices() {
		GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
		int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
		if (resultCode != ConnectionResult.SUCCESS) {
			if (apiAvailability.isUserResolvableError(resultCode)) {
				apiAvailability.getErrorDialog(this, resultCode, 9000)
						.show();
			} else {
				Log.i("MainActivity", "This device is not supported.");
				// finish only asks for the activity to close. onCreate keeps running after this
				// returns, so the rest of setup still happens.
				finish();
			}
			return false;
		}
		return true;
	}




	/**
	 * Sends a POST with no body and returns the response body as a string; this is blocking
	 * network I/O, which Android rejects on the main thread. BasicResponseHandler throws
	 * HttpResponseException, a ClientProtocolException, for statuses of 300 and up. So an error
	 * status and a network failure both leave line at "" after the stack trace prints, and callers
	 * read "" as no data.
	 */
	private String fetchSimpleBets()
    {
		String line="";
		HttpClient httpclient = null;
		HttpPost post = null;

		httpclient = new DefaultHttpClient();
		// Each call builds its own client and request, so nothing is shared or kept between
		// fetches.
		post = new HttpPost("http://apuestas-db.example/conect2/selectAllapuesta.php");

		try
        {
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			line = httpclient.execute(post, responseHandler);
		} catch (UnsupportedEncodingException e)
        {
			e.printStackTrace();
		} catch (ClientProtocolException e)
        {
			e.printStackTrace();
		}catch (IOException e)
        {
			e.printStackTrace();
		}finally
        {
			// Runs on success and on failure, releasing the connections of this one-off client
			// before line is returned.
			httpclient.getConnectionManager().shutdown();
		}

		return line;

	}

	/**
	 * Same request, error handling and empty-string result as fetchSimpleBets, against another
	 * endpoint. fetchBetTwo to fetchBetFive and fetchCombinedBets differ from this only in the
	 * URL.
	 */
	private String fetchBetOne()
    {
		String line="";
		HttpClient httpclient = null;
		HttpPost post = null;

		httpclient = new DefaultHttpClient();
		post = new HttpPost("http://apuestas-db.example/conect2/selectAllapuesta1.php");

		try
        {
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			line = httpclient.execute(post, responseHandler);
		} catch (UnsupportedEncodingException e)
        {
			e.printStackTrace();
		} catch (ClientProtocolException e)
        {
			e.printStackTrace();
		}catch (IOException e)
        {
			e.printStackTrace();
		}finally
        {
			httpclient.getConnectionManager().shutdown();
		}

		return line;

	}

	private String fetchBetTwo()
    {
		String line="";
		HttpClient httpclient = null;
		HttpPost post = null;

		httpclient = new DefaultHttpClient();
		post = new HttpPost("http://apuestas-db.example/conect2/selectAllapuesta2.php");

		try {
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			line = httpclient.execute(post, responseHandler);
		} catch (UnsupportedEncodingException e)
        {
			e.printStackTrace();
		} catch (ClientProtocolException e)
        {
			e.printStackTrace();
		}catch (IOException e)
        {
			e.printStackTrace();
		}finally
        {
			httpclient.getConnectionManager().shutdown();
		}

		return line;

	}

	private String fetchBetThree()
    {
		String line="";
		HttpClient httpclient = null;
		HttpPost post = null;

		httpclient = new DefaultHttpClient();
		post = new HttpPost("http://apuestas-db.example/conect2/selectAllapuesta3.php");

		try
        {
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			line = httpclient.execute(post, responseHandler);
		} catch (UnsupportedEncodingException e)
        {
			e.printStackTrace();
		} catch (ClientProtocolException e)
        {
			e.printStackTrace();
		}catch (IOException e)
        {
			e.printStackTrace();
		}finally
        {
			httpclient.getConnectionManager().shutdown();
		}

		return line;

	}

	private String fetchBetFour()
	{
		String line="";
		HttpClient httpclient = null;
		HttpPost post = null;

		httpclient = new DefaultHttpClient();
		post = new HttpPost("http://apuestas-db.example/conect2/selectAllapuesta4.php");

		try
        {
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			line = httpclient.execute(post, responseHandler);
		} catch (UnsupportedEncodingException e)
        {
			e.printStackTrace();
		} catch (ClientProtocolException e)
        {
			e.printStackTrace();
		}catch (IOException e)
        {
			e.printStackTrace();
		}finally
        {
			httpclient.getConnectionManager().shutdown();
		}

		return line;

	}

	private String fetchBetFive()
    {
		String line="";
		HttpClient httpclient = null;
		HttpPost post = null;

		httpclient = new DefaultHttpClient();
		post = new HttpPost("http://apuestas-db.example/conect2/selectAllapuesta5.php");

		try
        {
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			line = httpclient.execute(post, responseHandler);
		} catch (UnsupportedEncodingException e)
        {
			e.printStackTrace();
		} catch (ClientProtocolException e)
        {
			e.printStackTrace();
		}catch (IOException e)
        {
			e.printStackTrace();
		}finally
        {
			httpclient.getConnectionManager().shutdown();
		}

		return line;

	}

	private String fetchCombinedBets()
    {
		String line="";
		HttpClient httpclient = null;
		HttpPost post = null;

		httpclient = new DefaultHttpClient();
		// The body from this endpoint is read by parseCombinedBets, which expects 13 fields per
		// record.
		post = new HttpPost("http://apuestas-db.example/conect2/selectAllapuestaCombinada.php");

		try
        {
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			line = httpclient.execute(post, responseHandler);
		} catch (UnsupportedEncodingException e)
        {
			e.printStackTrace();
		} catch (ClientProtocolException e)
        {
			e.printStackTrace();
		}catch (IOException e)
        {
			e.printStackTrace();
		}finally
        {
			httpclient.getConnectionManager().shutdown();
		}

		return line;

	}


	// Records are separated by "/" and their fields by "<br>".
	final boolean parseSimpleBets()
    {

		// Cleared before any request, so an empty response returns false with the list empty
		// rather than holding the previous records.
		simpleBets.clear();

		DetailedRecord json;

		// The endpoint is requested here for the emptiness check and again on the next line, and
		// only the second response is parsed. If that second one is "", split yields one empty
		// piece, the length check skips it, and the method still returns true.
		if (!fetchSimpleBets().equalsIgnoreCase(""))
        {
			String line=fetchSimpleBets();


			// split takes a regex, but "/" and "<br>" contain no special characters, so they match
			// literally. Trailing empty pieces are dropped, so a body ending in "/" adds no extra
			// record. A field that itself contains "/" would cut its record in two.
			String[] lines = line.split("/");
			for (int i=0;i<lines.length;i++)
            {
				String[] data=lines[i].split("<br>");
				// At least 13 fields are needed because index 12 is read. Shorter pieces, such as
				// the empty one a leading "/" produces, are skipped instead of throwing
				// ArrayIndexOutOfBoundsException, and fields after index 12 are ignored.
				if (data.length < 13)
				{
					continue;
				}

				// Only fields 0 to 4, 8 and 12 are used. For example,
				// "A<br>B<br>D<br>X<br>1.8<br>p<br>p<br>p<br>L<br>p<br>p<br>p<br>1" gives team1 A,
				// team2 B, date D, bet X, odds 1.8, league L and sport id 1.
				json=new DetailedRecord();
				json.setTeam1(data[0]);
				json.setTeam2(data[1]);
				json.setDate(data[2]);
				json.setBet(data[3]);
				json.setOdds(data[4]);
				json.setLeague(data[8]);
				json.setSportId(data[12]);
				simpleBets.add(json);
			}

			// True only means the first response was non-empty; every record may still have been
			// skipped, leaving the list empty.
			return true;
		}else{

			return false;
		}
	}

	/**
	 * Same format, field positions, double request and return rules as parseSimpleBets, filling
	 * betOneList with BetOne objects from fetchBetOne. parseBetTwo to parseBetFive repeat this
	 * with their own list, record type and fetch method.
	 */
	final boolean parseBetOne()
    {

		betOneList.clear();

		BetOne json;

		if (!fetchBetOne().equalsIgnoreCase(""))
        {
			String line=fetchBetOne();


			String[] lines = line.split("/");
			for (int i=0;i<lines.length;i++)
            {
				String[] data=lines[i].split("<br>");
				if (data.length < 13)
				{
					continue;
				}

				json=new BetOne();
				json.setTeam1(data[0]);
				json.setTeam2(data[1]);
				json.setDate(data[2]);
				json.setBet(data[3]);
				json.setOdds(data[4]);
				json.setLeague(data[8]);
				json.setSportId(data[12]);
				betOneList.add(json);
			}

			return true;
		}else
        {

			return false;
		}
	}

	final boolean parseBetTwo()
    {

		betTwoList.clear();

		BetTwo json;

		if (!fetchBetTwo().equalsIgnoreCase(""))
        {
			String line=fetchBetTwo();


			String[] lines = line.split("/");
			for (int i=0;i<lines.length;i++)
            {
				String[] data=lines[i].split("<br>");
				if (data.length < 13)
				{
					continue;
				}

				json=new BetTwo();
				json.setTeam1(data[0]);
				json.setTeam2(data[1]);
				json.setDate(data[2]);
				json.setBet(data[3]);
				json.setOdds(data[4]);
				json.setLeague(data[8]);
				json.setSportId(data[12]);
				betTwoList.add(json);
			}

			return true;
		}else
        {

			return false;
		}
	}

	final boolean parseBetThree()
    {

		betThreeList.clear();

		BetThree json;

		if (!fetchBetThree().equalsIgnoreCase(""))
        {
			String line=fetchBetThree();


			String[] lines = line.split("/");
			for (int i=0;i<lines.length;i++)
            {
				String[] data=lines[i].split("<br>");
				if (data.length < 13)
				{
					continue;
				}

				json=new BetThree();
				json.setTeam1(data[0]);
				json.setTeam2(data[1]);
				json.setDate(data[2]);
				json.setBet(data[3]);
				json.setOdds(data[4]);
				json.setLeague(data[8]);
				json.setSportId(data[12]);
				betThreeList.add(json);
			}

			return true;
		}else
        {

			return false;
		}
	}

	final boolean parseBetFour()
    {

		betFourList.clear();

		BetFour json;

		if (!fetchBetFour().equalsIgnoreCase(""))
        {
			String line=fetchBetFour();


			String[] lines = line.split("/");
			for (int i=0;i<lines.length;i++)
            {
				String[] data=lines[i].split("<br>");
				if (data.length < 13)
				{
					continue;
				}

				json=new BetFour();
				json.setTeam1(data[0]);
				json.setTeam2(data[1]);
				json.setDate(data[2]);
				json.setBet(data[3]);
				json.setOdds(data[4]);
				json.setLeague(data[8]);
				json.setSportId(data[12]);
				betFourList.add(json);
			}

			return true;
		}else
        {

			return false;
		}
	}

	final boolean parseBetFive()
    {

		betFiveList.clear();

		BetFive json;

		if (!fetchBetFive().equalsIgnoreCase(""))
        {
			String line=fetchBetFive();


			String[] lines = line.split("/");
			for (int i=0;i<lines.length;i++)
            {
				String[] data=lines[i].split("<br>");
				if (data.length < 13)
				{
					continue;
				}

				json=new BetFive();
				json.setTeam1(data[0]);
				json.setTeam2(data[1]);
				json.setDate(data[2]);
				json.setBet(data[3]);
				json.setOdds(data[4]);
				json.setLeague(data[8]);
				json.setSportId(data[12]);
				betFiveList.add(json);
			}

			return true;
		}else
        {

			return false;
		}
	}

	/**
	 * Uses the same "/" and "<br>" format as the single bets, but reads all of fields 0 to 12 in
	 * order. Fields 0 to 3 go to setTeam1 to 4, 4 to 7 to setBet1 to 4, 8 to setOdds, 9 to
	 * setStake and 10 to setProbability. Fields 11 and 12 end up in startDate and endDate.
	 */
	final boolean parseCombinedBets()
    {

		// Cleared first, so an empty first response returns false with no stale combined bets left
		// in the list.
		combinedBetList.clear();

		CombinedBet json;

		if (!fetchCombinedBets().equalsIgnoreCase(""))
        {
			String line=fetchCombinedBets();


			String[] lines = line.split("/");

			for (int i=0;i<lines.length;i++)
            {
				String[] data=lines[i].split("<br>");
				// Here every index up to 12 is read, so the check matches the highest index used
				// exactly. A record with 14 or more fields still passes, and its extra fields are
				// dropped.
				if (data.length < 13)
				{
					continue;
				}

				json=new CombinedBet();
				json.setTeam1(data[0]);
				json.setTeam2(data[1]);
				json.setTeam3(data[2]);
				json.setTeam4(data[3]);
				json.setBet1(data[4]);
				json.setBet2(data[5]);
				json.setBet3(data[6]);
				json.setBet4(data[7]);
				json.setOdds(data[8]);
				json.setStake(data[9]);
				json.setProbability(data[10]);
				json.setStartDate(data[11]);
				json.setEndDate(data[12]);
				combinedBetList.add(json);
			}

            // As with the single-bet parsers, true can come back with an empty list when every
            // record was too short.
            return true;
        }
        else
        {
			return false;
		}
	}

	/**
	 * The dialog is non-cancelable, so the back key cannot close it; it stays up until code
	 * elsewhere dismisses the instance held in progressDialog.
	 */
	protected void showLoadingDialog()
    {
		progressDialog = new ProgressDialog(MainActivity.this);
		progressDialog.setMessage("Cargando Apuesta. Por favor espere...");
		progressDialog.setIndeterminate(false);
		progressDialog.setCancelable(false);
		progressDialog.show();
		// Applies card1's sport id as it stands now. onCreate calls this before starting any task,
		// so it uses whatever text card1SportId already holds.
		updateCard1Image();
	}

	// Sport id "0" hides the card; "1" to "5" pick the sport icon.
	public void updateCard1Image()
    {

		// Each id is tested by its own if against the exact text, so an id outside "0" to "5", or
		// one with spaces, changes nothing. INVISIBLE keeps the card's space in the layout, and
		// none of these methods makes a card visible again.
		if(card1SportId.getText().toString().equals("0"))
			card1View.setVisibility(View.INVISIBLE);
		// For example, text "4" fails the "0" check and sets the rugbi drawable, while text "0"
		// hides the card and leaves its icon as it was.
		if(card1SportId.getText().toString().equals("4"))
			card1Image.setImageDrawable(getResources().getDrawable(R.drawable.rugbi));
		if(card1SportId.getText().toString().equals("5"))
			card1Image.setImageDrawable(getResources().getDrawable(R.drawable.baisbol));
		if(card1SportId.getText().toString().equals("1"))
			card1Image.setImageDrawable(getResources().getDrawable(R.drawable.futbol));
		if(card1SportId.getText().toString().equals("2"))
			card1Image.setImageDrawable(getResources().getDrawable(R.drawable.tenis));
		if(card1SportId.getText().toString().equals("3"))
			card1Image.setImageDrawable(getResources().getDrawable(R.drawable.baloncesto));
	}
	/**
	 * Same mapping as updateCard1Image, applied to card2's id, image and card. updateCard3Image to
	 * updateCard6Image repeat it for their own cards.
	 */
	public void updateCard2Image()
    {
		if(card2SportId.getText().toString().equals("0"))
			card2View.setVisibility(View.INVISIBLE);
		if(card2SportId.getText().toString().equals("4"))
			card2Image.setImageDrawable(getResources().getDrawable(R.drawable.rugbi));
		if(card2SportId.getText().toString().equals("5"))
			card2Image.setImageDrawable(getResources().getDrawable(R.drawable.baisbol));
		if(card2SportId.getText().toString().equals("1"))
			card2Image.setImageDrawable(getResources().getDrawable(R.drawable.futbol));
		if(card2SportId.getText().toString().equals("2"))
			card2Image.setImageDrawable(getResources().getDrawable(R.drawable.tenis));
		if(card2SportId.getText().toString().equals("3"))
			card2Image.setImageDrawable(getResources().getDrawable(R.drawable.baloncesto));
	}

	public void updateCard3Image()
    {
		if(card3SportId.getText().toString().equals("0"))
			card3View.setVisibility(View.INVISIBLE);
		if(card3SportId.getText().toString().equals("4"))
			card3Image.setImageDrawable(getResources().getDrawable(R.drawable.rugbi));
		if(card3SportId.getText().toString().equals("5"))
			card3Image.setImageDrawable(getResources().getDrawable(R.drawable.baisbol));
		if(card3SportId.getText().toString().equals("1"))
			card3Image.setImageDrawable(getResources().getDrawable(R.drawable.futbol));
		if(card3SportId.getText().toString().equals("2"))
			card3Image.setImageDrawable(getResources().getDrawable(R.drawable.tenis));
		if(card3SportId.getText().toString().equals("3"))
			card3Image.setImageDrawable(getResources().getDrawable(R.drawable.baloncesto));
	}

	public void updateCard4Image()
    {
		if(card4SportId.getText().toString().equals("0"))
			card4View.setVisibility(View.INVISIBLE);
		if(card4SportId.getText().toString().equals("4"))
			card4Image.setImageDrawable(getResources().getDrawable(R.drawable.rugbi));
		if(card4SportId.getText().toString().equals("5"))
			card4Image.setImageDrawable(getResources().getDrawable(R.drawable.baisbol));
		if(card4SportId.getText().toString().equals("1"))
					card4Image.setImageDrawable(getResources().getDrawable(R.drawable.futbol));
		if(card4SportId.getText().toString().equals("2"))
					card4Image.setImageDrawable(getResources().getDrawable(R.drawable.tenis));
		if(card4SportId.getText().toString().equals("3"))
					card4Image.setImageDrawable(getResources().getDrawable(R.drawable.baloncesto));
	}

	public void updateCard5Image()
    {
		if(card5SportId.getText().toString().equals("0"))
			card5View.setVisibility(View.INVISIBLE);
		if(card5SportId.getText().toString().equals("4"))
			card5Image.setImageDrawable(getResources().getDrawable(R.drawable.rugbi));
		if(card5SportId.getText().toString().equals("5"))
			card5Image.setImageDrawable(getResources().getDrawable(R.drawable.baisbol));
		if(card5SportId.getText().toString().equals("1"))
					card5Image.setImageDrawable(getResources().getDrawable(R.drawable.futbol));
		if(card5SportId.getText().toString().equals("2"))
					card5Image.setImageDrawable(getResources().getDrawable(R.drawable.tenis));
		if(card5SportId.getText().toString().equals("3"))
					card5Image.setImageDrawable(getResources().getDrawable(R.drawable.baloncesto));
	}

	public void updateCard6Image()
    {
		if(card6SportId.getText().toString().equals("0"))
			card6View.setVisibility(View.INVISIBLE);
		if(card6SportId.getText().toString().equals("4"))
			card6Image.setImageDrawable(getResources().getDrawable(R.drawable.rugbi));
		if(card6SportId.getText().toString().equals("5"))
			card6Image.setImageDrawable(getResources().getDrawable(R.drawable.baisbol));
		if(card6SportId.getText().toString().equals("1"))
					card6Image.setImageDrawable(getResources().getDrawable(R.drawable.futbol));
		if(card6SportId.getText().toString().equals("2"))
					card6Image.setImageDrawable(getResources().getDrawable(R.drawable.tenis));
		if(card6SportId.getText().toString().equals("3"))
					card6Image.setImageDrawable(getResources().getDrawable(R.drawable.baloncesto));
	}

	/**
	 * Setup runs in a fixed order: content view first, then menu and listeners, tabs, receiver and
	 * service, view binding and lists. The loading dialog and the seven tasks come last, after
	 * every field they can reach through this activity has been set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		slidingMenu = new SlidingMenu(this);
        slidingMenu.setMenuLayout(R.layout.activity_behind_right_simple);

        // findViewById returns null for an id missing from this activity's views, and the chained
        // setOnClickListener would then throw.
        findViewById(R.id.rightBtn).setOnClickListener(new RightButtonListener(this));
        findViewById(R.id.apuesta1s).setOnClickListener(new OpenApuestaunoListener(this));
        findViewById(R.id.apuesta2s).setOnClickListener(new OpenApuestadosListener(this));
        findViewById(R.id.apuesta3s).setOnClickListener(new OpenApuestatresListener(this));
        findViewById(R.id.apuesta4s).setOnClickListener(new OpenApuestacuatroListener(this));
        findViewById(R.id.apuesta5s).setOnClickListener(new OpenApuestacincoListener(this));
        findViewById(R.id.apuesta6s).setOnClickListener(new OpenApuestaseisListener(this));
        findViewById(R.id.compartir).setOnClickListener(new ShareListener(this));
        findViewById(R.id.valorar).setOnClickListener(new RateListener(this));
        findViewById(R.id.app).setOnClickListener(new AppListener(this));
        findViewById(R.id.salir).setOnClickListener(new CloseActivityListener(this));


		Resources res=getResources();
		tabWidget = (TabWidget) findViewById(android.R.id.tabs);
		TabHost tabs=(TabHost)findViewById(android.R.id.tabhost);

		// setup is required before addTab on a TabHost found with findViewById instead of one
		// supplied by a TabActivity.
		tabs.setup();

		TabHost.TabSpec spec=tabs.newTabSpec("mitab1");
		spec.setContent(R.id.tab1);
		spec.setIndicator("SIMPLES", res.getDrawable(android.R.drawable.ic_btn_speak_now));
		tabs.addTab(spec);

		spec=tabs.newTabSpec("mitab2");
		spec.setContent(R.id.tab2);
		spec.setIndicator("COMBINADA", res.getDrawable(R.drawable.cup));
		tabs.addTab(spec);

		tabs.setCurrentTab(0);
		// Colors the title of each indicator just added. tabWidget was found by the same
		// android.R.id.tabs id, so both tabs must be added before this loop runs.
		for (int i = 0; i < tabs.getTabWidget().getChildCount(); i++) {
			TextView tv = (TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#263238"));
		}



		registrationProgressBar = (ProgressBar) findViewById(R.id.registrationProgressBar);
		// Created before the register call below, which hands this object to
		// LocalBroadcastManager.
		registrationReceiver = new TokenSentReceiver(this);

		registerRegistrationReceiver();

		// Setup continues even when this returns false; only the registration service is skipped.
		if (checkPlayServices())
        {

			Intent intent = new Intent(this, RegistrationIntentService.class);
			startService(intent);
		}




		// The order inside this binding block does not matter. It only has to finish before
		// showLoadingDialog, which reads card1SportId, card1View and card1Image.
		card1View=(CardView) findViewById(R.id.card1);
		card1Team1=(TextView) findViewById(R.id.equipoo1);
		card1Team2=(TextView) findViewById(R.id.equipo2);
		card1Date=(TextView) findViewById(R.id.fecha);
		card1Bet=(TextView) findViewById(R.id.apuesta);
		card1Odds=(TextView) findViewById(R.id.cuota);
		card1League=(TextView) findViewById(R.id.liga);
		card1SportId=(TextView) findViewById(R.id.idfoto);
		card2SportId=(TextView) findViewById(R.id.idfoto1);
		card3SportId=(TextView) findViewById(R.id.idfoto2);
		card4SportId=(TextView) findViewById(R.id.idfoto3);
		card5SportId=(TextView) findViewById(R.id.idfoto4);
		card6SportId=(TextView) findViewById(R.id.idfoto5);
		card1Image=(ImageView) findViewById(R.id.uno1a);
		card2Image=(ImageView) findViewById(R.id.foto2);
		card3Image=(ImageView) findViewById(R.id.fototres);
		card4Image=(ImageView) findViewById(R.id.fotocuatro);
		card5Image=(ImageView) findViewById(R.id.fotocinco);
		card6Image=(ImageView) findViewById(R.id.fotoseis);

		card2View=(CardView) findViewById(R.id.card2);
		card2Team1=(TextView) findViewById(R.id.equipoo2);
		card2Team2=(TextView) findViewById(R.id.equipo21);
		card2Date=(TextView) findViewById(R.id.fecha1);
		card2Bet=(TextView) findViewById(R.id.apuesta1);
		card2Odds=(TextView) findViewById(R.id.cuota1);
		card2League=(TextView) findViewById(R.id.liga1);

		card3View=(CardView) findViewById(R.id.card3);
		card3Team1=(TextView) findViewById(R.id.equipoo3);
		card3Team2=(TextView) findViewById(R.id.equipo22);
		card3Date=(TextView) findViewById(R.id.fecha2);
		card3Bet=(TextView) findViewById(R.id.apuesta2);
		card3Odds=(TextView) findViewById(R.id.cuota2);
		card3League=(TextView) findViewById(R.id.liga2);

		card4View=(CardView) findViewById(R.id.card4);
		card4Team1=(TextView) findViewById(R.id.equipoo4);
		card4Team2=(TextView) findViewById(R.id.equipo23);
		card4Date=(TextView) findViewById(R.id.fecha3);
		card4Bet=(TextView) findViewById(R.id.apuesta3);
		card4Odds=(TextView) findViewById(R.id.cuota3);
		card4League=(TextView) findViewById(R.id.liga3);

		card5View=(CardView) findViewById(R.id.card5);
		card5Team1=(TextView) findViewById(R.id.equipoo5);
		card5Team2=(TextView) findViewById(R.id.equipo24);
		card5Date=(TextView) findViewById(R.id.fecha4);
		card5Bet=(TextView) findViewById(R.id.apuesta4);
		card5Odds=(TextView) findViewById(R.id.cuota4);
		card5League=(TextView) findViewById(R.id.liga4);

		card6View=(CardView) findViewById(R.id.card6);
		card6Team1=(TextView) findViewById(R.id.equipoo6);
		card6Team2=(TextView) findViewById(R.id.equipo25);
		card6Date=(TextView) findViewById(R.id.fecha5);
		card6Bet=(TextView) findViewById(R.id.apuesta5);
		card6Odds=(TextView) findViewById(R.id.cuota5);
		card6League=(TextView) findViewById(R.id.liga5);

		combinedTeam1=(TextView) findViewById(R.id.equipo1com);
		combinedTeam2=(TextView) findViewById(R.id.equipo1com1);
		combinedTeam3=(TextView) findViewById(R.id.equipo1com2);
		combinedTeam4=(TextView) findViewById(R.id.equipo1com3);
		combinedBet1=(TextView) findViewById(R.id.apuestacom);
		combinedBet2=(TextView) findViewById(R.id.apuestacom1);
		combinedBet3=(TextView) findViewById(R.id.apuestacom2);
		combinedBet4=(TextView) findViewById(R.id.apuestacom3);
		combinedOdds=(TextView) findViewById(R.id.cuotacom);
		combinedStake=(TextView) findViewById(R.id.stakecom);
		combinedProbability=(TextView) findViewById(R.id.probabilidadcom);
		startDate=(TextView) findViewById(R.id.fechainicio);
		endDate=(TextView) findViewById(R.id.fechafinal);

		// Created before any task starts, because the parse methods call clear on these lists and
		// would throw NullPointerException on a null field.
		simpleBets=new ArrayList();
		betOneList=new ArrayList();
		betTwoList=new ArrayList();
		betThreeList=new ArrayList();
		betFourList=new ArrayList();
		betFiveList=new ArrayList();
		combinedBetList=new ArrayList();

		// Only warns. The dialog and tasks still start, and without a connection the fetch methods
		// return "" so the parse methods return false.
		if(!isNetworkConnected(MainActivity.this))
		{
			Toast.makeText(getBaseContext(), "Sin conexión a internet", Toast.LENGTH_SHORT).show();
		}

		showLoadingDialog();

		// Each task is given this activity and started in turn, after every view and list is in
		// place.
		new MainActivityTaskOne(this).execute();
		new MainActivityTaskTwo(this).execute();
		new MainActivityTaskThree(this).execute();
		new MainActivityTaskFour(this).execute();
		new MainActivityTaskFive(this).execute();
		new MainActivityTaskSix(this).execute();
		new MainActivityTaskSeven(this).execute();
	}

	@Override
	protected void onPause() {
		// Unregisters on every pause and clears the flag. Without clearing it, the
		// registerRegistrationReceiver call in onResume would see true and leave the receiver
		// unregistered.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(registrationReceiver);
		registrationReceiverRegistered = false;
		super.onPause();
	}

	@Override
	public void onResume()
    {
		super.onResume();
		// On first start onCreate has already registered the receiver, so the flag makes this call
		// do nothing. After a pause it registers the receiver again.
		registerRegistrationReceiver();
	}


	/**
	 * pulsar1 to pulsar6 each start one bet activity from this screen. Each takes the View
	 * parameter that an android:onClick handler needs.
	 */
	public void pulsar1(View view){
		startActivity(new Intent(MainActivity.this ,apuestauno.class));
	}
	public void pulsar2(View view){
		startActivity(new Intent(MainActivity.this ,apuestados.class));
	}
	public void pulsar3(View view){
		startActivity(new Intent(MainActivity.this ,apuestatres.class));
	}
	public void pulsar4(View view){
		startActivity(new Intent(MainActivity.this ,apuestacuatro.class));
	}
	public void pulsar5(View view){
		startActivity(new Intent(MainActivity.this ,apuestacinco.class));
	}
	public void pulsar6(View view){
		startActivity(new Intent(MainActivity.this ,apuestaseis.class));
	}
}
