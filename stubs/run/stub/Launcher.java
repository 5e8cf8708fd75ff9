// The start command's host: plays Android's and the device's part under Robolectric, against WeatherStub.
package stub;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.*;
import android.location.*;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.TextView;

import com.github.pavlospt.CircleView;
import com.qualario.annada.weatherforecastapp.R;
import com.qualario.annada.weatherforecastapp.view.activities.MainActivity;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** mvn test -Dtest=Launcher -Dcity=Paris (or -Dlat=59.9 -Dlon=10.7): prints the screen, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
  @Test
  public void start() throws Exception {
    RuntimeEnvironment.getApplication().getSharedPreferences("weather_forecast_app", 0).edit()
        .putString("base_url", WeatherStub.start()).putString("city", System.getProperty("city")).commit();
    if (System.getProperty("lat") != null) {
      locate(Double.parseDouble(System.getProperty("lat")), Double.parseDouble(System.getProperty("lon")));
    }
    View decor = open().getWindow().getDecorView();
    System.out.println(screen(decor) + (ShadowToast.getLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast()));
    Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
    decor.draw(new Canvas(bitmap));
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
  }

  /** Grants the location permission and sets the last known location, as the device would. */
  public static void locate(double latitude, double longitude) {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    Location location = new Location(LocationManager.NETWORK_PROVIDER);
    location.setLatitude(latitude);
    location.setLongitude(longitude);
    shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
        .setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
  }

  public static MainActivity open() throws InterruptedException {
    return await(Robolectric.buildActivity(MainActivity.class).setup().get());
  }

  /** Runs the main thread until the progress bar and the refresh spinner stop (four seconds at most). */
  public static MainActivity await(MainActivity activity) throws InterruptedException {
    SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe);
    for (int i = 0; i < 200 && (swipe.isRefreshing() || activity.findViewById(R.id.progressbar).isShown()); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return activity;
  }

  /** The texts shown, a line each; a forecast row's on one line. */
  public static String screen(View view) {
    String text = "";
    if (view.getVisibility() != View.VISIBLE) {
      return text;
    } else if (view instanceof CircleView) {
      text = ((CircleView) view).getTitleText() + "  " + ((CircleView) view).getSubtitleText() + "\n";
    } else if (view instanceof TextView) {
      text = ((TextView) view).getText() + (view.getParent().getParent() instanceof RecyclerView ? "  " : "\n");
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        text += screen(((ViewGroup) view).getChildAt(i));
      }
      text += view.getParent() instanceof RecyclerView ? "\n" : "";
    }
    return text;
  }
}
