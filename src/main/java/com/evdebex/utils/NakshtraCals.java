/*
 * Computes the Moon's sidereal longitude, nakshatra and dasha periods from the date, time, zone
 * and place in the DTO, and writes text results back to it. calculate() builds a Julian day and
 * universal time, sums a periodic lunar series, then derives each result twice: once from the
 * geocentric longitude (the Np/Nn setters) and once from the parallax-corrected one (the P
 * setters). The fields dc, ra and pln carry state between steps: ecl2equ sets dc and ra, calculate
 * corrects them, then equ2ecl sets pln, so that order must hold.
 */
package com.evdebex.utils;

import java.util.Calendar;

public class NakshtraCals {
	/* Variable declarations */
	private DTO dto;

	double d2r = (Math.PI / 180.0);
	double r2d = (180.0 / Math.PI);
	/**
	 * dc is the declination in degrees and ra the right ascension in hours; ecl2equ writes both.
	 * pln receives the ecliptic longitude from equ2ecl.
	 */
	double dc, ra, pln, plt;
	/**
	 * Lord i is the two letters at 2i..2i+1 and rules dasha[i] years. The nine lengths sum to 120,
	 * so dasha[i]/120 is that lord's share of one cycle.
	 */
	String lord = "KeVeSuMoMaRaJuSaMe";
	int[] dasha = { 7, 20, 6, 10, 7, 18, 16, 19, 17 };
	/**
	 * Sign k is the three letters at 3k..3k+2, so lon2dmsz needs a longitude below 360.
	 */
	String zn = "AriTauGemCanLeoVirLibScoSagCapAquPis";
	int[] range = { 1, 12, 1, 31, 1800, 2100, 0, 23, 0, 59, 0, 12, 0, 59, 0,
			0, 0, 179, 0, 59, 0, 0, 0, 89, 0, 59 };
	/**
	 * Index is floor(arcminutes / 800); 27 × 800' covers the full 360°.
	 */
	String naks[] = { "Ashwini", "Bharani", "Krittika", "Rohini",
			"Mrigashira", "Ardra", "Punarvasu", "Pushya", "Aslesha", "Magha",
			"Purvaphalguni", "Uttaraphalguni", "Hasta", "Chitra", "Swati",
			"Vishakha", "Anuradha", "Jyeshtha", "Mula", "Purvashadya",
			"Uttarashadya", "Shravana", "Dhanishtha", "Shatabisha",
			"Purvaphadrapada", "Uttarabhadrapada", "Revati" };

	public NakshtraCals(DTO data) {
		super();
		this.dto = data;
	}

