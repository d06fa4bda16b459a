package br.com.evvirex.petz.model;

/**
 * A route entry (GsonListDeserializerRoute); the app reads none of its fields.
 */
public class Route {
}
