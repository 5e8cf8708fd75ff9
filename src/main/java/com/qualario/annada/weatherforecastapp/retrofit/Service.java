package com.qualario.annada.weatherforecastapp.retrofit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class Service {
  private final NetworkService networkService;

  public Service(NetworkService networkService) {
    this.networkService = networkService;
  }

  /** Runs the call off the main thread; its answer or error comes back on it. */
  public <T> Observable<T> call(Func1<NetworkService, Observable<T>> call) {
    // The lambda runs on the calling thread; subscribeOn moves only the work done on subscribe to
    // io().
    return call.call(networkService).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }
}
