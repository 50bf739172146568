/*
 * Shows the home screen and sends each of its seven buttons to one section's activity: onCreate
 * registers every button through setTouchNClick, and onClick maps the clicked view's id to the
 * screen to start.
 */
package com.evdebex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher: one button per section, each wired with the click and touch effect listeners.
 */
public class Home extends BaseClass
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);
		setHeader("Evdebex");

		// A button left out of these calls gets no listener, so its case in onClick is never
		// reached.
		setTouchNClick(R.id.btn_intro);
		setTouchNClick(R.id.btn_mukhis);
		setTouchNClick(R.id.btn_rare);
		setTouchNClick(R.id.btn_comb);
		setTouchNClick(R.id.btn_calculator);
		setTouchNClick(R.id.btn_your_rudraksh);
		setTouchNClick(R.id.btn_about);
	}

	@Override
	public void onClick(View v)
	{
		super.onClick(v);
		switch (v.getId())
		{
			case R.id.btn_intro:
				startActivity(new Intent(this, Introduction.class));
				break;
			case R.id.btn_mukhis:
				startActivity(new Intent(this, MukhisList.class));
				break;
			case R.id.btn_rare:
				// Both list buttons open MukhisList; only the boolean "rare" extra tells the two
				// screens apart.
				startActivity(new Intent(this, MukhisList.class).putExtra("rare", true));
				break;
			case R.id.btn_comb:
				startActivity(new Intent(this, Combinations.class));
				break;
			case R.id.btn_calculator:
				startActivity(new Intent(this, Calculator.class));
				break;
			case R.id.btn_your_rudraksh:
				startActivity(new Intent(this, YourRudrakshya.class));
				break;
			case R.id.btn_about:
				startActivity(new Intent(this, AboutUs.class));
				break;
		}
	}
}
