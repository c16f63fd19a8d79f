/*
 * Checks the video list and player screens against VideoModel rows seeded through save. It covers
 * paging by twenty and search on the list, the Intent a tapped row sends, the player's controls
 * and orientation, and how the player picks related videos. Seeded contents are the type plus an
 * index, such as 搞笑0 to 搞笑24, and the assertions depend on that. Under ShadowVideoView playback
 * begins only when the test fires the prepared listener itself.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.rlipdgk.zpfm.weoyjqend.R;
import com.zenreria.zdzq.activty.VideoListActivity;
import com.zenreria.zdzq.activty.VideoPlayerActivity;
import com.zenreria.zdzq.adapter.VideoAdapter;
import com.zenreria.zdzq.databinding.ActivityVideoListBinding;
import com.zenreria.zdzq.entity.VideoModel;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VideoTest extends ScreenTest {
  private static void videos(String type, int count) throws ReflectiveOperationException {
    for (int i = 0; i < count; i++) {
      // Content is the type followed by the index, and videoUrl embeds the same text, so a row can
      // be found and checked by its content alone.
      save("VideoModel", "type=" + type, "content=" + type + i, "videoUrl=https://video.test/" + type + i + ".mp4");
    }
  }

  private static VideoModel video(String content) {
    // Takes the first match; content that was never saved gives an empty list, and get(0) throws.
    return LitePal.where("content = ?", content).find(VideoModel.class).get(0);
  }

  private static VideoPlayerActivity play(VideoModel video) {
    // Passes the model as the "video" extra, the same key the list uses when it opens the player.
    return start(VideoPlayerActivity.class, new Intent(App.getContext(), VideoPlayerActivity.class).putExtra("video", video));
  }

  /**
   * The related videos, once the player's background query has handed them to the list.
   */
  private static List<VideoModel> related(VideoPlayerActivity player) throws InterruptedException {
    RecyclerView list = player.findViewById(R.id.rv_recommend);
    // Polls up to 250 times at 20 ms, about 5 s. If nothing arrives, the loop ends and an empty
    // list comes back, so the caller's size check fails instead of hanging.
    for (int i = 0; i < 250 && list.getAdapter().getItemCount() == 0; i++) {
      Thread.sleep(20);
      idle();
    }
    return ((VideoAdapter) list.getAdapter()).getData();
  }

  private static Set<String> contents(RecyclerView list) {
    Set<String> contents = new HashSet<>();
    // Collects into a set, so duplicate contents count once; the size checks depend on every
    // content being unique.
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      contents.add(((VideoAdapter) list.getAdapter()).getItem(i).getContent());
    }
    return contents;
  }

  @Test
  public void listsTheTypeInPagesOfTwentyAndSearchesItsContent() throws ReflectiveOperationException {
    videos("搞笑", 25);
    videos("音乐", 3);
    ActivityVideoListBinding binding = ActivityVideoListBinding.bind(
        content(start(VideoListActivity.class, "type", "搞笑", "title", "搞笑视频", "isShowSearch", "true")));
    assertEquals("搞笑视频", binding.topbar.getTitleView().getText().toString());
    // Only one page of 20 loads, although 25 搞笑 rows exist; the 音乐 rows are left out by type.
    assertEquals(20, contents(binding.recyclerview).size());
    assertTrue(contents(binding.recyclerview).stream().allMatch(content -> content.startsWith("搞笑")));

    // autoLoadMore returns true when the layout takes the pull, and idleFor then runs the delayed
    // load.
    assertTrue(binding.refreshLayout.autoLoadMore());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // The second page adds the remaining 5, giving 20 + 5 = 25. That short page ends paging, so
    // the next pull is refused.
    assertEquals(25, contents(binding.recyclerview).size());
    assertFalse(binding.refreshLayout.autoLoadMore());
    binding.etSearch.setText("搞笑");
    // Once search text is set, load more is taken again. The count stays at 25, and a refresh then
    // goes back to one page of 20.
    assertTrue(binding.refreshLayout.autoLoadMore());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(25, binding.recyclerview.getAdapter().getItemCount());
    assertTrue(binding.refreshLayout.autoRefresh());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(20, binding.recyclerview.getAdapter().getItemCount());

    binding.etSearch.setText("搞笑2");
    // Applies without idling. Of the 25 contents, six contain 搞笑2: 搞笑2 itself and 搞笑20 to 搞笑24.
    assertEquals(Set.of("搞笑2", "搞笑20", "搞笑21", "搞笑22", "搞笑23", "搞笑24"), contents(binding.recyclerview));
    binding.refreshLayout.autoLoadMore();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // With only six matches, a further load adds nothing.
    assertEquals(6, binding.recyclerview.getAdapter().getItemCount());
    binding.etSearch.setText("");
    // Clearing the text goes straight back to the type's first page of 20, again without idling.
    assertEquals(20, binding.recyclerview.getAdapter().getItemCount());
  }

  @Test
  public void aTappedVideoOpensInThePlayer() throws ReflectiveOperationException {
    videos("搞笑", 3);
    VideoListActivity screen = start(VideoListActivity.class, "type", "搞笑", "title", "搞笑", "isShowSearch", "false");
    RecyclerView list = screen.findViewById(R.id.recyclerview);
    // Reads the content from the adapter instead of assuming it, so the check holds whatever order
    // the list shows.
    String tapped = ((VideoAdapter) list.getAdapter()).getItem(1).getContent();
    row(list, 1).performClick();
    // Drains anything the click posted before the started Intent is read.
    idle();
    Intent player = shadowOf(screen).getNextStartedActivity();
    assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
    assertEquals(tapped, ((VideoModel) player.getSerializableExtra("video")).getContent());
  }

  @Test
  public void playerPlaysWithControlsAndOpensARelatedVideo() throws Exception {
    videos("搞笑", 3);
    VideoPlayerActivity player = play(video("搞笑1"));
    VideoView videoView = player.findViewById(R.id.video_view);
    ShadowVideoView shadow = shadowOf(videoView);
    View controls = player.findViewById(R.id.control_layer);
    assertEquals("搞笑1", ((TextView) player.findViewById(R.id.tv_video_title)).getText().toString());
    assertEquals("https://video.test/搞笑1.mp4", shadow.getVideoURIString());

    // ShadowVideoView never prepares media, so the test fires the registered prepared listener
    // itself, with a null MediaPlayer. The player answers by starting playback.
    shadow.getOnPreparedListener().onPrepared(null);
    assertTrue(videoView.isPlaying());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // While the video plays, the controls hide within the 3 s that idleFor advances.
    assertEquals(View.GONE, controls.getVisibility());
    player.findViewById(R.id.player_container).performClick();
    assertEquals(View.VISIBLE, controls.getVisibility());
    player.findViewById(R.id.iv_play_pause).performClick();
    assertFalse(videoView.isPlaying());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // After a pause, the same 3 s pass but the controls stay visible, so hiding applies only while
    // playing.
    assertEquals(View.VISIBLE, controls.getVisibility());
    player.findViewById(R.id.iv_play_pause).performClick();
    assertTrue(videoView.isPlaying());

    player.findViewById(R.id.iv_fullscreen).performClick();
    // The first tap both requests landscape and sets FLAG_FULLSCREEN; the second tap returns to
    // portrait.
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
    assertTrue((player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
    player.findViewById(R.id.iv_fullscreen).performClick();
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());

    // Three 搞笑 rows, minus the one playing, leave 2 related videos.
    assertEquals(2, related(player).size());
    row(player.findViewById(R.id.rv_recommend), 1).performClick();
    Intent next = shadowOf(player).getNextStartedActivity();
    assertEquals(related(player).get(1).getContent(), ((VideoModel) next.getSerializableExtra("video")).getContent());
    // Opening a related video finishes the current player rather than stacking a new one on top of
    // it.
    assertTrue(player.isFinishing());
  }

  @Test
  public void relatedVideosPutTheTypeFirstFillUpToTenAndLeaveTheCurrentOut() throws Exception {
    videos("搞笑", 3);
    videos("音乐", 12);
    List<VideoModel> few = related(play(video("搞笑0")));
    // Only 3 搞笑 rows exist, so the other two, 搞笑1 and 搞笑2, come first, and 8 音乐 rows fill the list
    // to ten. The last entry, index 9, is 音乐7, so the fill runs from 音乐0 upward.
    assertEquals(10, few.size());
    assertEquals("搞笑1", few.get(0).getContent());
    assertEquals("搞笑2", few.get(1).getContent());
    assertEquals("音乐7", few.get(9).getContent());

    // The 11 other 音乐 rows already pass ten, so only 音乐 rows are used, and 音乐0 itself is left out.
    List<VideoModel> many = related(play(video("音乐0")));
    assertEquals(10, many.size());
    assertTrue(many.stream().allMatch(video -> video.getType().equals("音乐") && !video.getContent().equals("音乐0")));
  }

  @Test
  public void playerWithoutAVideoSaysSoAndFinishes() {
    VideoPlayerActivity player = start(VideoPlayerActivity.class);
    // The toast text ends with a space, and the match is exact.
    assertEquals("未获取到视频数据 ", ShadowToast.getTextOfLatestToast());
    assertTrue(player.isFinishing());
  }
}
