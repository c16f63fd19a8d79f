/*
 * Manual run that seeds LitePal from a rows file, starts the named screen with extras and lets
 * image loading settle. It then prints the visible view tree and saves a PNG of the window. The
 * order matters: rows must exist before the screen queries them, and the wait must end before
 * drawing.
 */
package com.zenreria.zdzq;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * Opens one screen as Android would and prints what it shows; run by the README's start command
 * (-Dscreen=activity, -Dextras=key=value,..., -Drows=rows file), left out of the plain test run.
 * Each line of the rows file is an entity's simple name and its field=value pairs, split by tabs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends ScreenTest {
  @Test
  public void start() throws Exception {
    String rows = System.getProperty("rows", "");
    // No rows property means no seeding; blank lines and lines starting with # are skipped.
    for (String line : rows.isEmpty() ? new String[0] : Files.readString(Path.of(rows)).split("\n")) {
      if (!line.isBlank() && !line.startsWith("#")) {
        String[] cells = line.split("\t");
        save(cells[0], Arrays.copyOfRange(cells, 1, cells.length));
      }
    }
    String screen = System.getProperty("screen");
    String extras = System.getProperty("extras", "");
    // Extras split on both commas and equals signs, so type=a,title=b becomes type, a, title, b; a
    // value holding either sign is split too.
    Activity activity = start(Class.forName("com.zenreria.zdzq.activty." + screen).asSubclass(Activity.class),
        extras.isEmpty() ? new String[0] : extras.split("[,=]"));
    // Fifty rounds of 20 ms, about one second in all, each draining the queued main-thread work.
    for (int i = 0; i < 50; i++) {
      Thread.sleep(20);
      idle(); // images load on Glide's threads
    }
    View window = activity.getWindow().getDecorView();
    print(window);
    if (ShadowToast.getTextOfLatestToast() != null) {
      System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
    // Native graphics mode makes this drawing produce real pixels; the file goes under target/,
    // which must already exist.
    Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
    window.draw(new Canvas(picture));
    try (OutputStream out = new FileOutputStream("target/" + screen + ".png")) {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("picture: target/" + screen + ".png");
  }

  private static void print(View view) {
    // Invisible and gone views are skipped along with all their children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // EditText is tested before TextView because it is one, so a search box is printed as such and
    // never as plain text.
    if (view instanceof QMUITopBarLayout) {
      System.out.println("title: " + ((QMUITopBarLayout) view).getTitleView().getText());
    } else if (view instanceof RecyclerView) {
      System.out.println("list: " + ((RecyclerView) view).getAdapter().getItemCount() + " rows");
    } else if (view instanceof EditText) {
      System.out.println("search box: " + ((EditText) view).getText());
    } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i));
    }
  }
}
