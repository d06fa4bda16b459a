/*
 * Calls the appointment e-mail and cancellation use cases from Java, outside any screen. Each test
 * builds the use cases over Retrofit clients pointed at the backend and CSM URLs from BuildConfig,
 * runs the suspend calls with runBlocking, and checks the e-mails the CSM endpoint has stored by
 * reading its communication list over HTTP. group builds the same single-bath appointment each
 * time; packageId only decides whether the bath belongs to a package.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.attendance.data.remote.AttendanceApi;
import br.com.evvirex.petz.attendance.data.repository.AttendanceRepositoryImpl;
import br.com.evvirex.petz.attendance.data.repository.CalendarRepositoryImpl;
import br.com.evvirex.petz.attendance.domain.Resource;
import br.com.evvirex.petz.attendance.domain.model.Attendance;
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction;
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup;
import br.com.evvirex.petz.attendance.domain.model.PaymentType;
import br.com.evvirex.petz.attendance.domain.model.Pet;
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus;
import br.com.evvirex.petz.attendance.domain.model.Service;
import br.com.evvirex.petz.attendance.domain.model.Store;
import br.com.evvirex.petz.attendance.domain.use_case.CancelAttendanceUseCase;
import br.com.evvirex.petz.attendance.domain.use_case.CannotCancelAttendanceFromPackage;
import br.com.evvirex.petz.attendance.domain.use_case.SendAttendanceEmailUseCase;
import br.com.evvirex.petz.attendance.util.email.CancellationEmailCreator;
import br.com.evvirex.petz.attendance.util.email.ChangeDateEmailCreator;
import br.com.evvirex.petz.attendance.util.email.ConfirmationEmailCreator;
import br.com.evvirex.petz.attendance.util.email.EmailType;
import br.com.evvirex.petz.model.csm.CsmApi;
import br.com.evvirex.petz.model.csm.CsmRepository;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The e-mails about an appointment (confirmation, cancellation, date change) sent through the CSM
 * e-mail endpoint of the backend replacement, and the cancellation that a package appointment refuses.
 */
// A plain application: these use cases need no app start.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class AttendanceEmailTest {

    /**
     * The logged client's address; every e-mail sent must go to it.
     */
    private static final String CLIENT = "maria.silva@example.com";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theThreeMailsReachTheClient() throws Exception {
        // The send use case is given a logged user to take the recipient address from; the next
        // test runs without one and expects an error.
        PreferenceHelper.getInstance().storeUser(new User(1, "OK", "", null, null, CLIENT, null), app);
        SendAttendanceEmailUseCase send = sendUseCase();
        AttendanceGroup group = group(0);

        for (EmailType type : EmailType.values()) {
            // runBlocking takes a lambda that passes its continuation c straight to the suspend
            // invoke, which is how Java waits for the result.
            Object sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> send.invoke(group, type, c));
            // Success is the commons Resource.Value, a different Resource type from the domain one
            // used in the cancellation test.
            assertTrue(type.name(), sent instanceof br.com.evvirex.petz.commons.Resource.Value);
        }

        JsonArray mails = mails();
        // The subjects follow the order of EmailType.values(), the same order the loop above sent
        // the mails in.
        int[] subjects = {R.string.attendance_email_confirmation_subject, R.string.attendance_email_cancellation_subject,
                R.string.attendance_email_change_date_subject};
        for (int i = 0; i < 3; i++) {
            // The last three stored mails are the ones just sent. With 10 stored, indices 7, 8 and
            // 9 are read, oldest first.
            JsonObject mail = mails.get(mails.size() - 3 + i).getAsJsonObject();
            assertEquals(CLIENT, mail.get("recipient").getAsString());
            assertEquals(app.getString(subjects[i]), mail.get("subject").getAsString());
            assertTrue(mail.get("message").getAsString().contains("Thor"));
        }
    }

    @Test
    public void withoutALoggedClientTheMailIsNotSent() throws Exception {
        // Counted first, so the test holds however many mails earlier tests left stored.
        int before = mails().size();
        SendAttendanceEmailUseCase send = sendUseCase();

        Object sent = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> send.invoke(group(0), EmailType.CONFIRMATION, c));

        assertTrue(sent instanceof br.com.evvirex.petz.commons.Resource.Error);
        assertEquals(before, mails().size());
    }

    @Test
    public void aPackageAppointmentIsNotCancelledHere() throws Exception {
        AttendanceApi api = retrofit(BuildConfig.API_URL).create(AttendanceApi.class);
        CancelAttendanceUseCase cancel = new CancelAttendanceUseCase(new AttendanceRepositoryImpl(api, app),
                new CalendarRepositoryImpl(app), sendUseCase());

        // FlowKt.toList collects every Resource the cancellation flow emits. Only the last one,
        // its final outcome, is checked.
        List<?> results = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> FlowKt.toList(cancel.invoke(group(9).getAttendances().get(0)), new ArrayList<>(), c));

        Resource<?> last = (Resource<?>) results.get(results.size() - 1);
        // The package bath from group(9) must end the flow with CannotCancelAttendanceFromPackage.
        assertTrue(last.getException() instanceof CannotCancelAttendanceFromPackage);
    }

    private SendAttendanceEmailUseCase sendUseCase() {
        return new SendAttendanceEmailUseCase(new CsmRepository(retrofit(BuildConfig.CSM_URL).create(CsmApi.class)),
                new ConfirmationEmailCreator(app), new CancellationEmailCreator(app), new ChangeDateEmailCreator(app));
    }

    private static Retrofit retrofit(String url) {
        // Gson converts the JSON bodies for both the backend and the CSM clients.
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
    }

    private static JsonArray mails() throws Exception {
        // Reads the stored mails with a plain GET and parses them as a JSON array; the stream is
        // closed even when parsing fails.
        try (InputStream in = new URL(BuildConfig.CSM_URL + "v1/communication").openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
        }
    }

    /** One appointment of the seeded pet; packageId > 0 makes its bath a package service. */
    private static AttendanceGroup group(long packageId) {
        Calendar date = Calendar.getInstance();
        date.set(2027, Calendar.JANUARY, 20, 10, 0, 0);
        Store store = new Store("11.222.333/0001-44", "Petz Augusta", "Petz Augusta", null,
                "Rua Augusta, 100", "1", null, "SP", "São Paulo", true, false, false);
        Pet pet = new Pet(501L, null, null, null, null, 0, 1, "Thor", "Cachorro", 1L, "Golden Retriever",
                null, null, null, null, true);
        // The bath lasts 3,600,000 ms, or "01:00:00". It is a package service only when packageId
        // is greater than 0; for example group(9) sets package 9 and true.
        Service bath = new Service(null, null, 1L, 11L, "Banho", 50.0, 0.0, 50.0, 0.0, true, 3600000L, "01:00:00",
                true, 1L, packageId, packageId > 0);
        // The attendance points to a group with no attendances, while the group returned below
        // holds the attendance.
        AttendanceGroup saved = new AttendanceGroup(7L, Collections.emptyList(), AttendanceAction.NEW);
        Attendance attendance = new Attendance(42L, date, pet, store, null, bath, Collections.emptyList(), null,
                saved, false, PaymentType.STORE, ScheduleStatus.SCHEDULED);
        return new AttendanceGroup(7L, Collections.singletonList(attendance), AttendanceAction.NEW);
    }
}
