package com.zero.magicshow.stickers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the sticker library's view, which no registry serves: a plain frame that lets
 * activity_ps_txt inflate; nothing calls a member of it.
 */
public class StickerView extends FrameLayout {
  public StickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
