// Stand-in for Braze's Segment integration (com.appboy:appboy-segment-integration), whose Braze SDK
// is not served: Segment creates it when its project settings name "Appboy"; it hands the Braze
// stand-in to onIntegrationReady callbacks and forwards each track call as a Braze custom event.
package com.segment.analytics.android.integrations.appboy;

import com.appboy.Appboy;
import com.appboy.models.outgoing.AppboyProperties;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

import java.util.Map;

public class AppboyIntegration extends Integration<Appboy> {

    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AppboyIntegration(Appboy.getInstance(analytics.getApplication()));
        }

        @Override
        public String key() {
            return "Appboy";
        }
    };

    private final Appboy appboy;

    AppboyIntegration(Appboy appboy) {
        this.appboy = appboy;
    }

    @Override
    public void track(TrackPayload track) {
        AppboyProperties properties = new AppboyProperties();
        for (Map.Entry<String, Object> entry : track.properties().entrySet()) {
            properties.addProperty(entry.getKey(), String.valueOf(entry.getValue()));
        }
        appboy.logCustomEvent(track.event(), properties);
    }

    @Override
    public Appboy getUnderlyingInstance() {
        return appboy;
    }
}
