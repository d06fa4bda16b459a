/*
 * Validates a state-registration field. Blank text sets the empty message and fails; otherwise the
 * word Isento in any letter case passes outright.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * A state registration: "Isento" (exempt), or 8 to 14 digits with optional dots, dashes and slashes.
 */
public class InscEstadualValidation extends METValidator {

    private final String invalidMessage;
    private final String emptyMessage;

    public InscEstadualValidation(String errorMessage, String emptyMessage) {
        super(errorMessage);
        this.invalidMessage = errorMessage;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        if (EmptyValidation.isBlank(text)) {
            setErrorMessage(emptyMessage);
            return false;
        }
        setErrorMessage(invalidMessage);
        String ie = text.toString().trim();
        if (ie.equalsIgnoreCase("Isento")) {
            return true;
        }
        // Only digits and the separators . / - may appear, and the digit count must be 8 to 14.
        // For example, "123.456.78" has 8 digits and passes, while "1234567" has 7 and fails.
        return ie.matches("[\\d./\\-]+") && EmptyValidation.digits(ie).length() >= 8
                && EmptyValidation.digits(ie).length() <= 14;
    }
}
