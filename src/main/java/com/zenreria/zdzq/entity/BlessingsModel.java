/*
 * LitePal row for one blessing text and its type; collect marks whether it is collected.
 */
package com.zenreria.zdzq.entity;

import org.litepal.crud.LitePalSupport;

public class BlessingsModel extends LitePalSupport {
  private long id;
  public String type;
  public String content;
  /**
   * 1 not collected, 2 collected.
   */
  public int collect;

  public void setCollect(int collect) {
    this.collect = collect;
  }
}
