package com.quaveza;

import java.io.Serializable;

public class Metadata implements Serializable {

  public String title;

  public String name;

  public long timestamp;

  public String path;

  public Owner owner;
}
