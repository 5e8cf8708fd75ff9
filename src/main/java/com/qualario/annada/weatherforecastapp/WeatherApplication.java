/*
 * Builds the application component when the app starts and lets it fill in mSharedPrefs, which
 * activities and tests then read straight from this object.
 */
package com.qualario.annada.weatherforecastapp;

import android.app.Application;
import android.content.SharedPreferences;

import com.qualario.annada.weatherforecastapp.dagger2.*;

import javax.inject.Inject;

public class WeatherApplication extends Application {
  @Inject
  public SharedPreferences mSharedPrefs;

  @Override
  public void onCreate() {
    super.onCreate();
    DaggerApplicationComponent.create(new ApplicationModule(this)).inject(this);
  }
}
