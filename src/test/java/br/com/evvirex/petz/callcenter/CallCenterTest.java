package br.com.evvirex.petz.callcenter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The call center (screen 1818 of MainActivity): write an e-mail to the support address, dial the
 * support phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CallCenterTest {

    @Test
    public void writesToSupportAndDialsIt() {
        Session.logIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppApplication app = (AppApplication) activity.getApplication();
        app.navigationDi.getNavigationUtils().showFragment(1818);
        Session.waitUntil(() -> activity.findViewById(R.id.writeEmail) != null);

        activity.findViewById(R.id.writeEmail).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@store.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));

        activity.findViewById(R.id.makeCall).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:00000000000", dial.getDataString());
    }
}
