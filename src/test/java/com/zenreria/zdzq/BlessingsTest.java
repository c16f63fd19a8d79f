/*
 * Drives the blessing list and collection screens over three stored rows: two of one type, one
 * collected and one not, plus a collected row of another type. Tests read rows through the list's
 * views and check both what the screen shows and what LitePal saved after a tap.
 */
package com.zenreria.zdzq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rlipdgk.zpfm.weoyjqend.R;
import com.zenreria.zdzq.activty.BlessingsListActivity;
import com.zenreria.zdzq.activty.CollectActivity;
import com.zenreria.zdzq.databinding.ActivityBlessingsListBinding;
import com.zenreria.zdzq.entity.BlessingsModel;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;

public class BlessingsTest extends ScreenTest {
  @Before
  public void rows() throws ReflectiveOperationException {
    // Insertion order is display order: the first type's rows show as index 0 then index 1, and
    // the search list shows all three in this order.
    save("BlessingsModel", "type=春节", "content=新春快乐", "collect=1");
    save("BlessingsModel", "type=生日", "content=生日快乐", "collect=2");
    save("BlessingsModel", "type=春节", "content=万事如意", "collect=2");
  }

  /**
   * Unlike the one-argument content used on activities, this reads the text of one list row.
   */
  private static String content(RecyclerView list, int position) {
    return ((TextView) row(list, position).findViewById(R.id.tv_content)).getText().toString();
  }

  /**
   * Robolectric's drawable shadow reports the resource the drawable was loaded from, so an icon
   * compares directly against R.mipmap ids.
   */
  private static int icon(RecyclerView list, int position) {
    return shadowOf(((ImageView) row(list, position).findViewById(R.id.btn_collect)).getDrawable()).getCreatedFromResId();
  }

  private static int savedCollect(String content) {
    // Queries the database rather than the screen, to prove that a tap was saved.
    return LitePal.where("content = ?", content).find(BlessingsModel.class).get(0).collect;
  }

  @Test
  public void listsOneTypeWithCollectIcons() {
    ActivityBlessingsListBinding binding = ActivityBlessingsListBinding.bind(
        content(start(BlessingsListActivity.class, "type", "春节", "title", "春节祝福")));
    assertEquals("春节祝福", binding.topBar.getTitleView().getText().toString());
    assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
    assertEquals("新春快乐", content(binding.recyclerView, 0));
    assertEquals("万事如意", content(binding.recyclerView, 1));
    assertEquals(R.mipmap.sc_false, icon(binding.recyclerView, 0));
    assertEquals(R.mipmap.sc_true, icon(binding.recyclerView, 1));

    // A type with no rows must show the adapter's empty view rather than a bare list.
    RecyclerView empty = start(BlessingsListActivity.class, "type", "元宵", "title", "元宵").findViewById(R.id.recycler_view);
    assertTrue(((BaseQuickAdapter<?, ?>) empty.getAdapter()).hasEmptyView());
  }

  @Test
  public void searchFiltersAllBlessingsByContentAndClearingShowsAll() {
    // With isShowSearch set and no type extra, the screen lists every row.
    ActivityBlessingsListBinding binding = ActivityBlessingsListBinding.bind(
        content(start(BlessingsListActivity.class, "isShowSearch", "true", "title", "搜索")));
    assertEquals(3, binding.recyclerView.getAdapter().getItemCount());
    binding.etSearch.setText("快乐");
    assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
    // Both rows containing the query stay, in saved order, so the other type's row comes second.
    assertEquals("生日快乐", content(binding.recyclerView, 1));
    // Whitespace-only text counts as cleared and restores all three rows.
    binding.etSearch.setText(" ");
    assertEquals(3, binding.recyclerView.getAdapter().getItemCount());
  }

  @Test
  public void collectFlipsSavesAndChangesTheIcon() {
    RecyclerView list = start(BlessingsListActivity.class, "type", "春节", "title", "春节").findViewById(R.id.recycler_view);
    // One tap flips collect from 1 to 2 and swaps the icon; a second tap flips both back.
    row(list, 0).findViewById(R.id.btn_collect).performClick();
    assertEquals(2, savedCollect("新春快乐"));
    assertEquals(R.mipmap.sc_true, icon(list, 0));
    row(list, 0).findViewById(R.id.btn_collect).performClick();
    assertEquals(1, savedCollect("新春快乐"));
    assertEquals(R.mipmap.sc_false, icon(list, 0));
  }

  @Test
  public void copyPutsTheContentOnTheClipboard() {
    RecyclerView list = start(BlessingsListActivity.class, "type", "春节", "title", "春节").findViewById(R.id.recycler_view);
    row(list, 1).findViewById(R.id.btn_copy).performClick();
    ClipboardManager clipboard = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("万事如意", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
  }

  @Test
  public void collectionListsCollectedAndUncollectingRemovesTheRow() {
    // The collection screen lists only rows with collect 2, across all types.
    RecyclerView list = start(CollectActivity.class).findViewById(R.id.recycler_view);
    assertEquals(2, list.getAdapter().getItemCount());
    assertEquals("生日快乐", content(list, 0));
    // Uncollecting here both saves 1 and drops the row, so the next collected row moves up to
    // index 0.
    row(list, 0).findViewById(R.id.btn_collect).performClick();
    assertEquals(1, savedCollect("生日快乐"));
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("万事如意", content(list, 0));
  }
}
