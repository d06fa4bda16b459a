/*
 * Declares the shop's HTTP endpoints for Retrofit, which RestClient turns into a working
 * implementation. Each method returns a Call that does nothing until it is executed or enqueued,
 * and Gson maps the JSON body into the named type. Paths have no leading slash, so they resolve
 * against the base URL's path. The annotations decide where each argument goes: the path, the
 * query string, a form body, a JSON body or a multipart part. Several methods share one path and
 * differ only in HTTP method, parameters or body type.
 */
package br.com.evvirex.petz.model;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.model.address.response.AddressResponse;
import br.com.evvirex.petz.model.address.response.AddressesResponse;
import br.com.evvirex.petz.model.address.response.DeleteAddressResponse;
import br.com.evvirex.petz.model.address.response.SimpleAddressResponse;
import br.com.evvirex.petz.model.breed.response.BreedsResponse;
import br.com.evvirex.petz.model.checkout.response.CheckoutResponse;
import br.com.evvirex.petz.model.checkout.response.PaymentTypesResponse;
import br.com.evvirex.petz.model.creditcard.response.CreditCardResponse;
import br.com.evvirex.petz.model.login.response.LoginResponse;
import br.com.evvirex.petz.model.notification.response.NotificationResponse;
import br.com.evvirex.petz.model.offer.response.ExclusiveOffersResponse;
import br.com.evvirex.petz.model.order.response.OrdersResponse;
import br.com.evvirex.petz.model.password.response.ClientAccessResponse;
import br.com.evvirex.petz.model.password.response.ResponseWrapper_RecoverPassword;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.model.pet.request.SavePetRequest;
import br.com.evvirex.petz.model.pet.request.UpdatePetRequest;
import br.com.evvirex.petz.model.pet.response.PetResponse;
import br.com.evvirex.petz.model.product.LetMeKnowRequest;
import br.com.evvirex.petz.model.product.response.ProductResponse;
import br.com.evvirex.petz.model.product.response.ProductsResponse;
import br.com.evvirex.petz.model.search.response.SearchResponse;
import br.com.evvirex.petz.model.shoppingcart.response.ScheduleCalendarResponse;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.store.StoreJson;
import br.com.evvirex.petz.model.store.response.PetzStoresResponse;
import br.com.evvirex.petz.model.tooltips.result.TooltipResult;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.smartappinfo.model.response.SmartAppInfoResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The shop's REST API behind MyRepository (paths relative to BuildConfig.API_URL).
 */
public interface RestApi {

    // Cart
    @POST("ec/petz/cart")
    Call<ShoppingCartResponse> getNewShoppingCart();

    /**
     * The Long id is written into the path, and Retrofit rejects a null path value when it builds
     * the request, so callers need a cart id first.
     */
    @GET("ec/petz/cart/{shoppingCartId}")
    Call<ShoppingCartResponse> getShoppingCart(@Path("shoppingCartId") Long shoppingCartId);

    /**
     * POST, PUT and DELETE on this item path are told apart only by HTTP method; each sends sku
     * and quantity as query parameters, e.g. .../cart/42/item?sku=123&quantity=2.
     */
    @POST("ec/petz/cart/{shoppingCartId}/item")
    Call<ShoppingCartResponse> addProductToCart(@Path("shoppingCartId") Long shoppingCartId, @Query("sku") String sku, @Query("quantity") int quantity);

    @PUT("ec/petz/cart/{shoppingCartId}/item")
    Call<ShoppingCartResponse> increaseProductQuantity(@Path("shoppingCartId") Long shoppingCartId, @Query("sku") String sku, @Query("quantity") int quantity);

    @DELETE("ec/petz/cart/{shoppingCartId}/item")
    Call<ShoppingCartResponse> deleteProductFromCart(@Path("shoppingCartId") Long shoppingCartId, @Query("sku") String sku, @Query("quantity") int quantity);

