package com.quaveza;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class StyleInfo {

  public final String label;
  public final String category;
  public final String description;
  

  public StyleInfo(String label, String category, String description
          , float aspectRatio) {
    this.label = label;
    this.category = category;
    this.description = description;
    
  }
  

  public String getLabel() {
    return label;
  }

  public String getDescription() {
    return description;
  }

  public String getCategory() {
    return category;
  }

  

}
