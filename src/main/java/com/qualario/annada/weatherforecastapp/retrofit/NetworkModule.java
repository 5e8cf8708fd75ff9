/*
 * Builds the network chain for one base URL: a Retrofit with Gson and RxJava adapters, the
 * NetworkService created from it, and the Service that wraps it, each once per component.
 */
package com.qualario.annada.weatherforecastapp.retrofit;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {
  private final String mBaseUrl;

  public NetworkModule(String baseUrl) {
    mBaseUrl = baseUrl;
  }

  @Provides
  @Singleton
  Retrofit provideCall() {
    // Retrofit rejects a base URL whose path does not end in a slash, so a stored base_url needs
    // one, as in .../data/2.5/.
    return new Retrofit.Builder().baseUrl(mBaseUrl).addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build();
  }

  @Provides
  @Singleton
  NetworkService providesNetworkService(Retrofit retrofit) {
    return retrofit.create(NetworkService.class);
  }

  @Provides
  @Singleton
  Service providesService(NetworkService networkService) {
    return new Service(networkService);
  }
}
