/*
 * A list row that shows a Music's name and keeps that Music for the tap handler; music starts
 * null, so getName throws NullPointerException until setMusic has been called.
 */
package com.aldaza.widget;

import android.content.Context;
import android.widget.TextView;

import com.aldaza.domain.Music;

/**
 * A song's row in MusicListUI: shows the song's name and keeps the song a tap plays.
 */
public class MusiceItem extends TextView {
	private Music music;

	public MusiceItem(Context context) {
		super(context);
		setPadding(16, 24, 16, 24);
	}

	public Music getMusic() {
		return music;
	}

	public void setMusic(Music music) {
		this.music = music;
		setText(music.getName());
	}

	public String getName() {
		return music.getName();
	}
}
