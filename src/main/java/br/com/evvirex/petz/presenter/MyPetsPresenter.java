/*
 * Fetches the user's pets through the repository, with this presenter as the callback, and passes
 * the resulting list to the view. Token logout is forwarded, and an error only hides loading.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MyPetsPresenter extends BasePresenter<MyPetsContract.View, MyRepository> implements MyPetsContract.Interaction {

    private static final String TAG = "MyPetsPresenter";

    public MyPetsPresenter(MyPetsContract.View view, MyRepository model) {
        super(view, model);
    }

    @Override public void getPets() {
        Timber.d("getUserPets: ");

        mRepository.getUserPets(this);
    }

    /**
     * A null result becomes an empty ArrayList, so updatePets never receives null from here.
     */
    @Override
    public void onSuccess(List<Pet> pets) {
        Timber.d("onGetRecoverCodeByDocument: ");
        if (pets == null) {
            pets = new ArrayList<>();
        }
        mView.updatePets(pets);
    }

    @Override public void doTokenLogout() {
        Timber.d("doTokenLogout: ");
        mView.doTokenLogout();
    }

    @Override
    public void error(RestError error) {
        mView.hideLoading();
    }

}
