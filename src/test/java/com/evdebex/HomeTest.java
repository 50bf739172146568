/*
 * Walks each section the way a user reaches it: open builds Home, clicks a button and passes to
 * next, which takes the Intent Home started, checks its target and builds that activity with the
 * same Intent so its extras arrive. text reads any TextView, buttons included, and CalculatorTest
 * reuses open and text. The tests check titles, loaded asset pages, list sizes and what the detail
 * screens show.
 */
package com.evdebex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each section as the user reaches it: Home's button, then the screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/** Starts Home, clicks the button and starts the screen it asks for. */
	static <T extends Activity> T open(int buttonId, Class<T> screen) {
		// setup runs the activity through create, start and resume, so its views exist and take
		// clicks.
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.findViewById(buttonId).performClick();
		return next(home, screen);
	}

	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// When nothing was started this is null and the next line fails with a
		// NullPointerException rather than an assertion message.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Passing the captured Intent lets the new screen read its extras, such as "rare".
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(Activity a, int id) {
		// Buttons are TextViews, so this cast also works for button ids.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void homeOpensEverySectionAndDimsAPressedButton() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		assertEquals("Evdebex", text(home, R.id.txtTitle));
		int[] buttons = { R.id.btn_intro, R.id.btn_mukhis, R.id.btn_rare, R.id.btn_comb, R.id.btn_calculator,
				R.id.btn_your_rudraksh, R.id.btn_about };
		Class<?>[] screens = { Introduction.class, MukhisList.class, MukhisList.class, Combinations.class,
				Calculator.class, YourRudrakshya.class, AboutUs.class };
		for (int i = 0; i < buttons.length; i++) {
			assertFalse(text(home, buttons[i]).isEmpty());
			home.findViewById(buttons[i]).performClick();
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), intent.getComponent().getClassName());
			// Only the rare button may carry the extra as true; the others must leave it absent or
			// false.
			assertEquals(buttons[i] == R.id.btn_rare, intent.getBooleanExtra("rare", false));
		}

		View button = home.findViewById(R.id.btn_mukhis);
		// Press at (1, 1): while down the background alpha drops to 150, and the later ACTION_UP
		// restores full opacity, 255.
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(150, button.getBackground().getAlpha());
		button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
		assertEquals(255, button.getBackground().getAlpha());
	}

	static void assertPage(int buttonId, Class<? extends Activity> screen, String header, int webId, String page)
			throws Exception {
		Activity a = open(buttonId, screen);
		assertEquals(header, text(a, R.id.txtTitle));
		WebView web = (WebView) a.findViewById(webId);
		assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
		assertTrue(a.getAssets().open(page).read() > 0);
	}

	@Test
	public void introductionShowsItsPage() throws Exception {
		assertPage(R.id.btn_intro, Introduction.class, "Evdebex", R.id.wb_index, "index.html");
	}

	@Test
	public void yourRudrakshaShowsTheNakshatraTable() throws Exception {
		assertPage(R.id.btn_your_rudraksh, YourRudrakshya.class, "Nakshatra", R.id.wb_table, "rudraksh.html");
	}

	@Test
	public void aboutUsShowsItsPage() throws Exception {
		assertPage(R.id.btn_about, AboutUs.class, "About Us", R.id.wb_about, "about_us.html");
	}

	@Test
	public void mukhisListsTwentyOneBeadsAndTheThirteenthHasTwoDeities() {
		MukhisList list = open(R.id.btn_mukhis, MukhisList.class);
		Resources res = list.getResources();
		ListView lv = (ListView) list.findViewById(R.id.lv_mukhis);
		// 21 rows; position 12 is the thirteenth bead, the one with two deities.
		assertEquals(21, lv.getAdapter().getCount());
		// No recycled row is offered, so the adapter has to build one.
		View row = lv.getAdapter().getView(12, null, lv);
		assertEquals(res.getStringArray(R.array.mukhis_title)[12], ((TextView) row.findViewById(R.id.txt_mukhi)).getText());
		assertNotNull(((ImageView) row.findViewById(R.id.icon_mukhi)).getDrawable());

		// The view argument is null; position and id are both 12, which is what the list's click
		// listener receives.
		lv.performItemClick(null, 12, 12);
		MukhiDetail detail = next(list, MukhiDetail.class);
		assertEquals(res.getStringArray(R.array.mukhis_title)[12], text(detail, R.id.txtTitle));
		assertNotNull(((ImageView) detail.findViewById(R.id.txt_mukhi)).getDrawable());
		assertEquals("Kamadeva", text(detail, R.id.txt_diety));
		TextView second = (TextView) detail.findViewById(R.id.txt_diety2);
		assertEquals(View.VISIBLE, second.getVisibility());
		assertEquals("Indra", second.getText().toString());
		assertEquals("Venus", text(detail, R.id.txt_planet));
		// Index 1 of getCompoundDrawables is the top drawable, so the planet's image must sit
		// above its name.
		assertNotNull(((TextView) detail.findViewById(R.id.txt_planet)).getCompoundDrawables()[1]);
		assertEquals(res.getStringArray(R.array.mukhis_mantra)[12], text(detail, R.id.txt_mantra));

		// the tenth bead has no planet: 0 in the list leaves the planet without an image
		lv.performItemClick(null, 9, 9);
		detail = next(list, MukhiDetail.class);
		assertNull(((TextView) detail.findViewById(R.id.txt_planet)).getCompoundDrawables()[1]);
		// With no second deity the view is GONE, so it takes no room.
		assertEquals(View.GONE, detail.findViewById(R.id.txt_diety2).getVisibility());
	}

	@Test
	public void rareMukhisListsSevenBeads() {
		MukhisList list = open(R.id.btn_rare, MukhisList.class);
		assertEquals("Rare Mukhis", text(list, R.id.txtTitle));
		// The rare list must also show an image in its strip.
		assertNotNull(((ImageView) list.findViewById(R.id.img_strip)).getDrawable());
		ListView lv = (ListView) list.findViewById(R.id.lv_mukhis);
		assertEquals(7, lv.getAdapter().getCount());

		lv.performItemClick(null, 1, 1);
		MukhiDetail detail = next(list, MukhiDetail.class);
		assertEquals(list.getResources().getStringArray(R.array.rare_mukhis)[1], text(detail, R.id.txtTitle));
		// The detail's title must equal the "mukhititle" extra it was started with.
		assertEquals(text(detail, R.id.txtTitle), detail.getIntent().getStringExtra("mukhititle"));
		assertEquals("Ardhanarishvara", text(detail, R.id.txt_diety));
		assertEquals("Moon", text(detail, R.id.txt_planet));
	}

	@Test
	public void combinationsOpenTheirBeadsAndInfo() {
		Combinations list = open(R.id.btn_comb, Combinations.class);
		Resources res = list.getResources();
		String[] names = res.getStringArray(R.array.comb_name);
		ListView lv = (ListView) list.findViewById(R.id.lv_mukhis);
		// The row count follows the comb_name array, so changing that array changes the expected
		// size too.
		assertEquals(names.length, lv.getAdapter().getCount());

		lv.performItemClick(null, 2, 2);
		CombinationDetail detail = next(list, CombinationDetail.class);
		// The header is the name with " Combination" appended.
		assertEquals(names[2] + " Combination", text(detail, R.id.txt_combname));
		assertEquals(res.getStringArray(R.array.combination)[2], text(detail, R.id.txt_comb));
		assertEquals(res.getStringArray(R.array.comb_detail)[2], text(detail, R.id.txt_detail));
	}
}
