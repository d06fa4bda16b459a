package br.com.evvirex.petz.model;

import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.checkout.response.CheckoutResponse;
import br.com.evvirex.petz.model.login.response.LoginResponse;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.model.pet.request.DeletePetRequest;
import br.com.evvirex.petz.model.pet.response.PetResponse;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.response.SearchResponse;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.CheckoutContract;
import br.com.evvirex.petz.presenter.ExclusiveOffersContract;
import br.com.evvirex.petz.presenter.LoginContract;
import br.com.evvirex.petz.presenter.LoginInternalContract;
import br.com.evvirex.petz.presenter.OffersContract;
import br.com.evvirex.petz.presenter.OrderContract;
import br.com.evvirex.petz.presenter.PetContract;
import br.com.evvirex.petz.presenter.SearchContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;
import br.com.evvirex.petz.presenter.TypeRecoveryCodeContract;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import java.util.HashMap;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Issues the REST calls for several presenters. Each method enqueues an asynchronous request and
 * maps the numeric result status to that presenter's callbacks. Status 1 means success and -10
 * means a logout everywhere. The other codes differ per method.
 */
public class MyRepository extends BaseRepository {

    private RestClient api = new RestClient();

    /**
     * One field per request type holds the latest call, so the callbacks can check whether it was
     * cancelled. Starting another request of the same type replaces the stored call.
     */
    private Call<SearchResponse> callSearch;
    private Call<ShoppingCartResponse> callShoppingCart;
    private Call<LoginResponse> callDoLogin;
    private Call<PetResponse> callDeletePet;
    private Call<CheckoutResponse> callDoCheckout;


