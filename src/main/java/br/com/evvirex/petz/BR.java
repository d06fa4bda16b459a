package br.com.evvirex.petz;

/**
 * Data-binding variable ids; the binding classes and DataBinderMapperImpl use these values as
 * literals.
 */
public class BR {
  public static final int _all = 0;

  public static final int filterContent = 1;

  public static final int mApp = 2;

  public static final int sc = 3;

  public static final int viewModel = 4;
}
