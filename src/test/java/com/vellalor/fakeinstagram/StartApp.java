/*
 * Boots the app under Robolectric with native rendering, so that drawing produces real pixels. It
 * finds the launcher activity through the package manager rather than by a fixed class, and takes
 * it through setup to visible. It then drains the main looper and renders the window's decor view
 * into a bitmap saved as PNG.
 */
package com.vellalor.fakeinstagram;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.squareup.picasso.PicassoProvider;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app from the manifest's launcher activity and writes its first screen, drawn for
 * real, to target/start.png. Not a test: run it with mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Picasso's provider is set up before any activity, so Picasso already has its context
        // when a screen first loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // visible() attaches the window, so the decor view is laid out with real size. Without it
        // the width and height stay zero, and createBitmap throws on a zero dimension.
        Activity first = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().visible().get();
        // Runs tasks posted to the main thread during startup, so the picture includes their
        // effects.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = first.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        // Without a basedir property the file goes under the working directory.
        File out = new File(System.getProperty("basedir", "."), "target/start.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Started " + launch.getComponent().getClassName() + ", first screen in " + out);
    }
}
