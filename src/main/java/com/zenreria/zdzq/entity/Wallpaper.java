/*
 * LitePal row pairing an image url with the type it is listed under.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class Wallpaper extends LitePalSupport {
  private long id;
  private String type;
  private String imgurl;

  public String getImgurl() {
    return imgurl;
  }
}
