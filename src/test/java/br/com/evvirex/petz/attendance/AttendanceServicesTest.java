/*
 * Robolectric test of the services step and the service helper it shares with
 * AttendanceProfessionalTest. The screen comes from Journey.services for a new pet. The total in
 * tv_total_price is polled against Real values after each tap. The arguments handed to
 * ProfessionalFragment are then checked for the default bath plus the one remaining extra service.
 */
package br.com.evvirex.petz.attendance;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.attendance.domain.model.Attendance;
import br.com.evvirex.petz.attendance.ui.AttendanceActivity;
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalFragment;
import br.com.evvirex.petz.attendance.ui.professional.ProfessionalFragmentArgs;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.commons.extensions.Real;
import br.com.petz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing the services of the pet at the chosen store: the bath comes by default, a second service
 * of the same group takes the place of the first, the total follows the store's prices for the
 * breed, and "next" takes the services on to the professionals.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceServicesTest {

    @Test
    public void aSecondServiceOfAGroupReplacesTheFirstAndTheTotalFollows() {
        // Breed 12 is the breed whose bath the comment below prices at 55.
        String name = "Nina" + System.nanoTime();
        Journey.newPet(name, 1, 12);
        AttendanceActivity activity = Journey.open();
        View screen = Journey.services(activity, name).requireView();
        TextView total = screen.findViewById(R.id.tv_total_price);
        // A Shih Tzu's bath costs 55.
        Session.waitUntil(() -> new Real(55.0).toString().contentEquals(total.getText()));

        // Tosa Higiênica raises the total from 55 to 85, adding 30.
        service(screen, "Tosa", "Tosa Higiênica").performClick();
        Session.waitUntil(() -> new Real(85.0).toString().contentEquals(total.getText()));
        // Tosa Completa belongs to the same group, so it replaces Higiênica: 125 is 55 + 70, not
        // 55 + 30 + 70 = 155.
        service(screen, "Tosa", "Tosa Completa").performClick();
        Session.waitUntil(() -> new Real(125.0).toString().contentEquals(total.getText()));
        screen.findViewById(R.id.btn_next).performClick();

        ProfessionalFragment professionals = Journey.await(activity, ProfessionalFragment.class);
        Attendance attendance = ProfessionalFragmentArgs.fromBundle(professionals.requireArguments())
                .getAttendanceGroup().getAttendances().get(0);
        // The bath stays the default service, and only the last service picked in the Tosa group
        // remains as an extra.
        assertEquals("Banho", attendance.getDefaultService().getName());
        assertEquals(1, attendance.getAdditionalServices().size());
        assertEquals("Tosa Completa", attendance.getAdditionalServices().get(0).getName());
    }

    /** The row of a service in its group, the group opened first when it is closed. */
    static View service(View screen, String group, String service) {
        // Looks through the group rows by tv_service_group_name, then through each group's
        // rv_child rows by tv_service_title.
        RecyclerView groups = screen.findViewById(R.id.rv_services_groups);
        // found[0] holds the group row and found[1] the service row; arrays let the polling lambda
        // write results out.
        View[] found = new View[2];
        boolean[] opened = {false};
        Session.waitUntil(() -> {
            // Both slots are cleared on each poll, so a row seen on an earlier poll never counts
            // once it is gone.
            found[0] = null;
            found[1] = null;
            for (int i = 0; i < groups.getChildCount(); i++) {
                View row = groups.getChildAt(i);
                if (!group.contentEquals(((TextView) row.findViewById(R.id.tv_service_group_name)).getText())) continue;
                found[0] = row;
                RecyclerView children = row.findViewById(R.id.rv_child);
                for (int k = 0; k < children.getChildCount(); k++) {
                    View child = children.getChildAt(k);
                    // isShown skips rows of a collapsed group, which are bound but not visible.
                    if (child.isShown() && service.contentEquals(((TextView) child.findViewById(R.id.tv_service_title)).getText())) found[1] = child;
                }
            }
            // The group is tapped open at most once, and only while ll_expand is hidden, so later
            // polls that still lack the row do not tap it again.
            if (found[0] != null && found[1] == null && !opened[0] && !found[0].findViewById(R.id.ll_expand).isShown()) {
                found[0].findViewById(R.id.rl_container).performClick();
                opened[0] = true;
            }
            return found[1] != null;
        });
        // Non-null here, because the wait ends only once found[1] is set.
        return found[1];
    }
}
