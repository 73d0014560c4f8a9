/*
 * Creates LanguageAdapter instances, which need no dependencies. get() and newInstance() each
 * construct a new adapter, while create() returns a single shared factory that a holder class
 * builds on first access.
 */
package com.example.cholestracking.screens.language;

import dagger.internal.Factory;

public final class LanguageAdapter_Factory implements Factory<LanguageAdapter> {
      @Override
  public LanguageAdapter get() {
    return newInstance();
  }

  public static LanguageAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageAdapter newInstance() {
    return new LanguageAdapter();
  }

  private static final class InstanceHolder {
    private static final LanguageAdapter_Factory INSTANCE = new LanguageAdapter_Factory();
  }
}
