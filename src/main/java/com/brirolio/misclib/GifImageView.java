/*
 * An ImageView whose stop() halts its current drawable's animation when that drawable is
 * Animatable, and otherwise does nothing.
 */
package com.brirolio.misclib;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.widget.ImageView;

public class GifImageView extends ImageView {
	public GifImageView(Context context) {
		super(context);
	}

	public void stop() {
		if (getDrawable() instanceof Animatable)
			((Animatable) getDrawable()).stop();
	}
}
