/*
 * Opens the wallpaper list over 45 风景 rows plus one 风景动漫 row, seeded fresh before each test. It
 * checks the first page, the viewer Intent of a tapped tile, paging in steps of 20, refresh, and
 * search. The expected counts follow from those rows: pages of 20, 20 and 5, and a 动漫 search that
 * matches only the extra row.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenreria.zdzq.activty.PhotoViewActivity;
import com.zenreria.zdzq.activty.WallpaperListActivity;
import com.zenreria.zdzq.databinding.ActivityWallpaperListBinding;

import org.junit.Before;
import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class WallpaperListTest extends ScreenTest {
  private WallpaperListActivity screen;
  private ActivityWallpaperListBinding binding;

  @Before
  public void open() throws ReflectiveOperationException {
    for (int i = 0; i < 45; i++) {
      // imgurl carries the index, so a tapped tile can be matched to its row, as /img/view4.png is
      // for position 4.
      save("Wallpaper", "type=风景", "imgurl=/img/view" + i + ".png");
    }
    // Its type contains 风景 but is not equal to it, so the type list leaves it out while a search
    // for 风景 takes it in.
    save("Wallpaper", "type=风景动漫", "imgurl=/img/anime.png");
    screen = start(WallpaperListActivity.class, "type", "风景", "title", "风景壁纸", "isShowSearch", "true");
    binding = ActivityWallpaperListBinding.bind(content(screen));
  }

  private int rows() {
    return binding.recycleview.getAdapter().getItemCount();
  }

  /**
   * Pulls up for more as a person would; true when the list took the pull.
   */
  private boolean loadMore() {
    boolean started = binding.refreshLayout.autoLoadMore();
    // Advances the main looper 3 s so the delayed load completes before rows is read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    return started;
  }

  @Test
  public void showsTheFirstPageAndATappedOneOpensInTheViewer() {
    assertEquals("风景壁纸", binding.topbar.getTitleView().getText().toString());
    assertEquals(3, ((GridLayoutManager) binding.recycleview.getLayoutManager()).getSpanCount());
    assertEquals(20, rows());
    row(binding.recycleview, 4).performClick();
    idle();
    Intent viewer = shadowOf(screen).getNextStartedActivity();
    assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
    assertEquals(Arrays.asList("/img/view4.png"), viewer.getStringArrayListExtra("urls"));
  }

  @Test
  public void loadMoreStopsAfterAShortPageAndRefreshGoesBackToTheFirst() {
    assertTrue(loadMore());
    assertEquals(40, rows());
    assertTrue(loadMore());
    assertEquals(45, rows());
    // The 5-row page was short, so a further pull is refused and the count stays at 45.
    assertFalse(loadMore());
    assertEquals(45, rows());
    binding.refreshLayout.autoRefresh();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    // Refresh drops the loaded pages and starts again at one page of 20, after which paging works
    // as before.
    assertEquals(20, rows());
    assertTrue(loadMore());
    assertEquals(40, rows());
  }

  @Test
  public void searchMatchesTypesLoadsMoreOfItsOwnAndEmptyTextReturnsToTheType() {
    assertTrue(loadMore());
    binding.etSearch.setText("动漫");
    // Only the 风景动漫 row contains 动漫, so search matches one row, and load more adds nothing to it.
    assertEquals(1, rows());
    loadMore();
    assertEquals(1, rows());
    binding.etSearch.setText("风景");
    assertEquals(20, rows());
    assertTrue(loadMore());
    assertTrue(loadMore());
    // A search for 风景 matches 45 + 1 = 46 rows, reached as 20, then 40, then 46 by the two pulls.
    assertEquals(46, rows());
    binding.etSearch.setText("");
    // Empty text returns to the type's first page, not to the 46 searched rows.
    assertEquals(20, rows());
  }
}
