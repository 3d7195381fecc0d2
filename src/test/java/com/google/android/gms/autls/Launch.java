package com.google.android.gms.autls;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The start: does the system's part for the launcher Intent. Creates ent, lets time pass as a
 * device would, creates each Activity the app starts with the Intent it sent, and writes a PNG of
 * every screen to target/screens/. Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

  @Test
  public void start() throws Exception {
    // A device plays the sounds; without media info MediaPlayer.create answers null here.
    ShadowMediaPlayer.setMediaInfoProvider(
        (DataSource source) -> new ShadowMediaPlayer.MediaInfo(500, 0));
    File dir = new File("target/screens");
    dir.mkdirs();
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("com.google.android.gms.autls", ent.class.getName());
    ArrayDeque<Intent> started = new ArrayDeque<>();
    started.add(launcher);
    Set<String> seen = new HashSet<>();
    // Stops after six distinct screens, so screens that start each other cannot loop forever.
    while (!started.isEmpty() && seen.size() < 6) {
      Intent intent = started.poll();
      String name = intent.getComponent().getClassName();
      if (!seen.add(name)) continue;
      Activity activity = Robolectric.buildActivity(
          Class.forName(name).asSubclass(Activity.class), intent).setup().get();
      // Lets timed steps, such as a start screen's delay, run and start the next Activity.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
      View root = activity.getWindow().getDecorView();
      // Bitmap.createBitmap refuses a width or height of 0, so each side is at least 1.
      Bitmap bitmap = Bitmap.createBitmap(
          Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(
          new File(dir, name.substring(name.lastIndexOf('.') + 1) + ".png"))) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      // Takes every Intent the screen started, not just the first.
      for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
        // Intents without a component, such as link views, are skipped and are not created here.
        if (next.getComponent() != null) started.add(next);
      }
    }
  }
}
