/*
 * LitePal row for a video's type, caption and url. LitePal fills the private fields, and
 * Serializable lets a row travel as an Intent extra.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

public class VideoModel extends LitePalSupport implements Serializable {
  private long id;
  private String type;
  private String content;
  private String videoUrl;

  public long getId() {
    return id;
  }

  public String getType() {
    return type;
  }

  public String getContent() {
    return content;
  }

  public String getVideoUrl() {
    return videoUrl;
  }
}
