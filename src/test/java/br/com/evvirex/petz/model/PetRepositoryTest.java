/*
 * Saves a pet through savePet, then lists the client's pets with getUserPets. Both calls are
 * answered on one Replies, so onPetSaved must arrive before onSuccess.
 */
package br.com.evvirex.petz.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.evvirex.petz.commons.Session;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.model.pet.request.SavePetRequest;
import br.com.evvirex.petz.presenter.MyPetsContract;
import br.com.evvirex.petz.presenter.PetContract;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The client's pets through MyRepository and its RestClient, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class PetRepositoryTest {

    @Test
    @SuppressWarnings("unchecked")
    public void savedPetIsListedWithTheClientsPets() {
        Session.logIn();
        Pet pet = new Pet();
        pet.setName("Thor");
        pet.setTypeId(1);
        pet.setBreedId(11);
        pet.setGender("M");
        pet.setBirthdate("12/05/2020");
        pet.setWeight("30");
        pet.setMicrochip("");
        RestTestSupport.Replies replies = new RestTestSupport.Replies();

        MyRepository.getInstance().savePet(replies.as(PetContract.Interaction.class), new SavePetRequest(pet));
        Pet saved = (Pet) replies.await("onPetSaved")[0];
        assertEquals("Thor", saved.getName());
        // The id comes from the backend and must be positive.
        assertTrue(saved.getId() > 0);

        MyRepository.getInstance().getUserPets(replies.as(MyPetsContract.Interaction.class));
        List<Pet> pets = (List<Pet>) replies.await("onSuccess")[0];
        boolean listed = false;
        // The pet is matched by both id and name, since the client may already have other pets.
        for (Pet p : pets) listed |= p.getId() == saved.getId() && "Thor".equals(p.getName());
        assertTrue(listed);
    }
}
