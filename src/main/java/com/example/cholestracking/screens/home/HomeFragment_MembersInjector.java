/*
 * Fills HomeFragment's adapter field. injectMembers takes a HomeAdapter from the stored provider
 * and hands it to injectAdapter, which assigns the field directly. Because of that direct
 * assignment, the field cannot be private.
 */
package com.example.cholestracking.screens.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeAdapter> adapterProvider;

  public HomeFragment_MembersInjector(Provider<HomeAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeAdapter> adapterProvider) {
    return new HomeFragment_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The provider is consulted on each injection, so whether fragments share an adapter depends
    // on how it is scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(HomeFragment instance, HomeAdapter adapter) {
    instance.adapter = adapter;
  }
}
