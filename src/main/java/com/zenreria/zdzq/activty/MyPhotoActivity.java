/*
 * Shows a two-column grid of images that MediaUtils loads from the app's image path, each with its
 * name. initViews attaches the adapter and the click handler, then calls loadPhotos, whose
 * callback fills the grid. Tapping an item opens that file's path in PhotoViewActivity.
 */
package com.zenreria.zdzq.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.doris.media.picker.model.MediaMimeType;
import com.doris.media.picker.model.MediaModel;
import com.doris.media.picker.utils.MediaUtils;
import com.zenreria.zdzq.App;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityMyPhotoBinding;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.rlipdgk.zpfm.weoyjqend.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MyPhotoActivity extends AdActivity<ActivityMyPhotoBinding> {
  PhotoAdapter adapter = new PhotoAdapter();

  private void loadPhotos() {
    MediaUtils.loadImage(hostContext,
        MediaMimeType.IMAGE_DEFAULT,
        1024,
        -1,
        App.getContext().getImgPath(),
        24,
        0,
        "date_modifieddesc",
        new Function1<ArrayList<MediaModel>, Unit>() {
          @Override
          public Unit invoke(ArrayList<MediaModel> photos) {
            // setList replaces all items, so each callback result replaces the grid's contents
            // instead of adding to them.
            adapter.setList(photos);
            return null;
          }
        });
  }

  private void onBackClick(View view) {
    finish();
  }

  private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    List<String> urls = new ArrayList<>();
    // Reads the path from the adapter's current data at the tapped position.
    urls.add(this.adapter.getData().get(position).getPath());
    PhotoViewActivity.Companion.start(hostContext, urls, null);
  }

  class PhotoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {

    public PhotoAdapter() {
      // No initial list is passed, so the adapter stays empty until loadPhotos delivers results.
      super(R.layout.item_my_photo_rv);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaModel item) {
      holder.setText(R.id.tv_name, item.getName());
      // The image is loaded from the item's file path and shown in the rounded image view.
      Glide.with(MyPhotoActivity.this.hostContext).load(item.getPath()).into((QMUIRadiusImageView2) holder.getView(R.id.iv_icon));
    }
  }

  @Override
  protected void initViews() {
    binding.topBar.setTitle("我的作品");
    binding.topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    // Spacing sizes are given in dp and converted to pixels for the current screen.
    binding.recyclerView.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(hostContext, 10), QMUIDisplayHelper.dp2px(hostContext, 16)));
    adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));

    // Called after the adapter is attached, so the data from the callback goes straight into the
    // visible grid.
    loadPhotos();


  }
}
