/*
 * Validator for required fields. The other validators in this package reuse its static isBlank and
 * digits helpers.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * Valid when the field holds something other than blanks.
 */
public class EmptyValidation extends METValidator {

    public EmptyValidation(String errorMessage) {
        super(errorMessage);
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        return !isBlank(text);
    }

    static boolean isBlank(CharSequence text) {
        // Null, empty and whitespace-only text all count as blank.
        return text == null || text.toString().trim().isEmpty();
    }

    static String digits(CharSequence text) {
        // Keeps only the digits: "12.345-6" gives "123456".
        return text.toString().replaceAll("\\D", "");
    }
}
