/*
 * A field validator for CNPJ numbers that sets its error message per case: the empty message for
 * blank text, otherwise the invalid one. The text must match the masked or bare fourteen-digit
 * pattern. It is then reduced to digits, rejected when all digits repeat, and both check digits
 * are recomputed by checkDigit.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

/**
 * CNPJ, masked or not: fourteen digits whose two mod-11 check digits match.
 */
public class CnpjValidation extends METValidator {

    private final String invalidMessage;
    private final String emptyMessage;

    public CnpjValidation(String errorMessage, String emptyMessage) {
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
        String cnpj = text.toString().trim();
        // Each separator is optional, so 11.222.333/0001-81, 11222333000181 and mixed forms all
        // pass this step.
        if (!cnpj.matches("\\d{2}\\.?\\d{3}\\.?\\d{3}/?\\d{4}-?\\d{2}")) {
            return false;
        }
        cnpj = EmptyValidation.digits(cnpj);
        // All-equal strings such as fourteen zeros pass the mod-11 test, so they are refused
        // first.
        if (cnpj.matches("(\\d)\\1{13}")) {
            return false;
        }
        return checkDigit(cnpj, 12) == cnpj.charAt(12) - '0'
                && checkDigit(cnpj, 13) == cnpj.charAt(13) - '0';
    }

    /** Weights run 2..9 from the rightmost of the first {@code length} digits, then start again. */
    private static int checkDigit(String cnpj, int length) {
        // Example: for 11222333000181 the first twelve digits sum to 102 under these weights, and
        // 102 % 11 = 3, so the first check digit is 8.
        int sum = 0;
        int weight = 2;
        for (int i = length - 1; i >= 0; i--) {
            sum += (cnpj.charAt(i) - '0') * weight;
            weight = weight == 9 ? 2 : weight + 1;
        }
        int rest = sum % 11;
        // Remainders 0 and 1 give digit 0; any other remainder r gives 11 - r, a value from 2 to
        // 9.
        return rest < 2 ? 0 : 11 - rest;
    }
}
