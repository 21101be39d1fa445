/*
 * A category row drawn as one TextView: the label image sits left at its intrinsic size, 16 px
 * from the name, and type is a plain int kept for the click handler.
 */
package com.aldaza.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A category row: its label image, then its name; the type is what a tap opens.
 */
public class TypeWidget extends TextView {
	private int type;

	public TypeWidget(Context context) {
		super(context);
		setGravity(Gravity.CENTER_VERTICAL);
		setPadding(16, 24, 16, 24);
		setCompoundDrawablePadding(16);
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setImageSource(int resource) {
		// The zeros leave top, right and bottom empty; passing 0 as resource clears the left
		// image.
		setCompoundDrawablesWithIntrinsicBounds(resource, 0, 0, 0);
	}

	public void setName(String name) {
		setText(name);
	}
}
