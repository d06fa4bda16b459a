/*
 * Declares how the pet list screen and its presenter talk. The presenter fetches the user's pets
 * and passes them to updatePets, and token logout is forwarded to the view.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.model.pet.pojo.Pet;

import java.util.List;

public interface MyPetsContract {

    interface View extends BaseContract.View {
        void updatePets(List<Pet> pets);
        void doTokenLogout();
        Context getContext();
    }

    interface Interaction extends BaseContract.Interaction {
        void getPets();
        void onSuccess(List<Pet> result);
        void doTokenLogout();
    }

}
