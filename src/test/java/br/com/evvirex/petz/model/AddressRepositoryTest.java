/*
 * Calls MyRepository with interactor proxies from RestTestSupport.Replies and awaits the callback
 * each case expects. The cases are a zip code lookup without a login, the address list of a logged
 * client, and the same list with no login. That last case must answer with doTokenLogout instead
 * of data.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.address.pojo.SimpleAddress;
import br.com.evvirex.petz.presenter.AddressContract;
import br.com.evvirex.petz.presenter.AddressesContract;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Zip code lookup and the client's addresses through MyRepository and its RestClient, against
 * the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressRepositoryTest {

    @Test
    public void looksUpTheAddressOfAZipCode() {
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        // No Session.logIn precedes this call, so the lookup must work without a client.
        MyRepository.getInstance().getAddressByZipCode(replies.as(AddressContract.Interaction.class), "01310100");

        SimpleAddress address = (SimpleAddress) replies.await("onGetAddressByZipCode")[0];
        assertEquals("Avenida Paulista", address.getAddressLine1());
        assertEquals("SP", address.getState());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsTheAddressesOfTheLoggedClient() {
        Session.logIn();
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        MyRepository.getInstance().getAddresses(replies.as(AddressesContract.Interaction.class));

        // The list arrives as the first argument of onGetAddresses.
        List<Address> addresses = (List<Address>) replies.await("onGetAddresses")[0];
        assertFalse(addresses.isEmpty());
        assertNotNull(addresses.get(0).getId());
        assertNotNull(addresses.get(0).getZipCode());
    }

    @Test
    public void addressesWithoutALoggedClientEndTheSession() {
        // Without a login, any callback other than doTokenLogout arriving first fails the await.
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        MyRepository.getInstance().getAddresses(replies.as(AddressesContract.Interaction.class));

        replies.await("doTokenLogout");
    }
}
