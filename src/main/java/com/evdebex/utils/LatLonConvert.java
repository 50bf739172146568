/*
 * Keeps one signed angle and derives its parts on demand.
 */
package com.evdebex.utils;

/**
 * Splits decimal degrees into whole degrees and minutes, both without sign. The hemisphere comes
 * from the sign of the value the object was made with.
 */
public class LatLonConvert {

	private double decimalDegrees;

	public LatLonConvert(double decimalDegrees) {
		this.decimalDegrees = decimalDegrees;
	}

	public double getDegree() {
		return Math.floor(Math.abs(decimalDegrees));
	}

	public double getMinute() {
		// For -28.6215 the degree is 28 and the minute is 0.6215 × 60 = 37.29.
		return (Math.abs(decimalDegrees) - getDegree()) * 60.0;
	}

	public String getLongEW(double degree) {
		// Only the constructor's sign matters here; zero gives East, and likewise North below.
		return decimalDegrees < 0 ? "West" : "East";
	}

	public String getLatSN(double degree) {
		return decimalDegrees < 0 ? "South" : "North";
	}
}
