package br.com.evvirex.petz.model;
import br.com.evvirex.petz.model.filter.FilterBase;
import br.com.evvirex.petz.model.login.response.LoginResponse;
import br.com.evvirex.petz.model.password.response.ResponseWrapper_RecoverPassword;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.response.SearchResponse;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.ChangePasswordContract;
import br.com.evvirex.petz.presenter.HomeContract;
import br.com.evvirex.petz.presenter.LoginContract;
import br.com.evvirex.petz.presenter.LoginInternalContract;
import br.com.evvirex.petz.presenter.MainContract;
import br.com.evvirex.petz.presenter.OffersContract;
import br.com.evvirex.petz.presenter.RegisterUserContract;
import br.com.evvirex.petz.presenter.SearchContract;
import br.com.evvirex.petz.presenter.TypeRecoveryCodeContract;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import java.util.HashMap;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Issues the app's REST calls through RestClient and reports each outcome to the presenter
 * contract passed in. The latest call of each response type is kept in a field so its error
 * callback can check isCanceled; a newer call of the same type replaces the field, so an older
 * callback checks the newer call.
 */
public class MyRepository extends BaseRepository {
    /**
     * One client is shared by every request this repository makes.
     */
    private RestClient api = new RestClient();

    private Call<SearchResponse> callSearch;

    private Call<ShoppingCartResponse> callShoppingCart;

    private Call<ResponseWrapper_RecoverPassword> callRecoverPassword;

    private Call<LoginResponse> callDoLogin;


    public void createShoppingCart(final MainContract.Interaction interactor) {
        // The trace stops right after enqueue returns, so it covers starting the request, not
        // waiting for the response.
        Trace createShoppingCart = FirebasePerformance.startTrace("createShoppingCart5");
        Timber.d(">>> createShoppingCart: (MainContract)");
        final long startTime = System.currentTimeMillis();
        callShoppingCart = api.getApi().getNewShoppingCart();
        // On this and every other endpoint here, status 1 is success and -10 ends the session
        // through doTokenLogout. Any other status is routed into onApiError, so it gets the same
        // cancel check and interactor.error path as a transport failure.
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse r) {
                Timber.d("<< createShoppingCart: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + r.getResult().getStatus());
                if(r.getResult().getStatus() == 1) {
                    interactor.onGetNewShoppingCart(r.getResult().getCart());
                } else if (r.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else {
                    // The status is passed as both numeric arguments of RestError, with the server
                    // message as text.
                    onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                long diffTime = System.currentTimeMillis() - startTime;
                // A cancelled call reports no error to the interactor; only the elapsed time is
                // computed.
                if(!callShoppingCart.isCanceled()) {
                    Timber.e("<< createShoppingCart: (" + diffTime + "ms) onApiError: " + error.getCode() + ":" + error.getStrMessage());
                    interactor.error(error);
                }
            }
        });

        createShoppingCart.stop();
    }

