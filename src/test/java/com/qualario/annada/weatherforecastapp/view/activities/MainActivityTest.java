package com.qualario.annada.weatherforecastapp.view.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.*;

import com.qualario.annada.weatherforecastapp.*;

import java.lang.reflect.Method;
import java.net.ServerSocket;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stub.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
  private SharedPreferences settings;

  @Before
  public void pointAtStandIn() throws Exception {
    settings = RuntimeEnvironment.getApplication().getSharedPreferences("weather_forecast_app", 0);
    settings.edit().putString("base_url", WeatherStub.start()).commit();
  }

  private static String screen(MainActivity activity) {
    return Launcher.screen(activity.mWeatherLayout);
  }

  @Test
  public void startInjectsShowsProgressAndUnbindsOnDestroy() throws Exception {
    assertSame(settings, ((WeatherApplication) RuntimeEnvironment.getApplication()).mSharedPrefs);
    try (ServerSocket silent = new ServerSocket(0)) {
      settings.edit().putString("base_url", "http://127.0.0.1:" + silent.getLocalPort() + "/").commit();
      ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
      assertNotNull(controller.get().service);
      assertTrue(controller.get().mProgress.isShown());
      controller.destroy();
      assertNull(controller.get().mRecyclerView);
    }
  }

  @Test
  public void showsWeatherWhereIAm() throws Exception {
    Launcher.locate(48.9, 2.3);
    MainActivity activity = Launcher.open();
    assertTrue(screen(activity).startsWith("Paris, FR\nFriday, 4 December\n11°  Few clouds\nWind: 3.4 m/s\nHumidity: 72%\n"));
    assertEquals(R.drawable.clouds, shadowOf(activity.weatherImage.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void showsSavedCityWithoutLocationThenLocationOnceGranted() throws Exception {
    settings.edit().putString("city", "oslo,no").commit();
    MainActivity activity = Launcher.open();
    assertTrue(screen(activity).startsWith("Oslo, NO\n"));
    assertEquals("Oslo", settings.getString("city", null));
    Launcher.locate(48.9, 2.3);
    activity.onRequestPermissionsResult(0, shadowOf(activity).getLastRequestedPermission().requestedPermissions,
        new int[] {0});
    assertTrue(screen(Launcher.await(activity)).startsWith("Paris, FR\n"));
  }

  @Test
  public void showsOneForecastRowPerDate() throws Exception {
    assertTrue(screen(Launcher.open()).endsWith(
        "Humidity: 87%\nFriday  8°  Light rain  \nSaturday  7°  Scattered clouds  \nSunday  5°  Clear sky  \n"));
  }

  @Test
  public void pullToRefreshLoadsAgain() throws Exception {
    MainActivity activity = Launcher.open();
    settings.edit().putString("city", "Paris").commit();
    for (int i = 0; i < 4; i++) { // down, move, move, up
      activity.swipeView.dispatchTouchEvent(MotionEvent.obtain(0, i, i == 0 ? 0 : i == 3 ? 1 : 2, 9, 9 + i * 300, 0));
    }
    assertTrue(activity.swipeView.isRefreshing());
    // Robolectric ends the spinner's animation without View.onAnimationEnd, which calls the listener.
    Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
    animationEnd.setAccessible(true);
    animationEnd.invoke(activity.swipeView.getChildAt(1));
    assertTrue(screen(Launcher.await(activity)).startsWith("Paris, FR\n"));
    assertFalse(activity.swipeView.isRefreshing());
  }

  @Test
  public void serviceErrorStopsLoadingAndSaysWhatFailed() throws Exception {
    settings.edit().putString("city", "Atlantis").commit();
    MainActivity activity = Launcher.open();
    assertFalse(activity.mProgress.isShown() || activity.swipeView.isRefreshing());
    assertEquals("Could not load the weather: HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
  }
}
