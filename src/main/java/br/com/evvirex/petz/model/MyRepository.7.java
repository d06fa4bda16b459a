package br.com.evvirex.petz.model;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.address.response.DeleteAddressResponse;
import br.com.evvirex.petz.model.cart.CartItemModel;
import br.com.evvirex.petz.model.creditcard.pojo.CreditCard;
import br.com.evvirex.petz.model.creditcard.response.CreditCardResponse;
import br.com.evvirex.petz.model.notification.pojo.Notification;
import br.com.evvirex.petz.model.notification.response.NotificationResponse;
import br.com.evvirex.petz.model.pet.request.SavePetRequest;
import br.com.evvirex.petz.model.pet.response.PetResponse;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.AddressContract;
import br.com.evvirex.petz.presenter.AddressesContract;
import br.com.evvirex.petz.presenter.CheckoutContract;
import br.com.evvirex.petz.presenter.NotificationsContract;
import br.com.evvirex.petz.presenter.PetContract;
import br.com.evvirex.petz.presenter.RegisterUserContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;
import java.util.HashMap;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Each method starts one request and stores its Call in a field so its callback can test
 * isCanceled. After a cancel, errors are not passed to the interactor.
 */
public class MyRepository extends BaseRepository {

    private Call<NotificationResponse> callNotifications;
    /**
     * Every shopping-cart request in this class stores its call here, so starting one replaces the
     * reference held by any earlier one. Each cancel check reads the field when its callback runs,
     * so it sees the most recently started shopping-cart call.
     */
    private Call<ShoppingCartResponse> callShoppingCart;
    private Call<CreditCardResponse> callLoadSavedCards;
    private Call<DeleteAddressResponse> callRemoveAddress;
    private Call<User> callRegisterUser;
    private Call<PetResponse> callSavePet;

    /**
     * Each repository creates its own RestClient, and every request here goes through it.
     */
    private RestClient api = new RestClient();


