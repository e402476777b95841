/*
 * Renders the home screen after its clock has ticked and saves it as a PNG, as a single
 * Robolectric test whose only check is that nothing throws. The w411dp-h891dp qualifiers fix the
 * window size, and so the size of the picture.
 */
package com.sysadex.worldclock;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * The app's start under Robolectric, its host here: creates MainActivity, which opens the home
 * screen, waits for ClockTask's first update of the clock, and writes a picture of it to
 * target/home.png. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class ShowHome {
    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // ClockTask posts its first update at the next whole second; wait a little over one period.
        Thread.sleep(1200);
        // The sleep passes real time; idling then runs on the main looper whatever ClockTask
        // posted meanwhile.
        shadowOf(Looper.getMainLooper()).idle();
        View root = controller.get().getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // The target directory must already exist, or opening the stream fails.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to target/home.png");
        controller.pause().stop().destroy();
    }
}
