// Stand-in for Braze's (com.appboy) AppboyConfig: the push settings the app builds at start.
package com.appboy.configuration;

public class AppboyConfig {

    private final boolean firebaseMessagingRegistrationEnabled;
    private final String firebaseSenderId;
    private final boolean handlePushDeepLinksAutomatically;
    private final boolean pushDeepLinkBackStackActivityEnabled;
    private final boolean pushWakeScreenEnabled;

    AppboyConfig(Builder builder) {
        firebaseMessagingRegistrationEnabled = builder.firebaseMessagingRegistrationEnabled;
        firebaseSenderId = builder.firebaseSenderId;
        handlePushDeepLinksAutomatically = builder.handlePushDeepLinksAutomatically;
        pushDeepLinkBackStackActivityEnabled = builder.pushDeepLinkBackStackActivityEnabled;
        pushWakeScreenEnabled = builder.pushWakeScreenEnabled;
    }

    @Override
    public String toString() {
        return "AppboyConfig{fcmRegistration=" + firebaseMessagingRegistrationEnabled
                + ", senderId=" + firebaseSenderId
                + ", handlePushDeepLinks=" + handlePushDeepLinksAutomatically
                + ", deepLinkBackStack=" + pushDeepLinkBackStackActivityEnabled
                + ", wakeScreen=" + pushWakeScreenEnabled + "}";
    }

    /**
     * Only these five push settings are kept; Braze's builder also takes the API key and many
     * other options, which this builder lacks.
     */
    public static class Builder {
        private boolean firebaseMessagingRegistrationEnabled;
        private String firebaseSenderId;
        private boolean handlePushDeepLinksAutomatically;
        private boolean pushDeepLinkBackStackActivityEnabled;
        private boolean pushWakeScreenEnabled;

        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) {
            firebaseMessagingRegistrationEnabled = enabled;
            return this;
        }

        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) {
            firebaseSenderId = senderId;
            return this;
        }

        public Builder setHandlePushDeepLinksAutomatically(boolean enabled) {
            handlePushDeepLinksAutomatically = enabled;
            return this;
        }

        public Builder setPushDeepLinkBackStackActivityEnabled(boolean enabled) {
            pushDeepLinkBackStackActivityEnabled = enabled;
            return this;
        }

        public Builder setIsPushWakeScreenForNotificationEnabled(boolean enabled) {
            pushWakeScreenEnabled = enabled;
            return this;
        }

        public AppboyConfig build() {
            return new AppboyConfig(this);
        }
    }
}
