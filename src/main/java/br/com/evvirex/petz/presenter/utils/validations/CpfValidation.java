/*
 * Validates CPF text in the same order as the CNPJ check. Blank text sets the empty message and
 * fails. Otherwise the invalid message stays set while the text must match the pattern, lose its
 * separators, not be eleven equal digits, and pass GeraCPF.validaCPF.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

import br.com.evvirex.petz.presenter.utils.GeraCPF;

/**
 * CPF, masked or not: eleven digits whose two check digits match (GeraCPF.validaCPF).
 */
public class CpfValidation extends METValidator {

    private final String invalidMessage;
    private final String emptyMessage;

    public CpfValidation(String errorMessage, String emptyMessage) {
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
        String cpf = text.toString().trim();
        if (!cpf.matches("\\d{3}\\.?\\d{3}\\.?\\d{3}-?\\d{2}")) {
            return false;
        }
        cpf = EmptyValidation.digits(cpf);
        // The repeated-digit test runs first and short-circuits, so GeraCPF.validaCPF only sees
        // eleven-digit strings with at least two distinct digits.
        return !cpf.matches("(\\d)\\1{10}") && GeraCPF.validaCPF(cpf);
    }
}
