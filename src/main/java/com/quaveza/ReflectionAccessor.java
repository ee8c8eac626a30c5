package com.quaveza;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
  public static final ReflectionAccessor INSTANCE = (SdkVersion.getSdkVersion() < 9)
      ? new AccessibleEnabler()
      : new ModernReflectionAccessor();

  public static ReflectionAccessor getInstance() {
    return INSTANCE;
  }

  public abstract void makeAccessible(AccessibleObject ao);
}
