/*
 * A mutable pet record that serves both for the client's pets and, through type, for the extra
 * add-pet row of a list. The Pet(int type) constructor builds such a row with only type set. The
 * no-argument constructor leaves every field at its default so it can be filled through setters.
 * Being Serializable, a Pet can be passed along as a whole object.
 */
package br.com.evvirex.petz.model.pet.pojo;

import java.io.Serializable;

/**
 * A client's pet. type tells the list rows apart: 0 a pet of the client, 1 the "add pet" row.
 */
public class Pet implements Serializable {
    int id;
    String name;
    int type;
    /**
     * typeId/typeName and breedId/breedName come in id-name pairs. Each setter changes only one
     * half, so callers must keep both halves in step themselves.
     */
    int typeId;
    String typeName;
    int breedId;
    String breedName;
    /**
     * weight, gender and birthdate are kept as text and never parsed here, so whatever format is
     * stored passes through unchanged.
     */
    String weight;
    String gender;
    String birthdate;
    String microchip;

    public Pet() {
    }

    /**
     * Only type is set: id stays 0 and name stays null. Code reading such a row should therefore
     * branch on type before using the pet fields.
     */
    public Pet(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getBreedId() {
        return breedId;
    }

    public void setBreedId(int breedId) {
        this.breedId = breedId;
    }

    public String getBreedName() {
        return breedName;
    }

    public void setBreedName(String breedName) {
        this.breedName = breedName;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getMicrochip() {
        return microchip;
    }

    public void setMicrochip(String microchip) {
        this.microchip = microchip;
    }
}
