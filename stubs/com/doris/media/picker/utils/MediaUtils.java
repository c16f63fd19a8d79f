package com.doris.media.picker.utils;

import android.content.Context;

import com.doris.media.picker.model.MediaModel;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the media picker library's loader, which no registry serves: it reads the folder
 * itself, on the calling thread, instead of asking the media store.
 */
public class MediaUtils {
  /**
   * Hands callback the files in folder whose MIME type starts with mimeType and whose size is at
   * least minSize and, unless maxSize is -1, at most maxSize bytes: page number page of pageSize
   * files, by date modified, newest first when sortOrder ends with "desc".
   */
  public static void loadImage(Context context, String mimeType, long minSize, long maxSize, String folder,
      int pageSize, int page, String sortOrder, Function1<ArrayList<MediaModel>, Unit> callback) {
    List<File> files = new ArrayList<>();
    File[] all = new File(folder).listFiles();
    for (File file : all == null ? new File[0] : all) {
      String type = URLConnection.guessContentTypeFromName(file.getName());
      if (file.isFile() && type != null && type.startsWith(mimeType) && file.length() >= minSize
          && (maxSize == -1 || file.length() <= maxSize)) {
        files.add(file);
      }
    }
    Comparator<File> byDate = Comparator.comparingLong(File::lastModified);
    files.sort(sortOrder.endsWith("desc") ? byDate.reversed() : byDate);
    ArrayList<MediaModel> models = new ArrayList<>();
    for (File file : files.subList(Math.min(page * pageSize, files.size()), Math.min((page + 1) * pageSize, files.size()))) {
      models.add(new MediaModel(file.getPath(), file.getName()));
    }
    callback.invoke(models);
  }
}
