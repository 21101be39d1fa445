/*
 * Holds one song's links as Mp3Service.findbyId builds them: path is always present, while mp3path
 * and aacpath are null when the server's reply omits them.
 */
package com.aldaza.domain;

/**
 * A song's links on the media server: its path, its MP3 stream and its AAC stream, which may be
 * null.
 */
public class Song {
	private String path;
	private String mp3path;
	private String aacpath;

	public Song(String path, String mp3path, String aacpath) {
		this.path = path;
		this.mp3path = mp3path;
		this.aacpath = aacpath;
	}

	public String getPath() {
		return path;
	}

	public String getMp3path() {
		return mp3path;
	}

	public String getAacpath() {
		return aacpath;
	}
}
