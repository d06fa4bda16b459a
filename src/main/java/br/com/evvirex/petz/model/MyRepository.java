/*
 * Turns screen requests into asynchronous backend calls and hands each answer back to the caller's
 * presenter. A method builds a Retrofit Call through RestClient, stores it in the field for its
 * response type, and enqueues it. In onApiSuccess it branches on the body's result status, and it
 * passes unexpected statuses as a RestError to the same onApiError that handles transport
 * failures. Overloads of one operation differ mostly in the contract they report to and the extra
 * statuses they recognise. Some successes start a follow-up request, such as adding a product to a
 * new cart, following a search redirect, or reloading the pet list. Pets, FAQ, nearby stores,
 * token expiry and some errors are published through MutableLiveData instead of an interactor.
 */
package br.com.evvirex.petz.model;

import androidx.lifecycle.MutableLiveData;
import br.com.evvirex.petz.BuildConfig;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.letmeknow.LetMeKnowContract;
import br.com.evvirex.petz.model.address.response.AddressResponse;
import br.com.evvirex.petz.model.address.response.AddressesResponse;
import br.com.evvirex.petz.model.address.response.DeleteAddressResponse;
import br.com.evvirex.petz.model.address.response.SimpleAddressResponse;
import br.com.evvirex.petz.model.breed.response.BreedsResponse;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.checkout.response.CheckoutResponse;
import br.com.evvirex.petz.model.checkout.response.PaymentTypesResponse;
import br.com.evvirex.petz.model.creditcard.pojo.CreditCard;
import br.com.evvirex.petz.model.creditcard.response.CreditCardResponse;
import br.com.evvirex.petz.model.faq.Faq;
import br.com.evvirex.petz.model.fcm.response.FcmResponse;
import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.model.login.response.LoginResponse;
import br.com.evvirex.petz.model.notification.pojo.Notification;
import br.com.evvirex.petz.model.notification.response.NotificationResponse;
import br.com.evvirex.petz.model.offer.response.ExclusiveOffersResponse;
import br.com.evvirex.petz.model.order.response.OrdersResponse;
import br.com.evvirex.petz.model.password.response.ClientAccessResponse;
import br.com.evvirex.petz.model.password.response.ResponseWrapper_RecoverPassword;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.pet.request.DeletePetRequest;
import br.com.evvirex.petz.model.pet.request.SavePetRequest;
import br.com.evvirex.petz.model.pet.request.UpdatePetRequest;
import br.com.evvirex.petz.model.pet.response.PetResponse;
import br.com.evvirex.petz.model.product.LetMeKnowRequest;
import br.com.evvirex.petz.model.product.response.ProductResponse;
import br.com.evvirex.petz.model.product.response.ProductsResponse;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.response.SearchResponse;
import br.com.evvirex.petz.model.shoppingcart.DeliveryDay;
import br.com.evvirex.petz.model.shoppingcart.response.ScheduleCalendarResponse;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.store.NearestStore;
import br.com.evvirex.petz.model.store.StoreJson;
import br.com.evvirex.petz.model.store.response.PetzStoresResponse;
import br.com.evvirex.petz.model.subscription.response.SubscriptionsResponse;
import br.com.evvirex.petz.model.tooltips.result.TooltipResult;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.presenter.AddressContract;
import br.com.evvirex.petz.presenter.AddressPresenter;
import br.com.evvirex.petz.presenter.AddressesContract;
import br.com.evvirex.petz.presenter.ChangePasswordContract;
import br.com.evvirex.petz.presenter.CheckoutContract;
import br.com.evvirex.petz.presenter.ExclusiveOffersContract;
import br.com.evvirex.petz.presenter.FilterContract;
import br.com.evvirex.petz.presenter.HomeContract;
import br.com.evvirex.petz.presenter.LoginContract;
import br.com.evvirex.petz.presenter.LoginInternalContract;
import br.com.evvirex.petz.presenter.MainContract;
import br.com.evvirex.petz.presenter.MoreContract;
import br.com.evvirex.petz.presenter.MyPetsContract;
import br.com.evvirex.petz.presenter.NearestStoreModuleContract;
import br.com.evvirex.petz.presenter.NotificationsContract;
import br.com.evvirex.petz.presenter.OffersContract;
import br.com.evvirex.petz.presenter.OrderContract;
import br.com.evvirex.petz.presenter.OrdersContract;
import br.com.evvirex.petz.presenter.PasswordRecoveryMethodContract;
import br.com.evvirex.petz.presenter.PetContract;
import br.com.evvirex.petz.presenter.PetzStoresContract;
import br.com.evvirex.petz.presenter.ProductAddedContract;
import br.com.evvirex.petz.presenter.ProductContract;
import br.com.evvirex.petz.presenter.RegisterUserContract;
import br.com.evvirex.petz.presenter.ScheduleCalendarContract;
import br.com.evvirex.petz.presenter.SearchContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;
import br.com.evvirex.petz.presenter.SubscriptionContract;
import br.com.evvirex.petz.presenter.TypeDocumentContract;
import br.com.evvirex.petz.presenter.TypeRecoveryCodeContract;
import br.com.evvirex.petz.presenter.UpdateUserContract;
import br.com.evvirex.petz.smartappinfo.model.response.SmartAppInfoResponse;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Singleton that issues backend requests through RestClient and reports each outcome to the
 * presenter interactor passed in. Every request is enqueued asynchronously, so results arrive
 * later in the callbacks, never as return values.
 * <p>
 * Issues the app's REST calls through RestClient and reports each outcome to the presenter
 * contract passed in. The latest call of each response type is kept in a field so its error
 * callback can check isCanceled; a newer call of the same type replaces the field, so an older
 * callback checks the newer call.
 * <p>
 * Issues the REST calls for several presenters. Each method enqueues an asynchronous request and
 * maps the numeric result status to that presenter's callbacks. Status 1 means success and -10
 * means a logout everywhere. The other codes differ per method.
 * <p>
 * Remote calls that load products, recommendations, shopping carts, account registration
 * and password-recovery codes, each wired to a callback that reports back to a presenter.
 * <p>
 * Each request stores its Retrofit Call in a field so that the error callback can check
 * isCanceled() and skip interactor.error once the call has been cancelled. Only the error path
 * checks this; success callbacks always reach the interactor.
 * <p>
 * Repository for the app's REST calls. Each in-flight request is kept in a field so its callback
 * can check isCanceled before reporting an error. Results reach callers either through contract
 * interactors or through the LiveData fields. A body status of 1 means success, -10 leads to token
 * logout, and any other value is treated as an error.
 * <p>
 * Each method starts one request and stores its Call in a field so its callback can test
 * isCanceled. After a cancel, errors are not passed to the interactor.
 * <p>
 * Repository that starts the app's REST calls and hands each result to the caller's interactor, or
 * to the LiveData fields below. Each call field keeps only the most recently started call of its
 * type. The cancel checks in the error callbacks read that field, so they see whichever call was
 * started last through it, not always the one that failed.
 */
public class MyRepository extends BaseRepository {

    private final static String TAG = "MyRepository";
    /**
     * Created eagerly when the class is initialised. With the constructor private, getInstance
     * hands out only this object, so every caller shares the same call fields and the same
     * LiveData holders.
     */
    private static final MyRepository INSTANCE = new MyRepository();
    /**
     * One client is shared by every request this repository makes.
     * Each repository instance creates and uses its own RestClient.
     * Each repository creates its own RestClient, and every request here goes through it.
     */
    private RestClient api = new RestClient();

    //region calls
    /**
     * One field per request type holds the latest call, so the callbacks can check whether it was
     * cancelled. Starting another request of the same type replaces the stored call.
     * Each Call field holds only the most recently started request of its type. Several methods
     * share callProdDetail and callProduct, so starting one request replaces the call that an
     * earlier request's callback will check with isCanceled.
     */
    private Call<ProductsResponse> callProduct;
    /**
     * Shared by every cart request: creating carts, adding products, coupons and subscriptions.
     * Each new request overwrites it, so a cancel check in an older callback reads the state of
     * the newest cart call, not its own.
     * Every shopping-cart request in this class stores its call here, so starting one replaces the
     * reference held by any earlier one. Each cancel check reads the field when its callback runs,
     * so it sees the most recently started shopping-cart call.
     */
    private Call<ShoppingCartResponse> callShoppingCart;
    /**
     * Shared by the three doLogin overloads and doAnonymousLogin. Whichever of these started last
     * is the call that every login error callback checks for cancellation.
     */
    private Call<LoginResponse> callDoLogin;
    /**
     * Shared by both doCheckout overloads, the order-screen one and the checkout-screen one.
     */
    private Call<CheckoutResponse> callDoCheckout;
    /**
     * Only updateAddress assigns this, so its cancel check always reads the latest address update.
     */
    private Call<AddressResponse> callAddress;
    /**
     * Assigned by every getAddresses overload and by getUserMainAddress. A cancel check in any of
     * their error callbacks reads the latest of these address-list requests.
     */
    private Call<AddressesResponse> callAddresses;
    /**
     * Only deletePet assigns this, and its request goes through a RestClient created for that call
     * rather than the shared api.
     */
    private Call<PetResponse> callDeletePet;
    /**
     * Holds either activateOffer's or getExclusiveOffers's request, whichever started last. Only
     * the getExclusiveOffers error path reads it.
     */
    private Call<ExclusiveOffersResponse> callExclusiveOffers;
    private Call<SimpleAddressResponse> callGetAddressByZipCode;
    /**
     * Assigned by getBreeds with a request built on its own RestClient instance.
     */
    private Call<BreedsResponse> callGetBreeds;
    /**
     * Holds the latest page request from getOrders; a newer page request replaces it before an
     * older one answers.
     */
    private Call<OrdersResponse> callGetOrders;
    /**
     * Both getPasswordRecoveryMethods overloads store their request here, and both call the same
     * validateCpf endpoint.
     */
    private Call<ClientAccessResponse> callGetPasswordRecoveryMethods;
    /**
     * Both getUserPets variants store their pets request here, the LiveData one and the
     * MyPetsContract one.
     */
    private Call<HomePetsResponse> callGetPets;
    private Call<PetzStoresResponse> callGetPetzStores;
    private Call<SmartAppInfoResponse> callGetSmartAppInfo;
    /**
     * Assigned by getStore and updateStores, which call the same getStores endpoint with different
     * query maps.
     */
    private Call<StoreJson> callGetStore;
    private Call<SubscriptionsResponse> callGetSubscriptions;
    private Call<TooltipResult> callGetTooltips;
    private Call<CreditCardResponse> callLoadSavedCards;
    /**
     * Shared by getNotifications, getUnreadNotifications and setNotificationsRead, so marking
     * items read replaces the call a pending list request checks on error.
     */
    private Call<NotificationResponse> callNotifications;
    private Call<PaymentTypesResponse> callPaymentTypes;
    /**
     * Holds the latest product-detail request from the SKU, token, barcode and variation lookups.
     * Each of those reads this field in its cancel check.
     */
    private Call<ProductResponse> callProdDetail;
    /**
     * Shared by both changePassword overloads and all three getRecoverCodeByDocument overloads,
     * which all return the same wrapper type.
     */
    private Call<ResponseWrapper_RecoverPassword> callRecoverPassword;
    /**
     * Assigned only by facebookRegister, through a RestClient built for that request.
     */
    private Call<User> callRegisterFacebookUser;
    private Call<User> callRegisterUser;
    private Call<DeleteAddressResponse> callRemoveAddress;
    /**
     * Used by both savePet and updatePet, so an update started while a save is pending replaces
     * the call the save's error callback checks.
     */
    private Call<PetResponse> callSavePet;
    /**
     * Used by getScheduleDaysOptions and getScheduleTimeOptions. A time request started after a
     * days request replaces the call the days callback checks.
     */
    private Call<ScheduleCalendarResponse> callScheduleOptions;
    /**
     * Every search path stores its call here: doSearch, the offers and exclusive-offers searches,
     * the token searches they chain into, and getFilters.
     */
    private Call<SearchResponse> callSearch;
    private Call<FcmResponse> callUpdateFcmToken;
    /**
     * Shared by both updateUser overloads and by uploadPhoto, which all receive a User body.
     */
    private Call<User> callUpdateUser;
    /**
     * Assigned by uploadPetImage with a request on its own RestClient.
     */
    private Call<UploadImageResponse> callUploadImage;
    //endregion

    // Absolute failures
    public MutableLiveData<RestError> repositoryError = new MutableLiveData<>();
    /**
     * Pulsed by the no-argument getUserPets on status -10: it is set to true and straight back to
     * false. setValue dispatches to active observers immediately, so they see true and then false.
     * An observer that starts observing later only receives the final false, so it does not act on
     * the old expiry again.
     */
    public MutableLiveData<Boolean> tokenExpired = new MutableLiveData<>();

    //region variables declaration
    private MutableLiveData<List<Pet>> petsList = new MutableLiveData<>();
    /**
     * Filled by loadSmartAppInfo with the FAQ parsed out of the smart-app info response and
     * returned by getSmartAppInfo. It holds no value until a parse succeeds.
     */
    private MutableLiveData<Faq> faq = new MutableLiveData<>();
    //GoogleMaps
    MutableLiveData<List<NearestStore>> allStores = new MutableLiveData<>();
    //endregion


    private final static int SUCCESS = 1;
    private final static int INVALID_REQUEST = -1;
    /**
     * Equal to the -80 case in deletePet, whose switch uses the literal rather than this constant.
     */
    private final static int CANT_DELETE_PET_WITH_SCHEDULES = -80;

    /**
     * Private, so INSTANCE is the only object ever built. The constructor only logs; the
     * RestClient and the LiveData holders are created by the field initialisers.
     */
    private MyRepository() {
        Timber.d("MyRepository: ");
    }

    /**
     * Returns the instance created at class load, so it is never null and every caller gets the
     * same object.
     */
    public static MyRepository getInstance() {
        return INSTANCE;
    }


    /**
     * Requests a new, empty shopping cart for the login screen and hands it to
     * onGetNewShoppingCart. Status 1 delivers the cart and -10 asks the interactor to log out.
     * Every other status becomes a RestError whose code and status both equal the body status, so
     * the presenter sees it through the same error callback as a network failure.
     */
    public void createShoppingCart(final LoginContract.Interaction interactor) {
        // The trace stops right after enqueue returns, so it spans only building and queueing the
        // call. The network round trip is what the startTime-based log value records.
        Trace myTrace = FirebasePerformance.startTrace("createShoppingCart1");
        Timber.d("createShoppingCart: (LoginContract)");

        // Captured by both callbacks to log elapsed milliseconds; for example, a response arriving
        // at startTime + 320 is logged as 320ms.
        final long startTime = System.currentTimeMillis();

        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                long estimatedTime = System.currentTimeMillis() - startTime;


                Timber.d("<< createShoppingCart: (" + estimatedTime + "ms) onApiSuccess: "+r.getResult().getStatus());

                if (r.getResult().getStatus() == SUCCESS) {
                    interactor.onGetNewShoppingCart(r.getResult().getCart());
                } else if ( r.getResult().getStatus() == -10){
                    interactor.doTokenLogout();
                } else {
                    // Maps a non-success body into an error. For example, a body status of -30
                    // with message M becomes RestError(-30, -30, M), keeping the server's text for
                    // the presenter.
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    // Calls this anonymous class's own onApiError, so body-level failures take the
                    // same exit as transport failures, including the cancel check.
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                // When the stored call is cancelled, the failure is neither logged nor reported,
                // because the log line sits inside this check.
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
        // A two-step flow: on status 1 the interactor first receives the new cart, and then the
        // product is added to it. Status -10 and other failures stop after the first step, so no
        // add request is made.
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
                    // The interactor has the new cart before the add request is even built, so it
                    // already holds the cart when the add result arrives.
                    interactor.onGetNewShoppingCart(r.getResult().getCart());
                    // Chains the add with the id from this response; for example, a new cart 5012
                    // leads to addProductToCart(interactor, variation, qty, 5012). The outcome
                    // arrives later through the ProductAdded overload's callbacks, including its
                    // -60 recovery branch.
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
        // The checkout-screen variant: success routes straight to goToShoppingCart with the new
        // cart instead of a new-cart callback. Statuses -10 and failures are handled as in the
        // other overloads.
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
        // The internal-login variant: it reports the new cart through onGetNewShoppingCart, with
        // the same status branching as the login-screen overload.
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
        // Adds qty units of the variation's SKU to cart scId and returns the updated cart through
        // onGetShoppingCart. Unlike the ProductAdded overload, -60 has no branch here and becomes
        // an error. variation must be non-null, because its SKU is read for this log before the
        // request is built.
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
                    RestError error = new RestError( r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage());
                    onApiError(error);
                }
            }

