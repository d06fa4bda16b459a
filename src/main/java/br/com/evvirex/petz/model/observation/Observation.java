package br.com.evvirex.petz.model.observation;

/**
 * An observation of an order's payment (Payment.observations); the app reads none of its fields.
 */
public class Observation {
}
