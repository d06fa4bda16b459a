package br.com.evvirex.petz.model;

import androidx.lifecycle.MutableLiveData;

import br.com.evvirex.petz.model.address.response.AddressesResponse;
import br.com.evvirex.petz.model.breed.response.BreedsResponse;
import br.com.evvirex.petz.model.faq.Faq;
import br.com.evvirex.petz.model.offer.response.ExclusiveOffersResponse;
import br.com.evvirex.petz.model.password.response.ClientAccessResponse;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.store.response.PetzStoresResponse;
import br.com.evvirex.petz.presenter.AddressContract;
import br.com.evvirex.petz.presenter.AddressesContract;
import br.com.evvirex.petz.presenter.ExclusiveOffersContract;
import br.com.evvirex.petz.presenter.MainContract;
import br.com.evvirex.petz.presenter.MyPetsContract;
import br.com.evvirex.petz.presenter.PetContract;
import br.com.evvirex.petz.presenter.PetzStoresContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;
import br.com.evvirex.petz.presenter.TypeRecoveryCodeContract;
import br.com.evvirex.petz.smartappinfo.model.response.SmartAppInfoResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Repository for the app's REST calls. Each in-flight request is kept in a field so its callback
 * can check isCanceled before reporting an error. Results reach callers either through contract
 * interactors or through the LiveData fields. A body status of 1 means success, -10 leads to token
 * logout, and any other value is treated as an error.
 */
public class MyRepository extends BaseRepository {

    private RestClient api = new RestClient();

    /**
     * Receives errors from the LiveData-based loads (getUserPets() and loadSmartAppInfo), not from
     * the interactor-based calls.
     */
    public MutableLiveData<RestError> repositoryError = new MutableLiveData<>();
    /**
     * Pulsed true and then false when a pet load reports status -10.
     */
    public MutableLiveData<Boolean> tokenExpired = new MutableLiveData<>();

    private Call<HomePetsResponse> callGetPets;
    private MutableLiveData<List<Pet>> petsList = new MutableLiveData<>();
    private Call<BreedsResponse> callGetBreeds;

    private MutableLiveData<Faq> faq = new MutableLiveData<>();
    private Call<SmartAppInfoResponse> callGetSmartAppInfo;

    private Call<ClientAccessResponse> callGetPasswordRecoveryMethods;

    private Call<ShoppingCartResponse> callShoppingCart;
    private Call<AddressesResponse> callAddresses;

    private Call<ExclusiveOffersResponse> callExclusiveOffers;

    private Call<PetzStoresResponse> callGetPetzStores;

