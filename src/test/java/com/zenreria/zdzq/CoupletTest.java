/*
 * Checks the couplet screen: a fixed row of seven category tabs over a two-column image grid. The
 * checked tab picks which stored images show, and a tapped image opens the viewer with that image
 * alone.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rlipdgk.zpfm.weoyjqend.R;
import com.zenreria.zdzq.activty.CoupletClassifyActivity;
import com.zenreria.zdzq.activty.PhotoViewActivity;
import com.zenreria.zdzq.databinding.ActivityCoupletClassifyBinding;

import org.junit.Test;

import java.util.Arrays;

public class CoupletTest extends ScreenTest {
  @Test
  public void tabsShowTheirCoupletsAndATappedOneOpensInTheViewer() throws ReflectiveOperationException {
    // Two rows share the first tab's type, one belongs to the third tab, and one to a type no tab
    // shows, so the grid counts go 2 and then 1.
    save("Wallpaper", "type=颜体对联", "imgurl=/img/yan1.png");
    save("Wallpaper", "type=行书对联", "imgurl=/img/xing1.png");
    save("Wallpaper", "type=颜体对联", "imgurl=/img/yan2.png");
    save("Wallpaper", "type=风景", "imgurl=/img/view1.png");
    CoupletClassifyActivity screen = start(CoupletClassifyActivity.class);
    ActivityCoupletClassifyBinding binding = ActivityCoupletClassifyBinding.bind(content(screen));

    assertEquals(7, binding.rvCategory.getAdapter().getItemCount());
    CheckedTextView first = (CheckedTextView) row(binding.rvCategory, 0);
    assertEquals("颜体", first.getText().toString());
    assertTrue(first.isChecked());
    assertEquals("九字", ((CheckedTextView) row(binding.rvCategory, 6)).getText().toString());
    assertEquals(2, ((GridLayoutManager) binding.rvWallpaper.getLayoutManager()).getSpanCount());
    assertEquals(2, binding.rvWallpaper.getAdapter().getItemCount());

    // Tapping moves the check to the tapped tab, leaving exactly one tab checked.
    row(binding.rvCategory, 2).performClick();
    assertTrue(((CheckedTextView) row(binding.rvCategory, 2)).isChecked());
    assertFalse(((CheckedTextView) row(binding.rvCategory, 0)).isChecked());
    assertEquals(1, binding.rvWallpaper.getAdapter().getItemCount());

    row(binding.rvWallpaper, 0).performClick();
    // The started Intent is captured rather than run, so the test can read its target and extras.
    Intent viewer = shadowOf(screen).getNextStartedActivity();
    assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
    assertEquals(Arrays.asList("/img/xing1.png"), viewer.getStringArrayListExtra("urls"));
  }
}
