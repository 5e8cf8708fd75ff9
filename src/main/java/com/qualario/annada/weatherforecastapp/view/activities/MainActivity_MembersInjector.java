/*
 * Injects MainActivity by writing its package-private service field from the provider, calling get
 * once for each injected instance.
 */
package com.qualario.annada.weatherforecastapp.view.activities;

import com.qualario.annada.weatherforecastapp.retrofit.Service;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector {
  public static MembersInjector<MainActivity> create(Provider<Service> serviceProvider) {
    return instance -> instance.service = serviceProvider.get();
  }
}
