/*
 * Integer ids for binding variables; for example, setVariable checks for viewModel's value 2.
 */
package com.gartavan.scanning;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
