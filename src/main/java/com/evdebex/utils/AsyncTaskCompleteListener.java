package com.evdebex.utils;

/**
 * Receives a finished web service result. fromCalling lets one listener tell its requests apart.
 */
public interface AsyncTaskCompleteListener<T> {
	/**
	 * Notifies the activity that the AsyncTask has completed its execution.
	 * 
	 * @param result
	 *            The webservice output
	 * @param fromCalling
	 *            From which place it should be called
	 */
	public void onTaskComplete(final T result, int fromCalling);
}
