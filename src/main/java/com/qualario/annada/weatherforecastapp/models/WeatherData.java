/*
 * Plain fields that Gson fills from a weather reading's JSON by matching key names; keys absent
 * from the JSON leave null or zero.
 */
package com.qualario.annada.weatherforecastapp.models;

import java.util.List;

public class WeatherData {
  public String name;
  public long dt;
  public Sys sys;
  public Main main;
  public Wind wind;
  public List<Weather> weather;

  public static class Sys {
    public String country;
  }

  public static class Main {
    public double temp;
    public int humidity;
  }

  public static class Wind {
    public double speed;
  }

  public static class Weather {
    public String icon;
    public String description;
  }
}
