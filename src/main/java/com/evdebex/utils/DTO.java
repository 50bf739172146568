/*
 * Serializable holder for a date, a time, coordinates and several string results. Inputs are plain
 * ints, doubles and booleans, each with a paired getter and setter. No setter checks its range, so
 * a month of 13 or a negative minute is stored as given. String fields stay null until their
 * setter is called, and numeric and boolean fields start at 0 or false.
 */
package com.evdebex.utils;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DTO implements Serializable{

	/**
	 * Result text fields: pmoon, pnakshatra, pdasha and pnextdasha have matching n-prefixed
	 * counterparts, while diff, curdasha and curpdasha stand alone.
	 */
	private String pmoon;
	private String pnakshatra;
	private String diff;
	private String pdasha;
	private String pnextdasha;	
	private String npmoon;
	private String nnakshatra;
	private String npdasha;
	private String npnextdasha;	
	private String curdasha;
	private String curpdasha;
	/**
	 * A fixed serialVersionUID keeps serialized instances readable after fields are added or
	 * removed, where a computed one would change and cause them to be rejected.
	 */
	private static final long serialVersionUID = 1L;
	private int Month;
	private int Day;
	private int Year;
	private int Hour;
	private int Min;
	private int ZHour;
	private int ZMin;
	/**
	 * Each coordinate is held as a degree part and a minute part, both doubles, so fractional
	 * minutes are kept.
	 */
	private double LonDeg;
	private double LonMin;
	private double LatDeg;
	private double LatMin;

	private boolean DST;
	private boolean East;
	private boolean South;

	/**
	 * Setters assign the capitalised fields directly; the lower-case parameter names do not shadow
	 * them, so no "this" is needed.
	 */
	public int getMonth() {
		return Month;
	}

	public void setMonth(int month) {
		Month = month;
	}

	public int getDay() {
		return Day;
	}

	public void setDay(int day) {
		Day = day;
	}

	public int getYear() {
		return Year;
	}

	public void setYear(int year) {
		Year = year;
	}

	public int getHour() {
		return Hour;
	}

	public void setHour(int hour) {
		Hour = hour;
	}

	public int getMin() {
		return Min;
	}

	public void setMin(int min) {
		Min = min;
	}

	public int getZHour() {
		return ZHour;
	}

	public void setZHour(int zHour) {
		ZHour = zHour;
	}

	public int getZMin() {
		return ZMin;
	}

	public void setZMin(int zMin) {
		ZMin = zMin;
	}

	public double getLonDeg() {
		return LonDeg;
	}

	public void setLonDeg(double lonDeg) {
		LonDeg = lonDeg;
	}

	public double getLonMin() {
		return LonMin;
	}

	public void setLonMin(double lonMin) {
		LonMin = lonMin;
	}

	public double getLatDeg() {
		return LatDeg;
	}

	public void setLatDeg(double latDeg) {
		LatDeg = latDeg;
	}

	public double getLatMin() {
		return LatMin;
	}

	public void setLatMin(double latMin) {
		LatMin = latMin;
	}

	public boolean isDST() {
		return DST;
	}

	public void setDST(boolean dst) {
		DST = dst;
	}

	public boolean isEast() {
		return East;
	}

	public void setEast(boolean east) {
		East = east;
	}

	public boolean isSouth() {
		return South;
	}

	public void setSouth(boolean south) {
		South = south;
	}

	public String getNpmoon() {
		return npmoon;
	}

	public void setNpmoon(String npmoon) {
		this.npmoon = npmoon;
	}

	public String getNnakshatra() {
		return nnakshatra;
	}

	public void setNnakshatra(String nnakshatra) {
		this.nnakshatra = nnakshatra;
	}

	public String getNpdasha() {
		return npdasha;
	}

	public void setNpdasha(String npdasha) {
		this.npdasha = npdasha;
	}

	public String getPmoon() {
		return pmoon;
	}

	public void setPmoon(String pmoon) {
		this.pmoon = pmoon;
	}

	public String getNpnextdasha() {
		return npnextdasha;
	}

	public void setNpnextdasha(String npnextdasha) {
		this.npnextdasha = npnextdasha;
	}

	public String getPnakshatra() {
		return pnakshatra;
	}

	public void setPnakshatra(String pnakshatra) {
		this.pnakshatra = pnakshatra;
	}

	public String getPdasha() {
		return pdasha;
	}

	public void setPdasha(String pdasha) {
		this.pdasha = pdasha;
	}

	public String getPnextdasha() {
		return pnextdasha;
	}

	public void setPnextdasha(String pnextdasha) {
		this.pnextdasha = pnextdasha;
	}

	public String getDiff() {
		return diff;
	}

	public void setDiff(String diff) {
		this.diff = diff;
	}

	public String getCurdasha() {
		return curdasha;
	}

	public void setCurdasha(String curdasha) {
		this.curdasha = curdasha;
	}

	public String getCurpdasha() {
		return curpdasha;
	}

	public void setCurpdasha(String curpdasha) {
		this.curpdasha = curpdasha;
	}
}