    // <editor-fold desc="OffersContract">
    public void doSearchExclusiveOffers(final ExclusiveOffersContract.Interaction interactor, String search, final int page, int ordenation, String tokenFilter) {
        Timber.d("doSearch: " + search + ", page: " + page + ", sort: " + ordenation + ", tokenFilter: " + tokenFilter);
        callSearch = api.getApi().doSearch(search, page, ordenation, tokenFilter, false);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("onApiSuccess: ");
                // Within this method, -1 and any unlisted status become errors, -10 logs out, and
                // -50 means no results.
                if (r.getResult().getStatus() == 1) {//tudo certo
                    if(r.getResult().getRedirectSearch()){                      //caso tenha resposta de redirect, chama  doTokenSearch
                        Timber.d("isRedirectSearch: " + r.getResult().getRedirectPath());
                        interactor.setupRedirect(r.getResult().getRedirectPath());
                        // The follow-up search reassigns callSearch and reuses the same page, sort
                        // and tokenFilter. setupRedirect is called first, so the interactor has
                        // the redirect path before any result from the follow-up arrives.
                        doTokenSearchExclusiveOffers(interactor, r.getResult().getRedirectPath(), page, ordenation, tokenFilter);
                    }
                    else{
                        Timber.d("onSearchSuccess: ");
                        interactor.onSearchSuccess(page, r.getResult());
                    }
                } else if (r.getResult().getStatus() == -1) {
                    Timber.d("onApiSuccess: -1:");
                    // onApiError is called on this callback, so server-side failures reach the
                    // interactor through the same cancel check as transport errors.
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
                // callSearch is shared by every search method in this class and is reassigned on
                // each new search, so this check reads whichever search was started last, not
                // necessarily the call this callback belongs to.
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

        long startTime = System.currentTimeMillis();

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
                    // Statuses other than 1 and -10 go through onApiError, so they are subject to
                    // the same cancel check as transport errors.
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
        // enqueue returns at once, so this trace covers only building and queueing the request,
        // not the wait for the response.
        myTrace.stop();
    }

    /**
     * Shares callDoCheckout with the OrderContract overload, so starting either checkout replaces
     * the call the other one checks for cancellation.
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
                    Timber.d("order: %s", r.getResult().getOrder().toString());
                    interactor.onCheckoutSuccess(r.getResult().getOrder());
                } else if (r.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if (r.getResult().getStatus() == -1001) {
                    interactor.onStockChanged(r.getResult().getMessage());
                } else if (r.getResult().getStatus() == -1002) {
                    interactor.onCouponChanged(r.getResult().getMessage());
                } else {
                    // Statuses other than 1, -10, -1001 and -1002 go straight to
                    // onCheckoutUnSuccess with the whole result. They never pass through
                    // onApiError, so the cancel check does not apply to them.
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
        Timber.d(">>> doLogin: (LoginContract)");

        // Captured so that both callbacks can log the elapsed time, e.g. a start at 1000 and a
        // response at 1350 logs 350ms.
        final long startTime = System.currentTimeMillis();
        callDoLogin = api.getApi().doLogin(request);
        callDoLogin.enqueue(new RestCallBack<LoginResponse>() {
            @Override
            public void onApiSuccess(LoginResponse resp) {
                Timber.d("<< doLogin: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + resp.getResult());
                // The user is parsed before the status is checked, so it is built for failures
                // too; the else branch takes its error code and message from it rather than from
                // the result.
                User user = new Gson().fromJson(resp.getResult().getJsonData(), User.class);
                if (resp.getResult().getStatus() == 1) {
                    Timber.d("- user: " + user.toString());
                    interactor.onLoginSuccess(user);
                } else if (resp.getResult().getStatus() == -99) {
                    interactor.onPjLoginAttempt();
                } else if (resp.getResult().getStatus() == -1 || resp.getResult().getStatus() == -20) {
                    interactor.onUnknownStatus(resp.getResult().getMessage());
                } else {
                    // Any exception while reading the user's status or message, including a null
                    // user, is reported as code -99 with the exception's message.
                    try {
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
                    // The error here is built from the result's status and message, not from the
                    // parsed user.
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
        Trace myTrace = FirebasePerformance.startTrace("doTokenSearch");
        String log = ">>> doTokenSearch (SearchContract): token: " + token + ", page: " + page + ", sort: " + sort + ", tokenFilter: " + tokenFilter;
        Timber.d(log);
        final long startTime = System.currentTimeMillis();

        // tokenFilter is not part of this request.
        callSearch = api.getApi().doTokenSearch(token, page, sort, true);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("<< doTokenSearch: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) { //tudo certo
                    // Logs at most the first five product names: 3 products log 3 lines, 12
                    // products log 5.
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
        Timber.d("doTokenSearch: ");
        // The filter is appended directly to the token, e.g. "abc" and "xyz" are sent as "abcxyz".
        // A null tokenFilter is appended as the text "null".
        callSearch = api.getApi().doTokenSearch(token + tokenFilter, page, sort,true);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("onApiSuccess: ");
                if (r.getResult().getStatus() == 1) {//tudo certo
                    interactor.onSearchSuccess(page, r.getResult());
                } else if (r.getResult().getStatus() == -1) {
                    Timber.d("onApiSuccess: -1:");
                    // -1 is treated as an empty result here, not as an error.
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

    public void doTokenSearchExclusiveOffers(final ExclusiveOffersContract.Interaction interactor, String token, final int page, int sort, String tokenFilter) {
        Timber.d("doTokenSearch: ");
        callSearch = api.getApi().doTokenSearch(token + tokenFilter, page, sort,true);
        callSearch.enqueue(new RestCallBack<SearchResponse>() {
            @Override
            public void onApiSuccess(SearchResponse r) {
                Timber.d("onApiSuccess: ");
                if (r.getResult().getStatus() == 1) {//tudo certo
                    // The redirect follow-up from doSearchExclusiveOffers lands here. In this
                    // method -1 means no results rather than an error.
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
        Timber.d(">>> deleteProduct: ");

        final long startTime = System.currentTimeMillis();
        // productQuantity, item and position are captured for the callback, so the presenter
        // learns which row and amount the returned cart reflects.
        callShoppingCart = api.getApi().deleteProductFromCart(shoppingCartId, productSKU, productQuantity);
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                Timber.d("<< deleteProduct: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if (r.getResult().getStatus() == 1) {
                    Timber.d("- shoppingCart: " + r.getResult().getCart().toString());
                    // The cart passed on is the one returned by the server, not a local copy with
                    // the item removed.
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

        // Reuses callShoppingCart, so this call and deleteProduct replace each other's stored
        // call.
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
        Timber.d(">>> deletePet: (PetContract)");


        // Uses a new RestClient rather than the api field.
        callDeletePet = new RestClient().getApi().deletePet(request.id);
        callDeletePet.enqueue(new RestCallBack<PetResponse>() {
            @Override
            public void onApiSuccess(PetResponse r) {
                // Only 1 triggers getUserPets, and only after deleteSuccess has been delivered.
                // -80 hands the full response to deleteError. Any other status goes to
                // interactor.error directly, without the cancel check in onApiError.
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
}
