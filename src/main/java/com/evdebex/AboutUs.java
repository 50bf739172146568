/*
 * Shows the About Us screen by loading a bundled HTML page from the app assets into a web view
 * with a transparent background.
 */
package com.evdebex;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class AboutUs extends BaseClass
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_us);
		setHeader("About Us");

		WebView wvIndex = (WebView) findViewById(R.id.wb_about);
		wvIndex.loadUrl("file:///android_asset/about_us.html");
		wvIndex.setBackgroundColor(Color.TRANSPARENT);

	}
}
