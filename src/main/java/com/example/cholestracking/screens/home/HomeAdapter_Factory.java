/*
 * Creates HomeAdapter instances, which need no dependencies. get() builds a fresh adapter on each
 * call, while create() hands out one shared factory from a holder class that is initialised on
 * first use.
 */
package com.example.cholestracking.screens.home;

import dagger.internal.Factory;

public final class HomeAdapter_Factory implements Factory<HomeAdapter> {
      @Override
  public HomeAdapter get() {
    return newInstance();
  }

  public static HomeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeAdapter newInstance() {
    return new HomeAdapter();
  }

  private static final class InstanceHolder {
    private static final HomeAdapter_Factory INSTANCE = new HomeAdapter_Factory();
  }
}
