// Stand-in for Playhaven's ad SDK (an ad service, not rebuilt here): only the members this project
// calls. There is no ad server, so send() answers about a second later, on the main thread: a
// failure without an active connection, else the placement's content as a plain placeholder
// dialog, whose closing reports the dismissal.
package com.playhaven.src.publishersdk.content;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.playhaven.src.common.PHAPIRequest;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PHPublisherContentRequest extends PHAPIRequest {
	public enum PHDismissType { Closed }

	public interface ContentDelegate {
		void willGetContent(PHPublisherContentRequest request);

		void requestSucceeded(PHAPIRequest request, JSONObject json);

		void requestFailed(PHAPIRequest request, Exception exception);

		void willDisplayContent(PHPublisherContentRequest request, PHContent content);

		void didDisplayContent(PHPublisherContentRequest request, PHContent content);

		void didDismissContent(PHPublisherContentRequest request, PHDismissType type);
	}

	private final Activity activity;
	private final String placement;
	private ContentDelegate delegate;

	public PHPublisherContentRequest(Activity activity, String placement) {
		this.activity = activity;
		this.placement = placement;
	}

	public void setOnContentListener(ContentDelegate delegate) {
		this.delegate = delegate;
	}

	public void send() {
		delegate.willGetContent(this);
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				NetworkInfo network = ((ConnectivityManager) activity
						.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
				if (network == null || !network.isConnected()) {
					delegate.requestFailed(PHPublisherContentRequest.this, new IOException("no active connection"));
					return;
				}
				try {
					delegate.requestSucceeded(PHPublisherContentRequest.this, new JSONObject().put("placement", placement));
				} catch (JSONException e) {
					delegate.requestFailed(PHPublisherContentRequest.this, e);
					return;
				}
				show(new PHContent());
			}
		}, 1000);
	}

	private void show(final PHContent content) {
		delegate.willDisplayContent(this, content);
		new AlertDialog.Builder(activity).setMessage(placement)
				.setPositiveButton("Close", null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(DialogInterface dialog) {
						delegate.didDismissContent(PHPublisherContentRequest.this, PHDismissType.Closed);
					}
				}).show();
		delegate.didDisplayContent(this, content);
	}
}
