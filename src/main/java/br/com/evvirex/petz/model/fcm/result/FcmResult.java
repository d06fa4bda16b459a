package br.com.evvirex.petz.model.fcm.result;

/**
 * Result of the push token update (FcmResponse); the app reads none of its fields.
 */
public class FcmResult {
}
