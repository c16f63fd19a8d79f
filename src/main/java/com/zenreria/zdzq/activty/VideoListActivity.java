/*
 * Lists videos of the type named in the intent in pages of 20, with pull to refresh, load more and
 * an optional search box. page and searchText are the shared state. A search resets page to 0 and
 * loads the first matching page, and load more reads the next page of the same query through
 * searchQuery. Refresh clears the search and reloads the first page without a filter. Tapping a
 * video stores its position and shows an ad, and onAdClosed then plays it.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.adapter.VideoAdapter;
import com.zenreria.zdzq.databinding.ActivityVideoListBinding;
import com.zenreria.zdzq.entity.VideoModel;
import com.rlipdgk.zpfm.weoyjqend.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

public class VideoListActivity extends AdActivity<ActivityVideoListBinding> {
  boolean showSearch;
  VideoAdapter adapter = new VideoAdapter(null);
  /**
   * Holds -1 until a video is tapped; playVideo reads it.
   */
  int selectedPosition = -1;
  /**
   * Index of the last page loaded; the next query offset is derived as page * 20.
   */
  private int page = 0;
  /**
   * The search text that the list shows; load more reads its next page, and refresh clears it.
   */
  private String searchText = "";

  private void setupViews() {
    showSearch = getIntent().getBooleanExtra("isShowSearch", false);
    binding.etSearch.setVisibility(showSearch ? View.VISIBLE : View.GONE);
    binding.topbar.setTitle(getIntent().getStringExtra("title"));

    binding.topbar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));

    binding.recyclerview.setAdapter(adapter);
    binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
    List<VideoModel> targetVideos = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(20).find(VideoModel.class);

    // Only this first page is shuffled; pages added by load more keep the query order.
    Collections.shuffle(targetVideos);

    adapter.addData(targetVideos);
    adapter.setOnItemClickListener((a, v, pos) -> onItemClick(a, v, pos));
    binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

    // a full first page means more videos may follow
    binding.refreshLayout.setEnableLoadMore(targetVideos.size() >= 20);

    adapter.setEmptyView(R.layout.empty_ui);
    binding.etSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any query shows its own first page, so page is reset to match.
        page = 0;
        searchText = s.toString();
        // offset(0) matches page 0, so a later onLoadMore continues from offset 20 of this same
        // query.
        List<VideoModel> videos = searchQuery().limit(20).offset(0).find(VideoModel.class);

        adapter.setList(new ArrayList<>(videos));
        adapter.notifyDataSetChanged();
        // Fewer than 20 results means this query has no more pages.
        binding.refreshLayout.setEnableLoadMore(videos.size() >= 20);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

  }

  /**
   * The type's videos, narrowed to those whose content holds searchText when it is not empty.
   */
  private FluentQuery searchQuery() {
    String type = getIntent().getStringExtra("type");
    if (TextUtils.isEmpty(searchText)) {
      return LitePal.where("type = ?", type);
    }
    // Both conditions must hold, and the text is wrapped in % to match anywhere; for example "年"
    // gives "%年%".
    return LitePal.where("type = ? AND content like ?", type, "%" + searchText + "%");
  }

  private void playVideo() {
    Intent intent = new Intent(hostContext, VideoPlayerActivity.class);
    // Looks up the video by the position stored in onItemClick.
    intent.putExtra("video", this.adapter.getData().get(selectedPosition));
    startActivity(intent);
  }

  private void onBackClick(View view) {
    finish();
  }

  private void onItemClick(BaseQuickAdapter a, View v, int pos) {
    selectedPosition = pos;
    // the selected video is played in onAdClosed()
    showAd();
  }

  private void onRefresh(RefreshLayout refreshLayout) {
    page = 0;
    searchText = "";
    // Load more is turned back on because the previous query may have turned it off. onLoadMore
    // turns it off again when a page comes back short.
    binding.refreshLayout.setEnableLoadMore(true);
    List<VideoModel> targetVideos = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(20).offset(0).find(VideoModel.class);
    adapter.setList(new ArrayList<>(targetVideos));
    // Ends the refresh animation after a 1000 ms delay.
    binding.refreshLayout.finishRefresh(1000);
  }

  private void onLoadMore(RefreshLayout refreshLayout) {
    // The page number is incremented before the query, so the first load more uses page 1 and
    // offset 20, after the first page.
    page++;
    List<VideoModel> targetVideos = searchQuery().limit(20).offset(page * 20).find(VideoModel.class);

    // A short page means the results have ended, so further loading is turned off.
    if (targetVideos.size() < 20) {
      binding.refreshLayout.setEnableLoadMore(false);

    }
    adapter.addData(targetVideos);
    binding.refreshLayout.finishLoadMore(1000);
  }

  @Override
  protected void initViews() {
    showBanner(binding.fl);
    setupViews();
  }

  @Override
  protected void onAdClosed() {
    super.onAdClosed();
    // Posted to the view so that playVideo runs after onAdClosed returns, not inside the ad
    // callback.
    binding.fl.post(() -> playVideo());
  }
}
