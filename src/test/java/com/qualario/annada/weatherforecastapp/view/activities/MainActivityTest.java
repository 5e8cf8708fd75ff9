/*
 * Robolectric tests that run MainActivity against a local weather server from Launcher, checking
 * the progress bar, error toast, shown text and pull-to-refresh, through the same preferences the
 * activity reads.
 */
package com.qualario.annada.weatherforecastapp.view.activities;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.qualario.annada.weatherforecastapp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import stub.Launcher;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private final SharedPreferences settings = ((WeatherApplication) RuntimeEnvironment.getApplication()).mSharedPrefs;

  @Test
  public void startShowsProgressThenTheServiceErrorAndUnbindsOnDestroy() throws Exception {
    // commit stores synchronously, so onCreate sees the local server and a city the server answers
    // with 404.
    settings.edit().putString("base_url", Launcher.serve()).putString("city", "Atlantis").commit();
    // create runs only onCreate, which has already started a refresh, so the bar shows before any
    // answer.
    var controller = Robolectric.buildActivity(MainActivity.class).create();
    assertEquals(View.VISIBLE, controller.get().mProgress.getVisibility());
    Launcher.await(controller.get());
    assertEquals("Could not load the weather: HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
    assertEquals(View.GONE, controller.get().mProgress.getVisibility());
    controller.destroy();
    // unbind leaves the bound fields null.
    assertNull(controller.get().mRecyclerView);
  }

  @Test
  public void showsWeatherWhereIAmAndOneForecastRowPerDate() throws Exception {
    MainActivity activity = Launcher.launch(null, "48.9", "2.3");
    // Three forecast rows show the readings cut to one per date.
    assertEquals("Paris, FR\nFriday, 4 December\n11\u00b0\nFew clouds\nWind: 3.4 m/s\nHumidity: 72%\n"
        + "Friday\n11\u00b0\nFew clouds\nSaturday\n10\u00b0\nShower rain\nSunday\n9\u00b0\nThunderstorm\n",
        Launcher.screen(activity.mWeatherLayout));
    assertEquals(R.drawable.clouds, Shadows.shadowOf(activity.weatherImage.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void showsTheSavedCityWithoutLocationAndLoadsAgainOnPullToRefresh() throws Exception {
    MainActivity activity = Launcher.launch(null, null, null);
    assertEquals("London, GB", activity.cityCountry.getText().toString());
    assertEquals("London", settings.getString("city", null));
    settings.edit().putString("city", "oslo").commit();
    // Reaches the listener through SwipeRefreshLayout's private mListener field, as a pull would
    // call it; setRefreshing(true) first lets the last assertion see stopLoading clear it.
    var listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    activity.swipeView.setRefreshing(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.swipeView)).onRefresh();
    // The stored "oslo" is shown as "Oslo, NO" because the name comes from the server's answer.
    assertEquals("Oslo, NO", Launcher.await(activity).cityCountry.getText().toString());
    assertFalse(activity.swipeView.isRefreshing());
  }
}
