/*
 * Adapts providesService to a Factory; each get pulls a NetworkService from its provider and wraps
 * it in a new Service.
 */
package com.qualario.annada.weatherforecastapp.retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkModule_ProvidesServiceFactory {
  public static Factory<Service> create(NetworkModule module, Provider<NetworkService> networkServiceProvider) {
    return () -> module.providesService(networkServiceProvider.get());
  }
}
