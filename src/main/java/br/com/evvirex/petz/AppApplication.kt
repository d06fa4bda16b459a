/*
 * Starts the app-wide services at launch and holds app-level state that other code reads through
 * the static instance. onCreate runs its steps in a fixed order: it sets Crashlytics collection by
 * build, starts Koin, asks Firebase for an instance ID, stores the static instance, builds the
 * Dagger component that fills the injected fields, sets up Segment analytics and configures Braze.
 * The push token in appboyPushToken is shared by the Firebase listeners, the Braze-ready callback
 * and updateFcmToken; whichever of them runs once Braze is ready registers that token and
 * subscribes to in-app message events. The FCM token itself is kept through PreferenceHelper, not
 * in a field.
 */
package br.com.evvirex.petz

import android.os.StrictMode
import android.util.Log
import androidx.multidex.MultiDexApplication
import br.com.evvirex.petz.analytics.BrazeDebounceMiddleware
import br.com.evvirex.petz.commons.di.AddressesDi
import br.com.evvirex.petz.commons.di.AddressesModule
import br.com.evvirex.petz.commons.di.DaggerDiComponent
import br.com.evvirex.petz.commons.di.DiComponent
import br.com.evvirex.petz.commons.di.Filters
import br.com.evvirex.petz.commons.di.FiltersModule
import br.com.evvirex.petz.commons.di.NavigationDi
import br.com.evvirex.petz.commons.di.NavigationModule
import br.com.evvirex.petz.commons.di.PetzStores
import br.com.evvirex.petz.commons.di.PetzStoresModule
import br.com.evvirex.petz.commons.di.SelectedFilters
import br.com.evvirex.petz.commons.di.SelectedFiltersModule
import br.com.evvirex.petz.commons.di.ShoppingCartDi
import br.com.evvirex.petz.commons.di.ShoppingCartDiModule
import br.com.evvirex.petz.commons.di.ViewModelDi
import br.com.evvirex.petz.commons.di.ViewModelModule
import br.com.evvirex.petz.commons.di.flipper
import br.com.evvirex.petz.commons.extensions.startKoin
import br.com.evvirex.petz.model.tooltips.result.TooltipResult
import br.com.evvirex.petz.model.user.User
import br.com.evvirex.petz.presenter.utils.PreferenceHelper
import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.configuration.AppboyConfig
import com.appboy.support.AppboyLogger
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.facebook.flipper.android.AndroidFlipperClient
import com.facebook.flipper.plugins.inspector.DescriptorMapping
import com.facebook.flipper.plugins.inspector.InspectorFlipperPlugin
import com.facebook.flipper.plugins.sharedpreferences.SharedPreferencesFlipperPlugin
import com.facebook.soloader.SoLoader
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.segment.analytics.Analytics
import com.segment.analytics.android.integrations.appboy.AppboyIntegration
import com.segment.analytics.android.integrations.appsflyer.AppsflyerIntegration
import javax.inject.Inject
import timber.log.Timber

/**
 * Main application contains user info and analytics wrapper
 */
class AppApplication : MultiDexApplication() {

    /**
     * Set by diComponent.inject in onCreate; reading this or any other lateinit field below before
     * that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelDi: ViewModelDi

    @Inject
    lateinit var navigationDi: NavigationDi

    @Inject
    lateinit var shoppingCart: ShoppingCartDi

    @Inject
    lateinit var addressesDi: AddressesDi

    @Inject
    lateinit var petzStores: PetzStores

    @Inject
    lateinit var filters: Filters

    @Inject
    lateinit var selectedFilters: SelectedFilters

    /**
     * Null until onCreate builds it; the setter is private, so only this class can replace it.
     */
    var diComponent: DiComponent? = null
        private set

    // Is Anonymous Login
    var isAnonymousLogin = false

    // Tooltip object
    var tooltip: TooltipResult? = null

