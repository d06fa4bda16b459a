/*
 * Validates a CEP field with one message for every failure, blank text included.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * A CEP: eight digits, written 00000-000 or 00000000.
 */
public class InvalidZipValidation extends METValidator {

    public InvalidZipValidation(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        // Null and blank text fail here directly; surrounding spaces are trimmed before the
        // pattern check.
        return text != null && text.toString().trim().matches("\\d{5}-?\\d{3}");
    }
}
