/*
 * Keeps the Application in a static field when it is created, so getContext and copyText can reach
 * a Context anywhere. Also starts LitePal before any screen queries its tables.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Environment;

import org.litepal.LitePal;

public class App extends Application {
  private static App context;

  public static App getContext() {
    return context;
  }

  /**
   * Needs onCreate to have run first; until then context is null.
   */
  public static void copyText(String text) {
    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
  }

  /**
   * The folder of the images this app saves, which MyPhotoActivity lists.
   */
  public String getImgPath() {
    return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
  }

  @Override
  public void onCreate() {
    super.onCreate();
    context = this;
    LitePal.initialize(this);
  }
}
