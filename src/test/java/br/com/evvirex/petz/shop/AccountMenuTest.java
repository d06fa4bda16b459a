package br.com.evvirex.petz.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.RestClient;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.view.MainActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * The account menu of a logged-in client: the profile, shown read-only until edited from the
 * toolbar (an invalid cellphone refused once) and saved at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest {

    private static EditText field(View screen, int id) {
        return screen.findViewById(id);
    }

    @Test
    public void editsTheProfile() throws Exception {
        MainActivity activity = LoginJobTest.startLoggedIn();
        View profile = LoginJobTest.openFromMenu(activity, R.id.cl_more_profile, NavigationUtils.TAB_UPDATE_USER);
        assertEquals("Maria Silva", field(profile, R.id.et_user_name).getText().toString());
        assertEquals(LoginJobTest.EMAIL, field(profile, R.id.et_user_email).getText().toString());
        assertEquals("12/05/1990", field(profile, R.id.et_user_birth_date).getText().toString());
        assertFalse(field(profile, R.id.et_user_name).isEnabled());

        activity.mToolbar.getMenu().performIdentifierAction(R.id.menu_edit_address, 0);
        assertTrue(field(profile, R.id.et_user_name).isEnabled());
        field(profile, R.id.et_user_name).setText("Maria Souza Silva");
        field(profile, R.id.et_user_cellphone).setText("1234");
        profile.findViewById(R.id.rl_update_user).performClick();
        assertNotNull(field(profile, R.id.et_user_cellphone).getError());

        LoginJobTest.idleFor(1100);
        field(profile, R.id.et_user_cellphone).setText("11912345678");
        profile.findViewById(R.id.rl_update_user).performClick();
        LoginJobTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && "Maria Souza Silva".equals(LoginJobTest.storedUser(activity).getSmartUserJsonData().getName()));

        HashMap<String, String> params = new HashMap<>();
        params.put("login", LoginJobTest.EMAIL);
        params.put("password", LoginJobTest.PASSWORD);
        params.put("json_data", "");
        User saved = new Gson().fromJson(new RestClient().getApi().doLogin(params).execute().body().getResult().getJsonData(), User.class);
        assertEquals("Maria Souza Silva", saved.getSmartUserJsonData().getName());
        assertEquals("11912345678", saved.getSmartUserJsonData().getCellphone());
    }
}