    /**
     * The coupon travels as a query parameter; the DELETE below removes it with the cart id alone.
     */
    @POST("ec/petz/cart/{shoppingCartId}/coupon")
    Call<ShoppingCartResponse> applyCoupon(@Path("shoppingCartId") Long shoppingCartId, @Query("coupon") String coupon);

    @DELETE("ec/petz/cart/{shoppingCartId}/coupon")
    Call<ShoppingCartResponse> deleteCoupon(@Path("shoppingCartId") Long shoppingCartId);

    /**
     * Sends the billing frequency as a query parameter; the DELETE below takes no frequency.
     */
    @POST("ec/petz/cart/{shoppingCartId}/subscription")
    Call<ShoppingCartResponse> activateSubscription(@Path("shoppingCartId") Long shoppingCartId, @Query("billingFrequency") int billingFrequency);

    @DELETE("ec/petz/cart/{shoppingCartId}/subscription")
    Call<ShoppingCartResponse> deleteSubscription(@Path("shoppingCartId") Long shoppingCartId);

    /**
     * Unlike the other cart endpoints, this one takes the cart id as a String.
     */
    @POST("ec/petz/cart/{shoppingCartId}/migrate")
    Call<ShoppingCartResponse> doShoppingCartMigration(@Path("shoppingCartId") String shoppingCartId);

    /**
     * GET sends a zip code for shipping info, and the POST below sends a chosen method; both use
     * the same path.
     */
    @GET("ec/petz/cart/{shoppingCartId}/shipping")
    Call<ShoppingCartResponse> getShippingInfo(@Path("shoppingCartId") Long shoppingCartId, @Query("zipCode") String zipCode);

    @POST("ec/petz/cart/{shoppingCartId}/shipping")
    Call<ShoppingCartResponse> setShipping(@Path("shoppingCartId") Long shoppingCartId, @Query("method") String method);

    /**
     * Pickup without a store; setPickupStore adds the store id as a second path segment.
     */
    @POST("ec/petz/cart/{shoppingCartId}/pickup")
    Call<ShoppingCartResponse> setPickup(@Path("shoppingCartId") Long shoppingCartId);

    /**
     * Answers with a PetzStoresResponse for this cart, not with the cart itself.
     */
    @GET("ec/petz/cart/{shoppingCartId}/stores")
    Call<PetzStoresResponse> getPetzStores(@Path("shoppingCartId") Long shoppingCartId);

    @POST("ec/petz/cart/{shoppingCartId}/pickup/{storeId}")
    Call<ShoppingCartResponse> setPickupStore(@Path("shoppingCartId") Long shoppingCartId, @Path("storeId") String storeId);

    /**
     * Both ids are path segments, e.g. .../cart/42/address/7.
     */
    @POST("ec/petz/cart/{shoppingCartId}/address/{addressId}")
    Call<ShoppingCartResponse> setDeliveryAddress(@Path("shoppingCartId") Long shoppingCartId, @Path("addressId") Long addressId);

    /**
     * Here the id is a primitive long, so it can never be null; the windows call adds the chosen
     * date.
     */
    @GET("ec/petz/cart/{shoppingCartId}/schedule/days")
    Call<ScheduleCalendarResponse> getShippingScheduleDaysOptions(@Path("shoppingCartId") long shoppingCartId);

    @GET("ec/petz/cart/{shoppingCartId}/schedule/windows")
    Call<ScheduleCalendarResponse> getShippingScheduleTimeOptions(@Path("shoppingCartId") long shoppingCartId, @Query("date") String date);

    /**
     * Sends the day and the window start and end, all as query strings.
     */
    @POST("ec/petz/cart/{shoppingCartId}/schedule")
    Call<ShoppingCartResponse> setSchedule(@Path("shoppingCartId") Long shoppingCartId, @Query("date") String date, @Query("windowStart") String windowStart, @Query("windowEnd") String windowEnd);

