package com.quaveza;

public class ItemRecord {
  public int rowId;

  public Detail detail;

  public String title;

  public String getTitle() {
    return title;
  }

  public int getRowId() {
    return rowId;
  }

  public Detail getDetail() {
    return detail;
  }

  public static class Detail {
    public DetailPart getPart() {
      throw null;
    }

    public static class DetailPart {
    }
  }
}