	/**
	 * Every DTO input must be set beforehand; results go out only through DTO setters.
	 */
	public void calculate() {
		int mon, day, yr, hr, min;
		double dhr, zone, glon, glat, dayno, ut, gst, d, t, pia;
		double ep, lm, m, mm, f, e, sl, sb, ES;
		double res, u, xs, ys, rs, x, y, z, hp;
		double nplon, mnom, plnm, mbal, bhukti, praty;
		double nl = 0.0;
		double pli1 = 0.0;
		double mnom1 = 0.0;
		double pmbal, pbhukti, ppraty, pt, dt;
		boolean bdst;
		boolean bew;
		boolean bns;

		/* Get the user input from the DTO into local variables */

		mon = dto.getMonth();
		day = dto.getDay();
		yr = dto.getYear();
		hr = dto.getHour();
		min = dto.getMin();
		dhr = hr + min / 60.0;

		/* time zone */
		zone = dto.getZHour();

		/* minutes time zone */
		min = dto.getZMin();
		zone += (min / 60.0);

		/* longitude degrees */
		glon = (int) Math.floor(dto.getLonDeg());
		// Floor drops fractional minutes, so seconds are ignored.
		min = (int) Math.floor(dto.getLonMin());
		glon += (min / 60.0);

		/* latitude degrees */
		glat = (int) Math.floor(dto.getLatDeg());
		min = (int) Math.floor(dto.getLatMin());
		glat += (min / 60.0);

		bdst = dto.isDST();

		bew = dto.isEast();

		bns = dto.isSouth();

		// calculate longitude and latitude values, convert to east neg
		if (bew) {
			glon = -glon;
		}

		if (bns) {
			glat = -glat;
		}

		// correct timezone for daylight savings
		if (bdst) {
			// Daylight saving puts the clock an hour ahead, so the zone grows by one in the east
			// (where UT = time - zone) and shrinks by one in the west (where UT = time + zone).
			if (glon < 0.0) {
				zone++;
			} else {
				zone--;
			}
		}

		// julian day number of the date
		dayno = mdy2julian(mon, day, yr);
		// A negative glon marks east; there UT is local time minus the zone, while west adds it.
		if (glon < 0.0) {
			ut = dhr - zone;
		} else {
			ut = dhr + zone;
		}

		// calculate GST

		d = dayno - 2451545.0;
		t = (d - 0.5) / 36525.0;
		gst = ut2gst(t, ut);

		// Recomputed with the time of day, so the ayanamsa and the lunar series use the actual
		// instant.
		t = (d + (ut / 24.0) - 0.5) / 36525.0;

		pia = calcayan(t);

		// calculate moons position

		ep = 23.452294 - 0.0130125 * t;
		lm = 218.3164591 + 481267.88134236 * t;
		d = 297.8502042 + 445267.1115168 * t;
		m = 357.5291092 + 35999.0502909 * t;
		mm = 134.9634114 + 477198.8676313 * t;
		f = 93.2720993 + 483202.0175273 * t;
		e = 1 - 0.002516 * t - 0.0000074 * t * t;

		// evaluate sum of longitude

		sl = 6.288774 * Math.sin(d2r * (mm));
		sl += 1.274027 * Math.sin(d2r * (2 * d - mm));
		sl += 0.658314 * Math.sin(d2r * (2 * d));
		sl += 0.213618 * Math.sin(d2r * (2 * mm));
		sl -= 0.185116 * e * Math.sin(d2r * (m));
		sl -= 0.114332 * Math.sin(d2r * (2 * f));
		sl += 0.058793 * Math.sin(d2r * (2 * d - 2 * mm));
		sl += 0.057066 * e * Math.sin(d2r * (2 * d - m - mm));
		sl += 0.053322 * Math.sin(d2r * (2 * d + mm));
		sl += 0.045758 * e * Math.sin(d2r * (2 * d - m));
		sl -= 0.040923 * e * Math.sin(d2r * (m - mm));
		sl -= 0.034720 * Math.sin(d2r * (d));
		sl -= 0.030383 * e * Math.sin(d2r * (m + mm));
		sl += 0.015327 * Math.sin(d2r * (2 * d - 2 * f));
		sl -= 0.012528 * Math.sin(d2r * (mm + 2 * f));
		sl += 0.010980 * Math.sin(d2r * (mm - 2 * f));
		sl += 0.010675 * Math.sin(d2r * (4 * d - mm));
		sl += 0.010034 * Math.sin(d2r * (3 * mm));
		sl += 0.008548 * Math.sin(d2r * (4 * d - 2 * mm));
		sl -= 0.007888 * e * Math.sin(d2r * (2 * d + m - mm));
		sl -= 0.006766 * e * Math.sin(d2r * (2 * d + m));
		sl -= 0.005163 * Math.sin(d2r * (d - mm));
		sl += 0.004987 * e * Math.sin(d2r * (d + m));
		sl += 0.004036 * e * Math.sin(d2r * (2 * d - m + mm));
		sl += 0.003994 * Math.sin(d2r * (2 * d + 2 * mm));

		// evaluate the sum of latitude

		sb = 5.128122 * Math.sin(d2r * (f));
		sb += 0.280602 * Math.sin(d2r * (mm + f));
		sb += 0.277693 * Math.sin(d2r * (mm - f));
		sb += 0.173237 * Math.sin(d2r * (2 * d - f));
		sb += 0.055413 * Math.sin(d2r * (2 * d - mm + f));
		sb += 0.046271 * Math.sin(d2r * (2 * d - mm - f));
		sb += 0.032573 * Math.sin(d2r * (2 * d + f));
		sb += 0.017198 * Math.sin(d2r * (2 * mm + f));
		sb += 0.009266 * Math.sin(d2r * (2 * d + mm - f));
		sb += 0.008823 * Math.sin(d2r * (2 * mm - f));
		sb += 0.008247 * e * Math.sin(d2r * (2 * d - m - f));
		sb += 0.004324 * Math.sin(d2r * (2 * d - f - 2 * mm));
		sb += 0.004200 * Math.sin(d2r * (2 * d + mm + f));
		sb += 0.003372 * e * Math.sin(d2r * (f - m - 2 * d));
		sb += 0.002472 * e * Math.sin(d2r * (2 * d + f - m - mm));
		sb += 0.002222 * e * Math.sin(d2r * (2 * d + f - m));
		sb += 0.002072 * e * Math.sin(d2r * (2 * d - m - mm - f));
		sb += 0.001877 * e * Math.sin(d2r * (f - m + mm));
		sb += 0.001828 * Math.sin(d2r * (4 * d - f - mm));
		sb -= 0.001803 * e * Math.sin(d2r * (f + m));
		sb -= 0.001750 * Math.sin(d2r * (3 * f));
		sb += 0.001570 * e * Math.sin(d2r * (mm - m - f));
		sb -= 0.001487 * Math.sin(d2r * (f + d));
		sb -= 0.001481 * e * Math.sin(d2r * (f + m + mm));

		// evaluate horizontal parallax

		ES = 0.950724 + 0.051818 * Math.cos(d2r * (mm));
		ES = ES + 0.009531 * Math.cos(d2r * (2 * d - mm));
		ES = ES + 0.007843 * Math.cos(d2r * (2 * d));
		ES = ES + 0.002824 * Math.cos(d2r * (2 * mm));
		ES = ES + 0.000857 * Math.cos(d2r * (2 * d + mm));
		ES = ES + 0.000533 * e * Math.cos(d2r * (2 * d - m));
		ES = ES + 0.000401 * e * Math.cos(d2r * (2 * d - m - mm));
		ES = ES + 0.000320 * e * Math.cos(d2r * (m - mm));
		ES = ES - 0.000271 * Math.cos(d2r * (d));
		ES = ES - 0.000264 * e * Math.cos(d2r * (m + mm));
		ES = ES - 0.000198 * Math.cos(d2r * (2 * f - mm));
		ES = ES + 0.000173 * Math.cos(d2r * (3 * mm));
		ES = ES + 0.000167 * Math.cos(d2r * (4 * d - mm));
		ES = ES - 0.000111 * e * Math.cos(d2r * (m));
		ES = ES + 0.000103 * Math.cos(d2r * (4 * d - 2 * mm));
		ES = ES - 0.000084 * Math.cos(d2r * (2 * mm - 2 * d));
		ES = ES - 0.000083 * e * Math.cos(d2r * (2 * d + m));
		ES = ES + 0.000079 * Math.cos(d2r * (2 * d + 2 * mm));
		ES = ES + 0.000072 * Math.cos(d2r * (4 * d));
		lm = lm + sl;

		// reduce moon's longitude to 0..360
		while (lm < 0) {
			lm = lm + 360;
		}
		while (lm > 360) {
			lm = lm - 360;
		}

		ecl2equ(lm, sb, ep);

		// correct for parallax using the local hour angle of the moon

		glon = -glon / 15.0;
		res = gst + glon;
		while (res < 0) {
			res += 24;
		}
		while (res > 24) {
			res -= 24;
		}
		res = (res - ra) * 15.0;

		// 0.996647 is the polar to equatorial radius ratio used for the observer's
		// geocentric position.
		u = Math.atan(0.996647 * Math.tan(d2r * (glat)));
		ys = 0.996647 * Math.sin(u);
		xs = Math.cos(u);
		rs = 1.0 / Math.sin(d2r * (ES));
		x = rs * Math.cos(d2r * (dc)) - xs * Math.cos(d2r * (res));
		y = rs * Math.sin(d2r * (dc)) - ys;
		z = rs * Math.cos(d2r * (dc)) * Math.cos(d2r * (res)) - xs;
		// hp is the parallax shift in right ascension in degrees; ra is in hours, hence hp/15.
		hp = Math.atan2(Math.sin(d2r * (res)) * xs, x) * r2d;

		// calculate ra and dec from ha and dc

		ra = ra - hp / 15.0;
		dc = Math.atan(Math.cos(d2r * (res + hp)) * (y / z));
		dc = dc * r2d;

		// Converts the topocentric ra and dc back to an ecliptic longitude in pln.
		equ2ecl(ra, dc, ep);

		// calcayan returns a negative offset (about -23.86° at t = 0), so adding it gives the
		// sidereal longitude.
		nplon = lm + pia;
		if (nplon < 0)
			nplon = nplon + 360;
		dto.setNpmoon(lon2dmsz(nplon));
		// 800 arcminutes per nakshatra. Example: nplon = 45° gives mnom 3.375, index 3 (Rohini),
		// lord 3 ("Mo") and mbal 0.625 still to run.
		mnom = nplon * 60.0 / 800.0;
		dto.setNnakshatra(naks[(int) Math.floor(mnom)]);
		plnm = Math.floor(mnom) % 9;
		mbal = 1.0 - (mnom - Math.floor(mnom));

		// calculate balance in bhukti of moon
		bhukti = calcbhukti(mbal, plnm);
		// Julian day on which the first dasha ends. In the example this is 10 × 0.625 × 365.25 ≈
		// 2282.8 days after birth.
		mnom1 = dayno + dasha[(int) plnm] * mbal * 365.25;
		praty = calcpraty(mbal, plnm);
		// Text such as "Mo/Ju/Ve": the dasha lord, then the sub-lords from calcbhukti and
		// calcpraty.
		dto.setNpdasha(lord.substring((int) (plnm * 2.0),
				(int) (plnm * 2.0 + 2))
				+ "/"
				+ lord.substring((int) (bhukti * 2.0),
						(int) (bhukti * 2.0 + 2))
				+ "/"
				+ lord.substring((int) (praty * 2.0), (int) (praty * 2.0 + 2)));
		// The next lord wraps from 8 to 0. Its code appears twice before the start date because
		// its first sub-period is its own.
		nl = plnm + 1.0;
		if (nl == 9)
			nl = 0;

		String nextDasha = lord.substring((int) (nl * 2.0),
				(int) (nl * 2.0 + 2))
				+ "/"
				+ lord.substring((int) (nl * 2.0),
						(int) (nl * 2.0 + 2)) + "  ";

		nextDasha += jul2mdy(mnom1);

		dto.setNpnextdasha(nextDasha);

		// keep the nakshatra lord index without parallax for comparison
		pli1 = plnm;

		pln = pln + pia;
		if (pln < 0)
			pln = pln + 360;
		dto.setPmoon(lon2dmsz(pln));
		mnom = pln * 60.0 / 800.0;
		dto.setPnakshatra(naks[(int) Math.floor(mnom)]);
		plnm = Math.floor(mnom) % 9;
		pmbal = 1.0 - (mnom - Math.floor(mnom));

		// evaluate praty also
		pbhukti = calcbhukti(pmbal, plnm);
		pt = dayno + dasha[(int) plnm] * pmbal * 365.25;
		jul2mdy(pt);

		// Days between the two dasha end dates. When the lords differ, dt becomes the full dasha
		// length of the larger lord index minus that gap, rounded and made positive.
		dt = Math.abs(pt - mnom1);
		dt = Math.round(dt);

		if (plnm != pli1) {

			if (pli1 < plnm) {
				dt = dasha[(int) plnm] * 365.25 - dt;
			} else {
				dt = dasha[(int) pli1] * 365.25 - dt;
			}

			dt = Math.round(Math.abs(dt));
		}

		ppraty = calcpraty(pmbal, plnm);
		dto.setPdasha(lord.substring((int) (plnm * 2.0),
				(int) (plnm * 2.0 + 2))
				+ "/"
				+ lord.substring((int) (pbhukti * 2.0),
						(int) (pbhukti * 2.0 + 2))
				+ "/"
				+ lord.substring((int) (ppraty * 2.0),
						(int) (ppraty * 2.0 + 2)));
		nl = plnm + 1.0;
		if (nl == 9)
			nl = 0;

		nextDasha = lord.substring((int) (nl * 2.0), (int) (nl * 2.0 + 2)) + "/"
				+ lord.substring((int) (nl * 2.0), (int) (nl * 2.0 + 2))
				+ "  ";

		nextDasha += jul2mdy(pt);

		dto.setPnextdasha(nextDasha);

		double rest = dt;
		String ageToShow = "";

		// Splits dt into 365.25-day years, 30-day months and days. Example: dt = 400 gives "1 year
		// 1 month(s) 4 days", since 34.75 % 30 floors to 4.
		int count = (int) Math.floor(rest / 365.25);

		if (count > 0) {
			ageToShow += count + " year ";
			rest -= count * 365.25;
		}

		count = (int) Math.floor(rest / 30.0);
		if (count > 0) {
			ageToShow += count + " month(s) ";

		}

		count = (int) Math.floor(rest % 30.0);
		ageToShow += count + " days";

		dto.setDiff(ageToShow);

		Calendar cal = Calendar.getInstance();
		double currentDateInJulian = mdy2julian(cal.get(Calendar.MONTH) + 1,
				cal.get(Calendar.DATE), cal.get(Calendar.YEAR));
		// Days since the geocentric first dasha ended. nl1 is the lord after it, so calccurdasha
		// counts from that lord's start; the parallax-corrected call below does the same from pt
		// with nl.
		double currentDateInfo = currentDateInJulian - mnom1;

		double nl1 = pli1 + 1.0;
		if (nl1 == 9)
			nl1 = 0;

		dto.setCurdasha(calccurdasha(currentDateInfo, nl1));

		currentDateInfo = currentDateInJulian - pt;
		dto.setCurpdasha(calccurdasha(currentDateInfo, nl));
	}

