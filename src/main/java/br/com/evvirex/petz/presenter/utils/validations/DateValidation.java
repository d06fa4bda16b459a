/*
 * Checks a date field. Blank text fails with the empty message. Otherwise the text must be two,
 * two and four digits split by slashes, parse strictly as dd/MM/yyyy, and not fall after the
 * current instant.
 */
package br.com.evvirex.petz.presenter.utils.validations;

import com.rengwuxian.materialedittext.validation.METValidator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A real calendar day written dd/MM/yyyy, not after today.
 */
public class DateValidation extends METValidator {

    private final String invalidMessage;
    private final String emptyMessage;

    public DateValidation(String errorMessage, String emptyMessage) {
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
        String date = text.toString().trim();
        if (!date.matches("\\d{2}/\\d{2}/\\d{4}")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // Non-lenient parsing rejects days such as 31/02/2020 instead of rolling them over into
        // March.
        format.setLenient(false);
        try {
            Date parsed = format.parse(date);
            // Parsing yields midnight of that day, so today's date is never after now and passes,
            // while tomorrow's date fails.
            return parsed != null && !parsed.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
