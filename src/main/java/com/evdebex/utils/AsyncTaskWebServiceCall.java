/*
 * Runs one request to a web service off the UI thread and hands the returned string to a listener
 * back on the UI thread. onPreExecute can show a progress dialog, doInBackground passes url and
 * json to GetDataFromWebService.readJsonFeed, and onPostExecute dismisses the dialog before
 * calling onTaskComplete with fromCalling, which lets one listener tell several requests apart.
 */
package com.evdebex.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

public class AsyncTaskWebServiceCall extends AsyncTask<Object, Void, String> {

	private Context context;
	private String url;
	private ProgressDialog pdialog;
	private AsyncTaskCompleteListener<String> callback;
	private int fromCalling;
	private String json;
	private boolean showLoading;

	/**
	 * Shows the loading dialog by default.
	 */
	public AsyncTaskWebServiceCall(Context context,
			AsyncTaskCompleteListener<String> callback, String url,
			String json, int fromCalling) {
		super();
		this.context = context;
		this.callback = callback;
		this.url = url;
		this.fromCalling = fromCalling;
		this.json = json;
		showLoading = true;
	}

	public AsyncTaskWebServiceCall(Context context,
			AsyncTaskCompleteListener<String> callback, String url,
			String json, int fromCalling, boolean showLoading) {
		super();
		this.context = context;
		this.callback = callback;
		this.url = url;
		this.fromCalling = fromCalling;
		this.json = json;
		this.showLoading = showLoading;
	}

	protected void onPreExecute() {
		if (showLoading) {
			pdialog = new ProgressDialog(context);
			pdialog.setMessage("Loading....");
			pdialog.setIndeterminate(true);
			// Cancelling the dialog only hides it: the request keeps running and the callback
			// still fires.
			pdialog.setCancelable(true);
			pdialog.show();
		}
	}

	@Override
	protected String doInBackground(Object... params) {
		return GetDataFromWebService.readJsonFeed(url, json);
	}

	@Override
	protected void onPostExecute(String result) {
		if (pdialog != null) {
			if (pdialog.isShowing())
				pdialog.dismiss();
		}
		callback.onTaskComplete(result, fromCalling);
	}
}
