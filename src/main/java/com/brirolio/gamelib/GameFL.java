/*
 * Wraps a FrameLayout so that views can be added and its background colour set, and keeps a list
 * of the image views it added so their images can be released together. addview records each plain
 * ImageView and GifImageView, and freeimage works through that list, stopping GIF views and
 * recycling the bitmaps of the rest.
 */
package com.brirolio.gamelib;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brirolio.misclib.GifImageView;

import java.util.ArrayList;
import java.util.List;

public class GameFL {
	public FrameLayout fl;
	protected GameRect grect;
	protected List<ImageView> iv;
	protected int color;

	private void init() {
		// The tracking list stays null until the first tracked view is added.
		this.iv = null;
	}

	@SuppressWarnings("UnusedDeclaration")
	public GameFL(FrameLayout fl, GameRect grect) {
		init();
		this.fl = fl;
		this.grect = grect;
	}

	@SuppressWarnings("UnusedDeclaration")
	public void setcolor(int c) {
		this.color = c;
		this.fl.setBackgroundColor(c);
	}

	@SuppressWarnings("UnusedDeclaration")
	public int getcolor() {
		return this.color;
	}

	@SuppressWarnings("UnusedDeclaration")
	public void addview(View view) {
		if (view == null) return;
		this.fl.addView(view);
		// Only views whose class is exactly ImageView, and GifImageViews, are tracked for freeimage;
		// other subclasses are still added to the layout but never freed here.
		if (!(view instanceof GifImageView) && !view.getClass().getSimpleName().equalsIgnoreCase("ImageView"))
			return;
		if (this.iv == null)
			this.iv = new ArrayList<ImageView>();
		this.iv.add((ImageView) view);
	}

	@SuppressWarnings("UnusedDeclaration")
	public void freeimage() {
		if (this.iv == null)
			return;
		// Each pass removes index 0, so the loop ends with an empty list that is kept for later
		// adds.
		while (this.iv.size() > 0) {
			if (this.iv.get(0) instanceof GifImageView) {
				((GifImageView) this.iv.get(0)).stop();
				this.iv.remove(0);
			} else {
				BitmapDrawable bd = (BitmapDrawable) this.iv.get(0).getDrawable();
				if (bd != null)
					bd.getBitmap().recycle();
				// Clearing the image after recycle keeps the view from drawing a recycled bitmap.
				this.iv.get(0).setImageBitmap(null);
				this.iv.remove(0);
			}
		}
	}

}
