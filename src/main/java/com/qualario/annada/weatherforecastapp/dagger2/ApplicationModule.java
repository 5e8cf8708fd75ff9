/*
 * Supplies the Application and its private SharedPreferences store, both under ApplicationScope,
 * so one component reuses a single instance of each.
 */
package com.qualario.annada.weatherforecastapp.dagger2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application mApplication) {
        this.mApplication = mApplication;
    }

    @Provides
    @ApplicationScope
    Application provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @ApplicationScope
    SharedPreferences provideSharedPreferences() {

        // MODE_PRIVATE limits the file to this app, and the same name always opens the same
        // preferences file.
        return mApplication.getSharedPreferences("weather_forecast_app", Context.MODE_PRIVATE);
    }
}
