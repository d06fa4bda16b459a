/*
 * Drives the registration form end to end through the running app. Each test starts MainActivity
 * with LoginJobTest.start, reaches the form from the login screen's link, types into fields by id
 * and clicks save, then waits with Session.waitUntil for the outcome. The helpers share only the
 * activity passed in, and every later field lookup uses the form view that openRegister returns. A
 * save counts as done only once a user is stored and home is on top. A refused save is checked by
 * the field's error and by no user being stored.
 */
package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering an account from the login screen, as a person (an invalid CPF refused first) and as
 * a company (CNPJ, state registration exempt); the new client is logged in and home is shown. The
 * form's terms open and close back to it.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterUserTest {

    /**
     * Clicks the register link on the login tab, waits until the form's tag is on top, and returns
     * the form's view, so the field lookups that follow hit the form and not the login screen.
     */
    private static View openRegister(MainActivity activity) {
        LoginJobTest.shown(activity, NavigationUtils.TAB_LOGIN).requireView().findViewById(R.id.tv_register_new_user).performClick();
        Session.waitUntil(() -> "TAB_REGISTER_USER".equals(LoginJobTest.top(activity)));
        return LoginJobTest.shown(activity, NavigationUtils.TAB_REGISTER_USER).requireView();
    }

    private static void type(View form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    /**
     * Fills what every save needs for both account types: the same password twice and the terms
     * box ticked. performClick toggles the box, so calling this twice on one form would leave it
     * unticked.
     */
    private static void finish(View form) {
        type(form, R.id.user_password, "segredo1");
        type(form, R.id.user_repeat_password, "segredo1");
        form.findViewById(R.id.cb_terms_and_conditions).performClick();
    }

    /**
     * Both conditions are awaited together, so a stored user alone does not end the wait before
     * home is on top; the user is then read afresh for the asserts.
     */
    private static User awaitRegistered(MainActivity activity) {
        Session.waitUntil(() -> LoginJobTest.storedUser(activity) != null && "TAB_HOME".equals(LoginJobTest.top(activity)));
        return LoginJobTest.storedUser(activity);
    }

    @Test
    public void registersAPersonAfterAnInvalidCpf() {
        MainActivity activity = LoginJobTest.start();
        View form = openRegister(activity);
        type(form, R.id.user_name, "Joana Souza");
        type(form, R.id.user_email, "joana.souza@example.com");
        type(form, R.id.user_cellphone, "11987651234");
        type(form, R.id.user_document, "52998224700");
        type(form, R.id.user_birth_date, "10021991");
        ((Spinner) form.findViewById(R.id.user_gender)).setSelection(2);
        finish(form);

        form.findViewById(R.id.btn_register_save).performClick();
        // A refused save leads to no state that can be awaited, so the test idles 300 ms and then
        // checks that the document field carries an error and that no user was stored.
        LoginJobTest.idleFor(300);
        assertNotNull(((EditText) form.findViewById(R.id.user_document)).getError());
        assertNull(LoginJobTest.storedUser(activity));

        // Same first nine digits as the refused number, different last two; the field formats the
        // typed digits into the CPF mask, as the next assert shows.
        type(form, R.id.user_document, "52998224725");
        assertEquals("529.982.247-25", ((EditText) form.findViewById(R.id.user_document)).getText().toString());
        form.findViewById(R.id.btn_register_save).performClick();
        User user = awaitRegistered(activity);
        assertEquals("joana.souza@example.com", user.getEmail());
        assertEquals("Joana Souza", user.getSmartUserJsonData().getName());
        assertEquals("Feminino", user.getSmartUserJsonData().getGender());
        assertNotNull(user.getToken());
    }

    @Test
    public void registersACompany() {
        MainActivity activity = LoginJobTest.start();
        View form = openRegister(activity);
        ((Spinner) form.findViewById(R.id.user_type)).setSelection(1, true);
        LoginJobTest.idleFor(100);
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_user_corporative).getVisibility());
        type(form, R.id.user_contact_name, "Carlos Lima");
        type(form, R.id.user_razao_social, "Casa dos Bichos Ltda");
        // Ticks state registration as exempt, so no state registration number has to be typed.
        form.findViewById(R.id.cb_insc_estadual).performClick();
        type(form, R.id.user_corporative_email, "compras@casadosbichos.example.com");
        type(form, R.id.user_cellphone_corporative, "11955554444");
        type(form, R.id.user_document_cnpj, "11222333000181");
        finish(form);

        form.findViewById(R.id.btn_register_save).performClick();
        User user = awaitRegistered(activity);
        assertEquals("compras@casadosbichos.example.com", user.getEmail());
        // The company's CNPJ comes back unformatted in the same cpf field that a person's document
        // uses.
        assertEquals("11222333000181", user.getSmartUserJsonData().getCpf());
    }

    @Test
    public void aCompanyKeepsItsPhoneNumbers() {
        MainActivity activity = LoginJobTest.start();
        View form = openRegister(activity);
        ((Spinner) form.findViewById(R.id.user_type)).setSelection(1, true);
        LoginJobTest.idleFor(100);
        type(form, R.id.user_contact_name, "Paulo Rocha");
        type(form, R.id.user_razao_social, "Aquario Central Ltda");
        form.findViewById(R.id.cb_insc_estadual).performClick();
        type(form, R.id.user_corporative_email, "contato@aquariocentral.example.com");
        type(form, R.id.user_phone_corporative, "1133334444");
        type(form, R.id.user_cellphone_corporative, "11966667777");
        type(form, R.id.user_document_cnpj, "11444777000161");
        finish(form);

        form.findViewById(R.id.btn_register_save).performClick();
        User user = awaitRegistered(activity);
        // The corporate cellphone and landline are typed into separate fields and must land in
        // cellphone and phone respectively, neither swapped nor merged.
        assertEquals("11966667777", user.getSmartUserJsonData().getCellphone());
        assertEquals("1133334444", user.getSmartUserJsonData().getPhone());
    }

    @Test
    public void readsTheTermsAndReturnsToTheForm() {
        MainActivity activity = LoginJobTest.start();
        View form = openRegister(activity);
        form.findViewById(R.id.ll_terms_and_conditions).performClick();
        Session.waitUntil(() -> "TAB_TERMS_AND_CONDITIONS".equals(LoginJobTest.top(activity)));
        View terms = LoginJobTest.shown(activity, NavigationUtils.TAB_TERMS_AND_CONDITIONS).requireView();
        // Reaching the terms screen is checked by its title text; OK must return to the form,
        // which the final wait proves.
        assertEquals("Termos e condições de uso", ((TextView) terms.findViewById(R.id.textView1)).getText().toString());

        terms.findViewById(R.id.btn_terms_ok).performClick();
        Session.waitUntil(() -> "TAB_REGISTER_USER".equals(LoginJobTest.top(activity)));
    }

    @Test
    public void anEmailAlreadyRegisteredOffersThePasswordRecovery() {
        MainActivity activity = LoginJobTest.start();
        View form = openRegister(activity);
        type(form, R.id.user_name, "Maria Silva");
        // The seeded client's email is already registered at the backend replacement, so the save
        // is refused and the recovery offer appears instead of a new user.
        type(form, R.id.user_email, LoginJobTest.EMAIL);
        type(form, R.id.user_cellphone, "11987651234");
        type(form, R.id.user_document, "52998224725");
        type(form, R.id.user_birth_date, "12051990");
        finish(form);
        form.findViewById(R.id.btn_register_save).performClick();
        Session.waitUntil(() -> form.findViewById(R.id.ll_recover_password).getVisibility() == View.VISIBLE);
        assertNull(LoginJobTest.storedUser(activity));

        form.findViewById(R.id.tv_click_here).performClick();
        // The CPF typed in the form is carried, still masked, into the recovery flow's document
        // screen.
        View document = PasswordRecoveryTest.await(activity, NavigationUtils.TAB_TYPE_DOCUMENT);
        assertEquals("529.982.247-25", ((EditText) document.findViewById(R.id.et_document)).getText().toString());
    }
}
