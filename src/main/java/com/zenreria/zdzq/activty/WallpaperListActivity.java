/*
 * Lists wallpapers stored in LitePal in a three-column grid, paged 20 rows at a time by pageIndex.
 * Rows come either from the intent's "type" or from the search text through searchQuery. Typing
 * resets to page 0, load more appends the next page of the same query, and pull-to-refresh returns
 * to the type's first page and clears searchText. Load more is turned off whenever a page comes
 * back with fewer than 20 rows. selectedPosition links the item tap to onAdClosed, which opens the
 * tapped image.
 */
package com.zenreria.zdzq.activty;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.databinding.ActivityWallpaperListBinding;
import com.zenreria.zdzq.entity.Wallpaper;
import com.zenreria.zdzq.util.decoration.GridSpaceItemDecoration;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.rlipdgk.zpfm.weoyjqend.R;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.litepal.FluentQuery;
import org.litepal.LitePal;

/**
 * Shows a grid of wallpapers for the type passed in the "type" extra, 20 rows per page. A tap
 * shows an ad first, and the preview opens in onAdClosed.
 */
public class WallpaperListActivity extends AdActivity<ActivityWallpaperListBinding> {
    /**
     * Read from the "isShowSearch" extra; it only decides whether the search box is shown.
     */
    boolean isSearchShown;
    /**
     * Created with null data; initViews adds the first page.
     */
    MyAdapter adapter = new MyAdapter(null);
    /**
     * Stays -1 until an item is tapped. onAdClosed reads it as an index into the adapter
     * list.
     */
    int selectedPosition = -1;
    /**
     * Page number; the offset is pageIndex * 20, so pageIndex 2 reads rows 40 to 59.
     */
    private int pageIndex = 0;
    /**
     * The search text that the grid shows; load more reads its next page, and refresh clears it.
     */
    private String searchText = "";

    @Override
    protected void initViews() {
        showBanner(binding.fl);

        isSearchShown = getIntent().getBooleanExtra("isShowSearch", false);
        binding.etSearch.setVisibility(isSearchShown ? View.VISIBLE : View.GONE);
        binding.topbar.setTitle(getIntent().getStringExtra("title"));
        binding.topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // The same query onRefresh runs for page 0.
        List<Wallpaper> localWallpapers = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(20).find(Wallpaper.class);

        adapter.addData(localWallpapers);
        binding.recycleview.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recycleview.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(this, 10), QMUIDisplayHelper.dp2px(this, 12)));
        binding.recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);

        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // A short first page means no second page: with 12 rows, load more is off from the start.
        binding.refreshLayout.setEnableLoadMore(localWallpapers.size() >= 20);
        adapter.setEmptyView(R.layout.empty_ui);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text shows its own first page of 20 rows.
                pageIndex = 0;
                searchText = s.toString();
                // Replaces the grid with the first page of the new query, so earlier pages from
                // another query are dropped.
                List<Wallpaper> searchResult = searchQuery().limit(20).offset(0).find(Wallpaper.class);
                adapter.setList(new ArrayList<>(searchResult));
                adapter.notifyDataSetChanged();
                // 20 matches leave load more on; 7 turn it off.
                binding.refreshLayout.setEnableLoadMore(searchResult.size() >= 20);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Empty searchText means the passed type; any other text matches the types containing it.
     */
    private FluentQuery searchQuery() {
        if (TextUtils.isEmpty(searchText)) {
            return LitePal.where("type = ?", getIntent().getStringExtra("type"));
        }
        // The text is wrapped in % and bound as a parameter, so "sea" matches any type containing
        // "sea".
        return LitePal.where("type  like ?", "%" + searchText + "%");
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.selectedPosition = position;
        // showAd is inherited; the preview is opened from onAdClosed, not here.
        showAd();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted to binding.fl so the preview starts in a later main-thread pass, after onAdClosed
        // returns.
        binding.fl.post(new Runnable() {
            @Override
            public void run() {
                List<String> img = new ArrayList<>();
                // Indexes the adapter's list as it is when the ad closes.
                Wallpaper wallpaper = adapter.getData().get(selectedPosition);
                img.add(wallpaper.getImgurl());
                // A single-element list holding the tapped wallpaper's URL.
                PhotoViewActivity.Companion.start(hostContext, img, null);
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 0;
        searchText = "";
        // Load more is turned back on because refresh starts over at page 0; a short first page is
        // only caught later, by onLoadMore.
        binding.refreshLayout.setEnableLoadMore(true);
        List<Wallpaper> data = LitePal.where("type = ?", getIntent().getStringExtra("type")).limit(20).offset(pageIndex * 20).find(Wallpaper.class);
        adapter.setList(new ArrayList<>(data));
        // The 1000 ms delay holds the refresh header before it closes.
        binding.refreshLayout.finishRefresh(1000);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageIndex++;
        // Goes through searchQuery so paging continues a search as well; pageIndex 1 gives offset
        // 20.
        List<Wallpaper> data = searchQuery().limit(20).offset(pageIndex * 20).find(Wallpaper.class);

        // A page with fewer than 20 rows is taken as the last one.
        if (data.size() < 20) {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        adapter.addData(data);
        binding.refreshLayout.finishLoadMore(1000);
    }

    public class MyAdapter extends BaseQuickAdapter<Wallpaper, BaseViewHolder> {
        public MyAdapter(@Nullable List<Wallpaper> data) {
            super(R.layout.item_wallpaper_list_rv, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Wallpaper item) {
            // Glide is bound to this activity, so image loads follow its lifecycle.
            Glide.with(WallpaperListActivity.this).load(item.getImgurl()).into((QMUIRadiusImageView2) holder.getView(R.id.iv_icon));
        }
    }
}
