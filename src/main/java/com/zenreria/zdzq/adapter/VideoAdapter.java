/*
 * Shows a list of VideoModel rows in item_video_rv, filling only the tv_content text with each
 * row's content. The data list is declared nullable and is passed straight to BaseQuickAdapter.
 */
package com.zenreria.zdzq.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.entity.VideoModel;
import com.rlipdgk.zpfm.weoyjqend.R;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

  public VideoAdapter(@Nullable List<VideoModel> data) {
    super(R.layout.item_video_rv, data);
  }

  @Override
  protected void convert(@NonNull BaseViewHolder holder, VideoModel model) {
    holder.setText(R.id.tv_content, model.getContent());
  }
}
