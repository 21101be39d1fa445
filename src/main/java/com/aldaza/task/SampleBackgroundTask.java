package com.aldaza.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.ada.adamusice.JamendoApplication;
import com.aldaza.domain.Song;
import com.aldaza.service.Mp3Service;
import com.aldaza.widget.MusiceItem;
import com.teleca.jamendo.api.Playlist;
import com.teleca.jamendo.api.PlaylistEntry;
import com.teleca.jamendo.api.Track;
import com.teleca.jamendo.media.PlayerEngine;

/**
 * Looks up a song's stream path off the UI thread, appends it to the player's playlist and starts
 * playback when a path was found.
 */
public class SampleBackgroundTask extends
	// Generics are <type of object passed to the task, Void if not used, type
	// of async return>
		AsyncTask<MusiceItem, Void, Playlist> {

	private ProgressDialog progressDialog = null;
	private Context context;

	public SampleBackgroundTask(Context context) {
		this.context = context;
	}

	@Override
	public void onPreExecute() {
		// Indeterminate dialog; onPostExecute dismisses it on both success and failure.
		progressDialog = ProgressDialog.show(context, "选择音频服务器",
				"正在选择音频服务器,请稍候！", true);
		super.onPreExecute();
	}

	@Override
	protected Playlist doInBackground(MusiceItem... params) {

		// Runs in the background; do NOT touch the UI directly
		MusiceItem item = params[0];

		final PlayerEngine mPlayerInterface = JamendoApplication.getInstance()
				.getPlayerEngineInterface();

		Playlist playlist = mPlayerInterface.getPlaylist();

		PlaylistEntry plEntry = new PlaylistEntry();
		Track track = new Track();

		Song song = Mp3Service.findbyId(item.getMusic().getRid());
		int c = 0;
		// retry up to five more times until a usable path is returned
		while (song == null || song.getPath().length() < 10) {
			// c reaches 5 after five retries, so there are at most six lookups in all.
			if (c > 4) {
				break;
			}
			song = Mp3Service.findbyId(item.getMusic().getRid());
			c++;
		}
		// Checked again because the loop can also end by the break with no usable path.
		if (song != null && song.getPath().length() >= 10) {

			// The AAC stream is preferred when its path is longer than 10 characters; the URL is
			// always the MP3 path.
			if (song.getAacpath() != null && song.getAacpath().length() > 10) {
				track.setStream(song.getAacpath());
			}else{
				track.setStream(song.getMp3path());
			}
			track.setUrl(song.getMp3path());
			track.setName(item.getName());
			track.setDuration(30);
			plEntry.setTrack(track);

			if (playlist == null) {
				playlist = new Playlist();
				playlist.addPlaylistEntry(plEntry);
			} else {
				playlist.addPlaylistEntry(plEntry);
			}
			int len = playlist.getAllTracks().length;
			// Selects the entry just appended, e.g. 3 tracks gives index 2; a single track needs
			// no select.
			if (len > 1) {

				playlist.select(len - 1);
			}
		} else {
			// Null tells onPostExecute to show a failure toast instead of playing.
			playlist = null;
		}
		return playlist;
	}

	@Override
	protected void onPostExecute(Playlist result) {
		// After done, you're given result from doInBackground
		// which has your data in it.

		if (result != null) {
			PlayerEngine mPlayerInterface = JamendoApplication.getInstance()
					.getPlayerEngineInterface();
			mPlayerInterface.openPlaylist(result);
			mPlayerInterface.play();
		} else {
			Toast.makeText(context, "选着服务器失败,请稍后再试！",Toast.LENGTH_SHORT).show();
		}
		progressDialog.dismiss();
	}
}
