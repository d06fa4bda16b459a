/*
 * Runs one booking flow against the backend through AttendanceRepositoryImpl and the use cases,
 * each suspend call run blocking through call. Data flows step by step: a store found by a search
 * feeds the services query, and its default service feeds the calendar search. The first free hour
 * found drives the pre-schedule, and the saved group's id drives the fetch, the confirm and the
 * cancel. The repository keeps state between these calls, so their order matters:
 * finalizeAttendanceGroup takes no group and follows the fetch. The final cancel returns the pet
 * to passing the check.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import br.com.evvirex.petz.attendance.data.remote.AttendanceApi;
import br.com.evvirex.petz.attendance.data.repository.AttendanceRepositoryImpl;
import br.com.evvirex.petz.attendance.domain.model.Attendance;
import br.com.evvirex.petz.attendance.domain.model.AttendanceAction;
import br.com.evvirex.petz.attendance.domain.model.AttendanceGroup;
import br.com.evvirex.petz.attendance.domain.model.BreedServices;
import br.com.evvirex.petz.attendance.domain.model.DayOfWork;
import br.com.evvirex.petz.attendance.domain.model.Hour;
import br.com.evvirex.petz.attendance.domain.model.PaymentType;
import br.com.evvirex.petz.attendance.domain.model.Pet;
import br.com.evvirex.petz.attendance.domain.model.Professional;
import br.com.evvirex.petz.attendance.domain.model.ScheduleStatus;
import br.com.evvirex.petz.attendance.domain.model.Service;
import br.com.evvirex.petz.attendance.domain.model.Store;
import br.com.evvirex.petz.attendance.domain.model.UnitCalendar;
import br.com.evvirex.petz.attendance.domain.repository.filter.ServicesFilter;
import br.com.evvirex.petz.attendance.domain.use_case.PreScheduleUseCase;
import br.com.evvirex.petz.attendance.domain.use_case.VerifyPetUseCase;
import br.com.evvirex.petz.attendance.ui.pet_verification.VerificationType;
import br.com.evvirex.petz.commons.Resource;
import br.com.evvirex.petz.commons.Session;

import com.google.gson.JsonObject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Booking a grooming appointment through the repository and use cases against the backend
 * replacement: the pet passes the check, the store's services and a free hour with its professional are read, the
 * appointment is pre-scheduled and confirmed; the same pet then fails the check with an active
 * appointment, which is cancelled again.
 */
