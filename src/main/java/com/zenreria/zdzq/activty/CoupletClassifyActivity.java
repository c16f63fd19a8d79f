/*
 * Shows a horizontal row of couplet categories above a two-column grid of wallpapers from LitePal.
 * Tapping a category stores its index and reloads the grid with the wallpapers whose type is that
 * name plus "对联". It then rebinds the row so only the chosen category is checked. Tapping a
 * wallpaper stores it and shows an ad; when the ad closes, onAdClosed opens that wallpaper's image
 * in PhotoViewActivity. selectedIndex and selectedWallpaper are the state shared between the click
 * handlers and the adapters.
 */
package com.zenreria.zdzq.activty;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityCoupletClassifyBinding;
import com.zenreria.zdzq.entity.Wallpaper;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.rlipdgk.zpfm.weoyjqend.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.litepal.LitePal;

public class CoupletClassifyActivity extends AdActivity<ActivityCoupletClassifyBinding> {

  /**
   * Order matters here: index 0 must match the type loaded into wallpapers and the default
   * selectedIndex.
   */
  String[] coupletTypes = new String[]{"颜体", "正楷", "行书", "行楷", "五言", "七字", "九字"};
  List<String> categoryNames = new ArrayList<>();
  MyAdapter categoryAdapter = new MyAdapter(null);

  /**
   * Starts with the first category's wallpapers, so the grid is filled before any tap.
   */
  List<Wallpaper> wallpapers = LitePal.where("type = ?", "颜体对联").find(Wallpaper.class);

  WallpaperAdapter wallpaperAdapter = new WallpaperAdapter(wallpapers);

  /**
   * This is the index into categoryNames of the checked category; 0 matches the initial wallpaper
   * query.
   */
  int selectedIndex = 0;
  Wallpaper selectedWallpaper;

  private void onBackClick(View view) {
    finish();
  }

  private void addCategory(int index) {
    // initViews calls this once per index in ascending order, so categoryNames keeps the array's
    // order.
    categoryNames.add(coupletTypes[index]);
  }

  private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
    selectedIndex = position;
    // Builds the type from the category name; for example, position 2 gives "行书" + "对联" = "行书对联".
    wallpapers = LitePal.where("type = ?", categoryNames.get(position)+"对联").find(Wallpaper.class);
    wallpaperAdapter.setList(wallpapers);
    wallpaperAdapter.notifyDataSetChanged();

    // Rebinds every category, so the old choice is unchecked and the new one checked.
    categoryAdapter.notifyDataSetChanged();
  }

  private void onWallpaperClick(BaseQuickAdapter adapter, View view, int position) {
    // This must be set before showAd, because onAdClosed reads it.
    selectedWallpaper = wallpaperAdapter.getItem(position);
    // the selected wallpaper is opened in onAdClosed()
    showAd();
  }

  public class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyAdapter(@Nullable List<String> data) {
      super(R.layout.item_couplet_rv, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String s) {
      holder.setText(R.id.tv_name, s);
      ((CheckedTextView) holder.getView(R.id.tv_name)).setChecked(selectedIndex == getItemPosition(s));
    }
  }

  public class WallpaperAdapter extends BaseQuickAdapter<Wallpaper, BaseViewHolder> {

    public WallpaperAdapter(@Nullable List<Wallpaper> data) {
      super(R.layout.item_wallpaper_list_rv, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Wallpaper wallpaper) {
      Glide.with(hostContext).load(wallpaper.getImgurl()).into((QMUIRadiusImageView2) holder.getView(R.id.iv_icon));
    }
  }

  @Override
  protected void initViews() {
    showBanner(binding.bannerContainer);
    binding.topBar.setTitle("春联分类");
    binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    IntStream.range(0, coupletTypes.length).forEachOrdered(this::addCategory);

    categoryAdapter.addData(categoryNames);
    binding.rvCategory.setAdapter(categoryAdapter);
    binding.rvCategory.setLayoutManager(new LinearLayoutManager(hostContext, RecyclerView.HORIZONTAL, false));
    // Spacing sizes are given in dp and converted to pixels for the current screen.
    binding.rvCategory.addItemDecoration(new GridSpaceItemDecoration(categoryNames.size(), QMUIDisplayHelper.dp2px(hostContext, 0), QMUIDisplayHelper.dp2px(hostContext, 10)));
    categoryAdapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));

    binding.rvWallpaper.setAdapter(wallpaperAdapter);
    binding.rvWallpaper.setLayoutManager(new GridLayoutManager(hostContext, 2));
    binding.rvWallpaper.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(hostContext, 10), QMUIDisplayHelper.dp2px(hostContext, 17)));
    wallpaperAdapter.setOnItemClickListener((adapter, view, position) -> onWallpaperClick(adapter, view, position));
  }

  @Override
  protected void onAdClosed() {
    super.onAdClosed();
    List<String> urls = new ArrayList<>();
    // Passes a one-item list, so the viewer gets only the chosen image.
    urls.add(selectedWallpaper.getImgurl());
    PhotoViewActivity.Companion.start(hostContext, urls, null);
  }
}
