package com.taltedex.baselib;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.taltedex.baselib";
  public static final String BUILD_TYPE = "release";
}
