/*
 * Shows the nakshatra results. The DTO serialized by Calculator is read back from the intent
 * extras under the key result, and each of its text fields is copied into its own TextView.
 * initialize must run after setContentView, since the lookups need the inflated layout, and before
 * the copying.
 */
package com.evdebex;

import android.os.Bundle;
import android.widget.TextView;

import com.evdebex.utils.DTO;

public class CalculatorResult extends BaseClass
{

	private TextView et_pdasha,et_pnextdasha, et_pmoon, et_pnakshatra, et_npdasha,
			et_npnextdasha, et_npmoon, et_nnakshtra,et_curdasha,et_curpdasha,et_daydiff;
	DTO dto;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calculator_result);
		setHeader("Your Nakshatra");
		initialize();
		// Without extras, or without a result entry, dto stays null and every view keeps the text
		// from its layout.
		if (getIntent().getExtras() != null)
			dto = (DTO) getIntent().getExtras().getSerializable("result");

		if (dto != null)
		{
			et_curdasha.setText(dto.getCurdasha());
			et_curpdasha.setText(dto.getCurpdasha());
			et_nnakshtra.setText(dto.getNnakshatra());
			et_npdasha.setText(dto.getNpdasha());
			et_npmoon.setText(dto.getNpmoon());
			et_npnextdasha.setText(dto.getNpnextdasha());
			et_pdasha.setText(dto.getPdasha());
			et_pmoon.setText(dto.getPmoon());
			et_pnakshatra.setText(dto.getPnakshatra());
			et_pnextdasha.setText(dto.getPnextdasha());
			et_daydiff.setText(dto.getDiff());
		}
	}

	private void initialize()
	{
		et_curdasha = (TextView) findViewById(R.id.et_curdasha);
		et_curpdasha = (TextView) findViewById(R.id.et_curpdasha);
		et_nnakshtra = (TextView) findViewById(R.id.et_nnakshtra);
		et_npdasha = (TextView) findViewById(R.id.et_npdasha);
		et_npmoon = (TextView) findViewById(R.id.et_npmoon);
		et_npnextdasha = (TextView) findViewById(R.id.et_npnextdasha);
		et_pdasha = (TextView) findViewById(R.id.et_pdasha);
		et_pmoon = (TextView) findViewById(R.id.et_pmoon);
		et_pnakshatra = (TextView) findViewById(R.id.et_pnakshtra);
		et_pnextdasha = (TextView) findViewById(R.id.et_pnextdasha);
		et_daydiff=(TextView)findViewById(R.id.et_daydiff);
	}
}