    /**
     * Written later by the Firebase instance-ID listeners and by updateFcmToken; while it is still
     * null, Braze registration must first request a token instead of using it directly.
     */
    var appboyPushToken: String? = null

    // Control exclusive offers alert
    var isShouldShowExclusiveOffersLoginAlert = true

    /**
     * Nothing is cached here: every read and write goes through PreferenceHelper, with this
     * application as the context.
     */
    var fcmToken: String?
        get() = PreferenceHelper.getInstance().getFcmToken(this)
        set(value) {
            PreferenceHelper.getInstance().storeFcmToken(value, this)
        }

    companion object {
        /**
         * Assigned directly in onCreate; until then getInstance returns null and loggedUser gets a
         * null context.
         */
        private var instance: AppApplication? = null

        private fun setInstance(instance: AppApplication) {
            Companion.instance = instance
        }

        fun getInstance(): AppApplication? {
            return instance
        }

        /**
         * Looks the user up through PreferenceHelper on every access rather than holding a copy.
         */
        @JvmStatic
        val loggedUser: User?
            get() = PreferenceHelper.getInstance().getUser(getInstance())
    }

    /**
     * Built in onCreate; the same object is also installed as the Segment singleton.
     */
    var analytics: Analytics? = null
    var isPerformSearch: Boolean = false
    /**
     * Set to true only in the Segment onReady callback for the Appboy integration; while it is
     * false, updateFcmToken and the block after Braze configuration skip push registration.
     */
    var appboyInitialized = false
    var isActivityVisible = false

    override fun onCreate() {
        super.onCreate()

        // Crash reports are collected only for the release build type of the production flavor;
        // every other combination turns collection off.
        if (BuildConfig.BUILD_TYPE == "release" && BuildConfig.FLAVOR == "production") {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } else
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)

        // Start dependency injection with Koin
        startKoin()

