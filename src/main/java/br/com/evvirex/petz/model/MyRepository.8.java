package br.com.evvirex.petz.model;

import androidx.lifecycle.MutableLiveData;

import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.letmeknow.LetMeKnowContract;
import br.com.evvirex.petz.model.address.response.AddressResponse;
import br.com.evvirex.petz.model.checkout.response.PaymentTypesResponse;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.pet.request.UpdatePetRequest;
import br.com.evvirex.petz.model.pet.response.PetResponse;
import br.com.evvirex.petz.model.product.LetMeKnowRequest;
import br.com.evvirex.petz.model.product.response.ProductResponse;
import br.com.evvirex.petz.model.rest.RestCallBack;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.search.response.SearchResponse;
import br.com.evvirex.petz.model.shoppingcart.DeliveryDay;
import br.com.evvirex.petz.model.shoppingcart.response.ScheduleCalendarResponse;
import br.com.evvirex.petz.model.shoppingcart.response.ShoppingCartResponse;
import br.com.evvirex.petz.model.store.NearestStore;
import br.com.evvirex.petz.model.store.StoreJson;
import br.com.evvirex.petz.model.user.User;
import br.com.evvirex.petz.presenter.AddressPresenter;
import br.com.evvirex.petz.presenter.CheckoutContract;
import br.com.evvirex.petz.presenter.FilterContract;
import br.com.evvirex.petz.presenter.PetContract;
import br.com.evvirex.petz.presenter.PetzStoresContract;
import br.com.evvirex.petz.presenter.RegisterUserContract;
import br.com.evvirex.petz.presenter.ScheduleCalendarContract;
import br.com.evvirex.petz.presenter.ShoppingCartContract;
import br.com.evvirex.petz.presenter.UpdateUserContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;

import timber.log.Timber;

/**
 * Repository that starts the app's REST calls and hands each result to the caller's interactor, or
 * to the LiveData fields below. Each call field keeps only the most recently started call of its
 * type. The cancel checks in the error callbacks read that field, so they see whichever call was
 * started last through it, not always the one that failed.
 */
public class MyRepository extends BaseRepository {

   //region calls
   private Call<AddressResponse> callAddress;
   private Call<SearchResponse> callSearch;
   private Call<User> callUpdateUser;
   private Call<PetResponse> callSavePet;
   private Call<UploadImageResponse> callUploadImage;
   private Call<StoreJson> callGetStore;
   private Call<ProductResponse> callProdDetail;
   private Call<ScheduleCalendarResponse> callScheduleOptions;
   private Call<ShoppingCartResponse> callShoppingCart;
   private Call<PaymentTypesResponse> callPaymentTypes;

   private RestClient api = new RestClient();

   public MutableLiveData<RestError> repositoryError = new MutableLiveData<>();
   //endregion

   //region variables declaration
   private MutableLiveData<List<Pet>> petsList = new MutableLiveData<>();
   //GoogleMaps
   MutableLiveData<List<NearestStore>> allStores = new MutableLiveData<>();
   //endregion
	