	/*
	 * Julian day from gregorian date
	 */

	public double mdy2julian(double mm, double dd, double yy) {
		double mdyResult;
		double mZaehler;
		// months counted from march of year -4800
		mZaehler = (yy + 4800) * 12 + mm - 3;
		// Integer day number from months counted since March. Results past 2299171 get the
		// Gregorian century correction. Example: 1/1/2000 gives mZaehler 81598 and 2451558 before
		// the correction, then 2451558 + 16 - 67 + 38 = 2451545.
		mdyResult = Math
				.floor((2 * (mZaehler - Math.floor(mZaehler / 12) * 12) + 7 + 365 * mZaehler) / 12)
				+ dd
				+ Math.floor(mZaehler / 48)
				- 32083;
		if (mdyResult > 2299171)
			mdyResult += (Math.floor(mZaehler / 4800) - Math
					.floor(mZaehler / 1200) + 38);

		return mdyResult;
	}

	/* calculate the ayanamsa */

	public double calcayan(double dt) {
		double dRetVal;
		double mA, mN, f, dlt;

		// f and dlt are in arcseconds, so dividing by 3600 gives degrees.
		mA = 125.044555 - 1934.1361849 * dt + 0.0020762 * (dt * dt);

		// Determine longutide of sun and according aberration

		mN = 280.466449 + 36000.7698231 * dt + 0.0003106 * (dt * dt);

		f = -85886.27 - 5025.64 * dt - 1.11 * (dt * dt);

		dlt = 17.23 * Math.sin(d2r * (mA)) + 1.27 * Math.sin(d2r * (mN)) + f;

		dRetVal = dlt / 3600.0;

		return dRetVal;
	}

