/*
 * Adapts provideCall to a Factory; each get builds a new Retrofit, with no caching here.
 */
package com.qualario.annada.weatherforecastapp.retrofit;

import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideCallFactory {
  public static Factory<Retrofit> create(NetworkModule module) {
    return module::provideCall;
  }
}
