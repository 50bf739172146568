/*
 * Opens the introduction screen, loading the bundled index HTML page from the app assets into a
 * transparent web view.
 */
package com.evdebex;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

public class Introduction extends BaseClass
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.introduction);
		setHeader("Evdebex");

		WebView wvIndex = (WebView) findViewById(R.id.wb_index);
		wvIndex.loadUrl("file:///android_asset/index.html");
		wvIndex.setBackgroundColor(Color.TRANSPARENT);

	}

}
