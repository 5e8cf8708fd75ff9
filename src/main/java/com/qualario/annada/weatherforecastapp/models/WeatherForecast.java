/*
 * Holds a forecast's readings, each a WeatherData; ForecastAdapter keeps one per date.
 */
package com.qualario.annada.weatherforecastapp.models;

import java.util.List;

public class WeatherForecast {
  public List<WeatherData> list;
}
