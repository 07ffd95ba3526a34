/*
 * Robolectric tests for GameFL wrapped around a FrameLayout: one checks that setcolor paints the
 * frame background, the other that freeimage recycles only bitmaps of plain ImageView children,
 * stops the GifImageView animation and keeps every child attached.
 */
package com.brirolio.gamelib;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.*;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brirolio.misclib.GifImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameFLTest {
	Context c = RuntimeEnvironment.getApplication();
	FrameLayout fl = new FrameLayout(c);
	/**
	 * JUnit builds a fresh instance per test, so each test gets its own empty frame.
	 */
	GameFL g = new GameFL(fl, new GameRect());

	@Test
	public void setcolorPaintsFrame() {
		g.setcolor(Color.RED);
		assertEquals(Color.RED, g.getcolor());
		assertEquals(Color.RED, ((ColorDrawable) fl.getBackground()).getColor());
	}

	/**
	 * Returns the attached 1x1 bitmap so the caller can later check whether freeimage recycled it.
	 */
	Bitmap add(ImageView v) {
		Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
		v.setImageBitmap(b);
		g.addview(v);
		return b;
	}

	@Test
	public void freeimageRecyclesOnlyPlainImageViews() {
		// freeimage on an empty frame must not throw, and addview(null) must add no child.
		g.freeimage();
		g.addview(null);
		assertEquals(0, fl.getChildCount());
		ImageView a = new ImageView(c);
		// The anonymous subclass is not exactly ImageView, so its bitmap is expected to survive.
		Bitmap ab = add(a), bb = add(new ImageView(c)), sb = add(new ImageView(c) {});
		GifImageView gif = new GifImageView(c);
		AnimationDrawable ad = new AnimationDrawable();
		ad.addFrame(new ColorDrawable(), 9);
		gif.setImageDrawable(ad);
		ad.start();
		g.addview(gif);
		g.freeimage();
		assertTrue(ab.isRecycled() && bb.isRecycled());
		assertFalse(sb.isRecycled() || ad.isRunning());
		// Besides recycling, the plain view's drawable is left holding a null bitmap.
		assertNull(((BitmapDrawable) a.getDrawable()).getBitmap());
		assertEquals(4, fl.getChildCount());
		// A second call must cope with already recycled or cleared bitmaps.
		g.freeimage();
	}
}
