/*
 * Gson deserializer that returns a List<Pet> whether the JSON holds an array of pets or a single
 * pet object, so a field can arrive in either shape and the caller still gets a list.
 */
package br.com.evvirex.petz.presenter.utils;

import br.com.evvirex.petz.model.pet.pojo.Pet;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonListDeserializerPet implements JsonDeserializer<List<Pet>> {

    @Override
    public List<Pet> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Pet> list = new ArrayList<Pet>();
        try {
            JsonArray array = json.getAsJsonArray();
            int length = array.size();
            for (int i = 0; i < length; i++) {
                JsonElement element = array.get(i);
                Pet foo = (Pet) context.deserialize(element, Pet.class);
                list.add(foo);
            }
        } catch (Exception e) {
            try {
                Pet foo = (Pet) context.deserialize(json, Pet.class);
                list.add(foo);
            } catch (Exception ignored) {

            }

        }
        return list;
    }
}
