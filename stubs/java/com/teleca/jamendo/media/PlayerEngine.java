/*
 * Stand-in for the outside player library's PlayerEngine, which no registry serves: holds the open
 * playlist and plays its selected track's stream with android.media.MediaPlayer.
 */
package com.teleca.jamendo.media;

import android.media.MediaPlayer;

import com.teleca.jamendo.api.Playlist;

import java.io.IOException;

public class PlayerEngine {
	private Playlist playlist;
	private MediaPlayer player;

	public Playlist getPlaylist() {
		return playlist;
	}

	public void openPlaylist(Playlist playlist) {
		this.playlist = playlist;
	}

	// Stops what played before, then starts the selected track's stream once it is prepared.
	public void play() {
		if (player != null) {
			player.release();
		}
		player = new MediaPlayer();
		try {
			player.setDataSource(playlist.getSelectedEntry().getTrack().getStream());
			player.setOnPreparedListener(MediaPlayer::start);
			player.prepareAsync();
		} catch (IOException e) {
			player.release();
			player = null;
		}
	}
}
