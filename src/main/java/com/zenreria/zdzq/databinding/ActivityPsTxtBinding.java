/*
 * Holds typed references to the views of the activity_ps_txt layout, so callers reach them as
 * fields instead of looking them up by id. Either inflate overload builds the view tree and hands
 * its root to bind. bind finds twenty-two views under that root in a fixed order, checks each for
 * null, and passes them with the root to the private constructor. A view missing from the layout
 * stops bind with a NullPointerException that names the resource, so a binding object exists only
 * when every field is filled.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenreria.zdzq.view.ColorPickerView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout2;
import com.rlipdgk.zpfm.weoyjqend.R;
import com.zero.magicshow.stickers.StickerView;

public final class ActivityPsTxtBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as QMUIWindowInsetLayout2 because bind casts the view it
   * receives to that class; it is exposed only through getRoot.
   */
  @NonNull
  private final QMUIWindowInsetLayout2 rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final FrameLayout bannerView2;

  @NonNull
  public final ImageView bg;

  /**
   * colorList and colorPicker share the ColorPickerView type but come from separate ids,
   * color_list and color_picker, so each refers to its own view.
   */
  @NonNull
  public final ColorPickerView colorList;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final FrameLayout flPicture;

  /**
   * Unlike the other fields, this one is found with an id from com.doris.media.picker.R, so the
   * layout must tag this ImageView with that package's image id for bind to succeed.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llTxt;

  @NonNull
  public final QMUIAlphaImageButton qibAdd;

  @NonNull
  public final QMUIAlphaImageButton qibback;

  /**
   * qibnext is a QMUIAlphaTextView, not an image button like qibAdd, qibback and qibsave, so code
   * that handles all four together can only use what those classes share.
   */
  @NonNull
  public final QMUIAlphaTextView qibnext;

  @NonNull
  public final QMUIAlphaImageButton qibsave;

  /**
   * The three radio buttons are bound separately from rgTxt, the RadioGroup; whether they sit
   * inside that group depends on the layout.
   */
  @NonNull
  public final RadioButton rbTxt1;

  @NonNull
  public final RadioButton rbTxt2;

  @NonNull
  public final RadioButton rbTxt3;

  @NonNull
  public final RecyclerView recyclerTypeface;

  @NonNull
  public final RadioGroup rgTxt;

  @NonNull
  public final SeekBar sbAlpha;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvTitle;

  private ActivityPsTxtBinding(@NonNull QMUIWindowInsetLayout2 rootView,
      @NonNull FrameLayout bannerView, @NonNull FrameLayout bannerView2, @NonNull ImageView bg,
      @NonNull ColorPickerView colorList, @NonNull ColorPickerView colorPicker,
      @NonNull FrameLayout flPicture, @NonNull ImageView image, @NonNull LinearLayout llTxt,
      @NonNull QMUIAlphaImageButton qibAdd, @NonNull QMUIAlphaImageButton qibback,
      @NonNull QMUIAlphaTextView qibnext, @NonNull QMUIAlphaImageButton qibsave,
      @NonNull RadioButton rbTxt1, @NonNull RadioButton rbTxt2, @NonNull RadioButton rbTxt3,
      @NonNull RecyclerView recyclerTypeface, @NonNull RadioGroup rgTxt, @NonNull SeekBar sbAlpha,
      @NonNull StickerView sticker, @NonNull ConstraintLayout topBar, @NonNull TextView tvAlpha,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.bannerView2 = bannerView2;
    this.bg = bg;
    this.colorList = colorList;
    this.colorPicker = colorPicker;
    this.flPicture = flPicture;
    this.image = image;
    this.llTxt = llTxt;
    this.qibAdd = qibAdd;
    this.qibback = qibback;
    this.qibnext = qibnext;
    this.qibsave = qibsave;
    this.rbTxt1 = rbTxt1;
    this.rbTxt2 = rbTxt2;
    this.rbTxt3 = rbTxt3;
    this.recyclerTypeface = recyclerTypeface;
    this.rgTxt = rgTxt;
    this.sbAlpha = sbAlpha;
    this.sticker = sticker;
    this.topBar = topBar;
    this.tvAlpha = tvAlpha;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIWindowInsetLayout2 getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPsTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPsTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; parent is passed so the root's layout params can be
    // built from it, and attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_ps_txt, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate; rootView must be a
   * QMUIWindowInsetLayout2, and that cast happens only after all twenty-two lookups succeed.
   */
  @NonNull
  public static ActivityPsTxtBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing; for example,
      // if both bg and sticker are absent, the message names bg.
      id = R.id.bannerView;
      FrameLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bannerView2;
      FrameLayout bannerView2 = ViewBindings.findChildViewById(rootView, id);
      if (bannerView2 == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.color_list;
      ColorPickerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.color_picker;
      ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.fl_picture;
      FrameLayout flPicture = ViewBindings.findChildViewById(rootView, id);
      if (flPicture == null) {
        break missingId;
      }

      id = com.doris.media.picker.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_txt;
      LinearLayout llTxt = ViewBindings.findChildViewById(rootView, id);
      if (llTxt == null) {
        break missingId;
      }

      id = R.id.qib_add;
      QMUIAlphaImageButton qibAdd = ViewBindings.findChildViewById(rootView, id);
      if (qibAdd == null) {
        break missingId;
      }

      id = R.id.qibback;
      QMUIAlphaImageButton qibback = ViewBindings.findChildViewById(rootView, id);
      if (qibback == null) {
        break missingId;
      }

      id = R.id.qibnext;
      QMUIAlphaTextView qibnext = ViewBindings.findChildViewById(rootView, id);
      if (qibnext == null) {
        break missingId;
      }

      id = R.id.qibsave;
      QMUIAlphaImageButton qibsave = ViewBindings.findChildViewById(rootView, id);
      if (qibsave == null) {
        break missingId;
      }

      id = R.id.rb_txt1;
      RadioButton rbTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt1 == null) {
        break missingId;
      }

      id = R.id.rb_txt2;
      RadioButton rbTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt2 == null) {
        break missingId;
      }

      id = R.id.rb_txt3;
      RadioButton rbTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTxt3 == null) {
        break missingId;
      }

      id = R.id.recycler_typeface;
      RecyclerView recyclerTypeface = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTypeface == null) {
        break missingId;
      }

      id = R.id.rg_txt;
      RadioGroup rgTxt = ViewBindings.findChildViewById(rootView, id);
      if (rgTxt == null) {
        break missingId;
      }

      id = R.id.sb_alpha;
      SeekBar sbAlpha = ViewBindings.findChildViewById(rootView, id);
      if (sbAlpha == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the arguments follow the constructor's
      // parameter order, so a new view must be added at the same position in both.
      return new ActivityPsTxtBinding((QMUIWindowInsetLayout2) rootView, bannerView, bannerView2,
          bg, colorList, colorPicker, flPicture, image, llTxt, qibAdd, qibback, qibnext, qibsave,
          rbTxt1, rbTxt2, rbTxt3, recyclerTypeface, rgTxt, sbAlpha, sticker, topBar, tvAlpha,
          tvTitle);
    }
    // id still holds the value set just before the failed lookup, and getResourceName expands it
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