// A plain application: the repository needs no app start.
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class AttendanceBookingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bookConfirmAndTheActiveAppointmentFailsTheCheck() throws Exception {
        // The repository is built directly on Session's AttendanceApi and the plain application;
        // no app start is involved.
        AttendanceRepositoryImpl repository = new AttendanceRepositoryImpl(Session.api(AttendanceApi.class), app);
        VerifyPetUseCase verify = new VerifyPetUseCase(repository);
        Pet thor = new Pet(501L, null, "Cachorro", null, null, 0, 1, "Thor", "Cachorro", 1L, "Golden Retriever",
                null, null, null, null, true);
        // Before anything is booked, the pet with online id 501 must pass the check.
        assertTrue(call((s, c) -> verify.invoke(thor, c)) instanceof Resource.Value);

        // The store search sends pet 501 in its body. The first entry of "empresas" gives the
        // store's cnpj and fantasia.
        JsonObject first = Session.post("bt/petz/empresas?lat=1.0&long=1.0&cep=&uf=&cidade=&filtroPacotes=false",
                "[{\"idRaca\":0,\"typeNameOffline\":\"Cachorro\",\"breedNameOffline\":\"Golden Retriever\",\"idPetOnline\":501}]")
                .getAsJsonArray("empresas").get(0).getAsJsonObject();
        Store store = new Store(first.get("cnpj").getAsString(), first.get("fantasia").getAsString(), null, null,
                null, null, null, null, null, true, false, false);
        // Services are asked for a group holding one attendance with no service or date. The first
        // breed's default service is used as the bath.
        List<BreedServices> services = call((s, c) -> repository.getServices(
                new ServicesFilter(group(null, attendance(thor, store, null, null))), c));
        Service bath = services.get(0).getServiceDefault();

        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        Hour free = null;
        // Searches at most two calendar months, starting from day 1 of the current one, and stops
        // at the first free hour. month advances after each pass, and asked is a clone so the
        // lambda captures a fixed date.
        for (int i = 0; i < 2 && free == null; i++, month.add(Calendar.MONTH, 1)) {
            Calendar asked = (Calendar) month.clone();
            UnitCalendar calendar = call((s, c) -> repository.getUnitCalendar(attendance(thor, store, bath, asked), c));
            for (DayOfWork day : calendar.getHours().getAvailableDays()) {
                // Days and hours are scanned in the order the calendar gives them; only the first
                // available hour is kept.
                for (Hour hour : day.getHourList()) if (free == null && hour.isAvailable()) free = hour;
            }
        }
        assertNotNull(free);

        Hour slot = free;
        // The attendance takes its date and professional from the free slot. Its group has no id
        // and the NEW action, so the pre-schedule creates a group.
        Attendance chosen = new Attendance(null, slot.getDayHour(), thor, store,
                new Professional(slot.getProfessionalCode(), slot.getProfessionalName(), true, null, null, null, null, false),
                bath, Collections.emptyList(), null, new AttendanceGroup(null, Collections.emptyList(), AttendanceAction.NEW),
                false, PaymentType.UNKNOWN, ScheduleStatus.UNKNOWN);
        // The pre-schedule use case returns a flow, which is collected fully into a list. Only its
        // last element is taken as the outcome.
        List<?> steps = call((s, c) -> FlowKt.toList(new PreScheduleUseCase(repository).invoke(chosen), new ArrayList<>(), c));
        // This Resource is the attendance domain's type, not the commons Resource that the other
        // calls return, hence the full name.
        br.com.evvirex.petz.attendance.domain.Resource<?> booked = (br.com.evvirex.petz.attendance.domain.Resource<?>) steps.get(steps.size() - 1);
        // Rethrowing the flow's exception makes a failed booking fail the test with its own cause.
        if (booked.getException() != null) throw booked.getException();
        Attendance saved = (Attendance) booked.getData();
        long groupId = saved.getAttendanceGroup().getId();
        // Fetching the group by the saved id loads it into the repository. The main looper is then
        // idled so any work posted to the main thread has run before finalizing.
        assertTrue(call((s, c) -> repository.fetchAttendanceGroup(group(groupId, saved), c)) instanceof Resource.Value);
        shadowOf(Looper.getMainLooper()).idle();
        AttendanceGroup confirmed = call((s, c) -> repository.finalizeAttendanceGroup(c));
        assertEquals(groupId, (long) confirmed.getId());

        Object again = call((s, c) -> verify.invoke(thor, c));
        // With the confirmed appointment active, the check now returns Resource.Error holding a
        // PetVerificationException. Its failure type must be HAS_ACTIVE_ATTENDANCE.
        VerifyPetUseCase.PetVerificationException refused = (VerifyPetUseCase.PetVerificationException) ((Resource.Error<?>) again).getError();
        assertEquals(VerificationType.HAS_ACTIVE_ATTENDANCE, refused.getFailure().getType());

        // Cancelling the group for pet 501 makes the same check pass again.
        call((s, c) -> repository.cancelAttendance(groupId, 501L, c));
        assertTrue(call((s, c) -> verify.invoke(thor, c)) instanceof Resource.Value);
    }

    /**
     * Runs a suspend body to completion on the test thread with runBlocking and an empty context.
     * The body is a Kotlin lambda taking the scope and a continuation, and its untyped result is
     * cast to the caller's type.
     */
    @SuppressWarnings("unchecked")
    private static <T> T call(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> body)
            throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body);
    }

    /**
     * An unscheduled attendance with no professional, used as a query: its group id -1 and NEW
     * action mark a group not yet saved.
     */
    private static Attendance attendance(Pet pet, Store store, Service service, Calendar date) {
        return new Attendance(null, date, pet, store, null, service, Collections.emptyList(), null,
                new AttendanceGroup(-1L, Collections.emptyList(), AttendanceAction.NEW), false,
                PaymentType.UNKNOWN, ScheduleStatus.UNKNOWN);
    }

    /**
     * Wraps one attendance in a group. The id is null for the services query and the saved group's
     * id for the fetch.
     */
    private static AttendanceGroup group(Long id, Attendance attendance) {
        return new AttendanceGroup(id, Collections.singletonList(attendance), AttendanceAction.NEW);
    }
}
