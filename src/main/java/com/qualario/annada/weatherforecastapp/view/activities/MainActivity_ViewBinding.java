/*
 * Finds the activity's views by resource id and stores them in its fields, then sets those fields
 * back to null on unbind. The one-argument constructor passes the window's decor view as the
 * search root to the two-argument constructor, which fills all ten fields in one pass. The binding
 * holds the activity reference from construction until unbind, and unbind can succeed only once.
 */
package com.qualario.annada.weatherforecastapp.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualario.annada.weatherforecastapp.R;
import com.github.pavlospt.CircleView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the window, so searching from it reaches any view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is not found or the view is not of the given
    // class, and the quoted field name is used in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.weather_daily_list, "field 'mRecyclerView'", RecyclerView.class);
    target.cityCountry = Utils.findRequiredViewAsType(source, R.id.city_country, "field 'cityCountry'", TextView.class);
    target.currentDate = Utils.findRequiredViewAsType(source, R.id.current_date, "field 'currentDate'", TextView.class);
    target.weatherImage = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weatherImage'", ImageView.class);
    target.circleTitle = Utils.findRequiredViewAsType(source, R.id.weather_result, "field 'circleTitle'", CircleView.class);
    target.windResult = Utils.findRequiredViewAsType(source, R.id.wind_result, "field 'windResult'", TextView.class);
    target.humidityResult = Utils.findRequiredViewAsType(source, R.id.humidity_result, "field 'humidityResult'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgress'", ProgressBar.class);
    target.mWeatherLayout = Utils.findRequiredViewAsType(source, R.id.weather_layout, "field 'mWeatherLayout'", LinearLayout.class);
    target.swipeView = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // The target goes into a local and the field is then set to null, so a second unbind call
    // throws here and does not clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity no longer holds references to these views.
    target.mRecyclerView = null;
    target.cityCountry = null;
    target.currentDate = null;
    target.weatherImage = null;
    target.circleTitle = null;
    target.windResult = null;
    target.humidityResult = null;
    target.mProgress = null;
    target.mWeatherLayout = null;
    target.swipeView = null;
  }
}
