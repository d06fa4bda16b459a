package br.com.evvirex.petz.model;

import br.com.evvirex.petz.model.password.response.ResponseWrapper_RecoverPassword;
import br.com.evvirex.petz.model.product.response.ProductResponse;
import br.com.evvirex.petz.model.product.response.ProductsResponse;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.model.variation.Variation;
import br.com.evvirex.petz.presenter.ExclusiveOffersContract;
import br.com.evvirex.petz.presenter.MainContract;
import br.com.evvirex.petz.presenter.PasswordRecoveryMethodContract;
import br.com.evvirex.petz.presenter.ProductAddedContract;
import br.com.evvirex.petz.presenter.ProductContract;
import br.com.evvirex.petz.presenter.RegisterUserContract;
import br.com.evvirex.petz.presenter.SearchContract;
import br.com.evvirex.petz.presenter.TypeRecoveryCodeContract;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import java.util.HashMap;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Remote calls that load products, recommendations, shopping carts, account registration
 * and password-recovery codes, each wired to a callback that reports back to a presenter.
 */
public class MyRepository extends BaseRepository {

    private RestClient api = new RestClient();
    /**
     * Each Call field holds only the most recently started request of its type. Several methods
     * share callProdDetail and callProduct, so starting one request replaces the call that an
     * earlier request's callback will check with isCanceled.
     */
    private Call<ProductResponse> callProdDetail;
    private Call<ProductsResponse> callProduct;
    private Call<ShoppingCartResponse> callShoppingCart;

    private Call<User> callRegisterFacebookUser;
    private Call<ResponseWrapper_RecoverPassword> callRecoverPassword;

