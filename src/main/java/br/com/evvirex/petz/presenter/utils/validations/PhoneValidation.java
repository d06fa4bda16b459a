/*
 * Checks a phone field for METValidator: blank text gets the empty message, otherwise the string
 * EmptyValidation.digits returns must form a ten- or eleven-digit number.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * A Brazilian phone with area code: ten digits, or eleven for a cellphone (ninth digit 9).
 */
public class PhoneValidation extends METValidator {

    private final String invalidMessage;
    private final String emptyMessage;

    public PhoneValidation(String errorMessage, String emptyMessage) {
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
        // Restored on each non-blank call, since an earlier blank call left the empty message set.
        setErrorMessage(invalidMessage);
        String phone = EmptyValidation.digits(text);
        // Example: 1132345678 fits the first pattern and 11987654321 fits the second.
        return phone.matches("[1-9]{2}[2-9]\\d{7}") || phone.matches("[1-9]{2}9\\d{8}");
    }
}
