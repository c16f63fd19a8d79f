package com.doris.media.picker.model;

/**
 * Stand-in for the media picker library's MIME types, which no registry serves.
 */
public class MediaMimeType {
  /**
   * Every image type: the MIME type prefix that MediaUtils.loadImage matches.
   */
  public static final String IMAGE_DEFAULT = "image/";
}
