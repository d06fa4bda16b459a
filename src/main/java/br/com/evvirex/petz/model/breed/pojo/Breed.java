package br.com.evvirex.petz.model.breed.pojo;

/**
 * A breed of a pet type; its name is what the breed picker shows.
 */
public class Breed {
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
