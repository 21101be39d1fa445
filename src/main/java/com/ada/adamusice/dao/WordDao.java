/*
 * Opens or creates the SQLite file at the app's files dir plus content.DB_PATH, makes sure the
 * word table exists, and reads back every stored name in id order.
 */
package com.ada.adamusice.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.aldaza.content.content;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the saved words from the app's database, files dir plus content.DB_PATH.
 */
public class WordDao {
	// The schema: one row per word, id in the order the words were stored.
	private static final String SCHEMA = "CREATE TABLE IF NOT EXISTS word ("
			+ "id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL)";
	private SQLiteDatabase db;

	public WordDao(Context context) {
		db = SQLiteDatabase.openOrCreateDatabase(context.getFilesDir()
				+ content.DB_PATH, null);
		// IF NOT EXISTS keeps the rows already stored, and on a new file it creates the table that
		// the SELECT in all() needs.
		db.execSQL(SCHEMA);
	}

	public List<Word> all() {
		List<Word> words = new ArrayList<Word>();
		// Ordering by the autoincrement id gives insertion order, not name order.
		Cursor cursor = db.rawQuery("SELECT name FROM word ORDER BY id", null);
		while (cursor.moveToNext()) {
			words.add(new Word(cursor.getString(0)));
		}
		cursor.close();
		return words;
	}
}
