/*
 * Drives the pet form. Save, update and delete each show "Aguarde...", wrap the Pet or id in a
 * request object and pass it with this presenter to the repository. Their callbacks hide the
 * progress and notify the view. Breed loading and photo upload show no progress. A successful
 * delete closes the fragment, and a successful save hands the returned pet to the view.
 */
package br.com.evvirex.petz.presenter;

import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.breed.pojo.Breed;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.pet.request.DeletePetRequest;
import br.com.evvirex.petz.model.pet.request.SavePetRequest;
import br.com.evvirex.petz.model.pet.request.UpdatePetRequest;
import br.com.evvirex.petz.model.pet.response.PetResponse;
import br.com.evvirex.petz.model.rest.RestError;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import timber.log.Timber;

public class PetPresenter extends BasePresenter<PetContract.View, MyRepository> implements PetContract.Interaction {

    public PetPresenter(PetContract.View view, MyRepository repo) {
        super(view, repo);
    }



    @Override
    public void error(RestError rError) {
        Timber.e("error: ");
        mView.hideLoading();
        mView.error(rError);
    }


    /**
     * Does nothing unless caller is true; then it sets the toolbar with menuTitle, hides the
     * bottom navigation and shows the edit menu.
     */
    public void prepareFragment(boolean caller, String menuTitle) {
        Timber.d("prepareFragment: ");


        if (caller) {
            mView.setupToolbar(true, menuTitle, true, false, false);
            mView.setupNavigationBottom(false);
            mView.showEditMenu();
        }
    }

    public void getBreeds(int speciesID) {
        Timber.d("getBreeds: ");
        mRepository.getBreeds(this, speciesID);
    }

    @Override
    public void breedsSuccess(List<Breed> breedList) {
        Timber.d("breedsSuccess: ");
        mView.updateBreeds(breedList);
        // The spinner position is set only after updateBreeds has given the view the new list.
        mView.setBreedSpinnerPosition();
    }

    @Override
    public void onPetUpdated(Pet mPet) {
        Timber.d("onPetUpdated: ");
        mView.hideLoading();
        mView.onPetUpdated(mPet);
    }

    @Override
    public void onErrorToUpdatePet() {
        Timber.d("onErrorToUpdatePet: ");
        mView.hideLoading();
        mView.onErrorToUpdatePet();
    }

    @Override
    public void uploadSuccess(String newPetPicture) {
        Timber.d("uploadSuccess: ");
        mView.clearTempPetPhoto();
        mView.uploadSuccess();
    }

    @Override
    public void deleteSuccess(PetResponse response) {
        Timber.d("deleteSuccess: ");
        mView.hideLoading();
        mView.closeFragment();
    }

    @Override
    public void deleteError(PetResponse response) {
        Timber.d("deleteError: ");
        mView.hideLoading();
        // The response's result is wrapped in a RestError so the view's delete-error path gets the
        // usual error type.
        mView.showDeleteError(new RestError(response.getResult()));
    }

    @Override
    public void onPetSaved(Pet mPet) {
        Timber.d("onPetSaved: ");
        // The saved pet is handed to the view before the progress is hidden.
        mView.updatePet(mPet);
        mView.hideLoading();


    }

    public void updatePet(Pet mPet) {
        Timber.d("updatePet: ");
        mView.showProgress("Aguarde...");
        UpdatePetRequest uPet = new UpdatePetRequest(mPet);
        mRepository.updatePet(this, uPet);
    }

    /**
     * File names ending in "-1" are skipped with no request, no callback and no view change. Any
     * other name is sent with headers that keep the connection alive, declare UTF-8 encoding and
     * carry the name.
     */
    public void savePetPhoto(MultipartBody.Part fileBuilded, String fileName, String fileType) {
        Timber.d("savePetPhoto: ");

          if (!fileName.endsWith("-1")) {
            HashMap<String, String> uploadHeaders = new HashMap<>();

             uploadHeaders.put("Connection","Keep-Alive");
             uploadHeaders.put("Content-Encoding","UTF-8");
             uploadHeaders.put("File-Name",fileName);

            ((MyRepository) mRepository).uploadPetImage(this, fileBuilded, uploadHeaders);

        }

    }



    public void deletePet(int petId) {
        Timber.d("deletePet: ");
        mView.showProgress("Aguarde...");
        // The request carries only the id; the other DeletePetRequest fields keep their defaults.
        DeletePetRequest deletePetRequest = new DeletePetRequest();
        deletePetRequest.id = petId;
        mRepository.deletePet(this, deletePetRequest);
    }

    public void savePet(Pet mPet) {
        Timber.d("savePet: ");
        mView.showProgress("Aguarde...");
        SavePetRequest sPet = new SavePetRequest(mPet);
        mRepository.savePet(this, sPet);
    }
}
