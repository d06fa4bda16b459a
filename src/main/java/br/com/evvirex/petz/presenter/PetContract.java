/*
 * Pairs the pet edit screen with the repository results for breeds, saving, updating, deleting and
 * photo upload. The presenter turns each Interaction result into View calls. The PetResponse from
 * deleteError becomes a RestError for showDeleteError, and uploadSuccess becomes clearTempPetPhoto
 * plus uploadSuccess.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.breed.pojo.Breed;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.pet.response.PetResponse;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.List;

public interface PetContract {

    interface View extends BaseContract.View {


        void updateBreeds(List<Breed> breeds);

        void setBreedSpinnerPosition();

        void updatePet(Pet pet);

        void showDeleteError(RestError rError);

        void closeFragment();

        void error(RestError rError);

        void onErrorToUpdatePet();

        void onPetUpdated(Pet pet);

        void uploadSuccess();

        void clearTempPetPhoto();

        void showEditMenu();
    }


    interface Interaction extends BaseContract.Interaction {

        void breedsSuccess(List<Breed> breeds);

        void onPetSaved(Pet mPet);

        void onPetUpdated(Pet mPet);

        void deleteSuccess(PetResponse response);

        void deleteError(PetResponse response);

        void uploadSuccess(String photoUrl);

        void onErrorToUpdatePet();
    }
}