	/* convert ecliptic to equatorial */

	public void ecl2equ(double lon, double lat, double ep) {
		// Results go only to the fields: dc in degrees and ra in hours within 0..24.
		dc = Math.asin(Math.sin(d2r * (lat)) * Math.cos(d2r * (ep))
				+ Math.cos(d2r * (lat)) * Math.sin(d2r * (ep))
				* Math.sin(d2r * (lon)));
		dc = r2d * dc;
		ra = Math.atan2(
				Math.sin(d2r * (lon)) * Math.cos(d2r * (ep))
						- Math.tan(d2r * (lat)) * Math.sin(d2r * (ep)),
				Math.cos(d2r * (lon)));
		ra = r2d * ra;
		if (ra < 0)
			ra += 360.0;
		ra = ra / 15;
	}

	/* convert equatorial to ecliptic */

	public void equ2ecl(double ra, double dc, double ep) {
		double q;

		// ra arrives in hours, so it is multiplied by 15 to get degrees. The longitude, wrapped to
		// 0..360, goes to pln.
		ra = ra * 15;
		q = Math.atan2(Math.sin(d2r * (ra)) * Math.cos(d2r * (ep))
				+ Math.tan(d2r * (dc)) * Math.sin(d2r * (ep)), Math.cos(d2r
				* (ra)));
		q = r2d * q;
		if (q < 0)
			q += 360.0;
		pln = q;
		Math.asin(Math.sin(d2r * (dc)) * Math.cos(d2r * (ep)) - Math.cos(d2r
				* (dc))
				* Math.sin(d2r * (ep)) * Math.sin(d2r * (ra)));
	}

