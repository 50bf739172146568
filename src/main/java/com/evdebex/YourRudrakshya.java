/*
 * Shows a bundled HTML page from the app's assets in a WebView under the header "Nakshatra", with
 * JavaScript on, zoom controls available and a transparent background so the layout behind it
 * shows through.
 */
package com.evdebex;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class YourRudrakshya extends BaseClass {

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	@SuppressLint("SetJavaScriptEnabled") 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.your_rudraksh);
		setHeader("Nakshatra");

		WebView wbTable=(WebView)findViewById(R.id.wb_table);
		wbTable.loadUrl("file:///android_asset/rudraksh.html");
		wbTable.getSettings().setJavaScriptEnabled(true);
		wbTable.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		wbTable.setBackgroundColor(Color.TRANSPARENT);

		WebSettings webSettings = wbTable.getSettings();
		webSettings.setJavaScriptCanOpenWindowsAutomatically(false);         
		webSettings.setSupportMultipleWindows(false);
		webSettings.setSupportZoom(true);     
		webSettings.setBuiltInZoomControls(true);

		wbTable.requestFocus(View.FOCUS_DOWN);
		// Wide viewport together with overview mode lays the page out at its own width and then
		// zooms out so that it fits the screen when first shown.
		wbTable.getSettings().setUseWideViewPort(true);
		wbTable.getSettings().setLoadWithOverviewMode(true);

	}

}
