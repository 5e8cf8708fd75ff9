// Stand-in for the public weather service: answers /weather and /forecast on 127.0.0.1 from stubs/weather.txt.
package stub;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;

/**
 * weather.txt: a line "name,country,latitude,longitude" a city, then its readings
 * "time,Celsius,humidity,wind,icon,description"; the first is the current one, all make the forecast.
 */
public class WeatherStub {
  /** Starts the stand-in on a free port; returns its base URL. */
  public static String start() throws IOException {
    List<List<String[]>> cities = new ArrayList<>();
    for (String line : Files.readAllLines(Paths.get("stubs/weather.txt"))) {
      if (line.split(",").length == 4) {
        cities.add(new ArrayList<>());
      }
      cities.get(cities.size() - 1).add(line.split(","));
    }
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> answer(exchange, cities));
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/data/2.5/";
  }

  private static void answer(HttpExchange exchange, List<List<String[]>> cities) throws IOException {
    Map<String, String> query = new HashMap<>();
    for (String pair : exchange.getRequestURI().getQuery().split("&")) {
      query.put(pair.split("=")[0], pair.substring(pair.indexOf('=') + 1));
    }
    String q = query.get("q");
    List<String[]> city = null;
    double nearest = Double.MAX_VALUE;
    for (List<String[]> candidate : cities) {
      String[] c = candidate.get(0);
      double distance = q != null ? (q.equalsIgnoreCase(c[0]) || q.equalsIgnoreCase(c[0] + "," + c[1]) ? 0 : nearest)
          : Math.hypot(Double.parseDouble(query.get("lat")) - Double.parseDouble(c[2]),
              Double.parseDouble(query.get("lon")) - Double.parseDouble(c[3]));
      if (distance < nearest) {
        nearest = distance;
        city = candidate;
      }
    }
    String body = "{\"cod\":\"404\",\"message\":\"city not found\"}";
    if (city != null && exchange.getRequestURI().getPath().endsWith("/forecast")) {
      StringJoiner list = new StringJoiner(",", "{\"cod\":\"200\",\"list\":[", "]}");
      for (String[] reading : city.subList(1, city.size())) {
        list.add(reading(city.get(0), reading));
      }
      body = list.toString();
    } else if (city != null) {
      body = reading(city.get(0), city.get(1));
    }
    exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(city == null ? 404 : 200, body.getBytes("UTF-8").length);
    exchange.getResponseBody().write(body.getBytes("UTF-8"));
    exchange.close();
  }

  private static String reading(String[] c, String[] r) {
    return String.format("{\"cod\":200,\"name\":\"%s\",\"sys\":{\"country\":\"%s\"},\"dt\":%s,\"main\":{\"temp\":%s,"
        + "\"humidity\":%s},\"wind\":{\"speed\":%s},\"weather\":[{\"icon\":\"%s\",\"description\":\"%s\"}]}",
        c[0], c[1], r[0], r[1], r[2], r[3], r[4], r[5]);
  }
}
