/*
 * Holds one forecast row's four views, bound by ButterKnife from the inflated item;
 * ForecastAdapter fills them directly through the package-private fields.
 */
package com.qualario.annada.weatherforecastapp.view.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import butterknife.ButterKnife;

public class ForecastViewHolder extends RecyclerView.ViewHolder {
  TextView dayOfWeek;
  ImageView weatherIcon;
  TextView weatherResult;
  TextView weatherResultSmall;

  public ForecastViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
