package com.alratia.softmask;

/**
 * The variable ids of the app's bindings, as DataBinderMapperImpl's BrIdNames lists them.
 */
public class BR {
  public static final int _all = 0;
  public static final int handlers = 1;
  public static final int viewModel = 2;
}
