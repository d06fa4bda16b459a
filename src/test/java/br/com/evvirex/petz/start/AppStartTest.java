/*
 * Checks what AppApplication.onCreate leaves behind. Robolectric builds the application before
 * each test runs, so each test only reads the result. The first test checks the injected holders
 * and the Segment client. The second asks the Koin container for each screen's view model, through
 * a helper that turns a Java class into the Kotlin class Koin expects.
 */
package br.com.evvirex.petz.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.categories.ui.CategoryViewModel;
import br.com.evvirex.petz.home.view.HomeViewModel;
import br.com.evvirex.petz.model.tooltips.result.TooltipResult;
import br.com.evvirex.petz.pets.pets_add.PetsAddViewModel;
import br.com.evvirex.petz.pets.pets_edit.PetsEditViewModel;
import br.com.evvirex.petz.pets.pets_list.PetsListViewModel;
import br.com.evvirex.petz.pets.pets_widget.PetsWidgetViewModel;
import br.com.evvirex.petz.pickupstores.viewmodel.PickupStoresViewModel;
import br.com.evvirex.petz.stores.StoresViewModel;
import br.com.evvirex.petz.subscription.ui.subscription_cards.CardsViewModel;
import br.com.evvirex.petz.subscription.ui.subscription_delivery.SubscriptionDeliveryViewModel;
import br.com.evvirex.petz.subscription.ui.subscription_detail.SubscriptionDetailViewModel;
import br.com.evvirex.petz.subscription.ui.subscription_list.SubscriptionListViewModel;
import br.com.evvirex.petz.subscription.ui.subscription_search.ProductViewModel;
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchResultViewModel;
import br.com.evvirex.petz.subscription.ui.subscription_search.SubscriptionSearchViewModel;
import br.com.evvirex.petz.subscription.ui.subscription_shipping.ShippingOptionsViewModel;
import br.com.evvirex.petz.topsearch.ui.TopSearchViewModel;

import com.segment.analytics.Analytics;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.KoinContextHandler;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AppApplication.onCreate, as Android runs it before any screen: the Dagger component and its
 * shared holders, Segment, and Koin with a definition for everything a screen asks it for.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void onCreateInjectsTheSharedHoldersAndSetsUpSegment() {
        // onCreate has already run by the time the application is handed out here.
        AppApplication app = (AppApplication) RuntimeEnvironment.getApplication();

        assertNotNull(app.getDiComponent());
        assertNotNull(app.shoppingCart);
        assertNotNull(app.navigationDi);
        assertNotNull(app.viewModelDi);
        // Analytics.with must return the very client the application keeps, so both use one
        // Segment singleton.
        assertSame(app.getAnalytics(), Analytics.with(app));
    }

    @Test
    public void koinBuildsEveryViewModelTheScreensAskFor() {
        // Called only so that the application, and with it Koin, exists before the container is
        // fetched.
        RuntimeEnvironment.getApplication();
        Koin koin = KoinContextHandler.INSTANCE.get();

        // Asking twice and getting the same instance shows TooltipResult is defined once for the
        // whole container.
        assertSame(get(koin, TooltipResult.class), get(koin, TooltipResult.class));
        for (Class<?> type : new Class<?>[]{HomeViewModel.class, CategoryViewModel.class, StoresViewModel.class,
                PickupStoresViewModel.class, TopSearchViewModel.class, PetsListViewModel.class,
                PetsAddViewModel.class, PetsEditViewModel.class, PetsWidgetViewModel.class, CardsViewModel.class,
                SubscriptionDetailViewModel.class, SubscriptionListViewModel.class, SubscriptionSearchViewModel.class,
                SubscriptionSearchResultViewModel.class, SubscriptionDeliveryViewModel.class,
                ShippingOptionsViewModel.class, ProductViewModel.class}) {
            // The class name is the failure message, so a missing definition names its view model.
            assertNotNull(type.getName(), get(koin, type));
        }
    }

    private static Object get(Koin koin, Class<?> type) {
        // A null qualifier and null parameters ask for the default definition of the type, built
        // with no arguments.
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
