/*
 * Drives Calculator through its date and time pickers and place lookups, then checks the DTO it
 * hands to CalculatorResult and a few NakshtraCals sums directly. A node server from stubs/ starts
 * once for the class and is set as the JVM's http proxy, so lookups never leave the machine; each
 * test fixes the default zone and runs AsyncTasks inline, and the old zone is put back afterwards.
 */
package com.evdebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.evdebex.utils.DTO;
import com.evdebex.utils.NakshtraCals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.TimeZone;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The nakshatra calculator, with the geocoder stand-in from stubs/ behind the JVM's http proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

	static Process geocoder;
	TimeZone zone = TimeZone.getDefault();

	@BeforeClass
	public static void startGeocoder() throws Exception {
		// The first line the server prints is read as its port, so the server must print it before
		// anything else.
		geocoder = new ProcessBuilder("node", "stubs/geocoder/server.js", "0").start();
		String port = new BufferedReader(new InputStreamReader(geocoder.getInputStream())).readLine();
		// These properties route every plain http connection the JVM opens through the server;
		// https connections do not use them.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", port);
	}

	@AfterClass
	public static void stopGeocoder() {
		geocoder.destroy();
	}

	@Before
	public void setUp() {
		// Asia/Kolkata is 5:30 ahead of UTC, which the zone hour 5 and minute 30 asserted below
		// rely on.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		// Background work now runs on the calling thread, leaving only the delivery of its result
		// queued on the main looper.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	/** Types the place, presses Go, lets the answer arrive and returns the screen it started. */
	static Intent go(Calculator calc, String place) {
		((EditText) calc.findViewById(R.id.et_location)).setText(place);
		calc.findViewById(R.id.btn_go).performClick();
		// Idling runs that queued delivery; getNextStartedActivity then returns and removes the
		// newest start, or null when the click started nothing.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(calc).getNextStartedActivity();
	}

	@Test
	public void birthDateTimeAndPlaceGiveTheResultScreen() {
		Calculator calc = HomeTest.open(R.id.btn_calculator, Calculator.class);
		calc.findViewById(R.id.btn_dob).performClick();
		DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
		date.updateDate(1990, 0, 15);
		// updateDate takes a zero-based month, so month 0 is shown as 1 on the button.
		date.onClick(date, DialogInterface.BUTTON_POSITIVE);
		assertEquals("15-1-1990", HomeTest.text(calc, R.id.btn_dob));
		calc.findViewById(R.id.btn_time).performClick();
		TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
		time.updateTime(6, 5);
		time.onClick(time, DialogInterface.BUTTON_POSITIVE);
		// Hour and minute are padded to two digits, so 6 and 5 show as "06:05".
		assertEquals("06:05", HomeTest.text(calc, R.id.btn_time));

		// a blank place sends nothing: no loading dialog, no result
		Dialog before = ShadowDialog.getLatestDialog();
		assertNull(go(calc, "  "));
		assertSame(before, ShadowDialog.getLatestDialog());
		// a place the geocoder does not know opens nothing
		assertNull(go(calc, "Nowhereville Xq"));

		Intent intent = go(calc, "New Delhi");
		assertEquals(CalculatorResult.class.getName(), intent.getComponent().getClassName());
		DTO dto = (DTO) intent.getSerializableExtra("result");
		assertEquals(1990, dto.getYear());
		assertEquals(6, dto.getHour());
		assertEquals(5, dto.getZHour());
		assertEquals(30, dto.getZMin());
		assertEquals(28, dto.getLatDeg(), 0);
		// Minutes are the fractional degree times 60, so 37.3 ± 0.1 pins the latitude near 28.62.
		assertEquals(37.3, dto.getLatMin(), 0.1);
		assertEquals(77, dto.getLonDeg(), 0);
		assertTrue(dto.isEast());
		assertFalse(dto.isSouth());

		CalculatorResult result = Robolectric.buildActivity(CalculatorResult.class, intent).setup().get();
		int[] ids = { R.id.et_pmoon, R.id.et_pnakshtra, R.id.et_pdasha, R.id.et_pnextdasha, R.id.et_npmoon,
				R.id.et_nnakshtra, R.id.et_npdasha, R.id.et_npnextdasha, R.id.et_curdasha, R.id.et_curpdasha,
				R.id.et_daydiff };
		String[] values = { dto.getPmoon(), dto.getPnakshatra(), dto.getPdasha(), dto.getPnextdasha(),
				dto.getNpmoon(), dto.getNnakshatra(), dto.getNpdasha(), dto.getNpnextdasha(), dto.getCurdasha(),
				dto.getCurpdasha(), dto.getDiff() };
		// Each computed field must be non-empty and reach its view on the result screen unchanged;
		// ids and values line up by index.
		for (int i = 0; i < ids.length; i++) {
			assertFalse(values[i].isEmpty());
			assertEquals(values[i], HomeTest.text(result, ids[i]));
		}

		// each answer sets both hemispheres afresh on the screen's one DTO
		dto = (DTO) go(calc, "Sydney").getSerializableExtra("result");
		assertTrue(dto.isEast());
		assertTrue(dto.isSouth());
		dto = (DTO) go(calc, "New York").getSerializableExtra("result");
		assertFalse(dto.isEast());
		assertFalse(dto.isSouth());
		// the place goes out encoded whole, letters beyond ASCII too
		dto = (DTO) go(calc, "\u0141\u00f3d\u017a").getSerializableExtra("result");
		assertEquals(51, dto.getLatDeg(), 0);
		assertEquals(19, dto.getLonDeg(), 0);
	}

	@Test
	public void timeZoneIsTheZoneOffsetWithoutSign() {
		// St. John's has a standard offset of minus 3:30; the sign is dropped, leaving 3 and 30.
		TimeZone.setDefault(TimeZone.getTimeZone("America/St_Johns"));
		DTO dto = new DTO();
		new Calculator().getTimeZone(dto);
		assertEquals(3, dto.getZHour());
		assertEquals(30, dto.getZMin());
	}

	@Test
	public void julianDaysGoBothWays() {
		NakshtraCals nc = new NakshtraCals(new DTO());
		// The delta of 0 demands an exact day number, and the reverse conversion gives a labelled
		// M/D/Y string rather than numbers.
		assertEquals(2451545, nc.mdy2julian(1, 1, 2000), 0);
		assertEquals("(M/D/Y) 1/1/2000", nc.jul2mdy(2451545));
	}

	@Test
	public void moonOfMeeusExample47aIsInAslesha() {
		// 1992 April 12, 0h UT: geocentric longitude 133.17 degrees, less the ayanamsa of about
		// 23.7 gives 109.4 sidereal, 19 degrees into Cancer, in Aslesha (106.67 to 120)
		DTO dto = new DTO();
		// Only month, day and year are set; every other field keeps the value a new DTO has.
		dto.setMonth(4);
		dto.setDay(12);
		dto.setYear(1992);
		new NakshtraCals(dto).calculate();
		assertEquals("Aslesha", dto.getNnakshatra());
		// The prefix pins 19.0 degrees and the first digit of the minutes; the message argument
		// shows the full string on failure.
		assertTrue(dto.getNpmoon(), dto.getNpmoon().startsWith("19.0\u00b0 2"));
		assertTrue(dto.getNpmoon().endsWith("Can"));
	}

	@Test
	public void subPeriodsWalkFromMercuryOnToKetu() {
		NakshtraCals nc = new NakshtraCals(new DTO());
		// Mercury's own share is 17/120 of the period; past it the walk wraps to Ketu (index 0)
		assertEquals(8, nc.calcbhukti(0.9, 8), 0);
		assertEquals(0, nc.calcbhukti(0.85, 8), 0);
	}
}
