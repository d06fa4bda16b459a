// Stand-in for ValidatedTextInputLayout (com.julianraj:validatedtextinputlayout, not served by any
// registry): a TextInputLayout whose validate() checks its field against the rules set in the
// layout: app:isRequired (the trimmed text must not be empty) with the error text
// app:requiredValidationMessage. A failed rule shows its error on the layout; a pass clears it.
package com.julianraj.validatedtextinputlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public class ValidatedTextInputLayout extends TextInputLayout {

    private static final String DEFAULT_REQUIRED_MESSAGE = "This field is required.";

    private boolean required;
    private CharSequence requiredMessage = DEFAULT_REQUIRED_MESSAGE;

    public ValidatedTextInputLayout(Context context) {
        super(context);
    }

    public ValidatedTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readRules(context, attrs);
    }

    public ValidatedTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readRules(context, attrs);
    }

    /** Reads the rule attributes by name, so the stand-in needs no R class of its own. */
    private void readRules(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("isRequired".equals(name)) {
                required = attrs.getAttributeBooleanValue(i, false);
            } else if ("requiredValidationMessage".equals(name)) {
                int resId = attrs.getAttributeResourceValue(i, 0);
                requiredMessage = resId != 0 ? context.getText(resId) : attrs.getAttributeValue(i);
            }
        }
    }

    public boolean validate() {
        EditText editText = getEditText();
        String value = editText == null || editText.getText() == null
                ? "" : editText.getText().toString().trim();
        if (required && value.isEmpty()) {
            setError(requiredMessage);
            return false;
        }
        setError(null);
        return true;
    }
}