	/*
	 * convert longitude double into degrees, minutes, and seconds as a text
	 * string
	 */
	public String lon2dmsz(double lon) {
		double ilon, xlon;
		String temp1;
		int znd;
		// The sign is dropped. Example: 45.5 gives "15.0° 30.0' 0.0\" Tau" (sign index 1).
		xlon = Math.abs(lon);
		ilon = Math.floor(xlon);
		xlon = (xlon - ilon) * 60;
		double asec = Math.floor(((xlon - Math.floor(xlon)) * 60));
		znd =  (int) Math.floor(ilon / 30);
		temp1 = "" + (ilon % 30);

		temp1 = temp1 + "\u00b0 " + Math.floor(xlon) + "' " + asec + "\" "
				+ zn.substring(znd * 3, znd * 3 + 3);
		return temp1;
	}

	// calculate antar dasa

	public double calcbhukti(double mbal, double nl) {

		// Walks the lords from nl, adding each one's share of 120 years until the sum passes the
		// elapsed fraction bal, and returns that lord's index. Example: mbal 0.625 and nl 3 give
		// bal 0.375; the sums 0.083, 0.142, 0.292 and 0.425 stop at 6 ("Ju").
		double bhukfr, bal;
		bhukfr = 0.0;
		bal = 1.0 - mbal;
		int i = 0;
		while (i < 9) {
			bhukfr += dasha[(int) nl] / 120.0;
			if (bhukfr > bal)
				break;
			nl++;
			if (nl == 9)
				nl = 0;
			i++;
		}

		return nl;
	}

