package com.qualario.annada.weatherforecastapp.retrofit;

import com.qualario.annada.weatherforecastapp.models.WeatherData;
import com.qualario.annada.weatherforecastapp.models.WeatherForecast;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** Runs NetworkService's calls off the main thread; the answer or the error comes back on it. */
public class Service {
  private final NetworkService networkService;

  public Service(NetworkService networkService) {
    this.networkService = networkService;
  }

  public Subscription getWeatherByLocation(String latitude, String longitude, Action1<WeatherData> onSuccess,
      Action1<Throwable> onError) {
    return subscribe(networkService.getWeatherByLocation(latitude, longitude), onSuccess, onError);
  }

  public Subscription getWeatherByCity(String city, String language, Action1<WeatherData> onSuccess,
      Action1<Throwable> onError) {
    return subscribe(networkService.getWeatherByCity(city, language), onSuccess, onError);
  }

  public Subscription getWeatherForecast(String city, String language, Action1<WeatherForecast> onSuccess,
      Action1<Throwable> onError) {
    return subscribe(networkService.getWeatherForecast(city, language), onSuccess, onError);
  }

  private <T> Subscription subscribe(Observable<T> call, Action1<T> onSuccess, Action1<Throwable> onError) {
    return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
  }
}
