/*
 * Runs the forgotten-password flow from the login screen. The CPF typed there is carried to the
 * document screen, the e-mail method is picked, and the code is read from the messages the backend
 * replacement recorded. A code differing in its last digit is refused with a dialog. The real code
 * and a new password then lead to a confirmation dialog whose continue button logs the client in
 * and shows home. await and changePassword are the steps both tests share; the second test checks
 * that a CPF with no account is reported and the document screen stays.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recovering a forgotten password from the login screen: the CPF, the e-mail as method, the code
 * the backend mailed (a wrong one refused first), a new password, then logged in with it.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {

    /** The last recovery code the backend replacement sent to the e-mail. */
    static String lastCode(String email) throws Exception {
        // Fetches the communication list from the address in the petz.csm.url property and parses
        // it as a JSON array of messages, each with a recipient and a message text.
        try (Reader in = new InputStreamReader(new URL(System.getProperty("petz.csm.url") + "v1/communication").openStream(), StandardCharsets.UTF_8)) {
            String code = null;
            for (JsonElement mail : new Gson().fromJson(in, JsonArray.class)) {
                // The first run of six digits in each message is taken as its code.
                Matcher m = Pattern.compile("(\\d{6})").matcher(mail.getAsJsonObject().get("message").getAsString());
                // Later matches overwrite earlier ones, so the last message to that recipient with
                // a code wins; the result is null when none has one.
                if (email.equals(mail.getAsJsonObject().get("recipient").getAsString()) && m.find()) code = m.group(1);
            }
            return code;
        }
    }

    static View await(MainActivity activity, int screen) {
        // Waits until that screen's tag is on top, then returns its view.
        Session.waitUntil(() -> NavigationUtils.getFragmentTag(screen).equals(LoginJobTest.top(activity)));
        return LoginJobTest.shown(activity, screen).requireView();
    }

    static void changePassword(View screen, String code, String password) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) screen.findViewById(R.id.et_new_password_repeat)).setText(password);
        // The same password goes into both new-password fields so the repeat check passes.
        screen.findViewById(R.id.rl_btn_change_password).performClick();
    }

    @Test
    public void recoversThePasswordByEmailAfterAWrongCode() throws Exception {
        MainActivity activity = LoginJobTest.start();
        View login = LoginJobTest.shown(activity, NavigationUtils.TAB_LOGIN).requireView();
        ((EditText) login.findViewById(R.id.et_user_name)).setText(LoginJobTest.CPF);
        login.findViewById(R.id.tv_recover_password).performClick();

        View document = await(activity, NavigationUtils.TAB_TYPE_DOCUMENT);
        // The CPF typed on the login screen is carried over to the document screen.
        assertEquals(LoginJobTest.CPF, ((EditText) document.findViewById(R.id.et_document)).getText().toString());
        document.findViewById(R.id.btn_validate_document).performClick();

        View method = await(activity, NavigationUtils.TAB_PASSWORD_RECOVERY_METHOD);
        // The e-mail option's label ends with the account's domain.
        assertTrue(((TextView) method.findViewById(R.id.rb_email)).getText().toString().endsWith("@example.com"));
        method.findViewById(R.id.rb_email).performClick();
        method.findViewById(R.id.rl_btn_set_password_recovery_method).performClick();

        View code = await(activity, NavigationUtils.TAB_TYPE_RECOVERY_CODE);
        String sent = lastCode(LoginJobTest.EMAIL);
        // Only the last digit changes, to the next one mod 10: a code ending in 4 ends in 5
        // instead, and one ending in 9 ends in 0.
        String wrong = sent.substring(0, 5) + (char) ('0' + (sent.charAt(5) - '0' + 1) % 10);
        changePassword(code, wrong, "novaSenha1");
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message) != null);
        assertEquals("Código inválido.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // The looper runs for 600 ms after the dialog is dismissed and before the real code is
        // sent.
        LoginJobTest.idleFor(600);
        changePassword(code, sent, "novaSenha1");
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue) != null);
        // tv_continue is on the success dialog; clicking it logs in with the new password.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_continue).performClick();

        Session.waitUntil(() -> LoginJobTest.storedUser(activity) != null && "TAB_HOME".equals(LoginJobTest.top(activity)));
        assertEquals(LoginJobTest.EMAIL, LoginJobTest.storedUser(activity).getEmail());
    }

    @Test
    public void anUnknownCpfIsReported() {
        MainActivity activity = LoginJobTest.start();
        LoginJobTest.shown(activity, NavigationUtils.TAB_LOGIN).requireView().findViewById(R.id.tv_recover_password).performClick();
        View document = await(activity, NavigationUtils.TAB_TYPE_DOCUMENT);
        // The login field was left empty, so the document field starts empty.
        assertEquals("", ((EditText) document.findViewById(R.id.et_document)).getText().toString());
        ((EditText) document.findViewById(R.id.et_document)).setText("52998224725");
        document.findViewById(R.id.btn_validate_document).performClick();
        Session.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message) != null);
        // The CPF typed without separators comes back formatted in the message.
        assertEquals("CPF 529.982.247-25 não encontrado.", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_generic_message)).getText().toString());
        assertEquals("TAB_TYPE_DOCUMENT", LoginJobTest.top(activity));
    }
}
