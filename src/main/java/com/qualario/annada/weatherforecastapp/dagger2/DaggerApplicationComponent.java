/*
 * Makes the application component from one injector method reference; DoubleCheck wraps the
 * module's preference provider, so it runs at most once per created component and its result is
 * reused.
 */
package com.qualario.annada.weatherforecastapp.dagger2;

import com.qualario.annada.weatherforecastapp.WeatherApplication_MembersInjector;

import dagger.internal.DoubleCheck;

public final class DaggerApplicationComponent {
  public static ApplicationComponent create(ApplicationModule applicationModule) {
    return WeatherApplication_MembersInjector.create(
        DoubleCheck.provider(applicationModule::provideSharedPreferences))::injectMembers;
  }
}
