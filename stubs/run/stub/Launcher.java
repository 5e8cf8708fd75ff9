// Stand-ins for the host (Robolectric plays Android and the device) and the weather service (on 127.0.0.1).
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.location.*;
import android.view.*;
import android.widget.TextView;

import com.qualario.annada.weatherforecastapp.R;
import com.qualario.annada.weatherforecastapp.view.activities.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Launcher {
  @Test
  public void start() throws Exception {
    MainActivity activity = launch(System.getProperty("city"), System.getProperty("lat"), System.getProperty("lon"));
    System.out.println(screen(activity.getWindow().getDecorView()) + Objects.toString(ShadowToast.getTextOfLatestToast(), ""));
  }

  public static MainActivity launch(String city, String latitude, String longitude) throws Exception {
    var app = RuntimeEnvironment.getApplication();
    app.getSharedPreferences("weather_forecast_app", 0).edit().putString("base_url", serve()).putString("city", city)
        .commit();
    if (latitude != null) {
      shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
      var location = new Location(LocationManager.NETWORK_PROVIDER);
      location.setLatitude(Double.parseDouble(latitude));
      location.setLongitude(Double.parseDouble(longitude));
      shadowOf(app.getSystemService(LocationManager.class))
          .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }
    return await(Robolectric.buildActivity(MainActivity.class).setup().get());
  }

  public static MainActivity await(MainActivity activity) throws Exception {
    for (int i = 0; i < 200 && activity.findViewById(R.id.progressbar).getVisibility() == View.VISIBLE; i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
    }
    return activity;
  }

  public static String screen(View view) {
    String text = view instanceof TextView ? ((TextView) view).getText() + "\n" : "";
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      text += screen(((ViewGroup) view).getChildAt(i));
    }
    return view.isShown() ? text : "";
  }

  /** weather.txt: "name,country,latitude,longitude;reading;..." a city, the current reading first. */
  public static String serve() throws Exception {
    List<String> cities = Files.readAllLines(Paths.get("stubs/weather.txt"));
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // Reads only the q, lat and lon query parameters and ignores all others, unlike
    // OpenWeatherMap, which uses lang and units to translate and convert its answers.
    server.createContext("/", exchange -> {
      Map<String, String> query = Arrays.stream(exchange.getRequestURI().getQuery().split("&"))
          .map(pair -> pair.split("=")).collect(Collectors.toMap(pair -> pair[0], pair -> pair[pair.length - 1]));
      String q = query.get("q");
      // Coordinates pick the listed city nearest in plain degrees, and a name must match a listed
      // one, so any other request gets 404, while OpenWeatherMap answers for any coordinates.
      String[] city = cities.stream().map(line -> line.split(";"))
          .filter(c -> q == null || (c[0] + ",").toLowerCase().startsWith(q.toLowerCase() + ","))
          .min(Comparator.comparingDouble(c -> q != null ? 0 : Math.hypot(
              Double.parseDouble(query.get("lat")) - Double.parseDouble(c[0].split(",")[2]),
              Double.parseDouble(query.get("lon")) - Double.parseDouble(c[0].split(",")[3])))).orElse(null);
      byte[] body = (city == null ? "{\"cod\":\"404\",\"message\":\"city not found\"}"
          : !exchange.getRequestURI().getPath().endsWith("forecast") ? reading(city[0], city[1])
          : Arrays.stream(city).skip(1).map(reading -> reading(city[0], reading))
              .collect(Collectors.joining(",", "{\"cod\":\"200\",\"list\":[", "]}"))).getBytes("UTF-8");
      exchange.sendResponseHeaders(city == null ? 404 : 200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/data/2.5/";
  }

  private static String reading(String city, String reading) {
    return String.format("{\"cod\":200,\"name\":\"%1$s\",\"sys\":{\"country\":\"%2$s\"},\"dt\":%5$s,\"main\":{\"temp\":%6$s,"
        + "\"humidity\":%7$s},\"wind\":{\"speed\":%8$s},\"weather\":[{\"icon\":\"%9$s\",\"description\":\"%10$s\"}]}",
        (Object[]) (city + "," + reading).split(","));
  }
}
