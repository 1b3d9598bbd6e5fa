/*
 * Activity launched by the loader that sends one Playhaven content request for the "main_menu"
 * placement. When the content is dismissed, it calls loadAdd(false), which starts the next ad in
 * the loader's list. The request failing, or the timeout firing before the request succeeds, calls
 * loadAdd(true) instead. That call only raises the loader's clicked count, so the loader starts no
 * further ad. In each case the activity then finishes.
 */
package org.cocos2dx.cpp.AdsNetwork;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.playhaven.src.common.PHAPIRequest;
import com.playhaven.src.publishersdk.content.PHContent;
import com.playhaven.src.publishersdk.content.PHPublisherContentRequest;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class AutoFullScreenPlayhaven extends Activity {
	Activity activity;
	Context context;
	PHPublisherContentRequest contentRequest;
	 ProgressDialog pd ;
	Timer timer;
	Boolean IsAdclicked=false;
	/**
	 * Set by requestSucceeded. The timeout only acts while this is false.
	 */
	Boolean IsAddLoaded=false;
	Boolean IsControlMove=false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = this;
		pd = new ProgressDialog(activity);
		new AsyncLoader()
				.execute();
		 context =  activity.getApplicationContext();	
		 timer = new Timer(); 
		 // After DelayToShowNext ms on the Timer thread, the activity gives up if no content has
		 // arrived. Exceptions are swallowed.
		 timer.schedule(new TimerTask() { 
		 @Override public void run() {
		 try {
				Log.d("playhaven Status" ,"timer");	
			 if (!IsAddLoaded) {
				IsControlMove=true;
				Log.d("Playhaven Status" ,"timeup");	
				FullScreenADSloader.getInstance().loadAdd(true);
				finish();	
			}
		 } catch (Exception e) { }
		 } }, AdsNetwork.DelayToShowNext); // Give up on the ad after this delay
		 contentRequest = new PHPublisherContentRequest(activity, "main_menu");
		// Set a listener delegate to handle callbacks of the content request
		contentRequest.setOnContentListener( new PHPublisherContentRequest.ContentDelegate() {
		@Override
		public void requestSucceeded(PHAPIRequest request, JSONObject json) {
			Log.e("Playhaven status","Request Succeeded");
			// Set so the pending timer will not also move on; the loader is asked for the next ad
			// when the content is dismissed.
			IsAddLoaded=true;
		}
		@Override
		public void requestFailed(PHAPIRequest request, Exception exception) {
			Log.e("Playhaven status","Request Failed");	
			IsAddLoaded=false;
			// Cancels the timeout so it cannot call the loader and finish a second time.
			timer.cancel();
			FullScreenADSloader.getInstance().loadAdd(true);
			finish();
		}
		@Override
		public void willGetContent(PHPublisherContentRequest request) {
			
		}
		@Override
		public void willDisplayContent(PHPublisherContentRequest request, PHContent content) {}
		@Override
		public void didDisplayContent(PHPublisherContentRequest request, PHContent content) {
			Log.e("Playhaven status","Content Displayed");
		}
		@Override
		public void didDismissContent(PHPublisherContentRequest request, PHPublisherContentRequest.PHDismissType type) {
			Log.e("Playhaven status","Content Dismissed");
			FullScreenADSloader.getInstance().loadAdd(false);
			finish();
		}
		});
		// Starts the request. Everything after this happens through the delegate's callbacks.
		contentRequest.send();
	}

	@Override
	protected void onDestroy() {
		// Stops a pending timeout and removes the wait dialog once the activity is destroyed.
		timer.cancel();
		pd.dismiss();
		super.onDestroy();
	}
	
	class AsyncLoader extends AsyncTask<String, Void, String> {

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			pd.setMessage("Please wait");
			pd.setCancelable(false);
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					pd.show();
				}
			});

		}

		@Override
		protected String doInBackground(String... params) {
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			return null;
		}

	}
	
	
	
}
