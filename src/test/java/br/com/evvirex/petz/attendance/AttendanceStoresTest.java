package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.attendance.data.local.database.StoresDatabase;
import br.com.evvirex.petz.attendance.data.remote.StoresApi;
import br.com.evvirex.petz.attendance.data.repository.StoresRepositoryImpl;
import br.com.evvirex.petz.attendance.domain.model.Attendance;
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction;
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup;
import br.com.evvirex.petz.attendance.domain.model.PaymentType;
import br.com.evvirex.petz.attendance.domain.model.Pet;
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus;
import br.com.evvirex.petz.attendance.domain.model.State;
import br.com.evvirex.petz.attendance.domain.model.Store;
import br.com.evvirex.petz.attendance.ui.stores.filter.StoresFilter;
import br.com.evvirex.petz.commons.Resource;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The grooming stores for the client's pet, fetched from the backend replacement, kept in the
 * stores-db Room table and read back through the filter's state and city.
 */
// A plain application: the repository needs no app start.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class AttendanceStoresTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storesOfTheChosenCityAreKeptAndFiltered() throws Exception {
        StoresDatabase db = Room.inMemoryDatabaseBuilder(app, StoresDatabase.class).build();
        StoresRepositoryImpl repository = new StoresRepositoryImpl(api(), db.storesDao());
        StoresFilter saoPaulo = new StoresFilter("SP", "São Paulo", "", false);

        Object fetched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.fetchStores(saoPaulo, null, group(), c));

        assertTrue(fetched instanceof Resource.Value);
        List<State> states = await(repository.getStates(), false);
        assertTrue(states.stream().anyMatch(s -> "SP".equals(s.getName())));
        List<Store> stores = await(repository.getStores(saoPaulo), false);
        assertFalse(stores.isEmpty());
        for (Store store : stores) assertEquals("São Paulo", store.getCity());
        assertTrue(await(repository.getStores(new StoresFilter("RJ", "São Paulo", "", false)), true).isEmpty());
        db.close();
    }

    private static <T> List<T> await(LiveData<List<T>> data, boolean empty) throws InterruptedException {
        // Room answers on its own thread and posts to the main looper.
        data.observeForever(value -> { });
        for (int i = 0; i < 100 && (data.getValue() == null || data.getValue().isEmpty() != empty); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return data.getValue();
    }

    private static StoresApi api() throws Exception {
        String token = login();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("EVVIREX-Token", token).build()))
                .build();
        return new Retrofit.Builder().baseUrl(BuildConfig.API_URL).client(client)
                .addConverterFactory(GsonConverterFactory.create()).build().create(StoresApi.class);
    }

    /** The seeded client's token, as the login screen gets it. */
    private static String login() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API_URL + "public/petz/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"login\":\"maria.silva@example.com\",\"password\":\"petz1234\"}".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String user = answer.getAsJsonObject("result").get("jsonData").getAsString();
            return JsonParser.parseString(user).getAsJsonObject().get("token").getAsString();
        }
    }

    private static AttendanceGroup group() {
        Pet pet = new Pet(501L, null, "Cachorro", null, null, 0, 1, "Thor", "Cachorro", 1L, "Golden Retriever",
                null, null, null, null, true);
        Attendance attendance = new Attendance(null, null, pet, null, null, null, Collections.emptyList(), null,
                new AttendanceGroup(-1L, Collections.emptyList(), AttendanceAction.NEW), false,
                PaymentType.UNKNOWN, ScheduleStatus.UNKNOWN);
        return new AttendanceGroup(null, Collections.singletonList(attendance), AttendanceAction.NEW);
    }
}
