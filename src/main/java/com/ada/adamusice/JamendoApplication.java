/*
 * Keeps itself in a static field when the process starts and builds one PlayerEngine there, so
 * code without a Context can reach the engine; getInstance() returns null until onCreate has run.
 */
package com.ada.adamusice;

import android.app.Application;

import com.teleca.jamendo.media.PlayerEngine;

/**
 * The app's Application: holds the one PlayerEngine that every screen plays through.
 */
public class JamendoApplication extends Application {
	private static JamendoApplication instance;
	private PlayerEngine playerEngine;

	public static JamendoApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		playerEngine = new PlayerEngine();
	}

	public PlayerEngine getPlayerEngineInterface() {
		return playerEngine;
	}
}