            @Override
            public void onApiError(RestError error) {
                long estimatedTime = System.currentTimeMillis() - startTime;
                Timber.e("<< addProductToCart: (%sms) onApiError: %s", estimatedTime, error.getError());
                // The log line above runs even for a cancelled call; only the interactor
                // notification is held back.
                if (!callShoppingCart.isCanceled()){
                    interactor.error(error);
                }
            }
        });

    }
    // ProductAdded
    public void addProductToCart(final ProductAddedContract.Interaction interactor, final Variation variation, final int qty, final Long scId) {
        // The product-added variant of the add request. It recognises -60 in addition to the usual
        // statuses and reports success through onGetShoppingCartFromApiSuccess.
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
                    // No request is made here: the same variation and quantity are handed back
                    // unchanged, and the interactor decides how to get a new cart.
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
        // Applies or removes a coupon on the given cart, depending only on the coupon text. The
        // result is reported through onGetShoppingCart or onCouponAppliedFail, not through a
        // separate removal callback.
        Trace myTrace = FirebasePerformance.startTrace("applyCoupon");
        Timber.d(">>> applyCoupon: %s, scId: %s", coupon, shoppingCart.getShoppingCartId());
        final long startTime = System.currentTimeMillis();

        // null and "" both mean removal. A blank string such as " " is not empty, so it is sent to
        // applyCoupon unchanged.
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
                    // Every non-success status except -10, including -60, ends in
                    // onCouponAppliedFail with the server message and the cart that was passed in,
                    // not a refreshed one. Only transport failures reach interactor.error.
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
        // Turns on a subscription for the cart with the given frequency. Status 1 calls
        // onSubscriptionActivated with the returned cart, -10 calls doTokenLogout, and any other
        // status calls onSubscriptionFailed, which carries no message. interactor.error is reached
        // only on transport failures.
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
        // Activates one exclusive offer by id. On success it shows the activation popup first and
        // then passes the showcases from the same response to onGetExclusiveOffers, so the screen
        // is refreshed without a second request.
        Timber.d("activateOffer: ");

        callExclusiveOffers = api.getApi().activateExclusiveOffers(offerId);
        callExclusiveOffers.enqueue(new RestCallBack<ExclusiveOffersResponse>() {
            @Override
            public void onApiSuccess(ExclusiveOffersResponse r) {
                Timber.d("onApiSuccess: ");

                if (r.getResult().getStatus() == SUCCESS) {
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
                // This error path has no cancel check, so a failure is reported to the interactor
                // whatever state callExclusiveOffers is in.
                interactor.error(error);
            }
        });
    }

    /**
     * Requests a new empty cart for the main screen. Status 1 goes to onGetNewShoppingCart, -10 to
     * doTokenLogout, and anything else to interactor.error after the cancel check. The literal 1
     * compared here equals SUCCESS.
     */
    public void createShoppingCart(final MainContract.Interaction interactor) {
        Trace createShoppingCart = FirebasePerformance.startTrace("createShoppingCart5");
        Timber.d(">>> createShoppingCart: (MainContract)");
        final long startTime = System.currentTimeMillis();
        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                Timber.d("<< createShoppingCart: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if(r.getResult().getStatus() == 1) {
                    interactor.onGetNewShoppingCart(r.getResult().getCart());
                } else if (r.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                long diffTime = System.currentTimeMillis() - startTime;
                if(!callShoppingCart.isCanceled()) {
                    Timber.e("<< createShoppingCart: (" + diffTime + "ms) onApiError: " + error.getCode() + ":" + error.getStrMessage());
                    interactor.error(error);
                }
            }
        });

        createShoppingCart.stop();
    }

    /**
     * The home-screen variant. On status 1 it logs the cart with toString before handing it on, so
     * a success body must contain a cart.
     */
    public void createShoppingCart(final HomeContract.Interaction interactor) {
        Trace createShoppingCart = FirebasePerformance.startTrace("createShoppingCart6");
        Timber.d(">>> createShoppingCart: (HomeContract)");
        final long startTime = System.currentTimeMillis();
        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                Timber.d("<< createShoppingCart: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if(r.getResult().getStatus() == 1) {
                    Timber.d("- shoppingCart: " + r.getResult().getCart().toString());
                    interactor.onGetNewShoppingCart(r.getResult().getCart());
                } else if (r.getResult().getStatus() == -10) {
                    Timber.d("<< createShoppingCart: tokenLogout");
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                long diffTime = System.currentTimeMillis() - startTime;
                if(!callShoppingCart.isCanceled()) {
                    Timber.e("<< createShoppingCart: (" + diffTime + "ms) onApiError: " + error.getCode() + ":" + error.getStrMessage());
                    interactor.error(error);
                }
            }
        });
        createShoppingCart.stop();
    }

    /**
     * Sends the document, recovery code and new password. Status 1 calls onPasswordChanged with no
     * argument and -10 calls logout, not doTokenLogout. Any other status becomes
     * onChangePasswordFail with the server message, so interactor.error only sees transport
     * failures.
     */
    public void changePassword(final TypeRecoveryCodeContract.Interaction interactor, String document, String code, String password) {
        Timber.d(">>> changePassword: (TypeRecoveryCodeContract)");
        final long startTime = System.currentTimeMillis();
        callRecoverPassword = api.getApi().changePassword(document, code, password);
        callRecoverPassword.enqueue(new RestCallBack<ResponseWrapper_RecoverPassword>() {
            @Override
            public void onApiSuccess(ResponseWrapper_RecoverPassword r) {
                Timber.d("<< changePassword: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if(r.getResult().getStatus() == 1) {
                    interactor.onPasswordChanged();
                }  else if (r.getResult().getStatus() == -10) {
                    interactor.logout();
                } else {
                    interactor.onChangePasswordFail(r.getResult().getMessage());
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< changePassword: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getCode() + ":" + error.getStrMessage());
                if(!callRecoverPassword.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Same request and branching as the recovery-code overload. The only difference is that
     * success forwards the server message to onPasswordChanged.
     */
    public void changePassword(final ChangePasswordContract.Interaction interactor, String document, String code, String password) {
        Timber.d(">>> changePassword: (ChangePasswordContract)");
        final long startTime = System.currentTimeMillis();
        callRecoverPassword = api.getApi().changePassword(document, code, password);
        callRecoverPassword.enqueue(new RestCallBack<ResponseWrapper_RecoverPassword>() {
            @Override
            public void onApiSuccess(ResponseWrapper_RecoverPassword r) {
                Timber.d("<< changePassword: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if(r.getResult().getStatus() == 1) {
                    interactor.onPasswordChanged(r.getResult().getMessage());
                }  else if (r.getResult().getStatus() == -10) {
                    interactor.logout();
                } else {
                    interactor.onChangePasswordFail(r.getResult().getMessage());
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< changePassword: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getCode() + ":" + error.getStrMessage());
                if(!callRecoverPassword.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Opens an anonymous session from the request map. Status 1 passes the parsed User to
     * onAnonymousLoginSuccess, -10 logs out, -99 calls onPjLoginAttempt, and -1 calls
     * onUnknownStatus with the message. Every other status becomes an error. The status is an
     * Integer here, unboxed with intValue in each comparison.
     */
    public void doAnonymousLogin(HashMap<String, String> request, final LoginContract.Interaction interactor) {
        Timber.d(">>> doAnonymousLogin: ");
        final long startTime = System.currentTimeMillis();
        callDoLogin = api.getApi().doAnonymousLogin(request);
        callDoLogin.enqueue(new RestCallBack<LoginResponse>() {
            @Override
            public void onApiSuccess(LoginResponse resp) {
                Timber.d("<< doAnonymousLogin: (" + (System.currentTimeMillis() - startTime) + ") onApiSuccess: " + resp.getResult());
                // The body's jsonData is parsed into a User with Gson before any status test. The
                // parse therefore runs for every status, although only status 1 uses the result.
                User user = new Gson().fromJson(resp.getResult().getJsonData(), User.class);
                if (resp.getResult().getStatus().intValue() == 1) {
                    Timber.d("- user: %s", user.toString());
                    interactor.onAnonymousLoginSuccess(user);
                } else if (resp.getResult().getStatus().intValue() == -10) {
                    interactor.doTokenLogout();
                } else if (resp.getResult().getStatus().intValue() == -99){
                    interactor.onPjLoginAttempt();
                } else if (resp.getResult().getStatus().intValue() == -1){
                    interactor.onUnknownStatus(resp.getResult().getMessage());
                } else {
                    onApiError(new RestError(resp.getResult().getStatus(), resp.getResult().getStatus(), resp.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< doAnonymousLogin: (" + (System.currentTimeMillis() - startTime) + ") onApiError: " + error.getError());
                if(!callDoLogin.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Sends the cart-migration request for cart id and hands the returned cart to
     * shoppingCartMigrationSuccess. The cart is logged with toString first, so a success body must
     * contain one.
     */
    public void doShoppingCartMigration(String id, final LoginContract.Interaction interactor) {
        Timber.d(">>> doShoppingCartMigration: (LoginContract)");
        final long startTime = System.currentTimeMillis();
        callShoppingCart = api.getApi().doShoppingCartMigration(id);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse resp) {
                Timber.d("<< doShoppingCartMigration: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + resp.getResult().getStatus());
                if (resp.getResult().getStatus() == 1) {
                    Timber.d("- shoppingCart: " + resp.getResult().getCart().toString());
                    interactor.shoppingCartMigrationSuccess(resp.getResult().getCart());
                } else if (resp.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(resp.getResult().getStatus(), resp.getResult().getStatus(), resp.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< doShoppingCartMigration: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if(!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Among the migration overloads, only this one treats -70 and -60 specially: both log the
     * message and call resetShoppingCart instead of reporting an error.
     */
    public void doShoppingCartMigration(String id, final LoginInternalContract.Interaction interactor) {
        Timber.d(">>> doShoppingCartMigration: (LoginInternalContract) scId: %s", id);
        final long startTime = System.currentTimeMillis();
        callShoppingCart = api.getApi().doShoppingCartMigration(id);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse resp) {
                Timber.d("<< doShoppingCartMigration: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + resp.getResult().getStatus());
                if (resp.getResult().getStatus() == 1) {
                    interactor.shoppingCartMigrationSuccess(resp.getResult().getCart());
                } else if (resp.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if (resp.getResult().getStatus() == -70 || resp.getResult().getStatus() == -60) {
                    Timber.e("onApiSuccess: %s:%s", resp.getResult().getStatus(), resp.getResult().getMessage());
                    interactor.resetShoppingCart();
                } else {
                    onApiError(new RestError(resp.getResult().getStatus(), resp.getResult().getStatus(), resp.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< doShoppingCartMigration: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if(!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * The registration-screen migration: status 1 reports the cart, -10 logs out, and every other
     * status becomes an error after the cancel check.
     */
    public void doShoppingCartMigration(String id, final RegisterUserContract.Interaction interactor) {
        Timber.d(">>> doShoppingCartMigration: (LoginInternalContract) scId: %s", id);
        final long startTime = System.currentTimeMillis();
        callShoppingCart = api.getApi().doShoppingCartMigration(id);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse resp) {
                Timber.d("<< doShoppingCartMigration: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + resp.getResult().getStatus());
                if (resp.getResult().getStatus() == 1) {
                    interactor.shoppingCartMigrationSuccess(resp.getResult().getCart());
                } else if (resp.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(resp.getResult().getStatus(), resp.getResult().getStatus(), resp.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< doShoppingCartMigration: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if(!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * The recovery-code-screen migration, with the same branching as the registration variant. The
     * elapsed time in its logs is computed inline from startTime.
     */
    public void doShoppingCartMigration(String id, final TypeRecoveryCodeContract.Interaction interactor) {
        Timber.d(">>> shouldMigrateShoppingCart: ");
        final long startTime = System.currentTimeMillis();
        callShoppingCart = api.getApi().doShoppingCartMigration(id);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse resp) {
                long diffTime = System.currentTimeMillis();
                Timber.d("<< shouldMigrateShoppingCart: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, resp.getResult().getStatus());
                if (resp.getResult().getStatus() == 1) {
                    interactor.shoppingCartMigrationSuccess(resp.getResult().getCart());
                } else if (resp.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(resp.getResult().getStatus(), resp.getResult().getStatus(), resp.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                long diffTime = System.currentTimeMillis();
                Timber.e("<< shouldMigrateShoppingCart: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                if(!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Runs a text search, then uses the response to choose between showing results, opening a
     * product and following a redirect. searchCollections is passed to the endpoint as given, and
     * the page is handed back with every outcome.
     */
    public void doSearch(final SearchContract.Interaction interactor, final String query, final int page, final int sort, final String tokenFilter, boolean searchCollections) {
        Trace doSearch = FirebasePerformance.startTrace("doSearch");
        Timber.d(">>> doSearch: (SearchContract) -query: %s, -page: %s, -sort: %s, -tokenFilter: %s, searchCollections: %s", query, page, sort, tokenFilter, searchCollections);
        final long startTime = System.currentTimeMillis();
        callSearch = api.getApi().doSearch(query, page, sort, tokenFilter, searchCollections);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse response) {
                Timber.d("<< doSearch: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + response.getResult().getStatus());
                if (response.getResult().getStatus() == 1) {
                    // getRedirectSearch returns a Boolean. The null test keeps a missing flag from
                    // being unboxed, so null counts as no redirect.
                    if (response.getResult().getRedirectSearch() != null && response.getResult().getRedirectSearch()) {
                        if(response.getResult().getRedirectPath() != null && !response.getResult().getRedirectPath().isEmpty()) {
                            // A path with or without the leading slash, such as "/produto/123" or
                            // "produto/123", opens the product directly. Any other non-empty path
                            // is searched as a token.
                            if (response.getResult().getRedirectPath().startsWith("/produto") || response.getResult().getRedirectPath().startsWith("produto")) {
                                Timber.d("- redirectPath (product): %s", response.getResult().getRedirectPath());
                                interactor.openProductFragment(response.getResult().getRedirectPath());
                            } else {
                                Timber.d("- redirectPath (search): %s", response.getResult().getRedirectPath());
                                interactor.setupRedirect(response.getResult().getRedirectPath());
                                // setupRedirect runs before the follow-up token search. That
                                // search reuses page, sort and tokenFilter, replaces callSearch,
                                // and reports through the same interactor.
                                doTokenSearch(interactor, response.getResult().getRedirectPath(), page, sort, tokenFilter);
                            }
                        } else {
                            Timber.d("- redirectPath (product): null or empty");
                            // The redirect is flagged but there is no path, so it is reported as
                            // not found with the original query and an empty token.
                            interactor.onProductNotFound(query, "", page, tokenFilter);
                        }
                    } else {
                        Timber.d("- searchSuccess: ");
                        if(response.getResult().getFilters() != null) {
                            // Logs at most the first five filters. With 8 filters, indices 0 to 4
                            // are written and the loop breaks when i reaches 5.
                            for(int i = 0; i < response.getResult().getFilters().size(); i++) {
                                if (i == 5)
                                    break;
                                Timber.d(i + " -filterFields: %s", ((FilterBase) response.getResult().getFilters().get(i)).getName());
                            }
                        }
                        interactor.onSearchSuccess(page, response.getResult());
                    }
                } else if (response.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if (response.getResult().getStatus() == -50) {
                    // Statuses -50 and, in the next branch, -1 are both shown as no results rather
                    // than as errors.
                    interactor.onProductNotFound(query, "", page, tokenFilter);
                } else if (response.getResult().getStatus() == -1) {
                    interactor.onProductNotFound(query, "", page, tokenFilter);
                }else {
                    onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< doSearch: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: %s", error.getError());
                if (!callSearch.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
        doSearch.stop();
    }

    /**
     * Search for the offers screen, always sent with searchCollections false. Unlike doSearch, it
     * follows any flagged redirect as a token search without inspecting the path. Status -1
     * becomes an error, and -50 calls onNoSearchResponses.
     */
    public void doSearchOffers(final OffersContract.Interaction interactor, final String query, final int page, final int sort, final String tokenFilter) {
        Trace doSearchOffers = FirebasePerformance.startTrace("doSearchOffers");
        Timber.d("doSearch: "+ query + ", page: " + page + ", sort: "+sort + ", tokenFilter: "+ tokenFilter);
        callSearch = api.getApi().doSearch(query, page, sort, tokenFilter,false);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("onApiSuccess: ");
                if(r.getResult().getStatus() == 1) {
                    if(r.getResult().getRedirectSearch() != null && r.getResult().getRedirectSearch()) {
                        Timber.d("isRedirectSearch: " + r.getResult().getRedirectPath());
                        interactor.setupRedirect(r.getResult().getRedirectPath());
                        // The follow-up call appends tokenFilter to the redirect path;
                        // doTokenSearchOffers builds that combined token.
                        doTokenSearchOffers(interactor, r.getResult().getRedirectPath(), page, sort, tokenFilter);
                    } else {
                        Timber.d("onSearchSuccess: ");
                        interactor.onSearchSuccess(page, r.getResult());
                    }

                } else if(r.getResult().getStatus() == -1) {
                    Timber.d("onApiSuccess: -1:");
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                } else if (r.getResult().getStatus() == -10) {
                    Timber.d("onApiSuccess: -10:");
                    interactor.doTokenLogout();
                } else if (r.getResult().getStatus() == -50) {
                    interactor.onNoSearchResponses();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: ");
                if(!callSearch.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
        doSearchOffers.stop();
    }

    // <editor-fold desc="OffersContract">
    public void doSearchExclusiveOffers(final ExclusiveOffersContract.Interaction interactor, String search, final int page, int ordenation, String tokenFilter) {
        // Same branching as doSearchOffers, but it reports to the exclusive-offers presenter and
        // follows redirects through doTokenSearchExclusiveOffers. ordenation is sent as the sort
        // argument.
        Timber.d("doSearch: " + search + ", page: " + page + ", sort: " + ordenation + ", tokenFilter: " + tokenFilter);
        callSearch = api.getApi().doSearch(search, page, ordenation, tokenFilter, false);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("onApiSuccess: ");
                if (r.getResult().getStatus() == 1) {//tudo certo
                    if(r.getResult().getRedirectSearch() != null && r.getResult().getRedirectSearch()){                      //caso tenha resposta de redirect, chama  doTokenSearch
                        Timber.d("isRedirectSearch: " + r.getResult().getRedirectPath());
                        interactor.setupRedirect(r.getResult().getRedirectPath());
                        doTokenSearchExclusiveOffers(interactor, r.getResult().getRedirectPath(), page, ordenation, tokenFilter);
                    }
                    else{
                        Timber.d("onSearchSuccess: ");
                        interactor.onSearchSuccess(page, r.getResult());
                    }
                } else if (r.getResult().getStatus() == -1) {
                    Timber.d("onApiSuccess: -1:");
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                } else if (r.getResult().getStatus() == -10) {
                    Timber.d("onApiSuccess: -10:");
                    interactor.doTokenLogout();
                } else if (r.getResult().getStatus() == -50) {
                    interactor.onNoSearchResponses();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: ");
                if (!callSearch.isCanceled())
                    interactor.error(error);
            }
        });
    }
    // </editor-fold>


    // <editor-fold desc="CheckoutContract">

    /**
     * Executes checkout request in API
     *
     * @param interactor       Order contract interaction to be notified
     * @param shoppingCartId   Id from the user's shopping cart
     * @param paymentRequest   PaymentRequest object with data from the payment
     */
    public void doCheckout(final OrderContract.Interaction interactor, Long shoppingCartId, PaymentRequest paymentRequest) {
        Trace myTrace = FirebasePerformance.startTrace("doCheckout");

        Timber.d(">>> doCheckout (OrderContract): ");

        // Not declared final but effectively final, so the anonymous callback can still capture
        // it.
        long startTime = System.currentTimeMillis();

        // Here every status other than 1 and -10 becomes a RestError, so this overload has no
        // separate stock or coupon outcomes.
        callDoCheckout = api.getApi().doCheckout(shoppingCartId, paymentRequest);
        callDoCheckout.enqueue(new RestCallBack<CheckoutResponse>() {
            @Override
            public void onApiSuccess(CheckoutResponse r) {
                Timber.d("<< doCheckout: onApiSuccess: ");
                if (r.getResult().getStatus() == 1) {
                    interactor.onCheckoutSuccess(r.getResult().getOrder());
                } else if (r.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< doCheckout: (%sms) onApiError: %s", (System.currentTimeMillis() - startTime), error.getError());
                if (!callDoCheckout.isCanceled())
                    interactor.error(error);
            }
        });
        myTrace.stop();
    }

    /**
     * The checkout variant with finer outcomes: -1001 reports a stock change and -1002 a coupon
     * change, each with the server message. Every other non-success status passes the whole result
     * to onCheckoutUnSuccess. interactor.error is reached only by transport failures.
     */
    public void doCheckout(final CheckoutContract.Interaction interactor, Long shoppingCartId, PaymentRequest paymentRequest) {
        Trace myTrace = FirebasePerformance.startTrace("doCheckout2");
        Timber.d(">>> doCheckout (CheckoutContract): ");
        callDoCheckout = api.getApi().doCheckout(shoppingCartId, paymentRequest);
        callDoCheckout.enqueue(new RestCallBack<CheckoutResponse>() {
            @Override
            public void onApiSuccess(CheckoutResponse r) {
                Timber.d("<< doCheckout:  onApiSuccess: %s", r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) {
                    // The order is logged with toString before it is delivered, so a success body
                    // must contain one.
                    Timber.d("order: %s", r.getResult().getOrder().toString());
                    interactor.onCheckoutSuccess(r.getResult().getOrder());
                } else if (r.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if (r.getResult().getStatus() == -1001) {
                    interactor.onStockChanged(r.getResult().getMessage());
                } else if (r.getResult().getStatus() == -1002) {
                    interactor.onCouponChanged(r.getResult().getMessage());
                } else {
                    interactor.onCheckoutUnSuccess(r.getResult());
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: " + error.getCode() + ":" + error.getStrMessage());
                if (!callDoCheckout.isCanceled())
                    interactor.error(error);
            }
        });
        myTrace.stop();
    }
    // </editor-fold>

    // <editor-fold desc="LoginContract">
    public void doLogin(HashMap<String,String> request, final LoginContract.Interaction interactor) {
        // Logs in with the credential map. Status 1 goes to onLoginSuccess with the parsed User,
        // -99 to onPjLoginAttempt, and -1 or -20 to onUnknownStatus with the message. -10 has no
        // branch here, so it falls into the else like any other code.
        Timber.d(">>> doLogin: (LoginContract)");

        final long startTime = System.currentTimeMillis();
        callDoLogin = api.getApi().doLogin(request);
        callDoLogin.enqueue(new RestCallBack<LoginResponse>() {
            @Override
            public void onApiSuccess(LoginResponse resp) {
                Timber.d("<< doLogin: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + resp.getResult());
                // Parsed before the status branches, because the else branch builds its error from
                // this User rather than from the result.
                User user = new Gson().fromJson(resp.getResult().getJsonData(), User.class);
                if (resp.getResult().getStatus() == 1) {
                    Timber.d("- user: " + user.toString());
                    interactor.onLoginSuccess(user);
                } else if (resp.getResult().getStatus() == -99) {
                    interactor.onPjLoginAttempt();
                } else if (resp.getResult().getStatus() == -1 || resp.getResult().getStatus() == -20) {
                    interactor.onUnknownStatus(resp.getResult().getMessage());
                } else {
                    try {
                        // The error uses the parsed User's status and message, converted with
                        // Integer.valueOf. If reading or converting the status throws, for example
                        // because the parsed User is null, the catch reports -99 with the
                        // exception's message instead.
                        onApiError(new RestError(Integer.valueOf(user.getStatus()), Integer.valueOf(user.getStatus()), user.getMessage()));
                    } catch (Exception e) {
                        Timber.e(e, "onApiSuccess:");
                        onApiError(new RestError(-99, -99, e.getMessage()));
                    }
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("<< doLogin: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if (!callDoLogin.isCanceled())
                    interactor.error(error);
            }
        });
    }

    /**
     * Same status handling as the LoginContract overload, including the User-based error and the
     * -99 fallback, reported to the internal login presenter.
     */
    public void doLogin(HashMap<String,String> request, final LoginInternalContract.Interaction interactor) {
        Timber.d(">>> doLogin: (LoginInternalContract)");

        final long startTime = System.currentTimeMillis();
        callDoLogin = api.getApi().doLogin(request);
        callDoLogin.enqueue(new RestCallBack<LoginResponse>() {
            @Override
            public void onApiSuccess(LoginResponse resp) {
                Timber.d("<< doLogin: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + resp.getResult());
                User user = new Gson().fromJson(resp.getResult().getJsonData(), User.class);
                if (resp.getResult().getStatus() == 1) {
                    Timber.d("- user: " + user.toString());
                    interactor.onLoginSuccess(user);
                } else if (resp.getResult().getStatus() == -99) {
                    interactor.onPjLoginAttempt();
                } else if (resp.getResult().getStatus() == -1 || resp.getResult().getStatus() == -20) {
                    interactor.onUnknownStatus(resp.getResult().getMessage());
                } else {
                    try {
                        onApiError(new RestError(Integer.valueOf(user.getStatus()), Integer.valueOf(user.getStatus()), user.getMessage()));
                    } catch (Exception e) {
                        Timber.e(e, "doLogin: ");
                        onApiError(new RestError(-99, -99, e.getMessage()));
                    }
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("<< doLogin: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if (!callDoLogin.isCanceled())
                    interactor.error(error);
            }
        });
    }

    /**
     * Recovery-code login: -1 means onInvalidUserPassword, and -20 has no branch. Other statuses
     * are reported from the result's status and message, not from the parsed User.
     */
    public void doLogin(HashMap<String,String> request, final TypeRecoveryCodeContract.Interaction interactor) {
        Timber.d(">>> doLogin: (TypeRecoveryCodeContract)");

        final long startTime = System.currentTimeMillis();
        callDoLogin = api.getApi().doLogin(request);
        callDoLogin.enqueue(new RestCallBack<LoginResponse>() {
            @Override
            public void onApiSuccess(LoginResponse resp) {
                Timber.d("<< doLogin: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + resp.getResult());
                User user = new Gson().fromJson(resp.getResult().getJsonData(), User.class);
                if (resp.getResult().getStatus() == 1) {
                    Timber.d("- user: " + user.toString());
                    interactor.onLoginSuccess(user);
                } else if (resp.getResult().getStatus() == -99) {
                    interactor.onPjLoginAttempt();
                } else if (resp.getResult().getStatus() == -1) {
                    interactor.onInvalidUserPassword();
                } else {
                    onApiError(new RestError(resp.getResult().getStatus(), resp.getResult().getStatus(), resp.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("onApiError: " + error.getCode() + ":" + error.getStrMessage());
                if (!callDoLogin.isCanceled())
                    interactor.error(error);
            }
        });
    }
    // </editor-fold>


    // <editor-fold desc="SearchContract">
    public void doTokenSearch(final SearchContract.Interaction interactor, String token, final int page, int sort, String tokenFilter) {
        // Searches by a token, such as a redirect path from doSearch, with the last request
        // argument always true. tokenFilter is not sent; it is only passed to onProductNotFound so
        // the presenter gets it back with the not-found outcome.
        Trace myTrace = FirebasePerformance.startTrace("doTokenSearch");
        String log = ">>> doTokenSearch (SearchContract): token: " + token + ", page: " + page + ", sort: " + sort + ", tokenFilter: " + tokenFilter;
        Timber.d(log);
        final long startTime = System.currentTimeMillis();

        callSearch = api.getApi().doTokenSearch(token, page, sort, true);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("<< doTokenSearch: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) { //tudo certo
                    // Logs up to five product names: i != 5 ends the loop at index 5, and a
                    // shorter list ends it sooner.
                    for (int i = 0; i < r.getResult().getProducts().size() && i != 5; i++)
                        Timber.d("- product["+i+"]: " + r.getResult().getProducts().get(i).getName());
                    interactor.onSearchSuccess(page, r.getResult());
                } else if (r.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if (r.getResult().getStatus() == -1 || r.getResult().getStatus() == -51 || r.getResult().getStatus() == -50 || r.getResult().getStatus() == -70) {
                    interactor.onProductNotFound("", token, page, tokenFilter);
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< doTokenSearch: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if (!callSearch.isCanceled())
                    interactor.error(error);
            }
        });
        myTrace.stop();
    }
    // </editor-fold>


    // <editor-fold desc="OffersContract">
    public void doTokenSearchOffers(final OffersContract.Interaction interactor, String token, final int page, int sort, String tokenFilter) {
        // Token search for the offers screen. The filter is joined to the token by plain
        // concatenation: token "T" with tokenFilter "F" is sent as "TF", and a null filter is
        // appended as the text "null". Status -1 calls onNoSearchResponses.
        Timber.d("doTokenSearch: ");
        callSearch = api.getApi().doTokenSearch(token + tokenFilter, page, sort,true);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("onApiSuccess: ");
                if (r.getResult().getStatus() == 1) {//tudo certo
                    interactor.onSearchSuccess(page, r.getResult());
                } else if (r.getResult().getStatus() == -1) {
                    Timber.d("onApiSuccess: -1:");
                    interactor.onNoSearchResponses();
                } else if (r.getResult().getStatus() == -10) {
                    Timber.d("onApiSuccess: status -10:");
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("onApiError: ");
                if (!callSearch.isCanceled())
                interactor.error(error);
            }
        });

    }

    /**
     * Same request and branching as doTokenSearchOffers, reported to the exclusive-offers
     * presenter.
     */
    public void doTokenSearchExclusiveOffers(final ExclusiveOffersContract.Interaction interactor, String token, final int page, int sort, String tokenFilter) {
        Timber.d("doTokenSearch: ");
        callSearch = api.getApi().doTokenSearch(token + tokenFilter, page, sort,true);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("onApiSuccess: ");
                if (r.getResult().getStatus() == 1) {//tudo certo
                    interactor.onSearchSuccess(page, r.getResult());
                } else if (r.getResult().getStatus() == -1) {
                    Timber.d("onApiSuccess: -1:");
                    interactor.onNoSearchResponses();
                } else if (r.getResult().getStatus() == -10) {
                    Timber.d("onApiSuccess: status -10:");
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("onApiError: ");
                if (!callSearch.isCanceled())
                    interactor.error(error);
            }
        });

    }
    // </editor-fold>


    // <editor-fold desc="ShoppingCartContract">
    public void deleteProduct(final ShoppingCartContract.Interaction interactor, Long shoppingCartId, String productSKU, int productQuantity, final CartItemModel item, final int position) {
        // Removes productQuantity units of productSKU from the cart. item and position are not
        // sent; they are returned unchanged with the updated cart and quantity through
        // onProductDeletedFromCartSuccess. The cart is logged with toString first.
        Timber.d(">>> deleteProduct: ");

        final long startTime = System.currentTimeMillis();
        callShoppingCart = api.getApi().deleteProductFromCart(shoppingCartId, productSKU, productQuantity);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                Timber.d("<< deleteProduct: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) {
                    Timber.d("- shoppingCart: " + r.getResult().getCart().toString());
                    interactor.onProductDeletedFromCartSuccess(r.getResult().getCart(), item, productQuantity, position);
                } else if (r.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< deleteProduct: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if (!callShoppingCart.isCanceled())
                    interactor.error(error);
            }
        });
    }

    /**
     * Executes deleteSubscription request in API
     *
     * @param interactor       Checkout contract interaction to be notified
     * @param shoppingCartId   Id from the user's shopping cart
     */
    public void deleteSubscription(final CheckoutContract.Interaction interactor, Long shoppingCartId) {
        Timber.d(">>> deleteSubscription: (CheckoutContract)");

        final long startTime = System.currentTimeMillis();

        // Any status besides 1 and -10 goes through onApiError, so a failed removal reaches
        // interactor.error with the server message.
        callShoppingCart = api.getApi().deleteSubscription(shoppingCartId);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                Timber.d("<< deleteSubscription: (%sms) onApiSuccess: %s", (System.currentTimeMillis() - startTime), r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) {
                    interactor.onDeleteSubscription(r.getResult().getCart());
                } else if (r.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< deleteSubscription: (%sms) onApiError: %s", (System.currentTimeMillis() - startTime), error.getError());
                if (!callShoppingCart.isCanceled())
                    interactor.error(error);
            }
        });
    }
    // </editor-fold>

    // <editor-fold desc="PetContract"
    public void deletePet(final PetContract.Interaction interactor, DeletePetRequest request) {
        // Deletes the pet with request.id. Status 1 reports deleteSuccess and then calls
        // getUserPets to refresh petsList for LiveData observers. Status -80 passes the whole
        // response to deleteError, and any other status reaches interactor.error as RestError(r).
        // Body statuses bypass the cancel check.
        Timber.d(">>> deletePet: (PetContract)");


        callDeletePet = new RestClient().getApi().deletePet(request.id);
        callDeletePet.enqueue(new RestCallBack<PetResponse>() {
            @Override
            public void onApiSuccess(PetResponse r) {
                switch (r.getResult().status) {
                    case 1:
                        Timber.d("<< deletePet: onApiSuccess: ");
                        interactor.deleteSuccess(r);
                        getUserPets();
                        break;
                    case -80:
                        interactor.deleteError(r);
                        break;
                    default:
                        interactor.error(new RestError(r));
                        break;
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("onApiError: ");
                if (!callDeletePet.isCanceled())
                    interactor.error(error);
            }
        });
    }

    /**
     * Registers with the field map from a social login. The User body goes to
     * onRegisterUserSuccess whatever status it holds. Only transport failures reach
     * interactor.error, and only when the stored call is not cancelled.
     */
    public void facebookRegister(HashMap<String, String> userInfoMap, final RegisterUserContract.Interaction interactor) {
        callRegisterFacebookUser = new RestClient().getApi().doFacebookRegister(userInfoMap);

        callRegisterFacebookUser.enqueue(new RestCallBack<User>() {
            @Override
            public void onApiSuccess(User result) {
                Timber.d("onApiSuccess: " + result.getStatus());

                interactor.onRegisterUserSuccess(result);
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("onApiError: ");

                if(!callRegisterFacebookUser.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Loads the who-saw recommendation list for productSku and hands the products to
     * onRecommendationsWhoSawSuccess. Status -10 logs out, and other statuses become errors.
     */
    public void getRecommendationsWhoSaw(final ProductContract.Interaction interactor, final String productSku) {

        Trace performanceProductWhoSaw = FirebasePerformance.startTrace("getRecommendationsWhoSaw");

        Timber.d(">>> getRecommendationsWhoSaw: ");

        long timerStart = System.currentTimeMillis();

        callProduct = api.getApi().getRecommendationsWhoSaw(productSku);
        callProduct.enqueue(new RestCallBack<ProductsResponse>() {
            @Override
            public void onApiSuccess(ProductsResponse result) {
                Timber.d("<< getRecommendationsWhoSaw: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiSuccess: %s", result.getResult().getStatus());
                if (result.getResult().getStatus() == 1) {
                    // Logs every product name; unlike the search logs, there is no limit of five
                    // entries.
                    for (int i = 0; i < result.getResult().getProducts().size(); i++)
                        Timber.d("- product " + i + ": " + result.getResult().getProducts().get(i).getName());

                    interactor.onRecommendationsWhoSawSuccess(result.getResult().getProducts());
                } else if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("getRecommendationsWhoSaw: (" + (System.currentTimeMillis() - timerStart) + "ms)  onApiError: " + error.getStrMessage() + ", code: " + error.getCode());

                if(!callProduct.isCanceled()) interactor.error(error);
            }
        });

        performanceProductWhoSaw.stop();
    }

    /**
     * Looks up one product by SKU for the exclusive-offers screen and delivers it through
     * onGetProductBySkuSuccess. The product is logged with toString first, so a success body must
     * contain one.
     */
    public void getProductBySku(final ExclusiveOffersContract.Interaction interactor, String productSku) {

        Timber.d(">>> getProductBySku: (ExclusiveOffersContract) - %s", productSku);

        long timerStart = System.currentTimeMillis();

        callProdDetail = api.getApi().getProductDetailsBySku(productSku, true);
        callProdDetail.enqueue(new RestCallBack<ProductResponse>() {
            @Override
            public void onApiSuccess(ProductResponse result) {
                Timber.d("<< getProductBySku: (%sms) onApiSuccess: %s", System.currentTimeMillis() - timerStart, result.getResult().getStatus());

                if(result.getResult().getStatus() == 1) {
                    Timber.d("- product: %s", result.getResult().getProduct().toString());

                    interactor.onGetProductBySkuSuccess(result.getResult().getProduct());
                } else if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: " + error.getStrMessage() + ", code: " + error.getCode());

                if (!callProdDetail.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Loads product details by SKU for the product screen. A product is delivered through
     * onGetProductBySkuPromotional on the promotional path, else through onGetProductByTokenSuccess.
     */
    public void getProductBySku(final ProductContract.Interaction interactor, String productSku, final boolean promotional) {
        Timber.d("getProductBySku: ");

        callProdDetail = api.getApi().getProductDetailsBySku(productSku, true);
        callProdDetail.enqueue(new RestCallBack<ProductResponse>() {
            @Override
            public void onApiSuccess(ProductResponse result) {
                Timber.d("onApiSuccess: ");

                // Order matters: this promotional test must come before the next branch, which
                // also matches status 1 and would otherwise take promotional lookups too.
                if (result.getResult().getStatus() == 1 && promotional) {
                    Timber.d("onApiSuccess: " + result.getResult().getProduct().getName());

                    interactor.onGetProductBySkuPromotional(result.getResult().getProduct());
                } else if (result.getResult().getStatus() == 1) {
                    interactor.onGetProductByTokenSuccess(result.getResult().getProduct());
                } else
                if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: " + error.getStrMessage() + ", code: " + error.getCode());

                if (!callProdDetail.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Fetches who-bought recommendations but delivers them through onRecommendationsWhoSawSuccess,
     * the same callback getRecommendationsWhoSaw uses, so the product presenter receives both
     * lists through one method.
     */
    public void getRecommendationsWhoBougth(final ProductContract.Interaction interactor, String productSku) {
        Timber.d("getRecommendationsWhoBought: ");

        callProduct = api.getApi().getRecommendationsWhoBought(productSku);
        callProduct.enqueue(new RestCallBack<ProductsResponse>() {
            @Override
            public void onApiSuccess(ProductsResponse result) {
                if (result.getResult().getStatus() == 1) {
                    interactor.onRecommendationsWhoSawSuccess(result.getResult().getProducts());
                } else
                if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: " + error.getStrMessage() + ", code: " + error.getCode());

                if(!callProduct.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Sends variationSku to the same SKU detail endpoint as getProductBySku. It hands the whole
     * result, not only the product, to onGetProductByVariationSuccess.
     */
    @Deprecated
    public void getProductByVariation(final ProductContract.Interaction interactor, String variationSku) {
        Timber.d(">>> getProductByVariation: ");

        long timerStart = System.currentTimeMillis();

        callProdDetail = api.getApi().getProductDetailsBySku(variationSku, true);
        callProdDetail.enqueue(new RestCallBack<ProductResponse>() {
            @Override
            public void onApiSuccess(ProductResponse result) {
                Timber.d("<< getProductByVariation: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiSuccess: " + result.getResult().getStatus());
                if (result.getResult().getStatus() == 1) {
                    interactor.onGetProductByVariationSuccess(result.getResult());
                } else
                if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< getProductByVariation: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiError: " + error.getError());

                if (!callProdDetail.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Resolves a product token for the product screen. Status -51 passes the token and the full
     * result to onProductNotFound, and other non-success statuses become errors.
     */
    public void getProductByToken(final ProductContract.Interaction interactor, final String token) {
        Timber.d(">>> getProductByToken: (ProductContract) - %s", token);
        long timerStart = System.currentTimeMillis();
        callProdDetail = api.getApi().getProductByToken(token, true);
        callProdDetail.enqueue(new RestCallBack<ProductResponse>() {
            @Override
            public void onApiSuccess(ProductResponse result) {
                Timber.d("<< getProductByToken: (%sms) onApiSuccess: %s", System.currentTimeMillis() - timerStart, result.getResult().getStatus());

                if (result.getResult().getStatus() == 1) {
                    Timber.d("- product: %s", result.getResult().getProduct().toString());

                    interactor.onGetProductByTokenSuccess(result.getResult().getProduct());
                } else
                if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if(result.getResult().getStatus() == -51) {
                    interactor.onProductNotFound(token, result.getResult());
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< getProductByToken: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiError: " + error.getStrMessage() + ", code: " + error.getCode());
                if (!callProdDetail.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * The search-screen variant. Status -51 reports not found with an empty query, the token, page
     * 1 and the server message as the last argument.
     */
    public void getProductByToken(final SearchContract.Interaction interactor, final String token) {
        Timber.d(">>> getProductByToken: (SearchContract) - %s", token);
        long timerStart = System.currentTimeMillis();
        callProdDetail = api.getApi().getProductByToken(token, true);
        callProdDetail.enqueue(new RestCallBack<ProductResponse>() {
            @Override
            public void onApiSuccess(ProductResponse result) {
                Timber.d("<< getProductByToken: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiSuccess ");

                if (result.getResult().getStatus() == 1) {
                    interactor.onGetProductByTokenSuccess(result.getResult().getProduct());
                } else
                if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if(result.getResult().getStatus() == -51) {
                    interactor.onProductNotFound("", token, 1, result.getResult().getMessage());
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.d("<< getProductByToken: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiError: " + error.getError());
                if (!callProdDetail.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Resolves a barcode and reuses onGetProductByTokenSuccess, so the product screen handles a
     * barcode hit the same way as a token hit. Status -51 passes the barcode and the full result
     * to onProductNotFound.
     */
    public void getProductDetailsByBarcode(final ProductContract.Interaction interactor, final String barcode) {
        Timber.d(">>> getProductDetailsByBarcode: (ProductContract)");
        long timerStart = System.currentTimeMillis();
        callProdDetail = api.getApi().getProductDetailsByBarcode(barcode, true);
        callProdDetail.enqueue(new RestCallBack<ProductResponse>() {
            @Override
            public void onApiSuccess(ProductResponse result) {
                Timber.d("<< getProductDetailsByBarcode: (%sms)onApiSuccess: %s", System.currentTimeMillis() - timerStart, result.getResult().getStatus());

                if (result.getResult().getStatus() == 1) {
                    Timber.d("- product: %s", result.getResult().getProduct().toString());

                    interactor.onGetProductByTokenSuccess(result.getResult().getProduct());
                } else
                if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if(result.getResult().getStatus() == -51) {
                    interactor.onProductNotFound(barcode, result.getResult());
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< getProductDetailsByBarcode: (%sms)onApiSuccess: %s", System.currentTimeMillis() - timerStart, error.getError());

                if (!callProdDetail.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Main-screen barcode lookup. Success goes to onGetProductByBarcodeSuccess, and -51 has no
     * special case, so it arrives as an error.
     */
    public void getProductDetailsByBarcode(final MainContract.Interaction interactor, final String barcode) {
        Timber.d(">>> getProductDetailsByBarcode: (ProductContract)");
        long timerStart = System.currentTimeMillis();
        callProdDetail = api.getApi().getProductDetailsByBarcode(barcode, true);
        callProdDetail.enqueue(new RestCallBack<ProductResponse>() {
            @Override
            public void onApiSuccess(ProductResponse result) {
                Timber.d("<< getProductDetailsByBarcode: (%sms)onApiSuccess: %s", System.currentTimeMillis() - timerStart, result.getResult().getStatus());

                if (result.getResult().getStatus() == 1) {
                    Timber.d("- product: %s", result.getResult().getProduct().toString());

                    interactor.onGetProductByBarcodeSuccess(result.getResult().getProduct());
                } else
                if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< getProductDetailsByBarcode: (%sms)onApiSuccess: %s", System.currentTimeMillis() - timerStart, error.getError());

                if (!callProdDetail.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Unlike getRecommendationsWhoBougth, this passes the whole result, not just the product list,
     * to onGetProductsWhoBought. It logs every product name first.
     */
    public void getProductsWhoBought(final ProductAddedContract.Interaction interactor, String productSku) {
        Timber.d(">>> getProductsWhBought: (ProductAddedContract)");

        long timerStart = System.currentTimeMillis();

        callProduct = api.getApi().getRecommendationsWhoBought(productSku);
        callProduct.enqueue(new RestCallBack<ProductsResponse>() {
            @Override
            public void onApiSuccess(ProductsResponse result) {
                Timber.d("<< getProductsWhoBought: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiSuccess: %s", result.getResult().getStatus());

                if (result.getResult().getStatus() == 1) {
                    for (int i = 0; i < result.getResult().getProducts().size(); i++)
                        Timber.d("- product: %s", result.getResult().getProducts().get(i).getName());

                    interactor.onGetProductsWhoBought(result.getResult());
                } else
                if(result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< getProductsWhoBought: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiError: %s", error.getError());

                if(!callProduct.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Unlike the ProductAdded createShoppingCart overload, which enqueues the add itself, this
     * only creates the cart and leaves adding the product to the interactor.
     */
    public void getNewShoppingCartAndAddProduct(final ProductAddedContract.Interaction interactor, final Variation variation, final int qty) {
        Timber.d("getNewShoppingCartAndAddProduct: ");

        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse result) {
                Timber.d("onApiSuccess: ");
                
                // On status 1 the cart from the result is handed on together
                // with the variation and quantity. This request does not send those two values;
                // they are carried through to the callback unchanged.
                if (result.getResult().getStatus() == 1) {
                    interactor.onGetNewShoppingCartToAddProduct(result.getResult().getCart(), variation, qty);
                } else if (result.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: ");

                if(!callShoppingCart.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Asks the server for a recovery code for the document, sent by the chosen method. Only status
     * 1 counts; every other status, -10 included, goes through onApiError, so there is no logout
     * branch.
     */
    public void getRecoverCodeByDocument(final PasswordRecoveryMethodContract.Interaction interactor,  String document, String method) {
        Timber.d(">>> getRecoverCodeByDocument: (PasswordRecoveryMethodContract) document: %s, method: %s", document, method);

        long timerStart = System.currentTimeMillis();

        callRecoverPassword = api.getApi().getRecoverCodeByDocument(document, method);
        callRecoverPassword.enqueue(new RestCallBack<ResponseWrapper_RecoverPassword>() {
            @Override
            public void onApiSuccess(ResponseWrapper_RecoverPassword result) {
                Timber.d("<< getRecoverCodeByDocument: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiSuccess: " + result.getResult().getStatus());

                if (result.getResult().getStatus() == 1) {
                    interactor.onGetRecoverCodeByDocument();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                String errorMessage = "" + error.getCode() + ":" + error.getStrMessage();

                Timber.e("<< getRecoverCodeByDocument: (%sms) onApiError: %s", System.currentTimeMillis() - timerStart, error.getError());

                if(!callRecoverPassword.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Same request and branching, reporting to the recovery-code screen; cpf is sent as the
     * document.
     */
    public void getRecoverCodeByDocument(final TypeRecoveryCodeContract.Interaction interactor,  String cpf, String method) {
        Timber.d(">>> getRecoverCodeByDocument: (PasswordRecoveryMethodContract)");

        long timerStart = System.currentTimeMillis();
        callRecoverPassword = api.getApi().getRecoverCodeByDocument(cpf, method);
        callRecoverPassword.enqueue(new RestCallBack<ResponseWrapper_RecoverPassword>() {
            @Override
            public void onApiSuccess(ResponseWrapper_RecoverPassword result) {
                Timber.d("<< getRecoverCodeByDocument: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiSuccess: " + result.getResult().getStatus());

                if (result.getResult().getStatus() == 1) {
                    interactor.onGetRecoverCodeByDocument();
                } else {
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                String errorMessage = "" + error.getCode() + ":" + error.getStrMessage();

                Timber.e("<< getRecoverCodeByDocument: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiError: " + errorMessage);

                if(!callRecoverPassword.isCanceled()) interactor.error(error);
            }
        });
    }

  // -----------------------------------------------------------------------------------------------
  // ChangePasswordContract
  // -----------------------------------------------------------------------------------------------
  public void getRecoverCodeByDocument(final ChangePasswordContract.Interaction interactor,
    String document, String type) {
    // The change-password-screen variant. On success it forwards the server message to
    // onGetRecoverCodeByDocument.
    Timber.d(">>> getRecoverCodeByDocument: (ChangePasswordContract)");
    final long startTime = System.currentTimeMillis();
    callRecoverPassword = api.getApi().getRecoverCodeByDocument(document, type);
    callRecoverPassword.enqueue(new RestCallBack<ResponseWrapper_RecoverPassword>() {
      @Override public void onApiSuccess(ResponseWrapper_RecoverPassword res) {
        Timber.d(
          "<< getRecoverCodeByDocument: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: "
          + res.getResult().getStatus());
        if (res.getResult().getStatus() == 1) {
          interactor.onGetRecoverCodeByDocument(res.getResult().getMessage());
        } else {
          onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
            res.getResult().getMessage()));
        }
      }

      @Override public void onApiError(RestError error) {
        Timber.e(
          "<< getRecoverCodeByDocument: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: "
          + error.getCode() + ":" + error.getStrMessage());
        if (!callRecoverPassword.isCanceled()) {
          interactor.error(error);
        }
      }
    });
  }

  // -----------------------------------------------------------------------------------------------
  // TypeDocumentContract
  // -----------------------------------------------------------------------------------------------
  public void getPasswordRecoveryMethods(final TypeDocumentContract.Interaction interactor,
    final String document) {
    // Validates the document. On status 1 it returns the recovery options from clientAccess
    // together with the document. Statuses -60 and -5 both call onDocumentNotFound with it. Any
    // other status, -10 included, becomes an error.
    Timber.d(">>> getPasswordRecoveryMethods: ");
    final long startTime = System.currentTimeMillis();
    callGetPasswordRecoveryMethods = api.getApi().validateCpf(document);
    callGetPasswordRecoveryMethods.enqueue(new RestCallBack<ClientAccessResponse>() {
      @Override public void onApiSuccess(ClientAccessResponse res) {
        Timber.d("<< callGetPasswordRecoveryMethods: ("
          + (System.currentTimeMillis() - startTime)
          + "ms) onApiSuccess: "
          + res.getResult().getStatus());
        if (res.getResult().getStatus() == 1) {
          Timber.d("- clientAccess: %s", res.getResult().getClientAccess().toString());
          interactor.onGetPasswordRecoveryMethods(res.getResult().getClientAccess(), document);
        } else if (res.getResult().getStatus() == -60) {
          Timber.d("- document not found: %s", res.getResult().getMessage());
          interactor.onDocumentNotFound(document);
        } else if (res.getResult().getStatus() == -5) {
          Timber.d("- document not found: %s", res.getResult().getMessage());
          interactor.onDocumentNotFound(document);
        } else {
          onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
            res.getResult().getMessage()));
        }
      }

      @Override public void onApiError(RestError error) {
        Timber.e("<< getPasswordRecoveryMethods: ("
          + (System.currentTimeMillis() - startTime)
          + "ms) onApiError: "
          + error.getError());
        if (!callGetPasswordRecoveryMethods.isCanceled()) {
          interactor.error(error);
        }
      }
    });
  }

  // -----------------------------------------------------------------------------------------
  // NearestStoreModuleContract
  // -----------------------------------------------------------------------------------------

 public void getStore(HashMap<String, String> map, final NearestStoreModuleContract.Interaction interactor) {
  // Fetches stores for the query map and forwards the nearest-store list at once. The result
  // status is logged but not tested, so a non-success body still reaches onGetStore with whatever
  // list it holds.
  Timber.d(">>> getStore: (NearestStoreModuleContract)");
  final long startTime = System.currentTimeMillis();
  callGetStore = api.getApi().getStores(map);
  callGetStore.enqueue(new RestCallBack<StoreJson>() {
   @Override public void onApiSuccess(StoreJson res) {
    Timber.d("<< getStore: (%sms) onApiSuccess: %s", (System.currentTimeMillis() - startTime),
      res.getResult().status);
    interactor.onGetStore(res.getResult().getNearestStores());
   }

   @Override public void onApiError(RestError error) {
    Timber.e("<< getStore: (%sms) onApiError: %s", (System.currentTimeMillis() - startTime),
      error.getError());
    if (!callGetStore.isCanceled()) {
     interactor.error(error);
    }
   }
  });
 }

  // -----------------------------------------------------------------------------------------
  // OrdersContract
  // -----------------------------------------------------------------------------------------
  public void getOrders(final OrdersContract.Interaction interactor, int pageNumber, int limit) {
    // Loads one page of orders, with pageNumber and limit sent as given.
    Timber.d(">> getOrdersQty:");
    callGetOrders = api.getApi().getOrders(pageNumber, limit);
    callGetOrders.enqueue(new RestCallBack<OrdersResponse>() {
      @Override public void onApiSuccess(OrdersResponse res) {
        Timber.d("<< getOrdersQty: onApiSuccess: ");
        if (res.getResult().getStatus() == 1) {
          // Page setup is reported before the orders. The second argument is totalPages minus one,
          // so 4 total pages gives 3, while currentPage and totalOrders pass through unchanged.
          interactor.onGetOrdersPageSetup(res.getResult().getCurrentPage(),
            res.getResult().getTotalPages() - 1, res.getResult().getTotalOrders());
          interactor.onGetOrders(res.getResult().getOrders());
        } else if (res.getResult().getStatus() == -10) {  // invalid token
          interactor.doTokenLogout();
        } else {
          onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
            res.getResult().getMessage()));
        }
      }

      @Override public void onApiError(RestError error) {
        Timber.e("onApiError: ");
        if (!callGetOrders.isCanceled()) {
          interactor.error(error);
        }
      }
    });
  }

    // -----------------------------------------------------------------------------------------
  // HomeContract
  // -----------------------------------------------------------------------------------------
  public void getTooltips(final HomeContract.Interaction interactor) {
    Timber.d(">>> getTooltips (HomeContract): ");
    final long startTime = System.currentTimeMillis();
    // The request goes to a full URL made of BuildConfig.CONTENT_URL plus a fixed path, so the
    // host follows the build configuration. The body is passed on without a status test.
    callGetTooltips = api.getApi().getTooltips(BuildConfig.CONTENT_URL + "smartapps/mco/store/storeShipping.json");
    callGetTooltips.enqueue(new RestCallBack<TooltipResult>() {
      @Override public void onApiSuccess(TooltipResult res) {
        Timber.d("<< getTooltips: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess");
        interactor.onTooltipsSuccess(res);
      }

      @Override public void onApiError(RestError error) {
        Timber.e("<< getTooltips: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError");
        if (!callGetTooltips.isCanceled()) {
          interactor.error(error);
        }
      }
    });
  }


  // -----------------------------------------------------------------------------------------
  // ShoppingCartContract
  // -----------------------------------------------------------------------------------------
  public void getShippingOptions(final ShoppingCartContract.Interaction interactor,
    final ShoppingCart shoppingCartRequest, String zipCode) {
    // The log tests for a null cart itself, because the message is built before the null check
    // below.
    Timber.d(">>> getShippingOptions: (ShoppingCartContract) scId: %s, zipCode: %s",
      shoppingCartRequest != null ? shoppingCartRequest.getShoppingCartId() : null, zipCode);
    final long startTime = System.currentTimeMillis();
    // Without a cart or cart id, no request is made. The interactor gets RestError -99 at once on
    // the calling thread, and callShoppingCart keeps its earlier call.
    if (shoppingCartRequest != null && shoppingCartRequest.getShoppingCartId() != null) {
      callShoppingCart =
        api.getApi().getShippingInfo(shoppingCartRequest.getShoppingCartId(), zipCode);
      callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
        @Override public void onApiSuccess(ShoppingCartResponse res) {
          Timber.d("<< getShippingOptions: ("
            + (System.currentTimeMillis() - startTime)
            + "ms) onApiSuccess: "
            + res.getResult().getStatus());
          // Status map: -80 and -70 call onInvalidZipCode, and -50 calls onInvalidZipCode3, each
          // with the message and the zip code. -60 asks the interactor for a new cart without
          // showing an error.
          if (res.getResult().getStatus() == 1) {
            interactor.onGetShippingOptions(res.getResult().getCart());
          } else if (res.getResult().getStatus() == -80) {
            interactor.onInvalidZipCode(res.getResult().getMessage(), zipCode);
          } else if (res.getResult().getStatus() == -60) {
            interactor.getNewShoppingCart();
          } else if (res.getResult().getStatus() == -50) {
            interactor.onInvalidZipCode3(res.getResult().getMessage(), zipCode);
          } else if (res.getResult().getStatus() == -70) {
            interactor.onInvalidZipCode(res.getResult().getMessage(), zipCode);
          } else if (res.getResult().getStatus() == -10) {  // invalid token
            interactor.doTokenLogout();
          } else {
            onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
              res.getResult().getMessage()));
          }
        }

        @Override public void onApiError(RestError error) {
          Timber.e("<< getShippingOptions: (%sms) onApiError: %s", (System.currentTimeMillis() - startTime),
            error.getError());
          if (!callShoppingCart.isCanceled()) {
            interactor.error(error);
          }
        }
      });
    } else {
      interactor.error(new RestError(-99, -99, "shoppingCartId null"));
    }
  }

  // -----------------------------------------------------------------------------------------
  // AddressContract
  // -----------------------------------------------------------------------------------------
  public void getShippingOptions(final AddressContract.Interaction interactor,
    final ShoppingCart shoppingCartRequest, String zipCode) {
    // The address-screen variant. Only -70 is special, reported through onZipCodeNotFound with the
    // cart passed in; -80, -60 and -50 become errors here.
    Timber.d(">>> getShippingOptions: (AddressContract) scId: %s, zipCode: %s",
      shoppingCartRequest != null ? shoppingCartRequest.getShoppingCartId() : null, zipCode);
    final long startTime = System.currentTimeMillis();
    if (shoppingCartRequest != null && shoppingCartRequest.getShoppingCartId() != null) {
      callShoppingCart =
        api.getApi().getShippingInfo(shoppingCartRequest.getShoppingCartId(), zipCode);
      callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
        @Override public void onApiSuccess(ShoppingCartResponse res) {
          Timber.d("<< getShippingOptions: ("
            + (System.currentTimeMillis() - startTime)
            + "ms) onApiSuccess: "
            + res.getResult().getStatus());
          if (res.getResult().getStatus() == 1) {
            interactor.onGetShippingOptions(res.getResult().getCart());
          } else if (res.getResult().getStatus() == -10) {  // invalid token
            interactor.doTokenLogout();
          } else if (res.getResult().getStatus() == -70) {
            interactor.onZipCodeNotFound(res.getResult().getMessage(), shoppingCartRequest);
          } else {
            onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
              res.getResult().getMessage()));
          }
        }

        @Override public void onApiError(RestError error) {
          long time = System.currentTimeMillis() - startTime;
          Timber.e("<< getShippingOptions: (" + time + "ms) onApiError: %s", error.getError());
          if (!callShoppingCart.isCanceled()) {
            interactor.error(error);
          }
        }
      });
    } else {
      interactor.error(new RestError(-99, -99, "shoppingCartId nulo"));
    }
  }

  // -----------------------------------------------------------------------------------------
  // MoreContract
  // -----------------------------------------------------------------------------------------
  public void getUnreadNotifications(final MoreContract.Interaction interactor) {
    Timber.d(">>> getUnreadNotifications: (HomeContract)");
    final long startTime = System.currentTimeMillis();
    callNotifications = api.getApi().getUnreadNotifications(50, 0, 1, "desc");
    callNotifications.enqueue(new RestCallBack<NotificationResponse>() {
      @Override public void onApiSuccess(NotificationResponse res) {
        Timber.d("<< getUnreadNotifications: ("
          + (System.currentTimeMillis() - startTime)
          + "ms) onApiSuccess: "
          + res.getResult().getStatus());
        // Any non-negative status counts as success, for example 0 or 3, and the whole response is
        // passed on. -10 is tested afterwards; that works because it is negative and fails this
        // first test.
        if (res.getResult().getStatus() >= 0) {
          interactor.onUnreadNotificationsSuccess(res);
        } else if (res.getResult().getStatus() == -10) {  // invalid token
          interactor.doTokenLogout();
        } else {
          onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
            res.getResult().getMessage()));
        }
      }

      @Override public void onApiError(RestError error) {
        Timber.e("<< getUnreadNotifications: ("
          + (System.currentTimeMillis() - startTime)
          + "ms) onApiError "
          + error.getCode()
          + ":"
          + error.getStrMessage());
        if (!callNotifications.isCanceled()) {
          interactor.error(error);
        }
      }
    });
  }

  // -----------------------------------------------------------------------------------------
  // AddressContract
  // -----------------------------------------------------------------------------------------
  public void getAddressByZipCode(final AddressContract.Interaction interactor, String zipCode) {
    // Looks up the address for zipCode and delivers it through onGetAddressByZipCode. The address
    // is logged with toString first, so a status-1 body must contain one.
    Timber.d(">>> getAddressByZipCode: (AddressContract) %s", zipCode);
    final long startTime = System.currentTimeMillis();
    callGetAddressByZipCode = api.getApi().getAddressByZipCode(zipCode);
    callGetAddressByZipCode.enqueue(new RestCallBack<SimpleAddressResponse>() {
      @Override public void onApiSuccess(SimpleAddressResponse res) {
        Timber.d("<< getAddressByZipCode: (%sms) onApiSuccess: %s",
          (System.currentTimeMillis() - startTime), res.getResult().getStatus());
        if (res.getResult().getStatus() == 1) {
          Timber.d("- simpleAddress: %s", res.getResult().getAddress().toString());
          interactor.onGetAddressByZipCode(res.getResult().getAddress());
        } else if (res.getResult().getStatus() == -10) {  // invalid token
          interactor.doTokenLogout();
        } else {
          onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
            res.getResult().getMessage()));
        }
      }

      @Override public void onApiError(RestError error) {
        Timber.e("<< getAddressByZipCode: (%sms) onApiError: %s",
          (System.currentTimeMillis() - startTime), error.getError());
        if (!callGetAddressByZipCode.isCanceled()) {
          interactor.error(error);
        }
      }
    });
  }

  // -----------------------------------------------------------------------------------------
  // HomeContract
  // -----------------------------------------------------------------------------------------
  public void getAddresses(final HomeContract.Interaction interactor) {

    // Loads the user's saved addresses for the home screen. An empty list is logged and still
    // delivered through onGetAddressesSuccess.
    Timber.d(">>> getAddresses: (HomeContract)");
    final long startTime = System.currentTimeMillis();
    callAddresses = api.getApi().getUserAddresses();
    callAddresses.enqueue(new RestCallBack<AddressesResponse>() {
      @Override public void onApiSuccess(AddressesResponse res) {
        Timber.d("<< getAddresses: ("
          + (System.currentTimeMillis() - startTime)
          + "ms) onApiSuccess: "
          + res.getResult().getStatus());
        if (res.getResult().getStatus() == 1) {
          if (res.getResult().getAddresses().size() == 0) Timber.d("- no addresses");
          for (int i = 0; i < res.getResult().getAddresses().size(); i++) {
            Timber.d("- address " + i + ": " + res.getResult().getAddresses().get(i).toString());
          }
          interactor.onGetAddressesSuccess(res.getResult().getAddresses());
        } else if (res.getResult().getStatus() == -10) {  // invalid token
          Timber.d("<< getAddresses: tokenLogout");
          interactor.doTokenLogout();
        } else {
          onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
            res.getResult().getMessage()));
        }
      }

      @Override public void onApiError(RestError error) {
        // The whole log is inside the cancel check, so a cancelled call leaves neither a log line
        // nor a callback.
        if (!callAddresses.isCanceled()) {
          Timber.e("<< getAddresses: ("
            + (System.currentTimeMillis() - startTime)
            + "ms) onApiError: "
            + error.getCode()
            + ":"
            + error.getStrMessage());
          interactor.error(error);
        }
      }
    });
  }

  // -----------------------------------------------------------------------------------------
  // LoginInternalContract
  // -----------------------------------------------------------------------------------------
  public void getAddresses(final LoginInternalContract.Interaction interactor) {

    // Loads the addresses after an internal login and passes the list to onGetAddresses.
    Timber.d(">>> getAddresses: (LoginInternalContract)");
    final long startTime = System.currentTimeMillis();
    callAddresses = api.getApi().getUserAddresses();
    callAddresses.enqueue(new RestCallBack<AddressesResponse>() {
      @Override public void onApiSuccess(AddressesResponse res) {
        Timber.d("<< getAddresses: ("
          + (System.currentTimeMillis() - startTime)
          + "ms) onApiSuccess: "
          + res.getResult().getStatus());
        if (res.getResult().getStatus() == 1) {
          for (int i = 0; i < res.getResult().getAddresses().size(); i++) {
            Timber.d("- address " + i + ": " + res.getResult().getAddresses().get(i).toString());
          }
          interactor.onGetAddresses(res.getResult().getAddresses());
        } else if (res.getResult().getStatus() == -10) {  // invalid token: ignored here
        } else {
          onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
            res.getResult().getMessage()));
        }
      }

      @Override public void onApiError(RestError error) {
        if (!callAddresses.isCanceled()) {
          Timber.e("<< getAddresses: ("
            + (System.currentTimeMillis() - startTime)
            + "ms) onApiError: "
            + error.getCode()
            + ":"
            + error.getStrMessage());
          if (!callAddresses.isCanceled()) {
            interactor.error(error);
          }
        }
      }
    });
  }

  // -----------------------------------------------------------------------------------------
  // TypeRecoveryCodeContract
  // -----------------------------------------------------------------------------------------
  public void getAddresses(final TypeRecoveryCodeContract.Interaction interactor) {
    // Same branching and logging as the home-screen overload, reported to the recovery-code
    // presenter.
    Timber.d(">>> getAddresses: (TypeRecoveryCodeContract)");
    final long startTime = System.currentTimeMillis();
    callAddresses = api.getApi().getUserAddresses();
    callAddresses.enqueue(new RestCallBack<AddressesResponse>() {
      @Override public void onApiSuccess(AddressesResponse res) {
        Timber.d("<< getAddresses: ("
          + (System.currentTimeMillis() - startTime)
          + "ms) onApiSuccess: "
          + res.getResult().getStatus());
        if (res.getResult().getStatus() == 1) {
          for (int i = 0; i < res.getResult().getAddresses().size(); i++) {
            Timber.d("- address " + i + ": " + res.getResult().getAddresses().get(i).toString());
          }
          interactor.onGetAddressesSuccess(res.getResult().getAddresses());
        } else if (res.getResult().getStatus() == -10) {  // invalid token
          Timber.d("<< getAddresses: tokenLogout");
          interactor.doTokenLogout();
        } else {
          onApiError(new RestError(res.getResult().getStatus(), res.getResult().getStatus(),
            res.getResult().getMessage()));
        }
      }

      @Override public void onApiError(RestError error) {
        if (!callAddresses.isCanceled()) {
          Timber.e("<< getAddresses: ("
            + (System.currentTimeMillis() - startTime)
            + "ms) onApiError: "
            + error.getCode()
            + ":"
            + error.getStrMessage());
          if (!callAddresses.isCanceled()) {
            interactor.error(error);
          }
        }
      }
    });
  }

    /**
     * The cart-screen address list, delivered through onGetAddresses without logging each entry.
     */
    public void getAddresses(final ShoppingCartContract.Interaction interactor) {

        Timber.d(">>> getAddresses: (ShoppingCartContract)");
        final long startTime = System.currentTimeMillis();

        callAddresses = api.getApi().getUserAddresses();

        callAddresses.enqueue(new RestCallBack<AddressesResponse>() {

            @Override
            public void onApiSuccess(AddressesResponse r) {

                Timber.d("<< getAddresses: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());

                // status 1 means success, -10 means the session token is no longer valid
                if (r.getResult().getStatus() == 1) {

                    interactor.onGetAddresses(r.getResult().getAddresses());

                } else if (r.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();
                } else {

                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                if (callAddresses != null && !callAddresses.isCanceled()) {

                    Timber.e("<< getAddresses: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                    if (!callAddresses.isCanceled()) {

                        interactor.error(error);
                    }
                }
            }
        });
    }

    /**
     * The address-list-screen variant, with the same branching. It logs the -10 logout before
     * calling doTokenLogout.
     */
    public void getAddresses(final AddressesContract.Interaction interactor) {

        Timber.d(">>> getAddresses: (AddressesContract)");
        final long startTime = System.currentTimeMillis();

        callAddresses = api.getApi().getUserAddresses();

        callAddresses.enqueue(new RestCallBack<AddressesResponse>() {

            @Override
            public void onApiSuccess(AddressesResponse r) {

                Timber.d("<< getAddresses: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == 1) {

                    interactor.onGetAddresses(r.getResult().getAddresses());

                } else if (r.getResult().getStatus() == -10) {

                    Timber.d("<< getAddresses: tokenLogout");
                    interactor.doTokenLogout();

                } else {

                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                if (!callAddresses.isCanceled()) {

                    Timber.e("<< getAddresses: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Logs the list twice, once as a whole and once per entry, before passing it to
     * onGetAddressesSuccess.
     */
    public void getAddresses(final MainContract.Interaction interactor) {

        Timber.d(">>> getAddresses: (MainContract)");
        final long startTime = System.currentTimeMillis();

        callAddresses = api.getApi().getUserAddresses();

        callAddresses.enqueue(new RestCallBack<AddressesResponse>() {

            @Override
            public void onApiSuccess(AddressesResponse r) {

                long tempo = System.currentTimeMillis() - startTime;
                Timber.d("<< getAddresses: (" +tempo+"ms) onApiSuccess: " + r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) {

                    Timber.d("<< getAddresses: (" +tempo+"ms) onApiSuccess: " + r.getResult().getAddresses());
                    for (int i=0; i< r.getResult().getAddresses().size();i++) {
                        Timber.d("- address " + i + ": " + r.getResult().getAddresses().get(i).toString());
                    }
                    interactor.onGetAddressesSuccess(r.getResult().getAddresses());

                } else if (r.getResult().getStatus() == -10) {

                    Timber.d("<< getAddresses: tokenLogout");
                    interactor.doTokenLogout();

                } else {

                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                if (!callAddresses.isCanceled()) {

                    Timber.e("<< getAddresses: (" + (System.currentTimeMillis() - startTime) + ") onApiError " + error.getCode() + ":" + error.getStrMessage());
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * The single-address-screen variant, delivered through onGetAddresses.
     */
    public void getAddresses(final AddressContract.Interaction interactor) {

        Timber.d(">>> getAddresses: (AddressContract)");
        final long startTime = System.currentTimeMillis();

        callAddresses = api.getApi().getUserAddresses();

        callAddresses.enqueue(new RestCallBack<AddressesResponse>() {

            @Override
            public void onApiSuccess(AddressesResponse r) {

                Timber.d("<< getAddresses: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == 1) {

                    interactor.onGetAddresses(r.getResult().getAddresses());

                } else if (r.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();
                } else {

                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                if (!callAddresses.isCanceled()) {

                    Timber.e("<< getAddresses: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Loads the cart. With no cart it asks for a brand-new one; otherwise it reloads the given
     * cart by id. Both paths end in onGetShoppingCart, so the presenter gets the same callback
     * either way.
     */
    public void getShoppingCart(final ShoppingCartContract.Interaction interactor, ShoppingCart shoppingCart) {

        Timber.d(">>> getShoppingCart: (ShoppingCartContract)");
        final long startTime = System.currentTimeMillis();

        if (shoppingCart == null) {

            callShoppingCart = api.getApi().getNewShoppingCart();
        } else {

            callShoppingCart = api.getApi().getShoppingCart(shoppingCart.getShoppingCartId());
        }

        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiError(RestError error) {

                Timber.e("<< getShoppingCart: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getCode() + ":" + error.getStrMessage());
                if (!callShoppingCart.isCanceled()) {

                    interactor.error(error);
                }
            }

            @Override
            public void onApiSuccess(ShoppingCartResponse r) {

                long tempo = System.currentTimeMillis();
                Timber.d("<< getShoppingCart: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) {

                    interactor.onGetShoppingCart(r.getResult().getCart());

                } else if (r.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();
                } else {

                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }
        });
    }

    /**
     * Loads the user's address list and treats its first entry as the main address.
     */
    public void getUserMainAddress(final ShoppingCartContract.Interaction interactor) {

        Timber.d("getAddresses: ");

        callAddresses = api.getApi().getUserAddresses();

        callAddresses.enqueue(new RestCallBack<AddressesResponse>() {

            @Override
            public void onApiSuccess(AddressesResponse r) {

                Timber.d("onApiSuccess: ");
                // Statuses 1 and -10 have their own callbacks. Any other status goes through
                // onApiError.
                if (r.getResult().getStatus() == 1) {

                    // A null or empty list ends in onGetUserMainAddressFail. Otherwise index 0 is
                    // chosen, so [A, B] yields A.
                    if (r.getResult().getAddresses() == null || r.getResult().getAddresses().size()<=0) {

                        interactor.onGetUserMainAddressFail();
                    } else {

                        if (r.getResult().getAddresses().size() > 0) {

                            interactor.onGetUserMainAddressSuccess(r.getResult().getAddresses().get(0));
                        }
                    }
                } else if (r.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();
                } else {

                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.d("onApiError: ");
                if (!callAddresses.isCanceled()) {

                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Loads the exclusive-offer showcases, logs each one, and passes the full list, which may be
     * empty. getShowcases must not be null on status 1, because its size is read.
     */
    public void getExclusiveOffers(final ExclusiveOffersContract.Interaction interactor) {

        Timber.d(">>> getExclusiveOffers: (ExclusiveOffersContract)");
        final long startTime = System.currentTimeMillis();

        callExclusiveOffers = api.getApi().getExclusiveOffers();

        callExclusiveOffers.enqueue(new RestCallBack<ExclusiveOffersResponse>() {

            @Override
            public void onApiSuccess(ExclusiveOffersResponse r) {

                Timber.d("<< getExclusiveOffers: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == 1) {

                    if (r.getResult().getShowcases().size() == 0) {

                        Timber.d("- no showcases! ");
                    }

                    for (int i=0; i< r.getResult().getShowcases().size(); i++) {

                        Timber.d("- showCase: %s", r.getResult().getShowcases().get(i).toString());
                    }
                    interactor.onGetExclusiveOffers(r.getResult().getShowcases());

                } else if (r.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {

                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("<< getExclusiveOffers: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                if (!callExclusiveOffers.isCanceled()) {

                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Validates the document through a RestClient made for this request. Only status 1 is
     * delivered, without the document. Everything else, including -60 and -5, becomes an error.
     */
    public void getPasswordRecoveryMethods(final TypeRecoveryCodeContract.Interaction interactor, String document) {

        Timber.d(">>> getPasswordRecoveryMethods: (TypeRecoveryCodeContract) document: %s", document);
        callGetPasswordRecoveryMethods = new RestClient().getApi().validateCpf(document);
        final long startTime = System.currentTimeMillis();

        callGetPasswordRecoveryMethods.enqueue(new RestCallBack<ClientAccessResponse>() {
            @Override
            public void onApiSuccess(ClientAccessResponse r) {

                Timber.d("<< getPasswordRecoveryMethods: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());
                // Status 1 reaches the success callback. Other statuses go through onApiError.
                if (r.getResult().getStatus() == 1) {

                    interactor.onGetPasswordRecoveryMethods(r.getResult().getClientAccess());
                } else {

                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("<< getPasswordRecoveryMethods: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                if (!callGetPasswordRecoveryMethods.isCanceled()) {

                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Loads breeds for petType and passes r.result.petTypes.breeds through with no status test.
     * Every link in that path must be non-null, or the callback throws NullPointerException.
     */
    public void getBreeds(final PetContract.Interaction interactor, int petType) {

        Timber.d(">>> getBreeds: (PetContract)");
        callGetBreeds = new RestClient().getApi().getBreedList(petType);
        callGetBreeds.enqueue(new RestCallBack<BreedsResponse>() {

            @Override
            public void onApiSuccess(BreedsResponse r) {

                Timber.d("<< getBreeds: onApiSuccess: %s", r.status);
                interactor.breedsSuccess(r.result.petTypes.breeds);
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("<< getBreeds: onApiError: %s", error.getError());
                if (!callGetBreeds.isCanceled()) {

                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Lists the stores available for the given cart and delivers them through
     * onGetPetzStoresSuccess.
     */
    public void getPetzStores(final PetzStoresContract.Interaction interactor, Long shoppingCartId) {

        Timber.d(">>> getPetzStores: (PetzStoresContract) shoppingCartId: %s", shoppingCartId);
        final long startTime = System.currentTimeMillis();

        callGetPetzStores = api.getApi().getPetzStores(shoppingCartId);

        callGetPetzStores.enqueue(new RestCallBack<PetzStoresResponse>() {

            @Override
            public void onApiSuccess(PetzStoresResponse r) {

                long tempo = System.currentTimeMillis();
                Timber.d("<< getPetzStores: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) {

                    interactor.onGetPetzStoresSuccess(r.getResult().getStores());

                } else if (r.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {

                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("<< getPetStores: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                if (!callGetPetzStores.isCanceled()) {

                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Returns the live holder itself. Observers see each setValue from getUserPets, clearPetsList
     * and updatePet.
     */
    public MutableLiveData<List<Pet>> getPets() {

        return petsList;
    }

    /**
     * Exposes the expiry pulse set by getUserPets.
     */
    public MutableLiveData<Boolean> getTokenExpired() { return tokenExpired; }

    /**
     * Publishes an empty list rather than null, so observers can iterate without a null check.
     * setValue has to run on the main thread.
     */
    public void clearPetsList() {

        Timber.d("clearPetsList: ");
        petsList.setValue(new ArrayList<Pet>());
    }

    /**
     * Reloads the user's pets into petsList instead of calling an interactor. deletePet, savePet,
     * updatePet and uploadPetImage start it from their success paths.
     */
    public void getUserPets() {

        callGetPets = api.getApi().getPets();

        callGetPets.enqueue(new RestCallBack<HomePetsResponse>() {
            @Override
            public void onApiSuccess(HomePetsResponse r) {

                if (r.getResult().status == 1) {

                    if (r.getResult().getPets() == null) {

                        // A null list from the server is replaced by an empty one, so observers
                        // never receive null from this path.
                        petsList.setValue(new ArrayList<Pet>());
                    } else {

                        petsList.setValue(r.getResult().getPets());
                    }
                } else if (r.getResult().status == -10) {

                    tokenExpired.setValue(true);
                    tokenExpired.setValue(false);
                } else {

                    // Other statuses are set on repositoryError directly, without passing through
                    // onApiError.
                    repositoryError.setValue(new RestError(r.result.status, r.result.status, r.result.message));
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("onApiError: ");
                // No cancel check here, so any failure of the reload is posted to repositoryError.
                repositoryError.setValue(error);
            }
        });
    }

    /**
     * Returns the FAQ holder only; it does not start a request, since loadSmartAppInfo is what
     * fills it.
     */
    public MutableLiveData<Faq> getSmartAppInfo() {
        return faq;
    }

    /**
     * Fetches smart-app info and publishes only its FAQ. The FAQ arrives as a JSON string inside
     * the response and is parsed with Gson. Any exception from the getter chain or the parse
     * becomes a -99 RestError, which lands in repositoryError unless the call was cancelled.
     */
    public void loadSmartAppInfo() {

        Timber.d(">>> loadSmartAppInfo:");
        // A boxed Long; the elapsed-time subtraction below unboxes it.
        final Long startTime = System.currentTimeMillis();
        callGetSmartAppInfo = api.getApi().getSmartAppInfo();

        callGetSmartAppInfo.enqueue(new RestCallBack<SmartAppInfoResponse>() {
            @Override
            public void onApiSuccess(SmartAppInfoResponse r) {

                Timber.d("<< loadSmartAppInfo: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.status);
                try {

                    Timber.d("- faq: %s", r.getResult().getSmartApplicationInfo().getFaq());
                    faq.setValue(new Gson().fromJson(r.getResult().getSmartApplicationInfo().getFaq(), Faq.class));
                } catch (Exception e) {

                    onApiError(new RestError(-99, -99, e.getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("<< getSmartAppInfo: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if (!callGetSmartAppInfo.isCanceled()) {

                    repositoryError.setValue(error);
                }
            }
        });
    }

    /**
     * The same pets request, but reported to the My Pets presenter instead of petsList, so this
     * path leaves the LiveData untouched.
     */
    public void getUserPets(final MyPetsContract.Interaction interactor) {

        Timber.d(">>> getUserPets: (MyPetsContract)");
        final long startTime = System.currentTimeMillis();

        callGetPets = api.getApi().getPets();

        callGetPets.enqueue(new RestCallBack<HomePetsResponse>() {
            @Override
            public void onApiSuccess(HomePetsResponse r) {

                Timber.d("<< getUserPets: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().status);
                if (r.getResult().status == 1) {

                    interactor.onSuccess(r.getResult().getPets());
                } else if (r.getResult().status == -10) {

                    interactor.doTokenLogout();
                } else {

                    // Other statuses call error with null instead of a RestError, so the
                    // interactor must accept a null argument.
                    interactor.error(null);
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("<< getUserPets: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                // No cancel check here, so transport failures always reach the interactor.
                interactor.error(error);
            }
        });
    }

    /**
     * Fetches up to limit notifications, with "desc" as the order argument. Status 0 means an
     * empty list, a positive status carries the list, and any negative status, -10 included,
     * becomes an error.
     */
    public void getNotifications(final NotificationsContract.Interaction interactor, Long lastId, int limit){
        Timber.d(">>> getNotifications: (NotificationsContract)");
        final long startTime = System.currentTimeMillis();
        this.callNotifications = this.api.getApi().getNotifications(limit, 0, 0,"desc");
        this.callNotifications.enqueue(new RestCallBack<NotificationResponse>() {
            @Override
            public void onApiSuccess(NotificationResponse response) {
                Timber.d("<< getNotifications: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, response.getResult().getStatus());
                if (response.getResult().getStatus() == 0) {

                    interactor.onEmptyNotificationsList();

                } else if (response.getResult().getStatus() > 0) {

                    for (int i = 0; i < response.getResult().getNotifications().size(); i++) {

                        Timber.d("-notification: %s", ((Notification) response.getResult().getNotifications().get(i)).toString());
                    }
                    interactor.onGetNotifications(response.getResult().notifications);

                } else {
                    onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< getNotifications: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());

                if (!callNotifications.isCanceled()) {
                    interactor.error(error);
                }
            }
        });

    }

    /**
     * Sends the quantity for sku on the given cart. item, position and isRemoveAction are not
     * sent; they return with the updated cart through onIncreaseProductQuantitySuccess. The
     * request is the same whether or not isRemoveAction is set.
     */
    public void increaseProductQuantity(final ShoppingCartContract.Interaction interactor , ShoppingCart shoppingCart, String sku, final int quantity, final CartItemModel item, final int position, final boolean isRemoveAction) {
        Timber.d(">>> increaseProductQuantity: ");
        this.callShoppingCart = this.api.getApi().increaseProductQuantity(shoppingCart.getShoppingCartId(), sku, quantity);
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse response) {
                Timber.d("<< increaseProductQuantity: onApiSuccess: %s", response.getResult().getStatus());
                if (response.getResult().getStatus() == 1) {

                    interactor.onIncreaseProductQuantitySuccess(response.getResult().getCart(), item, quantity, position, isRemoveAction);

                } else if (response.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {

                    // Non-success statuses other than -10 call error with null, so the interactor
                    // gets no message in that case.
                    interactor.error(null);
                }
            }
            @Override
            public void onApiError(RestError error) {
                Timber.d("onApiError: ");
                if (!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Loads the saved cards for the cart and passes the list to onLoadSavedCards. Each entry is
     * cast to CreditCard only for logging, so a list holding another type would throw
     * ClassCastException there.
     */
    public void loadSavedCards(final CheckoutContract.Interaction interactor, Long shoppingCartId){
        Timber.d(">>> loadSavedCards: (CheckoutContract)");
        final long startTime = System.currentTimeMillis();
        this.callLoadSavedCards = this.api.getApi().getCreditCards(shoppingCartId);
        this.callLoadSavedCards.enqueue(new RestCallBack<CreditCardResponse>() {
            @Override
            public void onApiSuccess(CreditCardResponse response) {
                Timber.d("<< loadSavedCards: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, response.getResult().getStatus());
                if (response.getResult().getStatus() == 1) {

                    for (int i = 0; i < response.getResult().getCards().size(); i++) {

                        Timber.d("- card: %s", ((CreditCard) response.getResult().getCards().get(i)).toString());
                    }
                    interactor.onLoadSavedCards(response.getResult().getCards());

                } else if (response.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {

                    onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< loadSavedCards: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());

                if (!callLoadSavedCards.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Removes an address by id. Success returns the id that was passed in, not one from the
     * response. Status -70 shows the main-address removal alert with the server message instead of
     * an error.
     */
    public void removeAddress(final AddressContract.Interaction interactor, final Long addressId) {

        Timber.d(">>> removeAddress: ");
        final long startTime = System.currentTimeMillis();
        this.callRemoveAddress = this.api.getApi().removeAddress(addressId);
        this.callRemoveAddress.enqueue(new RestCallBack<DeleteAddressResponse>() {
            @Override
            public void onApiSuccess(DeleteAddressResponse response) {
                long elapsedTime = System.currentTimeMillis() - startTime;
                if (response.getResult().getStatus() == 1) {

                    Timber.d("<< removeAddress: (" + elapsedTime + "ms) onApiSuccess: " + response.getResult().getStatus());

                    interactor.onAddressRemoved(addressId);

                } else if (response.getResult().getStatus() == -10){

                    Timber.d("<< removeAddress: (" + elapsedTime + "ms) onApiSuccess: " + response.getResult().getStatus());

                    interactor.doTokenLogout();

                } else if (response.getResult().getStatus() == -70){

                    Timber.d("<< removeAddress: (" + elapsedTime + "ms) onApiSuccess: " + response.getResult().getStatus());

                    interactor.showMainAddressRemotionAlert(response.getResult().getMessage());

                } else {

                    onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< removeAddress: onApiError: " + error.getError());
                if (!callRemoveAddress.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Registers a user from the field map. A User body is passed straight to
     * onRegisterUserSuccess. Failures arrive as a RestError whose status selects a dedicated
     * message.
     */
    public void registerUser(HashMap<String,String> userValues, final RegisterUserContract.Interaction interactor){
        Timber.d(">>> registerUser: ");
        final long startTime = System.currentTimeMillis();
        this.callRegisterUser = this.api.getApi().doRegister(userValues);
        this.callRegisterUser.enqueue(new RestCallBack<User>() {
            @Override
            public void onApiSuccess(User user) {
                Timber.d("<< registerUser: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + user.getStatus());
                Timber.d("- user: " + user.toString());

                interactor.onRegisterUserSuccess(user);


            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< registerUser: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getStatus() +":"+ error.getStrMessage());

                if (!callRegisterUser.isCanceled()){
                    // Statuses -1 to -6 map in order to register problem, email taken, document
                    // taken, invalid field, generic error and login in use. -1, -5 and -6 carry
                    // the server message, and any other status goes to interactor.error.
                    if (error.getStatus() == -1) {

                        interactor.showRegisterProblem(error.getStrMessage());

                    }else if (error.getStatus() == -2) {

                        interactor.showEmailAlreadyRegistered();

                    } else if (error.getStatus() == -3) {

                        interactor.showDocumentAlreadyRegistered();

                    } else if (error.getStatus() == -4) {

                        interactor.showInvalidFieldRegistered();

                    } else if (error.getStatus() == -5) {

                        interactor.showGenericError(error.getStrMessage());

                    } else if (error.getStatus() == -6) {

                        interactor.showLoginInUse(error.getStrMessage());

                    } else {

                        interactor.error(error);
                    }
                }
            }
        });
    }

    /**
     * Sets address id as the cart's delivery address and returns the updated cart through
     * onSetDeliveryAddressSuccess.
     */
    public void setDeliveryAddress(final AddressesContract.Interaction interactor, Long shoppingCartId, Long id) {
        Timber.d("setDeliveryAddress: ");

        this.callShoppingCart = this.api.getApi().setDeliveryAddress(shoppingCartId, id);
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse shoppingCart) {
                Timber.d("onApiSuccess: ");

                if (shoppingCart.getResult().getStatus() == 1) {

                    interactor.onSetDeliveryAddressSuccess(shoppingCart.getResult().getCart());

                } else if (shoppingCart.getResult().getStatus() == -10){

                    interactor.doTokenLogout();

                } else {
                    onApiError(new RestError(shoppingCart.getResult().getStatus(), shoppingCart.getResult().getStatus(), shoppingCart.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: " + error.getCode() + ":" + error.getStrMessage());
                if (!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    public void setShippingMethod(final ShoppingCartContract.Interaction interactor, Long shoppingCartId, String method){

        final long startTime = System.currentTimeMillis();
        Timber.d(">>> setShippingMethod: scId: " + shoppingCartId + " shipping: " + method);

        // The literal "pickup" selects the pickup endpoint, and any other method name is sent to
        // setShipping as given. method must be non-null, because equals is called on it.
        if (method.equals("pickup")) {

            this.callShoppingCart = this.api.getApi().setPickup(shoppingCartId);
        } else {

            this.callShoppingCart = this.api.getApi().setShipping(shoppingCartId, method);
        }

        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse shoppingCart) {
                Timber.d("<< setShippingMethod: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + shoppingCart.getResult().getStatus());
                if (shoppingCart.getResult().getStatus() == 1){

                    interactor.onShippingSet(shoppingCart.getResult().getCart());

                } else if (shoppingCart.getResult().getStatus() == -10){

                    interactor.doTokenLogout();

                } else {

                    // Any non-success status except -10 goes to onSetShippingFail with the
                    // message, so interactor.error only sees transport failures.
                    interactor.onSetShippingFail(shoppingCart.getResult().getMessage());
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< setShippingMethod: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
                if (!callShoppingCart.isCanceled()) {

                    interactor.error(error);
                }
            }
        });
    }

    /**
     * The cart-screen variant of setDeliveryAddress, with elapsed-time logging.
     */
    public void setDeliveryAddress(final ShoppingCartContract.Interaction interactor, Long shoppingCartId, Long addressId) {

        Timber.d(">>> setDeliveryAddress: (ShoppingCartContract)");
        final long startTime = System.currentTimeMillis();
        this.callShoppingCart = this.api.getApi().setDeliveryAddress(shoppingCartId, addressId);
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse shoppingCart) {
                Timber.d("<< setDeliveryAddress: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, shoppingCart.getResult().getStatus());
                if (shoppingCart.getResult().getStatus() == 1) {

                    interactor.onSetDeliveryAddressSuccess(shoppingCart.getResult().getCart());

                } else if (shoppingCart.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {
                    onApiError(new RestError(shoppingCart.getResult().getStatus(), shoppingCart.getResult().getStatus(), shoppingCart.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< setDeliveryAddress: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());

                if (!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Posts to the same setDeliveryAddress endpoint as setDeliveryAddress; only the callback,
     * onSetShippingAddress, differs.
     */
    public void setShippingAddress(final ShoppingCartContract.Interaction interactor, Long shoppingCartId, Long addressId) {

        Timber.d(">>> setShippingAddress: (ShoppingCartContract)");
        final long startTime = System.currentTimeMillis();
        this.callShoppingCart = this.api.getApi().setDeliveryAddress(shoppingCartId, addressId);
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse shoppingCart) {
                Timber.d("<< setShippingAddress: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, shoppingCart.getResult().getStatus());
                if (shoppingCart.getResult().getStatus() == 1) {

                    interactor.onSetShippingAddress(shoppingCart.getResult().getCart());

                } else if (shoppingCart.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {
                    onApiError(new RestError(shoppingCart.getResult().getStatus(), shoppingCart.getResult().getStatus(), shoppingCart.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< setShippingAddress: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());

                if (!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * The address-screen variant, which also posts to setDeliveryAddress and reports through
     * onSetShippingAddress.
     */
    public void setShippingAddress(final AddressContract.Interaction interactor, Long shoppingCartId, Long addressId) {

        Timber.d(">>> setShippingAddress: (AddressContract)");
        final long startTime = System.currentTimeMillis();
        this.callShoppingCart = this.api.getApi().setDeliveryAddress(shoppingCartId, addressId);
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse shoppingCart) {
                Timber.d("<< setShippingAddress: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, shoppingCart.getResult().getStatus());
                if (shoppingCart.getResult().getStatus() == 1) {

                    interactor.onSetShippingAddress(shoppingCart.getResult().getCart());

                } else if (shoppingCart.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {
                    onApiError(new RestError(shoppingCart.getResult().getStatus(), shoppingCart.getResult().getStatus(), shoppingCart.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< setShippingAddress: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());

                if (!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Posts to setDeliveryAddress with the address id. shoppingCart and address must be non-null,
     * because their ids are read before the request.
     */
    public void setChargingAddress(final ShoppingCartContract.Interaction interactor, ShoppingCart shoppingCart, Address address) {
        Timber.d("setChargingAddress: ");

        this.callShoppingCart = this.api.getApi().setDeliveryAddress(shoppingCart.getShoppingCartId(), address.getId());
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse shoppingCart) {
                // Inside this callback, shoppingCart names the response and shadows the method
                // parameter of the same name.
                Timber.d("onApiSuccess: ");
                // Only status 1 reaches onChargingAddressSet; -10 logs out and other statuses go
                // through onApiError.
                if (shoppingCart.getResult().getStatus() == 1) {
                    interactor.onChargingAddressSet(shoppingCart.getResult().getCart());
                } else if (shoppingCart.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    onApiError(new RestError(shoppingCart.getResult().getStatus(), shoppingCart.getResult().getStatus(), shoppingCart.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: " + error.getCode() + ":" + error.getStrMessage());
                if (!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * The address-screen variant, reporting the updated cart through onChargingAddressSet.
     */
    public void setChargingAddress(final AddressContract.Interaction interactor, ShoppingCart shoppingCart, Address address) {

        Timber.d(">>> setChargingAddress: (AddressContract)");
        final long startTime = System.currentTimeMillis();
        // The setDeliveryAddress endpoint is used here as well.
        this.callShoppingCart = this.api.getApi().setDeliveryAddress(shoppingCart.getShoppingCartId(), address.getId());
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse shoppingCart) {
                Timber.d("<< setChargingAddress: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, shoppingCart.getResult().getStatus());
                if (shoppingCart.getResult().getStatus() == 1) {

                    interactor.onChargingAddressSet(shoppingCart.getResult().getCart());

                } else if (shoppingCart.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {
                    onApiError(new RestError(shoppingCart.getResult().getStatus(), shoppingCart.getResult().getStatus(), shoppingCart.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< setChargingAddress: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());

                if (!callShoppingCart.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Marks the given notification ids as read and gets a list back. As in getUnreadNotifications,
     * any status of 0 or more counts as success.
     */
    public void setNotificationsRead(final NotificationsContract.Interaction interactor, int[] notifications){
        Timber.d(">>> setNotificationsRead: (NotificationsContract)");
        final long startTime = System.currentTimeMillis();
        this.callNotifications = this.api.getApi().setNotificationsRead(notifications);
        this.callNotifications.enqueue(new RestCallBack<NotificationResponse>() {
            @Override
            public void onApiSuccess(NotificationResponse response) {
                Timber.d("<< setNotificationsRead: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, response.getResult().getStatus());
                if (response.getResult().getStatus() >= 0) {

                    interactor.onSetNotificationsRead(response.getResult().getNotifications());

                } else if (response.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {
                    onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< setNotificationsRead: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());

                if (!callNotifications.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * Sends the new pet request. There is no -10 branch, so an expired token is reported as an
     * ordinary error.
     */
    public void savePet(final PetContract.Interaction interactor, SavePetRequest pet) {

        this.callSavePet = this.api.getApi().savePet(pet);
        this.callSavePet.enqueue(new RestCallBack<PetResponse>() {
            @Override
            public void onApiSuccess(PetResponse response) {
                Timber.d("onApiSuccess: ");
                // On status 1 the saved pet is handed back before the refresh starts. Other
                // statuses go through onApiError.
                if (response.getResult().status == 1) {
                    interactor.onPetSaved(response.getResult().getPet());

                    // Refresh the user's pet list after a successful save
                    MyRepository.this.getUserPets();
                } else {
                    onApiError(new RestError(response.getResult().status, response.getResult().status, response.getResult().message));
                }

            }
            @Override
            public void onApiError(RestError error) {
                Timber.d("onApiError: ");
                if (!callSavePet.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

	
	//region API - Checkout
   public void setPickupStore(PetzStoresContract.Interaction interactor, Long cartId, String storeId) {
      // Sets storeId as the pickup store for cart cartId and returns the updated cart through
      // onPickupStoreSuccess.
      Timber.d(">>> setPickupStore (PetzStoresContract): %s", storeId);
      long startTime = System.currentTimeMillis();
      callShoppingCart = api.getApi().setPickupStore(cartId, storeId);
      callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
         @Override
         public void onApiSuccess(ShoppingCartResponse r) {
            Timber.d("<< setPickupStore: (%smd) onApiSuccess: %s", System.currentTimeMillis() - startTime,
                    r.getResult().getStatus());
            if (r.getResult().getStatus()==1) {
               interactor.onPickupStoreSuccess(r.getResult().getCart());
            } else if (r.getResult().getStatus()==-10) {
               interactor.doTokenLogout();
            } else {
               onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
            }
         }

         @Override
         public void onApiError(RestError error) {
            Timber.e("<< setPickupStore: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
            if (!callShoppingCart.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
	//endregion
	
	//region API - address
   public void updateAddress(final AddressPresenter interactor, Address address) {
      // Saves an edited address and hands back the server's copy. Status -60 calls
      // onInvalidZipCode with no message. The interactor is the concrete AddressPresenter, not a
      // contract interface.
      Timber.d(">>> updateAddress: ");
      long startTime = System.currentTimeMillis();
      callAddress = api.getApi().updateAddress(address);
      callAddress.enqueue(new RestCallBack<AddressResponse>() {
         @Override
         public void onApiSuccess(AddressResponse address) {
            Timber.d("<< updateAddress: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + address.getResult().getStatus());
            if (address.getResult().getStatus()==1) {
               interactor.onAddressUpdated(address.getResult().getAddress());
            } else if(address.getResult().getStatus()==-10){
               interactor.doTokenLogout();
            }else if (address.getResult().getStatus()==-60) {
               interactor.onInvalidZipCode();
            } else {
               onApiError(new RestError(address.getResult().getStatus(), address.getResult().getStatus(), address.getResult().getMessage()));
            }
         }
         @Override
         public void onApiError(RestError error) {
            Timber.e("<< updateAddress: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getCode()+":"+error.getStrMessage());
            if (!callAddress.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
   
   // TODO: API
   public void updateAddressId(ShoppingCartContract.Interaction interaction, String param, Long deliveryDays) {
      Timber.d("updateAddressId: ");
   }
	//endregion
   
   // region API - Update User
   public void updateUser(HashMap<String, String> user, final UpdateUserContract.Interaction interactor) {
      // Sends the changed user fields. The returned User goes to onUserUpdated with no status
      // test, so only transport failures reach error.
      Timber.d(">>> updateUser: (UpdateUserContract)");
      long startTime = System.currentTimeMillis();
      callUpdateUser = api.getApi().doUpdate(user);
      callUpdateUser.enqueue(new RestCallBack<User>() {
         @Override
         public void onApiSuccess(User r) {
            Timber.d("<< updateUser: (%sms) onApiSuccess: ", System.currentTimeMillis() - startTime);
            Timber.d("-user: %s", r.toString());
            interactor.onUserUpdated(r);
         }

         @Override
         public void onApiError(RestError error) {
            if (!callUpdateUser.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
   // endregion

	//region API - pets
   
   public void updatePet(final PetContract.Interaction interactor, UpdatePetRequest updatePet) {
      // Sends the pet changes. On status 1 the cached list is patched, onPetUpdated is called, and
      // the whole list is reloaded with getUserPets. petsList is therefore set twice: once
      // patched, and again when the reload answers.
      Timber.d(">>> updatePet: (PetContract)");
      callSavePet = api.getApi().updatePat(updatePet);
      callSavePet.enqueue(new RestCallBack<PetResponse>() {
         @Override
         public void onApiSuccess(PetResponse r) {
            Timber.d("onApiSuccess: ");
            // Status 1 and -50 have their own callbacks; other statuses go through onApiError.
            if (r.getResult().status==1) {
               // The updated pet replaces the matching entry in the cached list, and the loop
               // stops at the first match. The same list is then set again so observers of
               // petsList are notified. A list never loaded has nothing to patch.
               for (int i = 0; petsList.getValue() != null && i < petsList.getValue().size(); i++) {
                  if (petsList.getValue().get(i).getId() == r.getResult().getPet().getId()) {
                     petsList.getValue().set(i, r.getResult().getPet());
                     petsList.setValue(petsList.getValue());
                     break;
                  }
               }
               interactor.onPetUpdated(r.getResult().getPet());
               getUserPets();
            } else if (r.getResult().status==-50) { // data not updated
               Timber.e("onApiSuccess: -50:%s", r.getResult().message);
               interactor.onErrorToUpdatePet();
            } else {
               onApiError(new RestError(r.getResult().status, r.getResult().status, r.getResult().message));
            }
         }

         @Override
         public void onApiError(RestError error) {
            Timber.d("onApiError: ");
            if (!callSavePet.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
   
   /**
    * Uploads a multipart image with a token map through a RestClient made for this call. Success
    * here is status 0, not 1: the pet list is reloaded and the image URL passed to uploadSuccess.
    * Other statuses go to repositoryError, not to the interactor.
    */
   public void uploadPetImage(final PetContract.Interaction interactor, MultipartBody.Part uploadImage, HashMap<String, String> tokenMap) {
      Timber.d(">>> uploadPetImage: (PetContract)");
      callUploadImage = new RestClient().getApi().uploadPetImage(tokenMap, uploadImage);
      callUploadImage.enqueue(new RestCallBack<UploadImageResponse>() {
         @Override
         public void onApiSuccess(UploadImageResponse r) {
            if (r.getResult().getStatus()==0) {
               getUserPets(); // pet atualizado, recarrega a lista de pets atualizada
               Timber.d("onApiSuccess: %s", r.getResult().getImageURL());
               interactor.uploadSuccess(r.getResult().getImageURL());
            } else {
               repositoryError.setValue(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
            }
         }
         
         @Override
         public void onApiError(RestError error) {
            Timber.e("<< uploadPetImage: onApiError: %s", error.getError());
            if (!callUploadImage.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
	//endregion
	
	//region API - saveUser
   public void updateUser(HashMap<String, String> user, final RegisterUserContract.Interaction interactor) {
      // The registration-screen update. The returned User goes to updateSuccess with no status
      // test, through a RestClient made for this call.
      callUpdateUser = new RestClient().getApi().doUpdate(user);
      callUpdateUser.enqueue(new RestCallBack<User>() {
         @Override
         public void onApiSuccess(User r) {
            interactor.updateSuccess(r);
         }
         
         @Override
         public void onApiError(RestError error) {
            if (!callUpdateUser.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
   
   public void uploadPhoto(HashMap<String, String> user, HashMap<String, String> token, MultipartBody.Part uploadFile, final RegisterUserContract.Interaction interactor
   ) {
      // interactor may be null. The request is still sent, and then both success and error are
      // dropped.
      callUpdateUser = new RestClient().getApi().uploadUserImage(token, uploadFile);
      callUpdateUser.enqueue(new RestCallBack<User>() {
         @Override
         public void onApiSuccess(User r) {
            if (interactor!=null)
               interactor.uploadSuccess(r);
         }
         
         @Override
         public void onApiError(RestError error) {
            if (interactor!=null)
               if (!callUpdateUser.isCanceled()) {
                  interactor.error(error);
               }
         }
      });
   }
	//endregion

	//region API - Filters
	public void getFilters(final FilterContract.Interaction interactor, final String query, final String tokenFilters) {
		// Fetches only the filters for query and tokenFilters by running a first-page search with
		// sort 0 and searchCollections false. The rest of the response is not used.
		Timber.d(">>> getFilters: (FilterContract)");
		long startTime = System.currentTimeMillis();
		callSearch = api.getApi().doSearch(query, 1, 0, tokenFilters, false);
		callSearch.enqueue(new RestCallBack<SearchResponse>() {
			@Override
			public void onApiSuccess(SearchResponse response) {
				Timber.d("<< getFilters: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + response.getResult().getStatus());
				if (response.getResult().getStatus()==1) {
					Timber.d("- filterFields: %s",response.getResult().getFilters().toString());
					interactor.onGetFilters(response.getResult().getFilters());
				} else if (response.getResult().getStatus()==-10) {
					interactor.doTokenLogout();
				} else {
					onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
				}
			}
			
			@Override
			public void onApiError(RestError error) {
				Timber.e("<< updateAddress: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
				if (!callSearch.isCanceled()) {
					interactor.error(error);
				}
			}
		});
	}
	//endregion

	//region MapsMe
	public MutableLiveData<List<NearestStore>> getStores() {
		// Exposes allStores, which only updateStores fills.
		return allStores;
	}
	
	/**
	 * Looks up stores near a map position and publishes them to allStores. Coordinates are sent as
	 * decimal strings, so -23.55 becomes "-23.55". Unlike most methods, this reads status and
	 * message from the StoreJson itself, and 0 means success.
	 */
	public void updateStores(double mapsUIlat, double mapsUIlng) {
		Timber.d(">>> updateStores: %s, %s", mapsUIlat, mapsUIlng);
		long startTime = System.currentTimeMillis();
		HashMap<String, String> storePosition = new HashMap<>();
		storePosition.put("latitude", String.valueOf(mapsUIlat));
		storePosition.put("longitude", String.valueOf(mapsUIlng));
		callGetStore = api.getApi().getStores(storePosition);
		callGetStore.enqueue(new RestCallBack<StoreJson>() {
			@Override
			public void onApiSuccess(StoreJson r) {
				Timber.d("<< updateStores: (%sms) onApiSuccess: %s",System.currentTimeMillis() - startTime, r.status);
				if (r.status==0) {
					// A missing list is published as an empty one, so observers never get null
					// from a successful lookup.
					List<NearestStore> allJsonStores = r.getResult().getNearestStores()!=null ? r.getResult().getNearestStores() : new ArrayList<>();
					allStores.setValue(allJsonStores);
				} else {
					onApiError(new RestError(r.status, r.status, r.message));
				}
			}
			@Override
			public void onApiError(RestError error) {
				Timber.e("<< updateStores: (%sms) onApiError: %s",System.currentTimeMillis() - startTime, error.getError());
				if (!callGetStore.isCanceled()) {
					repositoryError.setValue(error);
				}
			}
		});
	}
	//endregion

	//region API - Catalog Product - Let Me Know
   public void sendLetMeKnow(final LetMeKnowContract.Interaction interactor, String sku, String subscriberName, String subscriberEmail) {
      long startTime = System.currentTimeMillis();
      // Bundles the SKU with the subscriber's name and email into one request body.
      LetMeKnowRequest request = new LetMeKnowRequest(sku, subscriberName, subscriberEmail);
      // Kept in a local final variable rather than a field, so the cancel check below reads this
      // call even if another request starts meanwhile.
      final Call<ProductResponse> callLetMeKnow = api.getApi().sendLetMeKnow(request);
      callLetMeKnow.enqueue(new RestCallBack<ProductResponse>() {
         @Override
         public void onApiSuccess(ProductResponse r) {
            Timber.d("<< sendLetMeKnow: (%sms) onApiSuccess: %s",System.currentTimeMillis() - startTime, r.getResult().getStatus());
            // Only status 1 counts; -10 has no branch here and ends as an error.
            if (r.getResult().getStatus() == 1) {
               interactor.onLetMeKnowSuccess();
            } else {
               onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
            }
         }

         @Override
         public void onApiError(RestError error) {
            Timber.e("<< sendLetMeKnow: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getStrMessage() + ", code: " + error.getCode());
            if (!callLetMeKnow.isCanceled()) {
               interactor.error(error);
            }
         }
      });

   }
	//endregion

   //region API - Schedule
   public void getScheduleDaysOptions(ScheduleCalendarContract.Interaction interactor, long shoppingCartId) {
      // Loads the delivery days offered for the cart. Status -60 reports scheduleDaysNotFound with
      // the message instead of an error.
      long startTime = System.currentTimeMillis();
      callScheduleOptions= api.getApi().getShippingScheduleDaysOptions(shoppingCartId);
      callScheduleOptions.enqueue(new RestCallBack<ScheduleCalendarResponse>() {
         @Override
         public void onApiSuccess(ScheduleCalendarResponse response) {
            Timber.d("<< getScheduleDaysOptions: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + response.getResult().getStatus());
            if (response.getResult().getStatus()==1) {
               interactor.onScheduleDaysSuccess(response.getResult().getDeliveryDays());
            } else if (response.getResult().getStatus()==-10) {
               interactor.doTokenLogout();
            }
            else if (response.getResult().getStatus()==-60){
               interactor.scheduleDaysNotFound(response.getResult().message);
            } else {
               onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
            }
         }

         @Override
         public void onApiError(RestError error) {
            Timber.e("<< getScheduleDaysOptions: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getCode()+":"+error.getStrMessage());
            if (!callScheduleOptions.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
   
   /**
    * Loads the delivery windows for day.getDate(). day and selectedPosition come back unchanged
    * with the windows. Status -60 shares the scheduleDaysNotFound callback with the days request.
    */
   public void getScheduleTimeOptions(ScheduleCalendarContract.Interaction interactor, long shoppingCartId,
                                      final DeliveryDay day, final int selectedPosition) {
      long startTime = System.currentTimeMillis();
      callScheduleOptions= api.getApi().getShippingScheduleTimeOptions(shoppingCartId, day.getDate());
      callScheduleOptions.enqueue(new RestCallBack<ScheduleCalendarResponse>() {
         @Override
         public void onApiSuccess(ScheduleCalendarResponse response) {
            Timber.d("<< getScheduleTimeOptions: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + response.getResult().getStatus());
            if (response.getResult().getStatus()==1) {
               interactor.onScheduleTimeSuccess(response.getResult().getDeliveryWindows(), day, selectedPosition);
            } else if (response.getResult().getStatus()==-10) {
               interactor.doTokenLogout();
            }
            else if (response.getResult().getStatus()==-60){
               interactor.scheduleDaysNotFound(response.getResult().message);
            } else {
               onApiError(new RestError(response.getResult().getStatus(),
                                        response.getResult().getStatus(), response.getResult().getMessage()));
            }
         }
      
         @Override
         public void onApiError(RestError error) {
            Timber.e("<< updateAddress: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getCode()+":"+error.getStrMessage());
            if (!callScheduleOptions.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
   
   /**
    * Books the chosen date and window on the cart. Success goes to onShippingSet, and every status
    * other than 1 and -10 goes to onSetShippingFail with the message.
    */
   public void setShippingSchedule(final ScheduleCalendarContract.Interaction interactor, Long shoppingCartId,
                                   String date, String window_start, String window_end) {
      long startTime = System.currentTimeMillis();
      callShoppingCart = api.getApi().setSchedule(shoppingCartId, date, window_start, window_end);
      callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
         @Override
         public void onApiSuccess(ShoppingCartResponse r) {
            Timber.d("<< setShippingSchedule: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
            if (r.getResult().getStatus()==1) {
               interactor.onShippingSet(r.getResult().getCart());
            } else if (r.getResult().getStatus()==-10) {
               interactor.doTokenLogout();
            } else {
               interactor.onSetShippingFail(r.getResult().getMessage());
            }
         }

         @Override
         public void onApiError(RestError error) {
            Timber.e("<< setShippingMethod: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getError());
            if (!callShoppingCart.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }

   //endregion

   //region API - payment types
   public void getPaymentTypes(final CheckoutContract.Interaction interactor, long cartID) {
      // Lists the payment types for cart cartID and delivers them through onPaymentTypeSuccess.
      // Status -10 logs out, and other statuses become errors.
      long startTime = System.currentTimeMillis();
      callPaymentTypes= api.getApi().getPaymentTypes(cartID);
      callPaymentTypes.enqueue(new RestCallBack<PaymentTypesResponse>() {
         @Override
         public void onApiSuccess(PaymentTypesResponse response) {
            Timber.d("<< getPaymentTypes: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + response.getResult().getStatus());
            if (response.getResult().getStatus()==1) {
               interactor.onPaymentTypeSuccess(response.getResult().getPaymentTypes());
            } else if (response.getResult().getStatus()==-10) {
               interactor.doTokenLogout();
            } else {
               onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
            }
         }

         @Override
         public void onApiError(RestError error) {
            Timber.e("<< getPaymentTypes: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getCode()+":"+error.getStrMessage());
            if (!callPaymentTypes.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
   //endregion
}