    public void getNotifications(final NotificationsContract.Interaction interactor, Long lastId, int limit){
        Timber.d(">>> getNotifications: (NotificationsContract)");
        // The elapsed time in the logs is measured from here in milliseconds. For example, a start
        // at 1000 and a callback at 1350 logs 350ms.
        final long startTime = System.currentTimeMillis();
        // Only limit comes from the caller. The two zero arguments and the "desc" order are fixed
        // for every request.
        this.callNotifications = this.api.getApi().getNotifications(limit, 0, 0,"desc");
        this.callNotifications.enqueue(new RestCallBack<NotificationResponse>() {
            @Override
            public void onApiSuccess(NotificationResponse response) {
                Timber.d("<< getNotifications: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, response.getResult().getStatus());
                // A status of 0 means no notifications, and a positive status means a list is
                // present. The list is only read on the positive branch.
                if (response.getResult().getStatus() == 0) {

                    interactor.onEmptyNotificationsList();

                } else if (response.getResult().getStatus() > 0) {

                    // This only logs each notification. The list passed to the interactor is the
                    // same one, unchanged.
                    for (int i = 0; i < response.getResult().getNotifications().size(); i++) {

                        Timber.d("-notification: %s", ((Notification) response.getResult().getNotifications().get(i)).toString());
                    }
                    interactor.onGetNotifications(response.getResult().notifications);

                } else {
                    // Every negative status, including -10, comes here. Unlike the cart calls,
                    // there is no separate token-logout branch for this request.
                    onApiError(new RestError(response.getResult().getStatus(), response.getResult().getStatus(), response.getResult().getMessage()));
                }
            }

            @Override
            public void onApiError(RestError error) {
                Timber.e("<< getNotifications: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());

                // After the call has been canceled, errors are only logged and never reach the
                // interactor.
                if (!callNotifications.isCanceled()) {
                    interactor.error(error);
                }
            }
        });

    }

    public void increaseProductQuantity(final ShoppingCartContract.Interaction interactor , ShoppingCart shoppingCart, String sku, final int quantity, final CartItemModel item, final int position, final boolean isRemoveAction) {
        Timber.d(">>> increaseProductQuantity: ");
        // The quantity is sent as given for the cart id and sku. This method also serves removals,
        // which the isRemoveAction flag marks.
        this.callShoppingCart = this.api.getApi().increaseProductQuantity(shoppingCart.getShoppingCartId(), sku, quantity);
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            @Override
            public void onApiSuccess(ShoppingCartResponse response) {
                Timber.d("<< increaseProductQuantity: onApiSuccess: %s", response.getResult().getStatus());
                if (response.getResult().getStatus() == 1) {

                    // The item, quantity, position and remove flag are captured from the call and
                    // passed back unchanged, so the interactor can update the row it started from.
                    interactor.onIncreaseProductQuantitySuccess(response.getResult().getCart(), item, quantity, position, isRemoveAction);

                } else if (response.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {

                    // Any status other than 1 or -10 reaches the interactor as error(null),
                    // skipping the cancel check, so error must accept a null argument here.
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

    public void loadSavedCards(final CheckoutContract.Interaction interactor, Long shoppingCartId){
        Timber.d(">>> loadSavedCards: (CheckoutContract)");
        final long startTime = System.currentTimeMillis();
        this.callLoadSavedCards = this.api.getApi().getCreditCards(shoppingCartId);
        this.callLoadSavedCards.enqueue(new RestCallBack<CreditCardResponse>() {
            @Override
            public void onApiSuccess(CreditCardResponse response) {
                Timber.d("<< loadSavedCards: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, response.getResult().getStatus());
                if (response.getResult().getStatus() == 1) {

                    // This only logs each card. The interactor receives the full card list from
                    // the response.
                    for (int i = 0; i < response.getResult().getCards().size(); i++) {

                        Timber.d("- card: %s", ((CreditCard) response.getResult().getCards().get(i)).toString());
                    }
                    interactor.onLoadSavedCards(response.getResult().getCards());

                } else if (response.getResult().getStatus() == -10) {

                    interactor.doTokenLogout();

                } else {

                    // Calling onApiError directly sends a failure status through the same logging
                    // and cancel check as a transport error. The status fills both of the first
                    // two RestError arguments.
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

    public void removeAddress(final AddressContract.Interaction interactor, final Long addressId) {

        Timber.d(">>> removeAddress: ");
        final long startTime = System.currentTimeMillis();
        this.callRemoveAddress = this.api.getApi().removeAddress(addressId);
        this.callRemoveAddress.enqueue(new RestCallBack<DeleteAddressResponse>() {
            @Override
            public void onApiSuccess(DeleteAddressResponse response) {
                // The elapsed time is computed once and shared by every branch's log line.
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
                // Unlike the other methods, this error log does not include the elapsed time.
                Timber.e("<< removeAddress: onApiError: " + error.getError());
                if (!callRemoveAddress.isCanceled()) {
                    interactor.error(error);
                }
            }
        });
    }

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
                    // Each registration status from -1 to -6 has its own interactor message. Any
                    // other status falls through to the generic error.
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
     * The AddressesContract overload sends the same request as the ShoppingCartContract one.
     * Failure statuses go through onApiError.
     */
    public void setDeliveryAddress(final AddressesContract.Interaction interactor, Long shoppingCartId, Long id) {
        Timber.d("setDeliveryAddress: ");

        // This overwrites callShoppingCart, so a later isCanceled check in any still-pending
        // shopping-cart callback reads this call instead of its own.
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

        // The match is exact and case-sensitive, and a null method throws here before any request
        // is made. Only "pickup" uses the pickup endpoint without a method; any other value is
        // sent as the shipping method.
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
     * This overload differs from the AddressesContract one only in its interactor type and in
     * logging the elapsed time.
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

    public void setShippingAddress(final ShoppingCartContract.Interaction interactor, Long shoppingCartId, Long addressId) {

        Timber.d(">>> setShippingAddress: (ShoppingCartContract)");
        final long startTime = System.currentTimeMillis();
        // This uses the same setDeliveryAddress endpoint as setDeliveryAddress. Only the
        // interactor callback differs.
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

    public void setShippingAddress(final AddressContract.Interaction interactor, Long shoppingCartId, Long addressId) {

        Timber.d(">>> setShippingAddress: (AddressContract)");
        final long startTime = System.currentTimeMillis();
        // The endpoint is setDeliveryAddress here too. Success is reported as
        // onSetShippingAddress.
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

    public void setChargingAddress(final ShoppingCartContract.Interaction interactor, ShoppingCart shoppingCart, Address address) {
        Timber.d("setChargingAddress: ");

        // The charging address is sent through the setDeliveryAddress endpoint with the cart id
        // and address id.
        this.callShoppingCart = this.api.getApi().setDeliveryAddress(shoppingCart.getShoppingCartId(), address.getId());
        this.callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
            // The callback parameter shadows the shoppingCart argument, so inside this method
            // shoppingCart is the response.
            @Override
            public void onApiSuccess(ShoppingCartResponse shoppingCart) {
                Timber.d("onApiSuccess: ");
                // The cart is passed on without checking the status, so a -10 or failure status
                // also reaches onChargingAddressSet.
                interactor.onChargingAddressSet(shoppingCart.getResult().getCart());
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

    public void setChargingAddress(final AddressContract.Interaction interactor, ShoppingCart shoppingCart, Address address) {

        Timber.d(">>> setChargingAddress: (AddressContract)");
        final long startTime = System.currentTimeMillis();
        // The setDeliveryAddress endpoint is used here as well. Unlike the ShoppingCartContract
        // overload, this one checks the status before reporting success.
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

    public void setNotificationsRead(final NotificationsContract.Interaction interactor, int[] notifications){
        Timber.d(">>> setNotificationsRead: (NotificationsContract)");
        final long startTime = System.currentTimeMillis();
        this.callNotifications = this.api.getApi().setNotificationsRead(notifications);
        this.callNotifications.enqueue(new RestCallBack<NotificationResponse>() {
            @Override
            public void onApiSuccess(NotificationResponse response) {
                Timber.d("<< setNotificationsRead: (%sms) onApiSuccess: %s", System.currentTimeMillis() - startTime, response.getResult().getStatus());
                // Status 0 and above counts as success, so the -10 branch below is still reachable
                // because -10 is negative. Other negative statuses go through onApiError.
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

    public void savePet(final PetContract.Interaction interactor, SavePetRequest pet) {

        this.callSavePet = this.api.getApi().savePet(pet);
        this.callSavePet.enqueue(new RestCallBack<PetResponse>() {
            @Override
            public void onApiSuccess(PetResponse response) {
                Timber.d("onApiSuccess: ");
                // The saved pet is handed back before the refresh starts, and the response status
                // is not checked.
                interactor.onPetSaved(response.getResult().getPet());

                // Refresh the user's pet list after a successful save
                MyRepository.this.getUserPets();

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

}
