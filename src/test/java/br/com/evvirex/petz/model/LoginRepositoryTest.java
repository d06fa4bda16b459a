/*
 * Logs in with RestTestSupport's fixed credentials and expects onLoginSuccess as the first
 * callback, carrying a non-empty token and the same email as the login.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.LoginContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Logging in through MyRepository and its RestClient, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {

    @Test
    public void logsInWithEmailAndPassword() {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        MyRepository.getInstance().doLogin(RestTestSupport.credentials(RestTestSupport.LOGIN, RestTestSupport.PASSWORD),
                replies.as(LoginContract.Interaction.class));

        User user = (User) replies.await("onLoginSuccess")[0];
        assertNotNull(user.getToken());
        assertFalse(user.getToken().isEmpty());
        // The email comes from the backend's reply, which ties the returned user to the login that
        // was sent.
        assertEquals(RestTestSupport.LOGIN, user.getEmail());
    }
}
