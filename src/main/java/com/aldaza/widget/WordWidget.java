/*
 * A padded TextView row whose setName only sets the shown word.
 */
package com.aldaza.widget;

import android.content.Context;
import android.widget.TextView;

/**
 * A saved word's row.
 */
public class WordWidget extends TextView {

	public WordWidget(Context context) {
		super(context);
		setPadding(16, 24, 16, 24);
	}

	public void setName(String name) {
		setText(name);
	}
}
