/*
 * Contracts for listing pets: the repository hands over the list through success and the view
 * shows it with showPets.
 */
package br.com.evvirex.petz.presenter;

import android.content.Context;

import br.com.evvirex.petz.model.pet.pojo.Pet;

import java.util.List;

public interface PetListContract {

    interface View extends BaseContract.View {
        Context getContext();
        void showPets(List<Pet> pList);
    }

    interface Interaction extends BaseContract.Interaction {
        void success(List<Pet> pList);

        void getPets();
    }
}
