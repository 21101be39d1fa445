/*
 * Shared static settings: the database path, two server base addresses with the same value, and
 * music folder paths.
 */
package com.aldaza.content;

import android.os.Environment;

public class content {

	public static final String DB_PATH = "/mus.db";
	public static String dataserver = "http://media.server.example/aa/";
	 public static String aliserver = "http://media.server.example/aa/";
	public static String SAVEDIR = Environment.getExternalStorageDirectory()
			+ "/music/";
	public static String dir = "/music/";
}