    public void getAddresses(final ShoppingCartContract.Interaction interactor) {

        Timber.d(">>> getAddresses: (ShoppingCartContract)");
        // Captured before enqueue so the callbacks can log the elapsed time in milliseconds.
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

                    // Any status other than 1 or -10 goes through onApiError, so it gets the same
                    // cancel check and interactor.error path as a transport failure. The status is
                    // used as both RestError codes.
                    onApiError(new RestError(r.getResult().getStatus(),r.getResult().getStatus(),r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {

                // callAddresses is shared by every getAddresses overload and by
                // getUserMainAddress, and each call replaces it. This check reads whichever
                // address request was started last, not necessarily the one this callback belongs
                // to.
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
     * Same flow as the other overloads, but the results go to AddressesContract.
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
     * The MainContract variant reports success through onGetAddressesSuccess and logs every
     * address.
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
                    // Logs each address before handing the list over. The list must be non-null on
                    // status 1.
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

    public void getShoppingCart(final ShoppingCartContract.Interaction interactor, ShoppingCart shoppingCart) {

        Timber.d(">>> getShoppingCart: (ShoppingCartContract)");
        final long startTime = System.currentTimeMillis();

        // Without an existing cart a new one is requested. Otherwise the cart is loaded by its id.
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

    public void getUserMainAddress(final ShoppingCartContract.Interaction interactor) {

        Timber.d("getAddresses: ");

        callAddresses = api.getApi().getUserAddresses();

        callAddresses.enqueue(new RestCallBack<AddressesResponse>() {

            @Override
            public void onApiSuccess(AddressesResponse r) {

                Timber.d("onApiSuccess: ");
                // Only statuses 1 and -10 produce a callback. Any other status leaves the
                // interactor without a response.
                if (r.getResult().getStatus() == 1) {

                    // A null or empty address list counts as "no main address". Otherwise the
                    // first address returned is taken as the user's main address.
                    if (r.getResult().getAddresses() == null || r.getResult().getAddresses().size()<=0) {

                        interactor.onGetUserMainAddressFail();
                    } else {

                        if (r.getResult().getAddresses().size() > 0) {

                            interactor.onGetUserMainAddressSuccess(r.getResult().getAddresses().get(0));
                        }
                    }
                } else if (r.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();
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

    public void getExclusiveOffers(final ExclusiveOffersContract.Interaction interactor) {

        Timber.d(">>> getExclusiveOffers: (ExclusiveOffersContract)");
        final long startTime = System.currentTimeMillis();

        callExclusiveOffers = api.getApi().getExclusiveOffers();

        callExclusiveOffers.enqueue(new RestCallBack<ExclusiveOffersResponse>() {

            @Override
            public void onApiSuccess(ExclusiveOffersResponse r) {

                Timber.d("<< getExclusiveOffers: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());

                if (r.getResult().getStatus() == 1) {

                    // Showcases must be non-null on status 1. An empty list is only logged and is
                    // still passed on to the interactor.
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

    public void getPasswordRecoveryMethods(final TypeRecoveryCodeContract.Interaction interactor, String document) {

        Timber.d(">>> getPasswordRecoveryMethods: (TypeRecoveryCodeContract) document: %s", document);
        // Uses a fresh RestClient here instead of the shared api field.
        callGetPasswordRecoveryMethods = new RestClient().getApi().validateCpf(document);
        final long startTime = System.currentTimeMillis();

        callGetPasswordRecoveryMethods.enqueue(new RestCallBack<ClientAccessResponse>() {
            @Override
            public void onApiSuccess(ClientAccessResponse r) {

                Timber.d("<< getPasswordRecoveryMethods: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().getStatus());
                // Only status 1 reaches the interactor. Other statuses are logged and produce no
                // callback.
                if (r.getResult().getStatus() == 1) {

                    interactor.onGetPasswordRecoveryMethods(r.getResult().getClientAccess());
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

    public void getBreeds(final PetContract.Interaction interactor, int petType) {

        Timber.d(">>> getBreeds: (PetContract)");
        callGetBreeds = new RestClient().getApi().getBreedList(petType);
        callGetBreeds.enqueue(new RestCallBack<BreedsResponse>() {

            @Override
            public void onApiSuccess(BreedsResponse r) {

                Timber.d("<< getBreeds: onApiSuccess: %s", r.status);
                // There is no status check here. The breed list is read straight from
                // result.petTypes, so every successful HTTP response must carry that structure.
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
     * The shopping cart id is passed unchanged to the store lookup. A null Long is forwarded as it
     * is.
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
     * Filled by getUserPets() with no arguments and emptied by clearPetsList().
     */
    public MutableLiveData<List<Pet>> getPets() {

        return petsList;
    }

    public MutableLiveData<Boolean> getTokenExpired() { return tokenExpired; }

    public void clearPetsList() {

        Timber.d("clearPetsList: ");
        // Sets an empty list rather than null, so observers can render "no pets" without a null
        // check.
        petsList.setValue(new ArrayList<Pet>());
    }

    public void getUserPets() {

        callGetPets = api.getApi().getPets();

        callGetPets.enqueue(new RestCallBack<HomePetsResponse>() {
            @Override
            public void onApiSuccess(HomePetsResponse r) {

                if (r.getResult().status == 1) {

                    // A null pet list becomes an empty list, so observers of petsList never
                    // receive null from a successful response.
                    if (r.getResult().getPets() == null) {

                        petsList.setValue(new ArrayList<Pet>());
                    } else {

                        petsList.setValue(r.getResult().getPets());
                    }
                } else if (r.getResult().status == -10) {

                    // Setting true and then false in turn delivers true to observers active now,
                    // while leaving false as the held value. An observer that subscribes later
                    // therefore does not trigger a second logout from a stale true.
                    tokenExpired.setValue(true);
                    tokenExpired.setValue(false);
                } else {

                    // The LiveData variant reports non-1 status codes through repositoryError
                    // instead of an interactor.
                    repositoryError.setValue(new RestError(r.result.status, r.result.status, r.result.message));
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("onApiError: ");
                // This variant posts every failure to repositoryError and does not check for
                // cancellation.
                repositoryError.setValue(error);
            }
        });
    }

    /**
     * Holds the FAQ parsed by loadSmartAppInfo. It stays unset until that load succeeds.
     */
    public MutableLiveData<Faq> getSmartAppInfo() {
        return faq;
    }

    public void loadSmartAppInfo() {

        Timber.d(">>> loadSmartAppInfo:");
        final Long startTime = System.currentTimeMillis();
        callGetSmartAppInfo = api.getApi().getSmartAppInfo();

        callGetSmartAppInfo.enqueue(new RestCallBack<SmartAppInfoResponse>() {
            @Override
            public void onApiSuccess(SmartAppInfoResponse r) {

                Timber.d("<< loadSmartAppInfo: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.status);
                // The FAQ arrives as a JSON string inside the response and is parsed here with
                // Gson. Any exception, whether from a null in the getter chain or from malformed
                // JSON, becomes a RestError with code -99 and goes through onApiError. It
                // therefore honours the cancel check and ends up in repositoryError rather than
                // escaping the callback.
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

    public void getUserPets(final MyPetsContract.Interaction interactor) {

        Timber.d(">>> getUserPets: (MyPetsContract)");
        final long startTime = System.currentTimeMillis();

        callGetPets = api.getApi().getPets();

        callGetPets.enqueue(new RestCallBack<HomePetsResponse>() {
            @Override
            public void onApiSuccess(HomePetsResponse r) {

                Timber.d("<< getUserPets: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, r.getResult().status);
                if (r.getResult().status == 1) {

                    // Unlike getUserPets(), the pet list is passed through unchanged here and may
                    // be null.
                    interactor.onSuccess(r.getResult().getPets());
                } else if (r.getResult().status == -10) {

                    interactor.doTokenLogout();
                } else {

                    // For statuses other than 1 and -10 the interactor receives a null error, so
                    // MyPetsContract implementations must accept error(null).
                    interactor.error(null);
                }
            }

            @Override
            public void onApiError(RestError error) {

                Timber.e("<< getUserPets: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
                // This variant reports errors even after its call is cancelled, because it has no
                // isCanceled check.
                interactor.error(error);
            }
        });
    }

}
