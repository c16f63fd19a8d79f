/*
 * Plain View offering only the (Context, AttributeSet) constructor, which is the one XML layout
 * inflation calls.
 */
package com.zenreria.zdzq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The colour picker that activity_ps_txt holds; nothing calls a member of it yet.
 */
public class ColorPickerView extends View {
  public ColorPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
