/*
 * Renders the launched menu with native graphics on a 360 by 720 dp screen and saves it as a PNG,
 * asserting nothing.
 */
package com.br.seldero.vivaquiz.view;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Starts the app from its launcher intent, as Android does, and writes its screen to target/menu.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class Start extends QuizTestBase {

	@Test
	public void start() throws Exception {
		// Runs pending main-looper work so layout has sized the decor view before its width and
		// height are read.
		shadowOf(Looper.getMainLooper()).idle();
		View root = menu.getWindow().getDecorView();
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// PNG is lossless, so quality 100 has no effect; the target folder must already exist or
		// the stream throws.
		try (FileOutputStream out = new FileOutputStream("target/menu.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Menu drawn to target/menu.png");
	}
}
