package com.zenlalia.android;

/**
 * Binding variable ids. Only _all (0, a change of the whole object) is referenced.
 */
public class BR {
  public static final int _all = 0;
}
