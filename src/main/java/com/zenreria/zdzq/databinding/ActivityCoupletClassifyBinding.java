/*
 * Binds activity_couplet_classify: two lists, rvCategory for the category tabs and rvWallpaper for
 * the image grid, plus a banner container and a top bar. bind resolves them by id and fails on the
 * first one that is absent.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.rlipdgk.zpfm.weoyjqend.R;

public final class ActivityCoupletClassifyBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvWallpaper;

  @NonNull
  public final QMUITopBarLayout topBar;

  private ActivityCoupletClassifyBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvWallpaper, @NonNull QMUITopBarLayout topBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.rvCategory = rvCategory;
    this.rvWallpaper = rvWallpaper;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoupletClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoupletClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params during inflation; attaching is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_couplet_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoupletClassifyBinding bind(@NonNull View rootView) {
    // The last id attempted; it is read only when a lookup fails.
    int id;
    // Lookups run banner_container, rv_category, rv_wallpaper, top_bar, and the first null breaks
    // out here. A tree missing both lists therefore reports rv_category.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.rv_wallpaper;
      RecyclerView rvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (rvWallpaper == null) {
        break missingId;
      }

      id = R.id.top_bar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The unchecked cast requires a QMUIWindowInsetLayout root.
      return new ActivityCoupletClassifyBinding((QMUIWindowInsetLayout) rootView,
          bannerContainer, rvCategory, rvWallpaper, topBar);
    }
    // Resolves the id back to package:id/name for the message; this code runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
