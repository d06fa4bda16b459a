package br.com.evvirex.petz.model;

import androidx.lifecycle.MutableLiveData;
import br.com.evvirex.petz.model.address.response.AddressResponse;
import br.com.evvirex.petz.model.address.response.AddressesResponse;
import br.com.evvirex.petz.model.address.response.DeleteAddressResponse;
import br.com.evvirex.petz.model.address.response.SimpleAddressResponse;
import br.com.evvirex.petz.model.breed.response.BreedsResponse;
import br.com.evvirex.petz.model.checkout.response.CheckoutResponse;
import br.com.evvirex.petz.model.checkout.response.PaymentTypesResponse;
import br.com.evvirex.petz.model.creditcard.response.CreditCardResponse;
import br.com.evvirex.petz.model.faq.Faq;
import br.com.evvirex.petz.model.fcm.response.FcmResponse;
import br.com.evvirex.petz.model.login.response.LoginResponse;
import br.com.evvirex.petz.model.notification.response.NotificationResponse;
import br.com.evvirex.petz.model.offer.response.ExclusiveOffersResponse;
import br.com.evvirex.petz.model.order.response.OrdersResponse;
import br.com.evvirex.petz.model.password.response.ClientAccessResponse;
import br.com.evvirex.petz.model.password.response.ResponseWrapper_RecoverPassword;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.pet.response.PetResponse;
import br.com.evvirex.petz.model.product.response.ProductResponse;
import br.com.evvirex.petz.model.product.response.ProductsResponse;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.response.SearchResponse;
import br.com.evvirex.petz.model.shoppingcart.response.ScheduleCalendarResponse;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.store.NearestStore;
import br.com.evvirex.petz.model.store.StoreJson;
import br.com.evvirex.petz.model.store.response.PetzStoresResponse;
import br.com.evvirex.petz.model.subscription.response.SubscriptionsResponse;
import br.com.evvirex.petz.model.tooltips.result.TooltipResult;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.presenter.CheckoutContract;
import br.com.evvirex.petz.presenter.ExclusiveOffersContract;
import br.com.evvirex.petz.presenter.LoginContract;
import br.com.evvirex.petz.presenter.LoginInternalContract;
import br.com.evvirex.petz.presenter.ProductAddedContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;
import br.com.evvirex.petz.presenter.SubscriptionContract;
import br.com.evvirex.petz.smartappinfo.model.response.SmartAppInfoResponse;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Singleton that issues backend requests through RestClient and reports each outcome to the
 * presenter interactor passed in. Every request is enqueued asynchronously, so results arrive
 * later in the callbacks, never as return values.
 */
public class MyRepository extends BaseRepository {

    private final static String TAG = "MyRepository";
    /**
     * Created eagerly when the class loads. The private constructor keeps getInstance as the only
     * way to reach it, so the call fields below are shared by every caller.
     */
    private static final MyRepository INSTANCE = new MyRepository();
    private RestClient api = new RestClient();

    private Call<ProductsResponse> callProduct;
    /**
     * Shared by every cart request: creating carts, adding products, coupons and subscriptions.
     * Each new request overwrites it, so a cancel check in an older callback reads the state of
     * the newest cart call, not its own.
     */
    private Call<ShoppingCartResponse> callShoppingCart;
    private Call<LoginResponse> callDoLogin;
    private Call<CheckoutResponse> callDoCheckout;
    private Call<AddressResponse> callAddress;
    private Call<AddressesResponse> callAddresses;
    private Call<PetResponse> callDeletePet;
    private Call<ExclusiveOffersResponse> callExclusiveOffers;
    private Call<SimpleAddressResponse> callGetAddressByZipCode;
    private Call<BreedsResponse> callGetBreeds;
    private Call<OrdersResponse> callGetOrders;
    private Call<ClientAccessResponse> callGetPasswordRecoveryMethods;
    private Call<HomePetsResponse> callGetPets;
    private Call<PetzStoresResponse> callGetPetzStores;
    private Call<SmartAppInfoResponse> callGetSmartAppInfo;
    private Call<StoreJson> callGetStore;
    private Call<SubscriptionsResponse> callGetSubscriptions;
    private Call<TooltipResult> callGetTooltips;
    private Call<CreditCardResponse> callLoadSavedCards;
    private Call<NotificationResponse> callNotifications;
    private Call<PaymentTypesResponse> callPaymentTypes;
    private Call<ProductResponse> callProdDetail;
    private Call<ResponseWrapper_RecoverPassword> callRecoverPassword;
    private Call<User> callRegisterFacebookUser;
    private Call<User> callRegisterUser;
    private Call<DeleteAddressResponse> callRemoveAddress;
    private Call<PetResponse> callSavePet;
    private Call<ScheduleCalendarResponse> callScheduleOptions;
    private Call<SearchResponse> callSearch;
    private Call<FcmResponse> callUpdateFcmToken;
    private Call<User> callUpdateUser;
    private Call<UploadImageResponse> callUploadImage;

