/*
 * Stand-in for the outside player library's Track, which no registry serves: the members that
 * SampleBackgroundTask sets, and the stream that PlayerEngine plays.
 */
package com.teleca.jamendo.api;

public class Track {
	private String stream;
	private String url;
	private String name;
	private int duration;

	public String getStream() {
		return stream;
	}

	public void setStream(String stream) {
		this.stream = stream;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}
}
