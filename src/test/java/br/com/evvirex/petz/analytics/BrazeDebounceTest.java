/*
 * Drives the middleware directly with a hand-built chain. The chain's payload returns the payload
 * under test and its proceed appends whatever the middleware passes on to sent. sent therefore
 * holds, in order, what would continue to Segment's destinations.
 */
package br.com.evvirex.petz.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.segment.analytics.Middleware;
import com.segment.analytics.Traits;
import com.segment.analytics.integrations.BasePayload;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.TrackPayload;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * The middleware AppApplication gives Segment: a login's identify that repeats the last one still
 * reaches every destination but Braze (the Appboy integration); changed traits and other calls pass
 * unchanged.
 */
public class BrazeDebounceTest {

    private final BrazeDebounceMiddleware middleware = new BrazeDebounceMiddleware();
    private final List<BasePayload> sent = new ArrayList<>();

    private void send(BasePayload payload) {
        // If the middleware did not call proceed for a payload, nothing would be recorded and the
        // later indexes into sent would shift.
        middleware.intercept(new Middleware.Chain() {
            @Override
            public BasePayload payload() {
                return payload;
            }

            @Override
            public void proceed(BasePayload next) {
                sent.add(next);
            }
        });
    }

    private static IdentifyPayload identify(String email) {
        // Every identify shares the userId, anonymousId and name, so only the email varies between
        // calls.
        return new IdentifyPayload.Builder().userId("MTIzNDU2Nzg5MDk=").anonymousId("a1")
                .traits(new Traits().putEmail(email).putName("Maria Silva")).build();
    }

    @Test
    public void aRepeatedIdentifySkipsBrazeOnly() {
        send(identify("maria.silva@example.com"));
        send(identify("maria.silva@example.com"));
        send(identify("maria@example.com"));
        send(new TrackPayload.Builder().anonymousId("a1").event("Signed In").build());

        // The first identify carries no Appboy entry. The second repeats it and is marked false
        // for Appboy, yet it keeps its traits. The third has a changed email and passes unmarked,
        // and the track call passes as sent.
        assertNull(sent.get(0).integrations().get("Appboy"));
        assertEquals(false, sent.get(1).integrations().get("Appboy"));
        assertEquals("maria.silva@example.com", ((IdentifyPayload) sent.get(1)).traits().email());
        assertNull(sent.get(2).integrations().get("Appboy"));
        assertEquals("Signed In", ((TrackPayload) sent.get(3)).event());
    }
}
