/*
 * Changes a logged-in client's password from the account menu and then proves the change by
 * logging in with the new password through the REST client. The test first asks for a code and
 * checks the dialog naming the client's email; it then reads the mailed code through
 * PasswordRecoveryTest.lastCode. A mismatched repeat must put an error on the repeat field, and
 * the matching pair must show a confirmation whose continue button leads to home.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.RestClient;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * Changing the password from the account menu: a code is mailed to the client, differing new
 * passwords are refused once, then the new password is set and home is shown; it logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    /**
     * Fills the code, the new password and its repeat, and then presses the change button; every
     * submission in the test goes through here.
     */
    private static void type(View screen, String code, String password, String repeat) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        ((EditText) screen.findViewById(R.id.user_password)).setText(password);
        ((EditText) screen.findViewById(R.id.user_repeat_password)).setText(repeat);
        screen.findViewById(R.id.rl_btn_change_password).performClick();
    }

    @Test
    public void changesThePasswordWithTheMailedCode() throws Exception {
        MainActivity activity = LoginJobTest.startLoggedIn();
        View screen = LoginJobTest.openFromMenu(activity, R.id.cl_more_change_password, NavigationUtils.TAB_CHANGE_PASSWORD);

        screen.findViewById(R.id.tv_generate_code).performClick();
        // The check for dialog_btn_ok makes sure the generic message dialog is the one showing,
        // not some other dialog.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok) != null);
        assertEquals("Código enviado para o email:\n" + LoginJobTest.EMAIL,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        // The code is read for the client's email after the dialog is closed, so it is the code
        // that this request just generated.
        String code = PasswordRecoveryTest.lastCode(LoginJobTest.EMAIL);

        type(screen, code, "trocada123", "trocada124");
        // Because the two passwords differ by one character, the error lands on the repeat field
        // and there is no dialog to wait for.
        assertNotNull(((EditText) screen.findViewById(R.id.user_repeat_password)).getError());

        // Lets 1100 ms pass before the second submission.
        LoginJobTest.idleFor(1100);
        type(screen, code, "trocada123", "trocada123");
        // A dialog holding tv_continue is the success confirmation; its continue button is what
        // takes the client to home.
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();
        Session.waitUntil(() -> "TAB_HOME".equals(LoginJobTest.top(activity)));

        HashMap<String, String> params = new HashMap<>();
        params.put("login", LoginJobTest.EMAIL);
        params.put("password", "trocada123");
        params.put("json_data", "");
        // Logs in directly through the API with the new password, with json_data sent empty, and
        // expects status 1; the whole body and result chain must be present or this line throws.
        assertEquals(1, new RestClient().getApi().doLogin(params).execute().body().getResult().getStatus().intValue());
    }
}
