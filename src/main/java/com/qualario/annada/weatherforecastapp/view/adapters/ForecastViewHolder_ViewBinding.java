/*
 * Finds the four views of one forecast row inside the given item view, stores them in the holder's
 * fields, and sets them back to null on unbind.
 */
package com.qualario.annada.weatherforecastapp.view.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualario.annada.weatherforecastapp.R;

public class ForecastViewHolder_ViewBinding implements Unbinder {
  private ForecastViewHolder target;

  @UiThread
  public ForecastViewHolder_ViewBinding(ForecastViewHolder target, View source) {
    this.target = target;

    target.dayOfWeek = Utils.findRequiredViewAsType(source, R.id.day_of_week, "field 'dayOfWeek'", TextView.class);
    // The ids weather_icon and weather_result are also used by the activity binding, but this
    // lookup searches only within source, so it finds the views inside this row.
    target.weatherIcon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weatherIcon'", ImageView.class);
    target.weatherResult = Utils.findRequiredViewAsType(source, R.id.weather_result, "field 'weatherResult'", TextView.class);
    target.weatherResultSmall = Utils.findRequiredViewAsType(source, R.id.weather_result_small, "field 'weatherResultSmall'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForecastViewHolder target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayOfWeek = null;
    target.weatherIcon = null;
    target.weatherResult = null;
    target.weatherResultSmall = null;
  }
}
