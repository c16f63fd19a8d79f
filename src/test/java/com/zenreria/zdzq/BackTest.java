/*
 * Robolectric screen tests for leaving screens. Each list screen must finish from its top-bar back
 * button. The video player must drop out of fullscreen on the first back and finish on the second,
 * and the image viewer must finish on back.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.qmuiteam.qmui.R;
import com.zenreria.zdzq.activty.BlessingsListActivity;
import com.zenreria.zdzq.activty.CollectActivity;
import com.zenreria.zdzq.activty.CoupletClassifyActivity;
import com.zenreria.zdzq.activty.MyPhotoActivity;
import com.zenreria.zdzq.activty.PhotoViewActivity;
import com.zenreria.zdzq.activty.VideoListActivity;
import com.zenreria.zdzq.activty.VideoPlayerActivity;
import com.zenreria.zdzq.activty.WallpaperListActivity;
import com.zenreria.zdzq.entity.VideoModel;

import org.junit.Test;
import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BackTest extends ScreenTest {
  @Test
  public void topBarBackFinishesEveryListScreen() {
    List<Class<? extends Activity>> screens = Arrays.asList(BlessingsListActivity.class, CollectActivity.class,
        CoupletClassifyActivity.class, MyPhotoActivity.class, VideoListActivity.class, WallpaperListActivity.class);
    for (Class<? extends Activity> screen : screens) {
      // Each screen is given the same type and title extras, passed to start as key-value pairs.
      Activity activity = start(screen, "type", "风景", "title", "风景");
      // The back button's id comes from QMUI's R, which is why the app's own ids below are written
      // with its full package.
      activity.findViewById(R.id.qmui_topbar_item_left_back).performClick();
      assertTrue(screen.getSimpleName(), activity.isFinishing());
    }
  }

  @Test
  public void backLeavesThePlayersFullscreenFirstAndTheViewerFinishes() throws ReflectiveOperationException {
    save("VideoModel", "type=搞笑", "content=搞笑0", "videoUrl=https://video.test/0.mp4");
    // Read back from LitePal, so the extra carries the stored row rather than a freshly built
    // object.
    VideoModel video = LitePal.findAll(VideoModel.class).get(0);
    VideoPlayerActivity player = start(VideoPlayerActivity.class,
        new Intent(App.getContext(), VideoPlayerActivity.class).putExtra("video", video));
    player.findViewById(com.rlipdgk.zpfm.weoyjqend.R.id.iv_fullscreen).performClick();
    // Two backs are needed after entering fullscreen; the asserts that follow check that the first
    // one only restores portrait.
    player.onBackPressed();
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
    assertFalse(player.isFinishing());
    player.onBackPressed();
    assertTrue(player.isFinishing());

    // A fresh player, since the previous one is already finishing.
    player = start(VideoPlayerActivity.class, new Intent(App.getContext(), VideoPlayerActivity.class).putExtra("video", video));
    player.findViewById(com.rlipdgk.zpfm.weoyjqend.R.id.iv_back).performClick();
    assertTrue(player.isFinishing());

    // An empty url list is enough: the viewer must still start, and then finish with no pages.
    Intent photos = new Intent(App.getContext(), PhotoViewActivity.class).putStringArrayListExtra("urls", new ArrayList<>());
    PhotoViewActivity viewer = start(PhotoViewActivity.class, photos);
    viewer.onBackPressed();
    assertTrue(viewer.isFinishing());
  }
}
