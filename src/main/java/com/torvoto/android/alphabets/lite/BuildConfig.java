package com.torvoto.android.alphabets.lite;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
