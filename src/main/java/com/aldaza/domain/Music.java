/*
 * Pairs a song's rid with its display name; Mp3Service.findbyType builds one per list entry.
 */
package com.aldaza.domain;

/**
 * One song of a type's list: rid is the id that Mp3Service.findbyId looks up.
 */
public class Music {
	private String rid;
	private String name;

	public Music(String rid, String name) {
		this.rid = rid;
		this.name = name;
	}

	public String getRid() {
		return rid;
	}

	public String getName() {
		return name;
	}
}
