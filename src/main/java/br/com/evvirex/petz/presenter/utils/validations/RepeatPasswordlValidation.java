/*
 * Checks that a repeated-password field equals the password given at construction, showing the
 * empty message for blank input and the invalid one for a mismatch.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * The repeated password must equal the password typed first.
 */
public class RepeatPasswordlValidation extends METValidator {

    private final String invalidMessage;
    private final String emptyMessage;
    private final String password;

    public RepeatPasswordlValidation(String errorMessage, String emptyMessage, String password) {
        super(errorMessage);
        this.invalidMessage = errorMessage;
        this.emptyMessage = emptyMessage;
        // Set once when the validator is built, so a later change to the first password field is
        // not seen by this instance.
        this.password = password;
    }

    @Override
    public boolean isValid(CharSequence text, boolean isEmpty) {
        if (EmptyValidation.isBlank(text)) {
            setErrorMessage(emptyMessage);
            return false;
        }
        setErrorMessage(invalidMessage);
        return text.toString().equals(password);
    }
}
