/*
 * Checks a full-name field: blank text gets the empty message; otherwise the trimmed text, split
 * on whitespace, needs two or more words, and the first and last must each be at least two
 * characters long.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * At least two words (first and last name), each of two or more letters.
 */
public class UserNameValidation extends METValidator {

    private final String invalidMessage;
    private final String emptyMessage;

    public UserNameValidation(String errorMessage, String emptyMessage) {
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
        String[] words = text.toString().trim().split("\\s+");
        // "Ana Lu" passes and "Ana B" fails; middle words are not checked.
        return words.length >= 2 && words[0].length() >= 2 && words[words.length - 1].length() >= 2;
    }
}
