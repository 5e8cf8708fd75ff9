/*
 * Singleton-scoped component contract built from NetworkModule that injects a MainActivity;
 * DaggerDependencies implements it.
 */
package com.qualario.annada.weatherforecastapp.dagger2;

import com.qualario.annada.weatherforecastapp.retrofit.NetworkModule;
import com.qualario.annada.weatherforecastapp.view.activities.MainActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = NetworkModule.class)
public interface Dependencies {
    void inject(MainActivity mainActivity);
}
