/*
 * Lists combination names from a string array resource and, on a tap, opens CombinationDetail with
 * the name, combination and detail texts at that position. The three arrays are parallel, matched
 * by index.
 */
package com.evdebex;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class Combinations extends BaseClass implements
		OnItemClickListener
{
	ListView lvCombis;
	String[] combNames, details, combis;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_combination);
		setHeader("Combination");

		lvCombis = (ListView) findViewById(R.id.lv_mukhis);
		combNames = getResources().getStringArray(R.array.comb_name);
		combis = getResources().getStringArray(R.array.combination);
		details = getResources().getStringArray(R.array.comb_detail);
		lvCombis.setAdapter(new CombisListAdapter());
		lvCombis.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
	{
		// All three arrays are read at the same position, so combination and comb_detail need at
		// least as many entries as comb_name, or a tap throws.
		Intent intent = new Intent(this, CombinationDetail.class);
		intent.putExtra("combname", combNames[pos]);
		intent.putExtra("comb", combis[pos]);
		intent.putExtra("info", details[pos]);
		startActivity(intent);
	}

	private class CombisListAdapter extends BaseAdapter
	{

		@Override
		public int getCount()
		{
			// The list length comes from the names alone.
			return combNames.length;
		}

		@Override
		public Object getItem(int pos)
		{
			return combNames[pos];
		}

		@Override
		public long getItemId(int pos)
		{
			return pos;
		}

		@Override
		public View getView(int pos, View v, ViewGroup parent)
		{
			// A row is inflated only when no recycled view is offered; a reused row just gets its
			// name replaced.
			if (v == null)
				v = getLayoutInflater().inflate(R.layout.row_comb, parent,
						false);

			((TextView) v.findViewById(R.id.txt_comb_name))
					.setText(combNames[pos]);

			return v;
		}
	}
}
