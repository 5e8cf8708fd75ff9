/*
 * Shows the current weather and a forecast with one row per date on one screen. Each refresh, from
 * onCreate or a pull, asks the Service for the weather at the last network location or, failing
 * that, at the saved city. A success shows it, saves the returned city name and then requests the
 * forecast by that name. Both answers arrive on the main thread, and an error or the finished
 * forecast ends in stopLoading.
 */
package com.qualario.annada.weatherforecastapp.view.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.*;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.*;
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
  private SharedPreferences mSharedPrefs;
  private Unbinder mUnbinder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Must follow setContentView so the views exist; onDestroy undoes it with unbind.
    mUnbinder = ButterKnife.bind(this);
    mSharedPrefs = ((WeatherApplication) getApplication()).mSharedPrefs;
    // Injection must finish before onRefresh uses service; the base URL is the stored base_url,
    // else the resource default.
    DaggerDependencies.builder()
        .networkModule(new NetworkModule(mSharedPrefs.getString("base_url", getString(R.string.base_url))))
        .build().inject(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.setAdapter(mAdapter);
    swipeView.setOnRefreshListener(this);
    onRefresh();
  }

  @Override
  public void onRefresh() {
    // The bar stays up through both the weather and the forecast call and is hidden only in
    // stopLoading.
    mProgress.setVisibility(View.VISIBLE);
    String permission = "android.permission.ACCESS_COARSE_LOCATION";
    boolean granted = checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    // Without the grant this refresh goes by city, since location is null; a later refresh checks
    // again.
    if (!granted) {
      requestPermissions(new String[] {permission}, 0);
    }
    // The last known location can be null even with the grant, which also falls back to the city.
    Location location = granted ? ((LocationManager) getSystemService(LOCATION_SERVICE))
        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER) : null;
    String city = mSharedPrefs.getString("city", getString(R.string.default_city));
    // Coordinates become text by concatenation, e.g. 48.9 gives "48.9"; only the city request
    // passes the device language.
    service.call(network -> location == null ? network.getWeatherByCity(city, Locale.getDefault().getLanguage())
        : network.getWeatherByLocation("" + location.getLatitude(), "" + location.getLongitude()))
        .subscribe(this::showWeather, this::stopLoading);
  }

  /**
   * Needs at least one entry in data.weather, since only the first is shown; the temperature is
   * rounded, e.g. 10.6 shows as 11.
   */
  private void showWeather(WeatherData data) {
    WeatherData.Weather weather = data.weather.get(0);
    cityCountry.setText(data.name + ", " + data.sys.country);
    currentDate.setText(ForecastAdapter.formatDate("EEEE, d MMMM", data.dt));
    weatherImage.setImageResource(ForecastAdapter.iconFor(weather.icon));
    circleTitle.setTitleText(Math.round(data.main.temp) + "\u00b0");
    circleTitle.setSubtitleText(StringUtils.capitalizeFirstLetter(weather.description));
    windResult.setText(getString(R.string.wind, data.wind.speed));
    humidityResult.setText(getString(R.string.humidity, data.main.humidity));
    // A later refresh without location then asks for this city as the service spells it.
    mSharedPrefs.edit().putString("city", data.name).apply();
    service.call(network -> network.getWeatherForecast(data.name, Locale.getDefault().getLanguage()))
        .subscribe(this::showForecast, this::stopLoading);
  }

  private void showForecast(WeatherForecast forecast) {
    mAdapter.setItems(forecast.list);
    // The weather layout is made visible only here, after both calls have succeeded.
    mWeatherLayout.setVisibility(View.VISIBLE);
    stopLoading(null);
  }

  /**
   * Gets null after success and the Throwable on failure; only a failure shows a toast, with its
   * message as the format argument.
   */
  private void stopLoading(Throwable error) {
    mProgress.setVisibility(View.GONE);
    swipeView.setRefreshing(false);
    if (error != null) {
      Toast.makeText(this, getString(R.string.error, error.getMessage()), Toast.LENGTH_LONG).show();
    }
  }

  @Override
  protected void onDestroy() {
    mUnbinder.unbind();
    super.onDestroy();
  }
}
