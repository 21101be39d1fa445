/*
 * Holds one word's name as WordDao reads it from the word table.
 */
package com.ada.adamusice.dao;

/**
 * One saved word.
 */
public class Word {
	private String name;

	public Word(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
