/*
 * Retrofit interface for a weather HTTP API. Each method maps to a GET on the weather or forecast
 * path, the fixed keys in the path are sent with every call, and the method arguments are appended
 * as query parameters; results arrive as RxJava Observables.
 */
package com.qualario.annada.weatherforecastapp.retrofit;

import com.qualario.annada.weatherforecastapp.models.WeatherData;
import com.qualario.annada.weatherforecastapp.models.WeatherForecast;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface NetworkService {

    @GET("weather?&APPID=YOUR_API_KEY&units=metric")
    Observable<WeatherData> getWeatherByCity(
            @Query("q") String city,
            @Query("lang") String language);

    /**
     * Coordinates are passed as strings and sent unchanged as lat and lon.
     */
    @GET("weather?&APPID=YOUR_API_KEY&units=metric")
    Observable<WeatherData> getWeatherByLocation(
            @Query("lat") String latitude,
            @Query("lon") String longitude);

    @GET("forecast?&APPID=YOUR_API_KEY&units=metric")
    Observable<WeatherForecast> getWeatherForecast(
            @Query("q") String city);

    /**
     * Overload of the previous forecast method that also sends lang; Retrofit leaves out a query
     * parameter whose argument is null.
     */
    @GET("forecast?&APPID=YOUR_API_KEY&units=metric")
    Observable<WeatherForecast> getWeatherForecast(
            @Query("q") String city,
            @Query("lang") String language);
}
