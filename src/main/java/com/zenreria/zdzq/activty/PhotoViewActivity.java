/*
 * Full-screen image viewer. Companion.start packs the url list and a start index into the Intent.
 * onCreate reads both back to fill a horizontal, page-snapping RecyclerView, and Glide loads one
 * url into each page.
 */
package com.zenreria.zdzq.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rlipdgk.zpfm.weoyjqend.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the given images one page each, swiped sideways.
 */
public class PhotoViewActivity extends AppCompatActivity {
  /**
   * Single shared instance, so callers write PhotoViewActivity.Companion.start(...).
   */
  public static final Companion Companion = new Companion();

  public static final class Companion {
    /**
     * Opens the viewer on urls, at the image of index position (the first when null).
     */
    public void start(Context context, List<String> urls, @Nullable Integer position) {
      Intent intent = new Intent(context, PhotoViewActivity.class);
      // putStringArrayListExtra takes an ArrayList, so any List is copied into one; the key must
      // match the one read in onCreate.
      intent.putStringArrayListExtra("urls", new ArrayList<>(urls));
      intent.putExtra("position", position == null ? 0 : position);
      context.startActivity(intent);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_view);
    RecyclerView photoList = findViewById(R.id.rv_photo);
    photoList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    // The snap helper settles each fling on one whole page instead of leaving the list between two
    // images.
    new PagerSnapHelper().attachToRecyclerView(photoList);
    photoList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_photo_view, getIntent().getStringArrayListExtra("urls")) {
      @Override
      protected void convert(@NonNull BaseViewHolder holder, String url) {
        Glide.with(PhotoViewActivity.this).load(url).into((ImageView) holder.getView(R.id.iv_photo));
      }
    });
    // With no position extra this stays at 0; a start of 2 with five urls opens on the third
    // image.
    photoList.scrollToPosition(getIntent().getIntExtra("position", 0));
  }
}
