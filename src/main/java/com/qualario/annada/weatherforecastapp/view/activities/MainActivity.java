package com.qualario.annada.weatherforecastapp.view.activities;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.github.pavlospt.CircleView;
import com.qualario.annada.weatherforecastapp.*;
import com.qualario.annada.weatherforecastapp.dagger2.DaggerDependencies;
import com.qualario.annada.weatherforecastapp.models.*;
import com.qualario.annada.weatherforecastapp.retrofit.*;
import com.qualario.annada.weatherforecastapp.utils.StringUtils;
import com.qualario.annada.weatherforecastapp.view.adapters.ForecastAdapter;

import java.util.Locale;

import javax.inject.Inject;

import butterknife.*;
import rx.subscriptions.CompositeSubscription;

public class MainActivity extends Activity implements SwipeRefreshLayout.OnRefreshListener {
  RecyclerView mRecyclerView;
  TextView cityCountry;
  TextView currentDate;
  ImageView weatherImage;
  CircleView circleTitle;
  TextView windResult;
  TextView humidityResult;
  ProgressBar mProgress;
  LinearLayout mWeatherLayout;
  SwipeRefreshLayout swipeView;

  @Inject
  Service service;

  private final ForecastAdapter mAdapter = new ForecastAdapter();
  private final CompositeSubscription mSubscriptions = new CompositeSubscription();
  private SharedPreferences mSharedPrefs;
  private Unbinder mUnbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    mUnbinder = ButterKnife.bind(this);
    mSharedPrefs = ((WeatherApplication) getApplication()).mSharedPrefs;
    DaggerDependencies.builder()
        .networkModule(new NetworkModule(mSharedPrefs.getString("base_url", getString(R.string.base_url))))
        .build().inject(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mAdapter);
    swipeView.setOnRefreshListener(this);
    onRefresh();
  }

  /** By the last known location where allowed, else by the last city shown. */
  @Override
  public void onRefresh() {
    mProgress.setVisibility(View.VISIBLE);
    String permission = Manifest.permission.ACCESS_COARSE_LOCATION;
    if (checkSelfPermission(permission) == PERMISSION_GRANTED) {
      Location location = ((LocationManager) getSystemService(LOCATION_SERVICE))
          .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      if (location != null) {
        mSubscriptions.add(service.getWeatherByLocation("" + location.getLatitude(), "" + location.getLongitude(),
            this::showWeather, this::showError));
        return;
      }
    } else {
      requestPermissions(new String[] {permission}, 0);
    }
    mSubscriptions.add(service.getWeatherByCity(mSharedPrefs.getString("city", getString(R.string.default_city)),
        Locale.getDefault().getLanguage(), this::showWeather, this::showError));
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    if (grantResults.length > 0 && grantResults[0] == PERMISSION_GRANTED) {
      onRefresh();
    }
  }

  private void showWeather(WeatherData data) {
    WeatherData.Weather weather = data.weather.get(0);
    cityCountry.setText(data.name + ", " + data.sys.country);
    currentDate.setText(ForecastAdapter.formatDate("EEEE, d MMMM", data.dt));
    weatherImage.setImageResource(ForecastAdapter.iconFor(weather.icon));
    circleTitle.setTitleText(Math.round(data.main.temp) + "°");
    circleTitle.setSubtitleText(StringUtils.capitalizeFirstLetter(weather.description));
    windResult.setText(getString(R.string.wind, data.wind.speed));
    humidityResult.setText(getString(R.string.humidity, data.main.humidity));
    mSharedPrefs.edit().putString("city", data.name).apply();
    mSubscriptions.add(service.getWeatherForecast(data.name, Locale.getDefault().getLanguage(),
        this::showForecast, this::showError));
  }

  private void showForecast(WeatherForecast forecast) {
    mAdapter.setItems(forecast.list);
    stopLoading();
    mWeatherLayout.setVisibility(View.VISIBLE);
  }

  private void showError(Throwable error) {
    stopLoading();
    Toast.makeText(this, getString(R.string.error, error.getMessage()), Toast.LENGTH_LONG).show();
  }

  private void stopLoading() {
    mProgress.setVisibility(View.GONE);
    swipeView.setRefreshing(false);
  }

  @Override
  protected void onDestroy() {
    mSubscriptions.clear();
    mUnbinder.unbind();
    super.onDestroy();
  }
}
