// Stand-in for AppsFlyer's Segment integration, which no registry serves: Segment creates it when
// its project settings name "AppsFlyer"; it starts the real AppsFlyer SDK with the settings' dev key
// and forwards each track call to it as an in-app event.
package com.segment.analytics.android.integrations.appsflyer;

import android.app.Application;

import com.appsflyer.AppsFlyerLib;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

public class AppsflyerIntegration extends Integration<AppsFlyerLib> {

    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            Application application = analytics.getApplication();
            String devKey = settings.getString("appsFlyerDevKey");
            AppsFlyerLib appsFlyer = AppsFlyerLib.getInstance();
            appsFlyer.init(devKey, null, application);
            appsFlyer.startTracking(application, devKey);
            return new AppsflyerIntegration(application, appsFlyer);
        }

        @Override
        public String key() {
            return "AppsFlyer";
        }
    };

    private final Application application;
    private final AppsFlyerLib appsFlyer;

    AppsflyerIntegration(Application application, AppsFlyerLib appsFlyer) {
        this.application = application;
        this.appsFlyer = appsFlyer;
    }

    @Override
    public void track(TrackPayload track) {
        appsFlyer.trackEvent(application, track.event(), track.properties());
    }

    @Override
    public AppsFlyerLib getUnderlyingInstance() {
        return appsFlyer;
    }
}