    // Absolute failures
    public MutableLiveData<RestError> repositoryError = new MutableLiveData<>();
    public MutableLiveData<Boolean> tokenExpired = new MutableLiveData<>();

    private MutableLiveData<List<Pet>> petsList = new MutableLiveData<>();
    private MutableLiveData<Faq> faq = new MutableLiveData<>();
    MutableLiveData<List<NearestStore>> allStores = new MutableLiveData<>();


    /**
     * Backend result codes compared against the result status. Besides these, -10 means the login
     * token is no longer accepted and -60 means the shopping cart was not found.
     */
    private final static int SUCCESS = 1;
    private final static int INVALID_REQUEST = -1;
    private final static int CANT_DELETE_PET_WITH_SCHEDULES = -80;

    private MyRepository() {
        Timber.d("MyRepository: ");
    }

    public static MyRepository getInstance() {
        return INSTANCE;
    }


    public void createShoppingCart(final LoginContract.Interaction interactor) {
        // The trace is stopped as soon as the request is enqueued, so it measures only request
        // setup. The round trip is measured separately through startTime in the callbacks.
        Trace myTrace = FirebasePerformance.startTrace("createShoppingCart1");
        Timber.d("createShoppingCart: (LoginContract)");

        final long startTime = System.currentTimeMillis();

        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                // Elapsed time from enqueue to response, used only for logging. For example, a
                // start at 1000 and a response at 1350 logs "350ms".
                long estimatedTime = System.currentTimeMillis() - startTime;


                Timber.d("<< createShoppingCart: (" + estimatedTime + "ms) onApiSuccess: "+r.getResult().getStatus());

                // Only status 1 carries a usable cart. Status -10 forces a token logout, and every
                // other status is turned into an error.
                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.onGetNewShoppingCart(r.getResult().getCart());
                } else if ( r.getResult().getStatus() == -10){
                    interactor.doTokenLogout();
                } else {
                    // The status fills both RestError codes. Routing it through onApiError gives
                    // backend refusals the same cancel check and interactor.error path as
                    // transport failures.
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                // A canceled request reports nothing to the interactor, so a screen that cancels
                // its calls gets no late error.
                if (!callShoppingCart.isCanceled()){
                    Timber.e("<< createShoppingCart: (" + estimatedTime + "ms) onApiError: "+error.getCode()+":"+error.getStrMessage());
                    interactor.error(error);
                }
            }
        });

        myTrace.stop();
    }

    // From ProductAdded, when there is no ShoppingCart Id.
    // 1-Create a ShoppingCart Id. 2-Add variation
    public void createShoppingCart(final ProductAddedContract.Interaction interactor, final Variation variation, final int qty) {
        Trace myTrace = FirebasePerformance.startTrace("createShoppingCart2");
        final long startTime = System.currentTimeMillis();
        Timber.d("createShoppingCart: (ProductAddedContract)");

        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.d("<< createShoppingCart: (" + estimatedTime + "ms) onApiSuccess: "+ r.getResult().getStatus() );

                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.onGetNewShoppingCart(r.getResult().getCart());
                    // Order matters here. The interactor receives the new cart first, then the
                    // pending variation is added with the new cart's id. That add reassigns
                    // callShoppingCart, so later cancel checks refer to the add request.
                    addProductToCart(interactor, variation, qty, r.getResult().getCart().getShoppingCartId());
                } else if ( r.getResult().getStatus() == -10){
                    interactor.doTokenLogout();
                } else {
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                if (!callShoppingCart.isCanceled()){
                    Timber.e("<< createShoppingCart: (" + estimatedTime + "ms) onApiError: "+error.getCode()+":"+error.getStrMessage());
                    interactor.error(error);
                }
            }
        });
        myTrace.stop();
    }

    // From CheckOut
    public void createShoppingCart(CheckoutContract.Interaction interactor) {
        Trace myTrace = FirebasePerformance.startTrace("createShoppingCart3");
        Timber.d(">>> createShoppingCart: (CheckoutContract)");
        final long startTime = System.currentTimeMillis();

        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.d("<< createShoppingCart: (%sms) onApiSuccess: %s", estimatedTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.goToShoppingCart(r.getResult().getCart());
                } else if ( r.getResult().getStatus() == -10){
                    interactor.doTokenLogout();
                } else {
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                if (!callShoppingCart.isCanceled()){
                    Timber.e("<< createShoppingCart: (%sms) onApiError: %s", estimatedTime, error.getError());
                    interactor.error(error);
                }
            }
        });
        myTrace.stop();
    }

    // From LoginInternal
    public void createShoppingCart(final LoginInternalContract.Interaction interactor) {
        Trace myTrace = FirebasePerformance.startTrace("createShoppingCart4");
        Timber.d(">>> createShoppingCart: (LoginInternalContract)");
        final long startTime = System.currentTimeMillis();

        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.d( "<< createShoppingCart: (%sms) onApiSuccess: %s", estimatedTime, r.getResult().getStatus() );

                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.onGetNewShoppingCart(r.getResult().getCart());
                } else if ( r.getResult().getStatus() == -10){
                    interactor.doTokenLogout();
                } else {
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                if (!callShoppingCart.isCanceled()){
                    Timber.e("<< createShoppingCart: (%sms) onApiError: %s", estimatedTime, error.getError());
                    interactor.error(error);
                }
            }
        });
        myTrace.stop();
    }



    // ShoppingCartContract
    public void addProductToCart(final ShoppingCartContract.Interaction interactor, final Variation variation, final int qty, final Long scId) {
        // The variation is dereferenced here before any request, so a null variation throws at
        // once instead of reaching a callback.
        Timber.d(">>> addProductToCart (ShoppingCartContract): scId: %s, sku: %s, qty: %s", scId, variation.getSku(), qty);
        final long startTime = System.currentTimeMillis();

        callShoppingCart = api.getApi().addProductToCart(scId, variation.getSku(), qty);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                long estimatedTime = System.currentTimeMillis() - startTime;

                Timber.d("<< addProductToCart: (%sms) onApiSuccess status: %s", estimatedTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.onGetShoppingCart(r.getResult().getCart());
                } else if (r.getResult().getStatus() == -10) {
                    Timber.d("<< addProductToCart: tokenLogout");
                    interactor.doTokenLogout();
                } else {
                    // Here -60 (cart not found) also falls into this generic error path. Only the
                    // ProductAdded variant of addProductToCart recreates the cart.
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                // Unlike createShoppingCart, the error is logged even when the call was canceled.
                // Only the interactor notification is suppressed.
                Timber.e("<< addProductToCart: (%sms) onApiError: %s", estimatedTime, error.getError());
                if (!callShoppingCart.isCanceled()){
                    interactor.error(error);
                }
            }
        });

    }
    // ProductAdded
    public void addProductToCart(final ProductAddedContract.Interaction interactor, final Variation variation, final int qty, final Long scId) {
        Trace myTrace = FirebasePerformance.startTrace("addProductToCart");
        Timber.d(">>> addProductToCart (ProductAddedContract): scId: %s, sku: %s, qty: %s", scId, variation.getSku(), qty);
        final long startTime = System.currentTimeMillis();

        callShoppingCart = api.getApi().addProductToCart(scId, variation.getSku(), qty);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                long estimatedTime = System.currentTimeMillis() - startTime;

                Timber.d("<< addProductToCart: (%sms) onApiSuccess status: %s", estimatedTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.onGetShoppingCartFromApiSuccess(r.getResult().getCart());
                } else if (r.getResult().getStatus() == -60) {
                    // Shopping cart not found: create a new one and add the product
                    Timber.d("<< addProductToCart: -60:shoppingCart not found");
                    interactor.createNewShoppingCartAndAddProduct(variation, qty);
                } else if (r.getResult().getStatus() == -10) {
                    Timber.d("<< addProductToCart: tokenLogout");
                    interactor.doTokenLogout();
                } else {
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.e("<< addProductToCart: (%sms) onApiError: %s", estimatedTime, error.getError());
                if (!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
        myTrace.stop();
    }




    // ShoppingCartContract
    public void applyCoupon(final ShoppingCartContract.Interaction interactor, final ShoppingCart shoppingCart, String coupon) {
        Trace myTrace = FirebasePerformance.startTrace("applyCoupon");
        // The shopping cart must be non-null, because its id is read for logging before the
        // request is chosen.
        Timber.d(">>> applyCoupon: %s, scId: %s", coupon, shoppingCart.getShoppingCartId());
        final long startTime = System.currentTimeMillis();

        // A null coupon is treated like an empty one: both remove the current coupon instead of
        // applying one.
        if (coupon != null && !coupon.equals("")) {
            callShoppingCart = api.getApi().applyCoupon(shoppingCart.getShoppingCartId(), coupon);
        } else {// If coupon is empty, delete coupon.
            callShoppingCart = api.getApi().deleteCoupon(shoppingCart.getShoppingCartId());
        }

        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.d("<< applyCoupon: %s onApiSuccess: %s", estimatedTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.onGetShoppingCart(r.getResult().getCart());
                } else if ( r.getResult().getStatus() == -10){
                    interactor.doTokenLogout();
                } else if (r.getResult().getStatus() == -60) {// shopping cart not found
                    // Cart-not-found is reported the same way as any other refusal, not as an
                    // error. The unchanged cart is passed back so the screen can keep showing it.
                    interactor.onCouponAppliedFail(r.getResult().getMessage(), shoppingCart);
                } else {
                    interactor.onCouponAppliedFail(r.getResult().getMessage(), shoppingCart);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.e("<< applyCoupon: %s onApiError: %s", estimatedTime, error.getError());
                if (!callShoppingCart.isCanceled()){
                    interactor.error(error);
                }
            }
        });
        myTrace.stop();

    }


    // SubscriptionContract Contract
    public void activateSubscription(final SubscriptionContract.Interaction interactor, Long shoppingCartId, int frequency) {
        Trace myTrace = FirebasePerformance.startTrace("activateSubscription");
        Timber.d(">>> activateSubscription: (SubscriptionContract)");
        final long startTime = System.currentTimeMillis();

        callShoppingCart = api.getApi().activateSubscription(shoppingCartId, frequency);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.d("<< activateSubscription: (%sms) onApiSuccess: %s", estimatedTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.onSubscriptionActivated(r.getResult().getCart());
                } else if ( r.getResult().getStatus() == -10){
                    interactor.doTokenLogout();
                } else {
                    // Any status other than 1 or -10 ends in onSubscriptionFailed without the
                    // backend message. Transport failures still go to interactor.error.
                    interactor.onSubscriptionFailed();
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.e("<< activateSubscription: (%sms) onApiError: %s", estimatedTime, error.getError());
                if (!callShoppingCart.isCanceled()){
                    interactor.error(error);
                }
            }
        });
        myTrace.stop();
    }

    // ExclusiveOffers
    public void activateOffer(final ExclusiveOffersContract.Interaction interactor, int offerId) {
        Timber.d("activateOffer: ");

        // This request uses its own call field, so it does not replace the shared cart call. No
        // performance trace is started here.
        callExclusiveOffers = api.getApi().activateExclusiveOffers(offerId);
        callExclusiveOffers.enqueue(new RestCallBack<ExclusiveOffersResponse>() {
            @Override
            public void onApiSuccess(ExclusiveOffersResponse r) {
                Timber.d("onApiSuccess: ");

                if (r.getResult().getStatus() == SUCCESS) {
                    // The popup is shown before the refreshed showcases are delivered to the
                    // interactor.
                    interactor.showOfferActivatedPopup();
                    interactor.onGetExclusiveOffers(r.getResult().getShowcases());
                } else if ( r.getResult().getStatus() == -10){
                    interactor.doTokenLogout();
                } else {
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("onApiError: ");
                // There is no cancel check here, so a canceled offer request still reports its
                // error to the interactor.
                interactor.error(error);
            }
        });
    }

}
