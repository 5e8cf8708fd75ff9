package com.qualario.annada.weatherforecastapp.dagger2;

import com.qualario.annada.weatherforecastapp.WeatherApplication;
import com.qualario.annada.weatherforecastapp.WeatherApplication_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final MembersInjector<WeatherApplication> weatherApplicationMembersInjector;

  private DaggerApplicationComponent(ApplicationModule module) {
    weatherApplicationMembersInjector =
        WeatherApplication_MembersInjector.create(DoubleCheck.provider(module::provideSharedPreferences));
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(WeatherApplication application) {
    weatherApplicationMembersInjector.injectMembers(application);
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public ApplicationComponent build() {
      return new DaggerApplicationComponent(Preconditions.checkNotNull(applicationModule, "ApplicationModule must be set"));
    }
  }
}
