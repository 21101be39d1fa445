/*
 * Stand-in for the outside player library's PlaylistEntry, which no registry serves: one track of
 * a Playlist.
 */
package com.teleca.jamendo.api;

public class PlaylistEntry {
	private Track track;

	public Track getTrack() {
		return track;
	}

	public void setTrack(Track track) {
		this.track = track;
	}
}