	//region API - Checkout
   public void setPickupStore(PetzStoresContract.Interaction interactor, Long cartId, String storeId) {
      Timber.d(">>> setPickupStore (PetzStoresContract): %s", storeId);
      // The start time is taken before enqueue, so the logged duration in milliseconds covers the
      // full round trip.
      long startTime = System.currentTimeMillis();
      callShoppingCart = api.getApi().setPickupStore(cartId, storeId);
      callShoppingCart.enqueue(new RestCallBack<ShoppingCartResponse>() {
         @Override
         public void onApiSuccess(ShoppingCartResponse r) {
            Timber.d("<< setPickupStore: (%smd) onApiSuccess: %s", System.currentTimeMillis() - startTime,
                    r.getResult().getStatus());
            // Status 1 means success and -10 means the session token is no longer valid. Any other
            // status goes through onApiError, so it gets the same logging and cancel check as a
            // transport failure.
            if (r.getResult().getStatus()==1) {
               interactor.onPickupStoreSuccess(r.getResult().getCart());
            } else if (r.getResult().getStatus()==-10) {
               interactor.doTokenLogout();
            } else {
               // The server status doubles as both numeric fields of the RestError, since the
               // response carries no separate code.
               onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
            }
         }

         @Override
         public void onApiError(RestError error) {
            Timber.e("<< setPickupStore: (%sms) onApiError: %s", System.currentTimeMillis() - startTime, error.getError());
            // callShoppingCart is also reassigned by setShippingSchedule, so this reads the state
            // of whichever of the two calls was started last.
            if (!callShoppingCart.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
	//endregion
	
	//region API - address
   public void updateAddress(final AddressPresenter interactor, Address address) {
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
            // callUpdateUser is shared with the other updateUser overload and with uploadPhoto, so
            // the latest of those calls decides this check.
            if (!callUpdateUser.isCanceled()) {
               interactor.error(error);
            }
         }
      });
   }
   // endregion

	//region API - pets
   
   public void updatePet(final PetContract.Interaction interactor, UpdatePetRequest updatePet) {
      Timber.d(">>> updatePet: (PetContract)");
      callSavePet = api.getApi().updatePat(updatePet);
      callSavePet.enqueue(new RestCallBack<PetResponse>() {
         @Override
         public void onApiSuccess(PetResponse r) {
            Timber.d("onApiSuccess: ");
            // Only status 1 and -50 lead to an interactor callback.
            if (r.getResult().status==1) {
               // The updated pet replaces the matching entry in the cached list, and the loop
               // stops at the first match. The same list is then set again so observers of
               // petsList are notified.
               for (int i = 0; i < petsList.getValue().size(); i++) {
                  if (petsList.getValue().get(i).getId() == r.getResult().getPet().getId()) {
                     petsList.getValue().set(i, r.getResult().getPet());
                     petsList.setValue(petsList.getValue());
                     break;
                  }
               }
               interactor.onPetUpdated(r.getResult().getPet());
               // The pet list is reloaded from the server after the local patch, so the cached
               // list ends up matching the server.
               getUserPets();
            } else if (r.getResult().status==-50) { // data not updated
               Timber.e("onApiSuccess: -50:%s", r.getResult().message);
               interactor.onErrorToUpdatePet();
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
   
   public void uploadPetImage(final PetContract.Interaction interactor, MultipartBody.Part uploadImage, HashMap<String, String> tokenMap) {
      Timber.d(">>> uploadPetImage: (PetContract)");
      // A new RestClient is built for this call instead of the shared api field.
      callUploadImage = new RestClient().getApi().uploadPetImage(tokenMap, uploadImage);
      callUploadImage.enqueue(new RestCallBack<UploadImageResponse>() {
         @Override
         public void onApiSuccess(UploadImageResponse r) {
            // For this endpoint success is status 0, not 1 as in most other calls here.
            if (r.getResult().getStatus()==0) {
               getUserPets(); // pet atualizado, recarrega a lista de pets atualizada
               Timber.d("onApiSuccess: %s", r.getResult().getImageURL());
               interactor.uploadSuccess(r.getResult().getImageURL());
            } else {
               // Failures reported in the body go to repositoryError, while transport failures go
               // to the interactor.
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
      // Same request as the other updateUser, but it reports to the registration contract and
      // reuses the callUpdateUser field.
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
   
   /**
    * The user map is not sent. Only the token map and the file part go into the upload.
    */
   public void uploadPhoto(HashMap<String, String> user, HashMap<String, String> token, MultipartBody.Part uploadFile, final RegisterUserContract.Interaction interactor
   ) {
      callUpdateUser = new RestClient().getApi().uploadUserImage(token, uploadFile);
      callUpdateUser.enqueue(new RestCallBack<User>() {
         @Override
         public void onApiSuccess(User r) {
            // A null interactor is allowed, and then the result is dropped without a callback.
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
		Timber.d(">>> getFilters: (FilterContract)");
		long startTime = System.currentTimeMillis();
		// Only the filters are read from this search response. The results themselves are ignored.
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
		// Observers receive the store list set by updateStores. It stays unset until the first
		// successful call.
		return allStores;
	}
	
	/**
	 * Coordinates are sent as decimal strings, e.g. -23.55 becomes "-23.55".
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
				// This endpoint reports success as status 0, and the status is read from the top
				// level of the body rather than from the result.
				if (r.status==0) {
					// A missing store list is turned into an empty one, so observers get a list
					// and never null after a success.
					List<NearestStore> allJsonStores = r.getResult().getNearestStores()!=null ? r.getResult().getNearestStores() : new ArrayList<>();
					// setValue, not postValue, so this callback must run on the main thread.
					allStores.setValue(allJsonStores);
				} else {
					onApiError(new RestError(r.status, r.status, r.message));
				}
			}
			@Override
			public void onApiError(RestError error) {
				Timber.e("<< updateStores: (%sms) onApiError: %s",System.currentTimeMillis() - startTime, error.getError());
				if (!callGetStore.isCanceled()) {
					// Errors go to the shared repositoryError LiveData because this method has no
					// interactor.
					repositoryError.setValue(error);
				}
			}
		});
	}
	//endregion

	//region API - Catalog Product - Let Me Know
   public void sendLetMeKnow(final LetMeKnowContract.Interaction interactor, String sku, String subscriberName, String subscriberEmail) {
      long startTime = System.currentTimeMillis();
      LetMeKnowRequest request = new LetMeKnowRequest(sku, subscriberName, subscriberEmail);
      // The call is enqueued directly and not kept in a field.
      api.getApi().sendLetMeKnow(request).enqueue(new RestCallBack<ProductResponse>() {
         @Override
         public void onApiSuccess(ProductResponse r) {
            Timber.d("<< sendLetMeKnow: (%sms) onApiSuccess: %s",System.currentTimeMillis() - startTime, r.getResult().getStatus());
            if (r.getResult().getStatus() == 1) {
               interactor.onLetMeKnowSuccess();
            } else {
               onApiError(new RestError(r.getResult().getStatus(), r.getResult().getStatus(), r.getResult().getMessage()));
            }
         }

         @Override
         public void onApiError(RestError error) {
            Timber.e("<< sendLetMeKnow: (" + (System.currentTimeMillis() - startTime) + "ms) onApiError: " + error.getStrMessage() + ", code: " + error.getCode());
            if (!callProdDetail.isCanceled()) {
               interactor.error(error);
            }
         }
      });

   }
	//endregion

   //region API - Schedule
   public void getScheduleDaysOptions(ScheduleCalendarContract.Interaction interactor, long shoppingCartId) {
      long startTime = System.currentTimeMillis();
      // Days and times share callScheduleOptions, so starting one replaces the other in the field
      // used by the cancel check.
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
   
   public void getScheduleTimeOptions(ScheduleCalendarContract.Interaction interactor, long shoppingCartId,
                                      final DeliveryDay day, final int selectedPosition) {
      long startTime = System.currentTimeMillis();
      // Only the date of the chosen day is sent to the server.
      callScheduleOptions= api.getApi().getShippingScheduleTimeOptions(shoppingCartId, day.getDate());
      callScheduleOptions.enqueue(new RestCallBack<ScheduleCalendarResponse>() {
         @Override
         public void onApiSuccess(ScheduleCalendarResponse response) {
            Timber.d("<< getScheduleTimeOptions: (" + (System.currentTimeMillis() - startTime) + "ms) onApiSuccess: " + response.getResult().getStatus());
            if (response.getResult().getStatus()==1) {
               // The day and list position are passed back unchanged, so the caller can match the
               // windows to the day the user picked.
               interactor.onScheduleTimeSuccess(response.getResult().getDeliveryWindows(), day, selectedPosition);
            } else if (response.getResult().getStatus()==-10) {
               interactor.doTokenLogout();
            }
            else if (response.getResult().getStatus()==-60){
               // The same not-found callback as for days is used when no time windows exist.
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
   
   public void setShippingSchedule(final ScheduleCalendarContract.Interaction interactor, Long shoppingCartId,
                                   String date, String window_start, String window_end) {
      long startTime = System.currentTimeMillis();
      // Date and window bounds are sent as given. No format check is done here.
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