    /**
     * Sends the registration map and forwards the returned User to the interactor without checking
     * its status.
     */
    public void facebookRegister(HashMap<String, String> userInfoMap, final RegisterUserContract.Interaction interactor) {
        // Builds a new RestClient instead of using the shared api field.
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

                // The error is passed on only if the call was not cancelled, so a caller that
                // cancelled the request gets no error callback.
                if(!callRegisterFacebookUser.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Loads "who saw" recommendations for a SKU. The list goes to onRecommendationsWhoSawSuccess
     * when the status is 1.
     */
    public void getRecommendationsWhoSaw(final ProductContract.Interaction interactor, final String productSku) {

        Trace performanceProductWhoSaw = FirebasePerformance.startTrace("getRecommendationsWhoSaw");

        Timber.d(">>> getRecommendationsWhoSaw: ");

        // The callbacks capture timerStart to log elapsed time. For example, a start at 1000 ms
        // and a response handled at 1350 ms logs 350ms.
        long timerStart = System.currentTimeMillis();

        callProduct = api.getApi().getRecommendationsWhoSaw(productSku);
        callProduct.enqueue(new RestCallBack<ProductsResponse>() {
            @Override
            public void onApiSuccess(ProductsResponse result) {
                Timber.d("<< getRecommendationsWhoSaw: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiSuccess: %s", result.getResult().getStatus());
                if (result.getResult().getStatus() == 1) {
                    // Each product name is logged in turn. An empty list logs nothing and still
                    // reaches the success callback.
                    for (int i = 0; i < result.getResult().getProducts().size(); i++)
                        Timber.d("- product " + i + ": " + result.getResult().getProducts().get(i).getName());

                    interactor.onRecommendationsWhoSawSuccess(result.getResult().getProducts());
                } else if(result.getResult().getStatus() == -10) {
                    // Status -10 leads to doTokenLogout and never reaches interactor.error.
                    interactor.doTokenLogout();
                } else {
                    // Any status other than 1 or -10 goes through this callback's own onApiError.
                    // Server-side failures therefore get the same logging and cancel check as
                    // transport failures. The status fills both numeric fields of the RestError.
                    onApiError(new RestError(result.getResult().getStatus(), result.getResult().getStatus(), result.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("getRecommendationsWhoSaw: (" + (System.currentTimeMillis() - timerStart) + "ms)  onApiError: " + error.getStrMessage() + ", code: " + error.getCode());

                if(!callProduct.isCanceled()) interactor.error(error);
            }
        });

        // The trace is stopped as soon as enqueue returns, before either callback has run. It
        // therefore measures only building and queuing the call, not the network round trip.
        performanceProductWhoSaw.stop();
    }

    /**
     * Loads product details by SKU for the exclusive-offers screen, asking for details with the
     * flag set to true.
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
     * Loads product details by SKU for the product screen. A product is delivered only on the
     * promotional path.
     */
    public void getProductBySku(final ProductContract.Interaction interactor, String productSku, final boolean promotional) {
        Timber.d("getProductBySku: ");

        callProdDetail = api.getApi().getProductDetailsBySku(productSku, true);
        callProdDetail.enqueue(new RestCallBack<ProductResponse>() {
            @Override
            public void onApiSuccess(ProductResponse result) {
                Timber.d("onApiSuccess: ");

                // When promotional is false, even a status of 1 delivers no product. It falls to
                // the -10 test and otherwise ends in the error path.
                if (result.getResult().getStatus() == 1 && promotional) {
                    Timber.d("onApiSuccess: " + result.getResult().getProduct().getName());

                    interactor.onGetProductBySkuPromotional(result.getResult().getProduct());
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
     * Loads "who bought" recommendations. A status of 1 is reported through
     * onRecommendationsWhoSawSuccess.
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
     * Queries the by-SKU detail endpoint with a variation SKU.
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
                    // The whole result is handed over, not just the product.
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
     * Loads a product by token for the product screen. Unlike the SKU lookups, it treats -51 as a
     * distinct not-found case.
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
     * Loads a product by token for the search screen. Error results are logged at debug level, not
     * error level.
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
                    // Here -51 goes to the four-argument onProductNotFound with the token and the
                    // server message, instead of the whole result.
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
     * Looks up a product by barcode for the product screen. A found product is reported through
     * onGetProductByTokenSuccess.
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
                    // Status -51 is reported as not found with the scanned barcode and the whole
                    // result.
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
     * Looks up a product by barcode for the main screen. There is no -51 branch here, so a missing
     * product ends in interactor.error.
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
     * Loads "who bought" products after a product is added. The whole result goes to the
     * interactor, not only the list.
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

                    // The full result is passed on, so the interactor receives the status and
                    // message along with the products.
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
     * Requests a new shopping cart and then lets the interactor add the given variation and
     * quantity to it.
     */
    public void getNewShoppingCartAndAddProduct(final ProductAddedContract.Interaction interactor, final Variation variation, final int qty) {
        Timber.d("getNewShoppingCartAndAddProduct: ");

        callShoppingCart = api.getApi().getNewShoppingCart();
        callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse result) {
                Timber.d("onApiSuccess: ");
                
                // The status is not checked here. The cart from the result is handed on together
                // with the variation and quantity. This request does not send those two values;
                // they are carried through to the callback unchanged.
                interactor.onGetNewShoppingCartToAddProduct(result.getResult().getCart(), variation, qty);
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("onApiError: ");

                if(!callShoppingCart.isCanceled()) interactor.error(error);
            }
        });
    }

    /**
     * Requests a password-recovery code for a document by the given method. Success carries no
     * data back to the interactor.
     */
    public void getRecoverCodeByDocument(final PasswordRecoveryMethodContract.Interaction interactor,  String document, String method) {
        // The document and method are written to the debug log as given.
        Timber.d(">>> getRecoverCodeByDocument: (PasswordRecoveryMethodContract) document: %s, method: %s", document, method);

        long timerStart = System.currentTimeMillis();

        callRecoverPassword = api.getApi().getRecoverCodeByDocument(document, method);
        callRecoverPassword.enqueue(new RestCallBack<ResponseWrapper_RecoverPassword>() {
            @Override
            public void onApiSuccess(ResponseWrapper_RecoverPassword result) {
                Timber.d("<< getRecoverCodeByDocument: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiSuccess: " + result.getResult().getStatus());

                // Only status 1 counts as success. There is no -10 branch, so every other status,
                // token-related or not, reaches interactor.error.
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
     * Same request as the method above, reporting to the recovery-code screen. The error log line
     * includes the code and message.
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
                // Joins the error code and message with a colon for the log. For example, code 500
                // with message "x" gives "500:x".
                String errorMessage = "" + error.getCode() + ":" + error.getStrMessage();

                Timber.e("<< getRecoverCodeByDocument: (" + (System.currentTimeMillis() - timerStart) + "ms) onApiError: " + errorMessage);

                if(!callRecoverPassword.isCanceled()) interactor.error(error);
            }
        });
    }

}
