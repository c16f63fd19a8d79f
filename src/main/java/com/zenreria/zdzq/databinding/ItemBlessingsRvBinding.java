/*
 * Binds the item_blessings_rv layout, whose root is a CardView, to three fields: two
 * QMUIAlphaImageButton views and a TextView. inflate with a parent takes the root's layout params
 * from it and attaches the root only when asked. bind finds the three views below the root and
 * throws a NullPointerException naming the first missing id.
 */
package com.zenreria.zdzq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.rlipdgk.zpfm.weoyjqend.R;

public final class ItemBlessingsRvBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final QMUIAlphaImageButton btnCollect;

  @NonNull
  public final QMUIAlphaImageButton btnCopy;

  @NonNull
  public final TextView tvContent;

  private ItemBlessingsRvBinding(@NonNull CardView rootView,
      @NonNull QMUIAlphaImageButton btnCollect, @NonNull QMUIAlphaImageButton btnCopy,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCollect = btnCollect;
    this.btnCopy = btnCopy;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlessingsRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps the root detached while still taking layout params from parent; true adds
   * it at once and needs a non-null parent.
   */
  @NonNull
  public static ItemBlessingsRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blessings_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The CardView cast is applied only after btn_collect, btn_copy and tv_content are all found;
   * any other root type throws ClassCastException.
   */
  @NonNull
  public static ItemBlessingsRvBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_collect;
      QMUIAlphaImageButton btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      QMUIAlphaImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemBlessingsRvBinding((CardView) rootView, btnCollect, btnCopy, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
