/*
 * Shows a list of mukhi entries and opens a detail screen for the tapped row, switching every data
 * source to a rare set when the launching intent carries a true "rare" extra. onCreate loads
 * parallel string arrays from resources, addImages builds matching drawable lists, and the inner
 * adapter draws each row from mukhis and mukhiImgList. All of these are indexed by the same row
 * position, so onItemClick can take one value from each at pos and pass them as extras. addImages
 * must run before the adapter is set, because getView reads mukhiImgList.
 */
package com.evdebex;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class MukhisList extends BaseClass implements AdapterView.OnItemClickListener {

	/**
	 * Drawable ids kept in the same order as the string arrays, so position n of each list
	 * describes row n.
	 */
	ArrayList<Integer> dietyImgList;
	ArrayList<Integer> mukhiImgList;
	ArrayList<Integer> planetImgList;
	/**
	 * In normal mode this holds R.array.mukhis while mukhis holds R.array.mukhis_title; the
	 * adapter shows mukhis, and both go to the detail screen.
	 */
	String[] mukhisTitles;
	String[] mukhis;
	String[] dieties;
	String[] planets;
	String[] effects;
	String[] mantras;
	String[] details;
	ListView lvMukhis;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_mukhis);
		setHeader("Mukhis");

		lvMukhis=(ListView)findViewById(R.id.lv_mukhis);
		mukhisTitles=getResources().getStringArray(R.array.mukhis);
		mukhis=getResources().getStringArray(R.array.mukhis_title);
		dieties=getResources().getStringArray(R.array.mukhis_diety);
		planets=getResources().getStringArray(R.array.mukhis_planet);
		effects=getResources().getStringArray(R.array.mukhis_effect);
		mantras=getResources().getStringArray(R.array.mukhis_mantra);
		details=getResources().getStringArray(R.array.mukhis_detail);
		
		// The rare set replaces every array loaded above, and the rare image lists are built to
		// match it. In rare mode mukhisTitles is the same array as mukhis, so the detail screen
		// receives identical mukhi and mukhititle text.
		if(getIntent().getBooleanExtra("rare", false)){
			setHeader("Rare Mukhis");
			ImageView imgStrip=(ImageView)findViewById(R.id.img_strip);
			imgStrip.setImageResource(R.drawable.strip_raremukhi);
			mukhis=getResources().getStringArray(R.array.rare_mukhis);
			mukhisTitles=mukhis;
			dieties=getResources().getStringArray(R.array.rare_mukhis_diety);
			planets=getResources().getStringArray(R.array.rare_mukhis_planet);
			effects=getResources().getStringArray(R.array.rare_mukhis_effect);
			mantras=getResources().getStringArray(R.array.rare_mukhis_mantra);
			details=getResources().getStringArray(R.array.rare_mukhis_detail);
		}
		
		addImages();

		MukhisListAdapter mAdapter=new MukhisListAdapter();
		lvMukhis.setAdapter(mAdapter);
		lvMukhis.setOnItemClickListener(this);		
	}	
	
	/**
	 * Builds three parallel drawable lists in row order. It reads the same "rare" extra as
	 * onCreate so that images and text come from the same set; the normal lists are built first
	 * and then replaced whole in rare mode.
	 */
	private void addImages() {
		dietyImgList=new ArrayList<Integer>();
		planetImgList=new ArrayList<Integer>();
		mukhiImgList=new ArrayList<Integer>();

		mukhiImgList.add(R.drawable.one);
		mukhiImgList.add(R.drawable.two);
		mukhiImgList.add(R.drawable.three);
		mukhiImgList.add(R.drawable.four);
		mukhiImgList.add(R.drawable.five);
		mukhiImgList.add(R.drawable.six);
		mukhiImgList.add(R.drawable.seven);
		mukhiImgList.add(R.drawable.eight);
		mukhiImgList.add(R.drawable.nine);
		mukhiImgList.add(R.drawable.ten);
		mukhiImgList.add(R.drawable.eleven);
		mukhiImgList.add(R.drawable.twelve);
		mukhiImgList.add(R.drawable.thirteen);
		mukhiImgList.add(R.drawable.fourteen);
		mukhiImgList.add(R.drawable.fifteen);
		mukhiImgList.add(R.drawable.sixteen);
		mukhiImgList.add(R.drawable.seventeen);
		mukhiImgList.add(R.drawable.eighteen);
		mukhiImgList.add(R.drawable.ninteen);
		mukhiImgList.add(R.drawable.twenty);
		mukhiImgList.add(R.drawable.twentyone);
		
		dietyImgList.add(R.drawable.shiva);
		dietyImgList.add(R.drawable.ardha);
		dietyImgList.add(R.drawable.agni);
		dietyImgList.add(R.drawable.brahma);
		dietyImgList.add(R.drawable.shiva);
		dietyImgList.add(R.drawable.kartikeya);
		dietyImgList.add(R.drawable.laxmi);
		dietyImgList.add(R.drawable.ganesha);
		dietyImgList.add(R.drawable.durga);
		dietyImgList.add(R.drawable.vishnu);
		dietyImgList.add(R.drawable.hanuman);
		dietyImgList.add(R.drawable.surya);
		dietyImgList.add(R.drawable.kama);
		dietyImgList.add(R.drawable.shiva);
		dietyImgList.add(R.drawable.pashupati);
		dietyImgList.add(R.drawable.rama);
		dietyImgList.add(R.drawable.vishwakarma);
		dietyImgList.add(R.drawable.bumi);
		dietyImgList.add(R.drawable.vishnu);
		dietyImgList.add(R.drawable.trimurti);
		dietyImgList.add(R.drawable.kubera);
		
		planetImgList.add(R.drawable.surya_grah);
		planetImgList.add(R.drawable.chandra);
		planetImgList.add(R.drawable.mangal);
		planetImgList.add(R.drawable.budh);
		planetImgList.add(R.drawable.guru);
		planetImgList.add(R.drawable.shukra);
		planetImgList.add(R.drawable.shani);
		planetImgList.add(R.drawable.rahu);
		planetImgList.add(R.drawable.ketu);
		// 0 is stored where no planet drawable is listed, which keeps later entries at their row
		// index: indexes 9 and 10 hold 0, so index 11 still lines up with the twelfth row.
		planetImgList.add(0);
		planetImgList.add(0);
		planetImgList.add(R.drawable.surya_grah);
		planetImgList.add(R.drawable.shukra);
		planetImgList.add(R.drawable.shani);
		planetImgList.add(0);
		planetImgList.add(R.drawable.chandra);
		planetImgList.add(0);
		planetImgList.add(R.drawable.earth);
		planetImgList.add(0);
		planetImgList.add(R.drawable.navgrah);
		planetImgList.add(R.drawable.shani);
		
		if(getIntent().getBooleanExtra("rare", false)){
			dietyImgList=new ArrayList<Integer>();
			planetImgList=new ArrayList<Integer>();
			mukhiImgList=new ArrayList<Integer>();

			mukhiImgList.add(R.drawable.trijuti);
			mukhiImgList.add(R.drawable.gauri_shankar);
			mukhiImgList.add(R.drawable.garb_gauri);
			mukhiImgList.add(R.drawable.ganesa);
			mukhiImgList.add(R.drawable.mukhi_round);
			mukhiImgList.add(R.drawable.faceless);
			mukhiImgList.add(R.drawable.savar);
			
			dietyImgList.add(R.drawable.trimurti);
			dietyImgList.add(R.drawable.ardha);
			dietyImgList.add(R.drawable.parvatiganesh);
			dietyImgList.add(R.drawable.ganesha);
			dietyImgList.add(R.drawable.shiva);
			dietyImgList.add(R.drawable.shiva);
			dietyImgList.add(R.drawable.shiva);
			
			planetImgList.add(R.drawable.shukra);
			planetImgList.add(R.drawable.chandra);
			planetImgList.add(0);
			planetImgList.add(0);
			planetImgList.add(R.drawable.surya);
			planetImgList.add(R.drawable.surya);
			planetImgList.add(R.drawable.surya);
		}
	}

	/**
	 * Copies the value at pos from each parallel array and list into extras for MukhiDetail. An
	 * index past the end of any of them throws, so every array and list must cover every row the
	 * adapter reports.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View vClicked, int pos,
			long id) {

		Intent intent=new Intent(this,MukhiDetail.class);
		String diety=dieties[pos];
		String diety2="";
		// Row 12, the thirteenth, gets Kamadeva as its deity text and Indra as a second deity, and
		// every other row sends an empty diety2. imgdiety2 is the Indra drawable whatever the row.
		if(pos==12){
			diety="Kamadeva";
			diety2="Indra";
		}
		intent.putExtra("mukhi", mukhis[pos]);
		intent.putExtra("mukhititle", mukhisTitles[pos]);
		intent.putExtra("imgmukhi", mukhiImgList.get(pos));
		intent.putExtra("diety", diety);
		intent.putExtra("imgdiety", dietyImgList.get(pos));
		intent.putExtra("diety2", diety2);
		intent.putExtra("imgdiety2", R.drawable.indra);
		intent.putExtra("planet", planets[pos]);
		intent.putExtra("imgplanet", planetImgList.get(pos));
		intent.putExtra("effect", effects[pos]);
		intent.putExtra("mantra", mantras[pos]);
		intent.putExtra("info", details[pos]);
		startActivity(intent);
	}

	/**
	 * The row count comes from mukhis alone, so the image lists need at least as many entries as
	 * that array.
	 */
	private class MukhisListAdapter extends BaseAdapter{

		@Override
		public int getCount() {
			return mukhis.length;
		}

		@Override
		public Object getItem(int pos) {
			return mukhis[pos];
		}

		@Override
		public long getItemId(int pos) {
			return pos;
		}

		@Override
		public View getView(int pos, View vOld, ViewGroup parent) {
			// Reuses the recycled row when one is passed in and inflates a new one otherwise;
			// inflating with attachToRoot false leaves the attaching to the ListView. Text and
			// image are set on every call, so a reused row never keeps an earlier row's content.
			View rView=vOld;
			if(rView==null){
				LayoutInflater inflater=getLayoutInflater();
				rView=inflater.inflate(R.layout.row_mukhi, parent,false);
			}
			TextView txtMukhi=(TextView)rView.findViewById(R.id.txt_mukhi);
			ImageView imgMukhi=(ImageView)rView.findViewById(R.id.icon_mukhi);
			imgMukhi.setImageResource(mukhiImgList.get(pos));
			txtMukhi.setText(mukhis[pos]);
			return rView;
		}
	}
}
