/*
 * Application-scoped component built from ApplicationModule; inject fills the injected fields of a
 * WeatherApplication.
 */
package com.qualario.annada.weatherforecastapp.dagger2;

import com.qualario.annada.weatherforecastapp.WeatherApplication;

import dagger.Component;

@ApplicationScope
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

    void inject(WeatherApplication application);
}
