package br.com.evvirex.petz.model;

import br.com.evvirex.petz.model.address.response.AddressesResponse;
import br.com.evvirex.petz.model.address.response.SimpleAddressResponse;
import br.com.evvirex.petz.model.notification.response.NotificationResponse;
import br.com.evvirex.petz.model.order.response.OrdersResponse;
import br.com.evvirex.petz.model.password.response.ClientAccessResponse;
import br.com.evvirex.petz.model.password.response.ResponseWrapper_RecoverPassword;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.store.StoreJson;
import br.com.evvirex.petz.model.tooltips.result.TooltipResult;
import br.com.evvirex.petz.presenter.AddressContract;
import br.com.evvirex.petz.presenter.ChangePasswordContract;
import br.com.evvirex.petz.presenter.HomeContract;
import br.com.evvirex.petz.presenter.LoginInternalContract;
import br.com.evvirex.petz.presenter.MoreContract;
import br.com.evvirex.petz.presenter.NearestStoreModuleContract;
import br.com.evvirex.petz.presenter.OrdersContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;
import br.com.evvirex.petz.presenter.TypeDocumentContract;
import br.com.evvirex.petz.presenter.TypeRecoveryCodeContract;
import java.util.HashMap;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Each request stores its Retrofit Call in a field so that the error callback can check
 * isCanceled() and skip interactor.error once the call has been cancelled. Only the error path
 * checks this; success callbacks always reach the interactor.
 */
public class MyRepository extends BaseRepository {

  private Call<ResponseWrapper_RecoverPassword> callRecoverPassword;
  private Call<ClientAccessResponse> callGetPasswordRecoveryMethods;
  private Call<ShoppingCartResponse> callShoppingCart;
  private Call<NotificationResponse> callNotifications;
  private Call<AddressesResponse> callAddresses;
  private Call<SimpleAddressResponse> callGetAddressByZipCode;
  private Call<OrdersResponse> callGetOrders;

    private Call<TooltipResult> callGetTooltips;

  /**
   * Each repository instance creates and uses its own RestClient.
   */
  private RestClient api = new RestClient();

  // -----------------------------------------------------------------------------------------------
  // ChangePasswordContract
  // -----------------------------------------------------------------------------------------------
  public void getRecoverCodeByDocument(final ChangePasswordContract.Interaction interactor,
    String document, String type) {
    Timber.d(">>> getRecoverCodeByDocument: (ChangePasswordContract)");
    // startTime is taken before enqueue, so the logged duration includes time spent waiting in the
    // queue as well as the request itself.
    final long startTime = System.currentTimeMillis();
    callRecoverPassword = api.getApi().getRecoverCodeByDocument(document, type);
    callRecoverPassword.enqueue(new RestCallBack<ResponseWrapper_RecoverPassword>() {
      @Override public void onApiSuccess(ResponseWrapper_RecoverPassword res) {
        Timber.d(
          "<< getRecoverCodeByDocument: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: "
          + res.getResult().getStatus());
        if (res.getResult().getStatus() == 1) {
          // On success the interactor gets only the server message, not a data object.
          interactor.onGetRecoverCodeByDocument(res.getResult().getMessage());
        } else {
          // A non-1 status is sent through this same onApiError, so it gets the same logging and
          // cancellation check as a transport failure. The status is used as both codes of the
          // RestError.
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
          // On success the client access data and the document that was queried are both passed
          // on.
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
  private Call<StoreJson> callGetStore;

 public void getStore(HashMap<String, String> map, final NearestStoreModuleContract.Interaction interactor) {
  Timber.d(">>> getStore: (NearestStoreModuleContract)");
  final long startTime = System.currentTimeMillis();
  callGetStore = api.getApi().getStores(map);
  callGetStore.enqueue(new RestCallBack<StoreJson>() {
   @Override public void onApiSuccess(StoreJson res) {
    Timber.d("<< getStore: (%sms) onApiSuccess: %s", (System.currentTimeMillis() - startTime),
      res.getResult().status);
    // The result status is only logged and never checked. Every successful response is forwarded
    // as nearest stores.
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
    Timber.d(">> getOrdersQty:");
    // This endpoint records no start time, so its log lines carry no duration.
    callGetOrders = api.getApi().getOrders(pageNumber, limit);
    callGetOrders.enqueue(new RestCallBack<OrdersResponse>() {
      @Override public void onApiSuccess(OrdersResponse res) {
        Timber.d("<< getOrdersQty: onApiSuccess: ");
        if (res.getResult().getStatus() == 1) {
          // The last argument is one less than the server's total, so 5 total pages is passed as
          // 4. The current page and the order total are passed unchanged.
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
    // The tooltips are fetched from this fixed absolute URL instead of a path relative to the API
    // base.
    callGetTooltips = api.getApi().getTooltips("https://content.example/smartapps/mco/store/storeShipping.json");
    callGetTooltips.enqueue(new RestCallBack<TooltipResult>() {
      @Override public void onApiSuccess(TooltipResult res) {
        Timber.d("<< getTooltips: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess");
        // There is no status check here, so every parsed response is passed on as a tooltip
        // result.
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
    Timber.d(">>> getShippingOptions: (ShoppingCartContract) scId: %s, zipCode: %s",
      shoppingCartRequest != null ? shoppingCartRequest.getShoppingCartId() : null, zipCode);
    final long startTime = System.currentTimeMillis();
    // A null cart or cart id fails at once with code -99 and makes no network call. In that case
    // callShoppingCart keeps its previous value.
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
      // This error is raised synchronously, before this method returns, unlike the server errors
      // that arrive later through the callback.
      interactor.error(new RestError(-99, -99, "shoppingCartId null"));
    }
  }

  // -----------------------------------------------------------------------------------------
  // AddressContract
  // -----------------------------------------------------------------------------------------
  public void getShippingOptions(final AddressContract.Interaction interactor,
    final ShoppingCart shoppingCartRequest, String zipCode) {
    Timber.d(">>> getShippingOptions: (AddressContract) scId: %s, zipCode: %s",
      shoppingCartRequest != null ? shoppingCartRequest.getShoppingCartId() : null, zipCode);
    final long startTime = System.currentTimeMillis();
    // A null cart or cart id fails at once with code -99 and makes no network call.
    if (shoppingCartRequest != null && shoppingCartRequest.getShoppingCartId() != null) {
      // callShoppingCart is shared with the other getShippingOptions overload. The cancellation
      // check in either callback reads whichever call was started last.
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
    // These fixed arguments are sent with every unread-notification request.
    callNotifications = api.getApi().getUnreadNotifications(50, 0, 1, "desc");
    callNotifications.enqueue(new RestCallBack<NotificationResponse>() {
      @Override public void onApiSuccess(NotificationResponse res) {
        Timber.d("<< getUnreadNotifications: ("
          + (System.currentTimeMillis() - startTime)
          + "ms) onApiSuccess: "
          + res.getResult().getStatus());
        // Any status of 0 or more counts as success here, not only 1. Only negative statuses reach
        // the -10 check or the error path.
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
          // An empty list is still passed to onGetAddressesSuccess; it is only logged differently.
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
        // In the getAddresses callbacks the error is logged only when the call was not cancelled.
        // The other endpoints log before they check.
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

    Timber.d(">>> getAddresses: (LoginInternalContract)");
    final long startTime = System.currentTimeMillis();
    // callAddresses is shared by all three getAddresses overloads. Starting any of them replaces
    // the call that the others' callbacks check in isCanceled().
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
          // This repeats the check from the enclosing if. The extra check changes nothing, because
          // the same field is read in both places.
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
}
