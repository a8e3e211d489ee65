/*
 * Builds the splash, then builds mainscreen from the intent the splash started, and draws the
 * hub's whole window into a bitmap saved as a PNG. NATIVE graphics mode makes the canvas produce
 * real pixels.
 */
package com.draneria.csgoquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, run by the README's start command (not a test): launches Spash_ad, follows the
 * intent that it starts into mainscreen, and saves a picture of that screen under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Spash_ad.class).setup().get();
        Activity hub = Robolectric.buildActivity(mainscreen.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        View screen = hub.getWindow().getDecorView();
        // createBitmap throws if either size is 0, so the window must already be measured.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, or FileOutputStream fails.
        File file = new File("target/mainscreen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved the hub's picture: " + file);
    }
}
