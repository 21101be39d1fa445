/*
 * Fills the three lists of the main layout: a TypeAdapter with 1 for the domestic list, one with 2
 * for the chart list, and a WordAdapter for the saved words.
 */
package com.ada.adamusice;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.aldaza.adapter.TypeAdapter;
import com.aldaza.adapter.WordAdapter;

/**
 * The start: the domestic list, the chart list and the saved words.
 */
public class MainUI extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		TypeAdapter china = new TypeAdapter(this, 1);
		ListView list = findViewById(R.id.chinalist);
		list.setAdapter(china);
		// The adapter is also the list's click listener, so it turns a tapped row into the
		// activity it opens; the word list below gets no listener, so its rows do nothing on a
		// tap.
		list.setOnItemClickListener(china);

		TypeAdapter all = new TypeAdapter(this, 2);
		list = findViewById(R.id.alllist);
		list.setAdapter(all);
		list.setOnItemClickListener(all);

		list = findViewById(R.id.wordlist);
		list.setAdapter(new WordAdapter(this));
	}
}
