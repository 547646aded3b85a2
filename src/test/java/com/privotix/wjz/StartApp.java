package com.privotix.wjz;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.privotix.wjz.ui.activity.MainActivity;
import com.privotix.wjz.ui.activity.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (README): the backend stand-in on loopback, then the launcher activity under
 * Robolectric, which does the host's part, and the MainActivity that it starts; where the machine
 * can render (native graphics, set by the pom's render profile), a picture of MainActivity's screen
 * goes to target/start.png.
 */
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in on " + server.base());
        StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = awaitStarted(s, 100);
        System.out.println(s.getClass().getSimpleName() + " started " + next.getComponent().getShortClassName());
        MainActivity a = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(3000);
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println(a.getClass().getSimpleName() + " started; this machine can't render a picture of it");
            return;
        }
        View root = a.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen of " + a.getClass().getSimpleName() + " saved to " + file.getAbsolutePath());
    }
}
