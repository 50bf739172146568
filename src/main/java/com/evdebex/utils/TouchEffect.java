/*
 * Dims a view's background while pressed and restores full opacity on release or cancel.
 */
package com.evdebex.utils;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public class TouchEffect implements View.OnTouchListener {
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Drawable img = v.getBackground();
			// Set the alpha transparency from 0 to 255 (transparent to
			// opaque)
			
			img.mutate();
			img.setAlpha(150);
			v.setBackgroundDrawable(img);
		}

		if ((event.getAction() == MotionEvent.ACTION_UP)
				|| (event.getAction() == MotionEvent.ACTION_CANCEL)) {
			Drawable img = v.getBackground();
			img.setAlpha(255); // Sets back to original
			v.setBackgroundDrawable(img);
		}
		// Returning false lets the view still handle the touch.
		return false;
	}

}
