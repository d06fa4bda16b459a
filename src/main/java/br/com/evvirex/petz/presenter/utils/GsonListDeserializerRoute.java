/*
 * Lets Gson turn a Route field into a list whether the JSON holds an array of routes or one route
 * object, returning a list object in every case.
 */
package br.com.evvirex.petz.presenter.utils;

import br.com.evvirex.petz.model.Route;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonListDeserializerRoute implements JsonDeserializer<List<Route>> {
    @Override
    public List<Route> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        List<Route> list = new ArrayList<Route>();
        try {
            JsonArray array = json.getAsJsonArray();
            int length = array.size();
            for (int i = 0; i < length; i++) {
                JsonElement element = array.get(i);
                Route foo = (Route) context.deserialize(element, Route.class);
                list.add(foo);
            }
        } catch (Exception e) {
            try {
                Route foo = (Route) context.deserialize(json, Route.class);
                list.add(foo);
            } catch (Exception ignored) {

            }

        }
        return list;
    }
}
