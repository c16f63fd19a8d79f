/*
 * Checks the saved-photos screen and the photo viewer. The test writes files into the app's image
 * folder with chosen modification times, starts the photos screen through ScreenTest, lays out its
 * grid rows and taps one, then checks the Intent that the tap sends. The viewer is started from
 * the Intent its own launcher builds, and the test polls until the image shows.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rlipdgk.zpfm.weoyjqend.R;
import com.zenreria.zdzq.activty.CollectActivity;
import com.zenreria.zdzq.activty.MyPhotoActivity;
import com.zenreria.zdzq.activty.PhotoViewActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

public class PhotoTest extends ScreenTest {
  private static final Path IMAGE = Path.of("src/main/res/mipmap/sc_true.png");

  /**
   * Writes 2048 zero bytes so the file is not empty, then sets its modification time. The
   * newest-first order asserted below comes from these times, not from the order in which the
   * files are written.
   */
  private static File image(String name, long modified) throws IOException {
    File file = new File(App.getContext().getImgPath(), name);
    Files.write(file.toPath(), new byte[2048]);
    file.setLastModified(modified);
    return file;
  }

  @Test
  public void myPhotosListsTheSavedImagesNewestFirstAndOpensOne() throws IOException {
    // old.jpg is written first but gets the earlier time, so it must come second.
    image("old.jpg", 1_000_000L);
    File newest = image("new.png", 3_000_000L);
    MyPhotoActivity screen = start(MyPhotoActivity.class);
    RecyclerView list = screen.findViewById(R.id.recycler_view);
    assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("new.png", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
    assertEquals("old.jpg", ((TextView) row(list, 1).findViewById(R.id.tv_name)).getText().toString());

    row(list, 0).performClick();
    Intent viewer = shadowOf(screen).getNextStartedActivity();
    assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
    // The extra holds only the tapped file's path, not the whole list.
    assertEquals(Arrays.asList(newest.getPath()), viewer.getStringArrayListExtra("urls"));
  }

  @Test
  public void viewerShowsTheGivenImage() throws InterruptedException {
    List<String> urls = Arrays.asList(IMAGE.toAbsolutePath().toString());
    CollectActivity host = start(CollectActivity.class);
    // Going through the companion's start and catching the Intent from the host keeps the extras
    // exactly as that launcher sets them.
    PhotoViewActivity.Companion.start(host, urls, null);
    Intent intent = shadowOf(host).getNextStartedActivity();
    RecyclerView pages = start(PhotoViewActivity.class, intent).findViewById(R.id.rv_photo);
    assertEquals(1, pages.getAdapter().getItemCount());
    ImageView photo = row(pages, 0).findViewById(R.id.iv_photo);
    // The image arrives asynchronously, so this polls up to 250 times at 20 ms each, about 5 s in
    // all. Each pass idles the main looper so the delivered result can run.
    for (int i = 0; i < 250 && photo.getDrawable() == null; i++) {
      Thread.sleep(20);
      idle();
    }
    assertNotNull(photo.getDrawable());
  }
}
