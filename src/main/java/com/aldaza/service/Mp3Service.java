/*
 * Reaches the media server over plain HTTP GET: get() fetches content.dataserver plus a relative
 * path as one UTF-8 string, and the two finders parse that string with org.json into domain
 * objects. Each finder catches every exception itself, so a timeout, a 404 or a missing field all
 * end the same way. The calls block on the network, so callers run them on a background thread.
 */
package com.aldaza.service;

import com.aldaza.content.content;
import com.aldaza.domain.Music;
import com.aldaza.domain.Song;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Asks the media server at content.dataserver for a type's songs (list/TYPE) and for a song's
 * links (song/RID). Both answer null when the server is down, does not know the type or id, or
 * answers something that is not the JSON they read.
 */
public class Mp3Service {

	public static Song findbyId(String rid) {
		try {
			JSONObject json = new JSONObject(get("song/" + rid));
			// path is required, so a reply without it throws and the method answers null; mp3path
			// and aacpath fall back to null when absent.
			return new Song(json.getString("path"), json.optString("mp3path",
					null), json.optString("aacpath", null));
		} catch (Exception e) {
			return null;
		}
	}

	public static List<Music> findbyType(int type) {
		try {
			// Each entry needs both rid and name; a single bad entry throws and discards the whole
			// list.
			JSONArray array = new JSONArray(get("list/" + type));
			List<Music> musics = new ArrayList<Music>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject one = array.getJSONObject(i);
				musics.add(new Music(one.getString("rid"), one.getString("name")));
			}
			return musics;
		} catch (Exception e) {
			return null;
		}
	}

	// HTTP GET of dataserver + path; a 404 throws FileNotFoundException.
	private static String get(String path) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(content.dataserver
				+ path).openConnection();
		// The connect waits up to 5 s and each read up to 10 s, so a silent server fails the call
		// instead of hanging the background task.
		conn.setConnectTimeout(5000);
		conn.setReadTimeout(10000);
		try (InputStream in = conn.getInputStream()) {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// body as one token; an empty body throws NoSuchElementException, which the callers'
			// catch turns into null.
			return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
		} finally {
			conn.disconnect();
		}
	}
}