    @GET("ec/petz/cart/{shoppingCartId}/paymentTypes")
    Call<PaymentTypesResponse> getPaymentTypes(@Path("shoppingCartId") long shoppingCartId);

    @GET("ec/petz/cart/{shoppingCartId}/cards")
    Call<CreditCardResponse> getCreditCards(@Path("shoppingCartId") Long shoppingCartId);

    /**
     * The PaymentRequest goes as a JSON body built by Gson, and the answer is a CheckoutResponse
     * rather than the cart.
     */
    @POST("ec/petz/cart/{shoppingCartId}/checkout")
    Call<CheckoutResponse> doCheckout(@Path("shoppingCartId") Long shoppingCartId, @Body PaymentRequest paymentRequest);

    // Orders
    @GET("ec/petz/orders")
    Call<OrdersResponse> getOrders(@Query("page") int page, @Query("limit") int limit);

    // Addresses
    @GET("ec/petz/cart/zipcode/{zipCode}")
    Call<SimpleAddressResponse> getAddressByZipCode(@Path("zipCode") String zipCode);

    @GET("ec/petz/client/addresses")
    Call<AddressesResponse> getUserAddresses();

    /**
     * The Address goes as a JSON body on a path that carries no id.
     */
    @POST("ec/petz/client/address")
    Call<AddressResponse> updateAddress(@Body Address address);

    /**
     * Removal by id in the path, answered with a DeleteAddressResponse.
     */
    @DELETE("ec/petz/client/address/{addressId}")
    Call<DeleteAddressResponse> removeAddress(@Path("addressId") Long addressId);

    // Login, account, password recovery
    @FormUrlEncoded
    @POST("public/petz/login")
    Call<LoginResponse> doLogin(@FieldMap HashMap<String, String> params);

