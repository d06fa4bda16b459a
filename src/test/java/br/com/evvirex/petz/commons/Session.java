package br.com.evvirex.petz.commons;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import br.com.evvirex.petz.BackendListener;
import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Test helper of the feature parts: logs the seeded client in at the backend replacement and
 * stores the user as the login screen does; calls the backend with its token; waits (at most 20 s)
 * for posted work and HTTP callbacks; reads a results list and answers a barcode scan.
 */
public final class Session {

    private Session() {
    }

    /** Logs maria.silva@example.com in and stores the user (with its token) in the preferences. */
    public static User logIn() {
        try {
            URL url = new URL(BackendListener.start() + "mcows/rest/public/petz/login");
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = "login=" + URLEncoder.encode("maria.silva@example.com", "UTF-8") + "&password=petz1234&json_data=";
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                JsonObject answer = new Gson().fromJson(in, JsonObject.class);
                String json = answer.getAsJsonObject("result").get("jsonData").getAsString();
                User user = new Gson().fromJson(json, User.class);
                PreferenceHelper.getInstance().storeUser(user, RuntimeEnvironment.getApplication());
                return user;
            }
        } catch (Exception e) {
            throw new AssertionError("login at the backend replacement failed", e);
        }
    }

    /** A call (GET, POST, PUT...) to an API path (under mcows/rest/) with the stored user's token; the JSON answer. */
    public static JsonObject send(String method, String path, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(BackendListener.start() + "mcows/rest/" + path).openConnection();
            User user = PreferenceHelper.getInstance().getUser(RuntimeEnvironment.getApplication());
            c.setRequestMethod(method);
            c.setRequestProperty("EVVIREX-Token", user == null ? "" : user.getToken());
            if (json != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(json.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(in, JsonObject.class);
            }
        } catch (Exception e) {
            throw new AssertionError(method + " " + path + " failed", e);
        }
    }

    public static JsonObject post(String path, String json) {
        return send("POST", path, json);
    }

    public static JsonObject get(String path) {
        return send("GET", path, null);
    }

    /** The app's Retrofit API of that type, for the seeded client (logged in first, as in logIn()). */
    public static <T> T api(Class<T> type) {
        String token = logIn().getToken();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("EVVIREX-Token", token).build()))
                .build();
        return new Retrofit.Builder().baseUrl(BuildConfig.API_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(type);
    }

    /** The product names a results list shows, laid out in full. */
    public static List<String> shownNames(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 20000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.prodName)).getText().toString());
        }
        return names;
    }

    /** Taps the search screen's barcode icon and grants the camera, as the permission dialog would; answers the scanner start. */
    public static ShadowActivity.IntentForResult scan(Activity activity, Fragment search) {
        search.requireView().findViewById(R.id.barcode).performClick();
        search.onRequestPermissionsResult(4332, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Lets a second tap through the app's single-click listeners (one second apart, in real time). */
    public static void waitForSecondTap() {
        try {
            Thread.sleep(1_100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static void waitUntil(BooleanSupplier condition) {
        waitUntil("wanted state", condition);
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most twenty seconds (a loaded machine). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + what + " within 20 s");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
