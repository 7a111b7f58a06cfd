/*
 * Brings MyActivity through create, start and resume under Robolectric with native graphics, so
 * its views are really laid out and drawn, then renders the whole window into a bitmap and writes
 * it as a PNG.
 */
package com.example.test.postmantracker;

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
 * The start: launches MyActivity as Android would and writes a picture of its screen. Run by
 * `mvn -q test -Dtest=Launch`; not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The decor view's size comes from the layout done during setup(), and a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there, as it does under Maven from the project root.
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + file.getAbsolutePath());
    }
}
