/*
 * Turns a forecast list into one RecyclerView row per date, with weekday, icon, rounded
 * temperature and description; MainActivity reuses its static helpers formatDate and iconFor.
 */
package com.qualario.annada.weatherforecastapp.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.*;

import com.qualario.annada.weatherforecastapp.R;
import com.qualario.annada.weatherforecastapp.models.WeatherData;
import com.qualario.annada.weatherforecastapp.utils.StringUtils;

import java.text.SimpleDateFormat;
import java.util.*;

public class ForecastAdapter extends RecyclerView.Adapter<ForecastViewHolder> {
  private final List<WeatherData> mItems = new ArrayList<>();

  /** Keeps the first reading of each date. */
  public void setItems(List<WeatherData> items) {
    // Input order is kept; dates compare as yyyyMMdd in the default time zone, so readings at
    // 00:00 and 03:00 of one day plus one the next day give two rows; an empty list clears all
    // rows.
    mItems.clear();
    Set<String> dates = new HashSet<>();
    for (WeatherData item : items) {
      if (dates.add(formatDate("yyyyMMdd", item.dt))) {
        mItems.add(item);
      }
    }
    notifyDataSetChanged();
  }

  @Override
  public ForecastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ForecastViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forecast_item, parent, false));
  }

  @Override
  public void onBindViewHolder(ForecastViewHolder holder, int position) {
    WeatherData item = mItems.get(position);
    holder.dayOfWeek.setText(formatDate("EEEE", item.dt));
    holder.weatherIcon.setImageResource(iconFor(item.weather.get(0).icon));
    // Math.round rounds halves up, so 9.5 shows as 10 and -0.5 as 0.
    holder.weatherResult.setText(Math.round(item.main.temp) + "\u00b0");
    holder.weatherResultSmall.setText(StringUtils.capitalizeFirstLetter(item.weather.get(0).description));
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  /**
   * dt counts seconds, so it is multiplied by 1000 for Date; the first letter of the result is
   * then capitalized.
   */
  public static String formatDate(String pattern, long dt) {
    return StringUtils.capitalizeFirstLetter(new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(dt * 1000)));
  }

  public static int iconFor(String icon) {
    // The first two characters must be digits: "10d" gives 10, so rain; "04n" gives clouds; 12 or
    // above 13 give mist; other strings throw.
    int group = Integer.parseInt(icon.substring(0, 2));
    return group == 1 ? R.drawable.clear : group < 9 ? R.drawable.clouds : group < 11 ? R.drawable.rain
        : group == 11 ? R.drawable.thunder : group == 13 ? R.drawable.snow : R.drawable.mist;
  }
}
