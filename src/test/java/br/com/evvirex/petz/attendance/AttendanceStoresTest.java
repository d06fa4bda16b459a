/*
 * Robolectric test of StoresRepositoryImpl apart from any screen, under a plain Application. The
 * repository gets StoresApi from Session.api and the DAO of an in-memory StoresDatabase.
 * fetchStores runs first for a São Paulo filter; only after it are states and stores read back as
 * LiveData through the await helper. The check of the stores' city and the empty result for RJ
 * show that reads filter on both state and city.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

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
import br.com.evvirex.petz.commons.Session;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * The grooming stores for the client's pet, fetched from the backend replacement, kept in the
 * stores-db Room table and read back through the filter's state and city.
 */
// A plain application: the repository needs no app start.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class AttendanceStoresTest {

    /**
     * The plain Application configured on the class, used to build the Room database.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storesOfTheChosenCityAreKeptAndFiltered() throws Exception {
        // An in-memory database starts empty for each run and is closed at the end of the test.
        StoresDatabase db = Room.inMemoryDatabaseBuilder(app, StoresDatabase.class).build();
        StoresRepositoryImpl repository = new StoresRepositoryImpl(Session.api(StoresApi.class), db.storesDao());
        // State SP and city São Paulo; the third and fourth arguments are left as "" and false.
        StoresFilter saoPaulo = new StoresFilter("SP", "São Paulo", "", false);

        // fetchStores is a Kotlin suspend function: from Java it takes the continuation c as its
        // last argument, and runBlocking runs it to the end on the test thread.
        Object fetched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> repository.fetchStores(saoPaulo, null, group(), c));

        // Resource.Value is the result the fetch must produce here.
        assertTrue(fetched instanceof Resource.Value);
        List<State> states = await(repository.getStates(), false);
        assertTrue(states.stream().anyMatch(s -> "SP".equals(s.getName())));
        // Every store read back for this filter must be in São Paulo.
        List<Store> stores = await(repository.getStores(saoPaulo), false);
        assertFalse(stores.isEmpty());
        for (Store store : stores) assertEquals("São Paulo", store.getCity());
        // State RJ with city São Paulo gives no rows, so the read matches on state and city
        // together.
        assertTrue(await(repository.getStores(new StoresFilter("RJ", "São Paulo", "", false)), true).isEmpty());
        db.close();
    }

    /**
     * Returns the list once its emptiness matches the empty flag.
     */
    private static <T> List<T> await(LiveData<List<T>> data, boolean empty) {
        // Room answers on its own thread and posts to the main looper.
        data.observeForever(value -> { });
        // Checking emptiness as well as null lets the wait skip a first value that does not yet
        // match what the caller expects.
        Session.waitUntil("the rows", () -> data.getValue() != null && data.getValue().isEmpty() == empty);
        return data.getValue();
    }

    /**
     * Builds the appointment group fetchStores is given: a single attendance for dog 501, "Thor",
     * a Golden Retriever.
     */
    private static AttendanceGroup group() {
        Pet pet = new Pet(501L, null, "Cachorro", null, null, 0, 1, "Thor", "Cachorro", 1L, "Golden Retriever",
                null, null, null, null, true);
        Attendance attendance = new Attendance(null, null, pet, null, null, null, Collections.emptyList(), null,
                new AttendanceGroup(-1L, Collections.emptyList(), AttendanceAction.NEW), false,
                PaymentType.UNKNOWN, ScheduleStatus.UNKNOWN);
        // The outer group has a null id and action NEW, and wraps the single attendance.
        return new AttendanceGroup(null, Collections.singletonList(attendance), AttendanceAction.NEW);
    }
}
