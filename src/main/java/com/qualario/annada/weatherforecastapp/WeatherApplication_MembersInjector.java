/*
 * Sets the SharedPreferences field of a WeatherApplication from a Provider, so whoever builds this
 * injector decides where the preferences come from. Both injectMembers and injectMSharedPrefs call
 * Provider.get() once per injection and assign the result straight to the field.
 */
package com.qualario.annada.weatherforecastapp;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherApplication_MembersInjector implements MembersInjector<WeatherApplication> {
  private final Provider<SharedPreferences> mSharedPrefsProvider;

  public WeatherApplication_MembersInjector(Provider<SharedPreferences> mSharedPrefsProvider) {
    assert mSharedPrefsProvider != null;
    this.mSharedPrefsProvider = mSharedPrefsProvider;
  }

  public static MembersInjector<WeatherApplication> create(
      Provider<SharedPreferences> mSharedPrefsProvider) {
    return new WeatherApplication_MembersInjector(mSharedPrefsProvider);
  }

  @Override
  public void injectMembers(WeatherApplication instance) {
    // The null check runs before the provider is touched, so a null target throws without calling
    // get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mSharedPrefs = mSharedPrefsProvider.get();
  }

  /**
   * This static variant takes the provider as an argument on each call and has no null check, so a
   * null instance fails on the field write instead.
   */
  public static void injectMSharedPrefs(
      WeatherApplication instance, Provider<SharedPreferences> mSharedPrefsProvider) {
    instance.mSharedPrefs = mSharedPrefsProvider.get();
  }
}
