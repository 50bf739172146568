/*
 * Shows one mukhi's detail page entirely from intent extras: texts for deity, planet, effect,
 * mantra and information, plus drawable resource ids for the images. An id of 0, the default when
 * an extra is absent, leaves that image unset, and the second deity row is shown only when its
 * text is present.
 */
package com.evdebex;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MukhiDetail extends BaseClass {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mukhi_detail);
		setHeader(getIntent().getStringExtra("mukhi"));

		ImageView imgMukhi = (ImageView)findViewById(R.id.txt_mukhi);
		TextView txtDiety = (TextView)findViewById(R.id.txt_diety);
		TextView txtDiety2 = (TextView)findViewById(R.id.txt_diety2);
		TextView txtPlanet = (TextView)findViewById(R.id.txt_planet);
		TextView txtEffect = (TextView)findViewById(R.id.txt_effect);
		TextView txtMantra = (TextView)findViewById(R.id.txt_mantra);
		TextView txtDetail = (TextView)findViewById(R.id.txt_detail);

		txtDiety.setText(getIntent().getStringExtra("diety"));
		txtPlanet.setText(getIntent().getStringExtra("planet"));
		
		int mukhi = getIntent().getIntExtra("imgmukhi", 0);
		int diety = getIntent().getIntExtra("imgdiety", 0);
		int planet = getIntent().getIntExtra("imgplanet", 0);
		
		if(mukhi!=0)
			imgMukhi.setImageResource(mukhi);
		
		// Deity and planet drawables are placed above their text.
		if(diety!=0)
			txtDiety.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(diety), null, null);
		
		if(planet!=0)
			txtPlanet.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(planet), null, null);
		
		
		String diety2 = getIntent().getStringExtra("diety2");
		// A null or empty diety2 leaves that view as the layout defines it.
		if(diety2!=null && diety2.length()>0)
		{
			txtDiety2.setVisibility(View.VISIBLE);
			txtDiety2.setText(diety2);
			txtDiety2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(getIntent().getIntExtra("imgdiety2", 0)), null, null);
		}

		txtEffect.setText(getIntent().getStringExtra("effect"));
		txtMantra.setText(getIntent().getStringExtra("mantra"));
		txtDetail.setText(getIntent().getStringExtra("info"));
	}
}
