/*
 * Rejects blank text with the empty message; otherwise it matches the trimmed text against a
 * single pattern.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * An address of the form name@provider.domain.
 */
public class EmailValidation extends METValidator {

    private final String invalidMessage;
    private final String emptyMessage;

    public EmailValidation(String errorMessage, String emptyMessage) {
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
        return text.toString().trim().matches("[A-Za-z0-9._%+\\-]+@[A-Za-z0-9\\-]+(\\.[A-Za-z0-9\\-]+)*\\.[A-Za-z]{2,}");
    }
}
