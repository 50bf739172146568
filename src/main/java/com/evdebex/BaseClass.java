package com.evdebex;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.evdebex.utils.TouchEffect;

public class BaseClass extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public void setHeader(String title) {
		((TextView) findViewById(R.id.txtTitle)).setText("" + title);
	}
	
	/**
	 * One shared touch listener instance serves every view wired through setTouchNClick.
	 */
	public final static TouchEffect TOUCH = new TouchEffect();

	/**
	 * Adds the click listener and the touch effect listener to the view.
	 * 
	 * @param id
	 *            Resource ID of the view
	 */
	public View setTouchNClick(int id) {

		// The view must exist in the current content view, so call this only after setContentView.
		View v = findViewById(id);
		v.setOnClickListener(this);
		v.setOnTouchListener(TOUCH);
		return v;
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

}
