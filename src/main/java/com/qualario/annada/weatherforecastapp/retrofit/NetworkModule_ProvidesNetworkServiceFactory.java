/*
 * Adapts providesNetworkService to a Factory: each get first asks the Retrofit provider, then
 * creates the service from that instance.
 */
package com.qualario.annada.weatherforecastapp.retrofit;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesNetworkServiceFactory {
  public static Factory<NetworkService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return () -> module.providesNetworkService(retrofitProvider.get());
  }
}