        //Get Firebase token
        FirebaseInstanceId.getInstance().instanceId
            .addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure only a debug line is logged and appboyPushToken keeps its old
                    // value, so a later path that finds it null requests a token again.
                    Timber.d("getInstanceId failed: " + task.exception)
                    return@OnCompleteListener
                }

                // Get new Instance ID token
                appboyPushToken = task.result?.token

                // Log the token
                Timber.d("FCM token: $appboyPushToken")
            })

        // Keep a static reference to this application
        instance = this

        // Build the Dagger component and inject this application
        diComponent = DaggerDiComponent.builder()
            .filtersModule(FiltersModule(Filters()))
            .selectedFiltersModule(SelectedFiltersModule(SelectedFilters()))
            .shoppingCartDiModule(ShoppingCartDiModule(ShoppingCartDi()))
            .addressesModule(AddressesModule(AddressesDi()))
            .petzStoresModule(PetzStoresModule(PetzStores()))
            .navigationModule(NavigationModule(NavigationDi()))
            .viewModelModule(ViewModelModule(ViewModelDi(null)))
            .build()
        // Must run before any lateinit @Inject field is read; each module above is given a newly
        // created object.
        diComponent?.inject(this)

        // Reset the VM policy to a default one that detects nothing
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        // Initialize analytics
        analytics = Analytics.Builder(this, "YOUR_SEGMENT_WRITE_KEY")
            .use(AppsflyerIntegration.FACTORY)
            .use(AppboyIntegration.FACTORY)
            .logLevel(Analytics.LogLevel.VERBOSE)
            .trackAttributionInformation()
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
            .middleware(BrazeDebounceMiddleware())
            .build()

        // set the Segment Analytics singleton instance to the global singleton instance
        Analytics.setSingletonInstance(analytics)

        // Register an AppboyLifecycleCallbackListener with your application to support more detailed user engagement data collection.
        registerActivityLifecycleCallbacks(AppboyLifecycleCallbackListener(true, true))

        // config braze
        val appboyConfig = AppboyConfig.Builder()
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setFirebaseCloudMessagingSenderIdKey("YOUR_FCM_SENDER_ID")
            .setHandlePushDeepLinksAutomatically(true)
            .setPushDeepLinkBackStackActivityEnabled(true)
            .setIsPushWakeScreenForNotificationEnabled(true)
            .build()

        // Enable logging for the SDK
        AppboyLogger.setLogLevel(Log.VERBOSE)

        // configure braze
        Appboy.configure(this, appboyConfig)

        // Registers at this point only if Braze was already marked ready; otherwise the onReady
        // callback below does the registration. A known token is used at once; if there is none, a
        // new instance-ID request is made and registration happens in its listener.
        if (appboyInitialized) {
            appboyPushToken?.let {
                Appboy.getInstance(this).registerAppboyPushMessages(appboyPushToken)
                AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this)
            } ?: FirebaseInstanceId.getInstance().instanceId
                .addOnCompleteListener(OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        // A failed request leaves Braze with no push token from this path.
                        Timber.d("getInstanceId failed: " + task.exception)
                        return@OnCompleteListener
                    }

                    // Get new Instance ID token
                    appboyPushToken = task.result?.token
                    Appboy.getInstance(this).registerAppboyPushMessages(appboyPushToken)
                    AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this)
                    // Log the token
                    Timber.d("FCM token: $appboyPushToken")
                })
        }

        // Segment calls this once the Appboy integration has its Braze instance, and from then on
        // updateFcmToken registers tokens directly. Example: if the first Firebase request in
        // onCreate has already finished, the token is set and is registered at once; if it has
        // not, a second request is made and its result is registered when it arrives.
        analytics?.onIntegrationReady("Appboy", object : Analytics.Callback<Appboy> {
            override fun onReady(newInstance: Appboy) {
                appboyInitialized = true

                appboyPushToken?.let {
                    // Uses the Braze instance that Segment passed in; the fallback listener below
                    // gets it through Appboy.getInstance instead.
                    newInstance.registerAppboyPushMessages(appboyPushToken)
                    AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this@AppApplication)
                } ?: FirebaseInstanceId.getInstance().instanceId
                        .addOnCompleteListener(OnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                // If this request fails, Braze gets no push token until
                                // updateFcmToken supplies one.
                                Timber.d("getInstanceId failed: " + task.exception)
                                return@OnCompleteListener
                            }

                            // Get new Instance ID token
                            appboyPushToken = task.result?.token
                            Appboy.getInstance(this@AppApplication)
                                    .registerAppboyPushMessages(appboyPushToken)
                            AppboyInAppMessageManager.getInstance()
                                    .ensureSubscribedToInAppMessageEvents(this@AppApplication)
                            // Log the token
                            Timber.d("FCM token: $appboyPushToken")
                        })
            }

        })
    }

    /**
     * Set new token
     */
    fun updateFcmToken(newToken: String) {
        // Replaces only the in-memory token, not the stored fcmToken. Before Braze is ready the
        // new value is just kept, and the onReady callback registers it later.
        Timber.d("updateFcmToken:")
        appboyPushToken = newToken
        if (appboyInitialized) {
            Appboy.getInstance(this).registerAppboyPushMessages(appboyPushToken)
            AppboyInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(this)
        }
    }

    /** Add Flipper debugging tools */
    private fun initializeFlipper() {
        // Load the native libraries Flipper needs
        SoLoader.init(this, false)
        // All plugins are added before start is called.
        val client = AndroidFlipperClient.getInstance(this)
        client.addPlugin(InspectorFlipperPlugin(applicationContext, DescriptorMapping.withDefaults()))
        // Makes the SharedPreferences file with this name visible in the Flipper preferences
        // plugin.
        client.addPlugin(SharedPreferencesFlipperPlugin(applicationContext, "br.com.petz"))
        // The flipper plugin object comes from the commons.di package.
        client.addPlugin(flipper)
        client.start()
    }
}