	// calculate pratyantar dasas

	public double calcpraty(double mbal, double nl) {
		// Does the same walk, then turns the overshoot over that sub-lord's share into its
		// remaining fraction and runs calcbhukti from it. Example: (0.425 - 0.375) / (16/120) =
		// 0.375, and calcbhukti(0.375, 6) returns 1 ("Ve").
		double bhukfr, bal;
		bhukfr = 0.0;
		bal = 1.0 - mbal;
		int i = 0;
		while (i < 9) {
			bhukfr += dasha[(int) nl] / 120.0;
			if (bhukfr > bal)
				break;
			nl++;
			if (nl == 9)
				nl = 0;
			i++;
		}

		bhukfr = (bhukfr - bal) / (dasha[(int) nl] / 120.0);
		return calcbhukti(bhukfr, nl);
	}

	/* convert julian day to gregorian date */

	public String jul2mdy(double juld) {
		double mm, dd, yy, mI, il, ib, i1;
		String temp = "(M/D/Y) ";
		// Adding 0.5 moves the noon-based Julian day onto the civil day; integer steps then yield
		// the year, month and day. Example: 2451545 returns "(M/D/Y) 1/1/2000".
		mI = Math.floor(juld + 0.5);
		il = mI + 68569;
		ib = Math.floor((Math.floor(4 * il / 146097)));
		i1 = Math.floor((146097 * ib + 3) / 4);
		il = il - i1;
		yy = Math.floor(4000 * (il + 1) / 1461001);
		i1 = Math.floor((1461 * yy) / 4);
		il = il - i1 + 31;
		mm = Math.floor((80 * il) / 2447);
		dd = il - Math.floor((2447 * mm) / 80);
		il = Math.floor(mm / 11);
		mm = Math.floor(mm + 2 - 12 * il);
		yy = Math.floor(100 * (ib - 49) + yy + il);
		temp += (int) mm;
		temp += "/";
		temp += (int) dd;
		temp += "/";
		temp += (int) yy;
		return temp;
	}

	/* calculate current dasha for given date */

	public String calccurdasha(double currentDateInfo, double nl) {
		int i;
		double z, bhukti, praty;

		double currentDateInDays = 0;

		// A negative offset is shifted by whole 120-year cycles. Full dasha lengths in days are
		// then added from nl until they pass the offset, and z is the fraction of that dasha still
		// left.
		while (currentDateInfo < 0)
			currentDateInfo += 120.0 * 365.25;
		i = 0;
		while (i < 9) {
			currentDateInDays += dasha[(int) nl] * 365.25;
			if (currentDateInDays > currentDateInfo)
				break;
			nl++;
			if (nl == 9)
				nl = 0;
			i++;
		}

		z = currentDateInDays - currentDateInfo;

		z = z / (dasha[(int) nl] * 365.25);
		bhukti = calcbhukti(z, nl);
		praty = calcpraty(z, nl);
		String dashaToShow = lord.substring((int) (nl * 2),
				(int) (nl * 2 + 2))
				+ "/"
				+ lord.substring((int) (bhukti * 2),
						(int) (bhukti * 2 + 2))
				+ "/"
				+ lord.substring((int) (praty * 2), (int) (praty * 2 + 2));
		return dashaToShow;
	}

	/* compute greenwich sidereal time */

	public double ut2gst(double t, double ut) {
		double dRetVal;
		// The result is kept within 0..24.
		dRetVal = 6.697374558 + (2400.051336 * t) + (0.000025862 * t * t)
				+ ut * 1.002737909;
		while (dRetVal < 0)
			dRetVal += 24;

		while (dRetVal > 24)
			dRetVal -= 24;

		return dRetVal;
	}
}
