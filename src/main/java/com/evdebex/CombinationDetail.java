/*
 * Shows one combination from the extras combname, comb and info sent by Combinations; the name
 * fills the header and, with Combination appended, the name view.
 */
package com.evdebex;

import android.os.Bundle;
import android.widget.TextView;

public class CombinationDetail extends BaseClass {
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comb_detail);
		setHeader(getIntent().getStringExtra("combname"));

		TextView txtName = (TextView)findViewById(R.id.txt_combname);
		TextView txtComb = (TextView)findViewById(R.id.txt_comb);
		TextView txtDetail = (TextView)findViewById(R.id.txt_detail);

		txtName.setText(getIntent().getStringExtra("combname") + " Combination");
		txtComb.setText(getIntent().getStringExtra("comb"));
		txtDetail.setText(getIntent().getStringExtra("info"));
	}
}
