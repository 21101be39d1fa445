/*
 * Stand-in for the outside player library's Playlist, which no registry serves: entries in the
 * order they were added, and the selected one (0 until select).
 */
package com.teleca.jamendo.api;

import java.util.ArrayList;
import java.util.List;

public class Playlist {
	private List<PlaylistEntry> entries = new ArrayList<PlaylistEntry>();
	private int selected = 0;

	public void addPlaylistEntry(PlaylistEntry entry) {
		entries.add(entry);
	}

	public Track[] getAllTracks() {
		Track[] tracks = new Track[entries.size()];
		for (int i = 0; i < tracks.length; i++) {
			tracks[i] = entries.get(i).getTrack();
		}
		return tracks;
	}

	public void select(int index) {
		selected = index;
	}

	public PlaylistEntry getSelectedEntry() {
		return entries.get(selected);
	}
}
