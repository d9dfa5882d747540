package com.obvidor.wishlist;

/**
 * Binding resource ids. No layout declares a variable, so only _all exists.
 */
public class BR {
  public static final int _all = 0;
}