    /**
     * As in doLogin, each map entry becomes one name=value form field; the two differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("public/petz/login/anonymous")
    Call<LoginResponse> doAnonymousLogin(@FieldMap HashMap<String, String> params);

    /**
     * Registration answers with a User directly instead of a LoginResponse.
     */
    @FormUrlEncoded
    @POST("public/petz/register")
    Call<User> doRegister(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("public/petz/register/facebook")
    Call<User> doFacebookRegister(@FieldMap HashMap<String, String> params);

    /**
     * Updates under the client/ prefix, still as form fields built from the map.
     */
    @FormUrlEncoded
    @POST("client/petz/client")
    Call<User> doUpdate(@FieldMap HashMap<String, String> params);

    /**
     * Multipart upload: the headers map is added to this request only, and the file part carries
     * the image.
     */
    @Multipart
    @POST("client/petz/client/photo")
    Call<User> uploadUserImage(@HeaderMap HashMap<String, String> headers, @Part MultipartBody.Part file);

    /**
     * A GET with the document in the query string, answered with a ClientAccessResponse.
     */
    @GET("public/petz/password/methods")
    Call<ClientAccessResponse> validateCpf(@Query("document") String document);

    /**
     * Document and chosen method go as form fields; changePassword below adds the code and the new
     * password.
     */
    @FormUrlEncoded
    @POST("public/petz/password/code")
    Call<ResponseWrapper_RecoverPassword> getRecoverCodeByDocument(@Field("document") String document, @Field("method") String method);

    @FormUrlEncoded
    @POST("public/petz/password/change")
    Call<ResponseWrapper_RecoverPassword> changePassword(@Field("document") String document, @Field("code") String code, @Field("password") String password);

    // Search and products
    @GET("public/petz/search")
    Call<SearchResponse> doSearch(@Query("q") String q, @Query("page") int page, @Query("sort") int sort, @Query("tokenFilter") String tokenFilter, @Query("searchCollections") boolean searchCollections);

    /**
     * The path ends with a slash, so the URL becomes .../products/?token=... with the other
     * parameters after it.
     */
    @GET("public/petz/products/")
    Call<SearchResponse> doTokenSearch(@Query("token") String token, @Query("page") int page, @Query("sort") int sort, @Query("filters") boolean filters);

    /**
     * Three lookups share this path and differ only in the query key: sku, token or barcode.
     */
    @GET("public/petz/product")
    Call<ProductResponse> getProductDetailsBySku(@Query("sku") String sku, @Query("filters") boolean filters);

    @GET("public/petz/product")
    Call<ProductResponse> getProductByToken(@Query("token") String token, @Query("filters") boolean filters);

    @GET("public/petz/product")
    Call<ProductResponse> getProductDetailsByBarcode(@Query("barcode") String barcode, @Query("filters") boolean filters);

    /**
     * The sku is a path segment here, not a query parameter.
     */
    @GET("public/petz/recommendations/saw/{sku}")
    Call<ProductsResponse> getRecommendationsWhoSaw(@Path("sku") String sku);

    @GET("public/petz/recommendations/bought/{sku}")
    Call<ProductsResponse> getRecommendationsWhoBought(@Path("sku") String sku);

    /**
     * The request is sent as a JSON body, and the answer is parsed as a ProductResponse.
     */
    @POST("public/petz/product/letMeKnow")
    Call<ProductResponse> sendLetMeKnow(@Body LetMeKnowRequest request);

    // Exclusive offers
    @GET("client/petz/exclusiveOffers")
    Call<ExclusiveOffersResponse> getExclusiveOffers();

    /**
     * The offer id is a path segment, and the answer has the same type as the offers list.
     */
    @POST("client/petz/exclusiveOffers/{offerId}")
    Call<ExclusiveOffersResponse> activateExclusiveOffers(@Path("offerId") int offerId);

    // Notifications: unread=1 counts the unread ones into result.status
    @GET("client/petz/notifications")
    Call<NotificationResponse> getNotifications(@Query("limit") int limit, @Query("offset") int offset, @Query("unread") int unread, @Query("order") String order);

    /**
     * Same path, parameters and response type as getNotifications; the two differ only in name.
     */
    @GET("client/petz/notifications")
    Call<NotificationResponse> getUnreadNotifications(@Query("limit") int limit, @Query("offset") int offset, @Query("unread") int unread, @Query("order") String order);

    /**
     * Gson writes the ids as a JSON array, e.g. [3, 7].
     */
    @POST("client/petz/notifications/read")
    Call<NotificationResponse> setNotificationsRead(@Body int[] ids);

    // Pets
    @GET("client/petz/pet.json")
    Call<HomePetsResponse> getPets();

    /**
     * GET, POST and DELETE share pet.json; saving and updating are both POSTs, told apart only by
     * the body type.
     */
    @POST("client/petz/pet.json")
    Call<PetResponse> savePet(@Body SavePetRequest pet);

    @POST("client/petz/pet.json")
    Call<PetResponse> updatePat(@Body UpdatePetRequest pet);

    /**
     * Deletion passes the pet id in the query, e.g. pet.json?id=12.
     */
    @DELETE("client/petz/pet.json")
    Call<PetResponse> deletePet(@Query("id") int id);

    /**
     * Breeds are fetched per pet type id.
     */
    @GET("public/petz/petTypes")
    Call<BreedsResponse> getBreedList(@Query("typeId") int typeId);

    /**
     * Same multipart shape as uploadUserImage, but answered with an UploadImageResponse.
     */
    @Multipart
    @POST("public/petz/upload/avatar")
    Call<UploadImageResponse> uploadPetImage(@HeaderMap HashMap<String, String> headers, @Part MultipartBody.Part file);

    // Stores and app content
    @GET("public/petz/near/stores")
    Call<StoreJson> getStores(@QueryMap HashMap<String, String> position);

    @GET("public/petz/smartAppInfo")
    Call<SmartAppInfoResponse> getSmartAppInfo();

    @GET
    Call<TooltipResult> getTooltips(@Url String url);
}
