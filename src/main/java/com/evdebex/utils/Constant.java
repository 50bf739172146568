/*
 * Holds shared string keys and service addresses. The detail and gallery URLs are the base URL
 * with a method name appended, so EVENT_DETAIL_URL is URL followed by "EventDetails".
 */
package com.evdebex.utils;

public class Constant {

	// Detect Developer Mode
	public static class Config {
		public static final boolean DEVELOPER_MODE = false;
	}

	// Webservice URLs
	public static final String URL = "http://www.admin.eventservice.example/Service/EventSerive.svc/";
	public static final String UPLOAD_IMAGE_URL = "http://www.admin.eventservice.example/Service/UploadImages.aspx";
	public static final String EVENT_DETAIL_METHOD = "EventDetails";
	public static final String EVENT_DETAIL_URL = URL + EVENT_DETAIL_METHOD;
	public static final String EVENT_GALLARY_URL = URL + "GetEventGallery";
	public static final String LOGIN_METHOD = "Login";

	public static final String PREF_FILE = "jaunty_twig";
	public static final String URN = "urn";
	/**
	 * USER_MAILID and CURRENT_IMAGE_POS are not final, so any class can change them and every
	 * reader sees the new value.
	 */
	public static String USER_MAILID = "email_id";
	public static final String USER_ID = "user_id";
	public static final String MEDIA_FOLDER = "Jaunty Twig";
	public static final String IS_LOGIN = "is_login";
	public static int CURRENT_IMAGE_POS = 0;
}
