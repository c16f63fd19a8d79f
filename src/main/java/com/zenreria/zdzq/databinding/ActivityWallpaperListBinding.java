/*
 * Binds the activity_wallpaper_list layout, with a QMUIWindowInsetLayout root, to five typed
 * fields. inflate produces the tree and then calls bind, which checks et_search, fl, recycleview,
 * refreshLayout and topbar in that order. If all five are found, bind passes them to the private
 * constructor. Otherwise it throws a NullPointerException naming the first id that was not found,
 * so a returned binding never holds null views.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.rlipdgk.zpfm.weoyjqend.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWallpaperListBinding implements ViewBinding {
  @NonNull
  private final QMUIWindowInsetLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Reached only from bind, once each of the five lookups returned a view.
   */
  private ActivityWallpaperListBinding(@NonNull QMUIWindowInsetLayout rootView,
      @NonNull EditText etSearch, @NonNull FrameLayout fl, @NonNull RecyclerView recycleview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull QMUITopBarLayout topbar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fl = fl;
    this.recycleview = recycleview;
    this.refreshLayout = refreshLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent supplies layout params only, and the manual
    // attach just after requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wallpaper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id field recycleview is looked up as R.id.recycleview, and any mismatch with the layout's
   * id fails here; the root cast to QMUIWindowInsetLayout runs after all lookups and throws
   * ClassCastException for another root type.
   */
  @NonNull
  public static ActivityWallpaperListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topbar;
      QMUITopBarLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityWallpaperListBinding((QMUIWindowInsetLayout) rootView, etSearch, fl,
          recycleview, refreshLayout, topbar);
    }
    // id is left at the failed lookup's value, so the message names exactly the view that stopped
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
