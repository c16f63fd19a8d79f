package com.doris.media.picker.model;

/**
 * Stand-in for the media picker library's media file, which no registry serves.
 */
public class MediaModel {
  private final String path;
  private final String name;

  public MediaModel(String path, String name) {
    this.path = path;
    this.name = name;
  }

  public String getPath() {
    return path;
  }

  public String getName() {
    return name;
  }
}