    /**
     * This overload matches the MainContract one in status handling and adds a log of the cart on
     * success.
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
     * A status other than 1 or -10 goes to onChangePasswordFail with the server message, not to
     * error. Only transport failures reach interactor.error.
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
                // The failure is logged before the cancel check, so cancelled calls are logged
                // too.
                Timber.e("<< changePassword: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getCode() + ":" + error.getStrMessage());
                if(!callRecoverPassword.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

    /**
     * This overload differs from the TypeRecoveryCodeContract one only in passing the server
     * message on success.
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
     * Besides 1 and -10, this endpoint has its own branches for -99 and -1; every other status
     * becomes an error.
     */
    public void doAnonymousLogin(HashMap<String, String> request, final LoginContract.Interaction interactor) {
        Timber.d(">>> doAnonymousLogin: ");
        final long startTime = System.currentTimeMillis();
        callDoLogin = api.getApi().doAnonymousLogin(request);
        callDoLogin.enqueue(new RestCallBack<LoginResponse>() {
            @Override
            public void onApiSuccess(LoginResponse resp) {
                Timber.d("<< doAnonymousLogin: (" + (System.currentTimeMillis() - startTime) + ") onApiSuccess: " + resp.getResult());
                // The user is parsed from jsonData before the status is checked, so parsing runs
                // whatever the status. Only the status 1 branch uses the result.
                User user = new Gson().fromJson(resp.getResult().getJsonData(), User.class);
                // getStatus is unboxed with intValue here, so a response without a status throws
                // before any branch is taken.
                if (resp.getResult().getStatus().intValue() == 1) {
                    Timber.d("- user: %s", user.toString());
                    interactor.onAnonymousLoginSuccess(user);
                } else if (resp.getResult().getStatus().intValue() == -10) {
                    interactor.doTokenLogout();
                } else if (resp.getResult().getStatus().intValue() == -99){
                    interactor.onPjLoginAttempt();
                } else if (resp.getResult().getStatus().intValue() == -1){
                    // For -1 the server message goes to onUnknownStatus instead of the error path.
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
     * Migration replaces callShoppingCart, so a pending cart creation and this migration share one
     * cancel check.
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
     * A result with status 1 is either a redirect or a normal result page. Statuses -50 and -1 are
     * both reported as product not found with an empty second argument.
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
                    // A null redirect flag counts as false and leads to a normal result.
                    if (response.getResult().getRedirectSearch() != null && response.getResult().getRedirectSearch()) {
                        if(response.getResult().getRedirectPath() != null && !response.getResult().getRedirectPath().isEmpty()) {
                            // Both the slash-prefixed and bare forms of the product prefix open
                            // the product screen with the path unchanged.
                            if (response.getResult().getRedirectPath().startsWith("/produto") || response.getResult().getRedirectPath().startsWith("produto")) {
                                Timber.d("- redirectPath (product): %s", response.getResult().getRedirectPath());
                                interactor.openProductFragment(response.getResult().getRedirectPath());
                            } else {
                                Timber.d("- redirectPath (search): %s", response.getResult().getRedirectPath());
                                // The interactor is told about the redirect before the token
                                // search starts. The redirect path is used as the query, with the
                                // same page, sort and filter token.
                                interactor.setupRedirect(response.getResult().getRedirectPath());
                                doTokenSearch(interactor, response.getResult().getRedirectPath(), page, sort, tokenFilter);
                            }
                        } else {
                            // A redirect flagged with a null or empty path is handled as not
                            // found, not as a failed search.
                            Timber.d("- redirectPath (product): null or empty");
                            interactor.onProductNotFound(query, "", page, tokenFilter);
                        }
                    } else {
                        Timber.d("- searchSuccess: ");
                        if(response.getResult().getFilters() != null) {
                            // At most the first five filters are logged (indices 0 to 4), however
                            // many the response has.
                            for(int i = 0; i < response.getResult().getFilters().size(); i++) {
                                if (i == 5)
                                    break;
                                // Each element is cast to FilterBase, so the list must hold only
                                // FilterBase instances or the cast throws.
                                Timber.d(i + " -filterFields: %s", ((FilterBase) response.getResult().getFilters().get(i)).getName());
                            }
                        }
                        interactor.onSearchSuccess(page, response.getResult());
                    }
                } else if (response.getResult().getStatus() == -10) {
                    interactor.doTokenLogout();
                } else if (response.getResult().getStatus() == -50) {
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
     * This is the same search endpoint as doSearch with searchCollections always false. The
     * statuses map differently: -1 is an error and -50 calls onNoSearchResponses.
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
                    // The redirect path is not checked for null or empty here. Whatever the server
                    // sends goes to setupRedirect and doTokenSearchOffers.
                    if(r.getResult().getRedirectSearch() != null && r.getResult().getRedirectSearch()) {
                        Timber.d("isRedirectSearch: " + r.getResult().getRedirectPath());
                        interactor.setupRedirect(r.getResult().getRedirectPath());
                        // The follow-up search keeps the original page, sort and filter token.
                        doTokenSearchOffers(interactor, r.getResult().getRedirectPath(), page, sort, tokenFilter);
                    } else {
                        Timber.d("onSearchSuccess: ");
                        interactor.onSearchSuccess(page, r.getResult());
                    }

                } else if(r.getResult().getStatus() == -1) {
                    Timber.d("onApiSuccess: -1:");
                    // Here -1 goes to onApiError, while doSearch reports -1 as product not found.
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

}
