package br.com.evvirex.petz.presenter.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Input masks where each '#' stands for one digit and every other character is a literal
 * ("#####-###", "###.###.###-##", "(##) #####-####", "##/##/####").
 */
public class Mask {

    public static String unmask(String s) {
        return s.replaceAll("[.\\-/() :]", "");
    }

    public static String getStringFormatted(String value, String mask) {
        if (value == null) {
            return "";
        }
        String digits = unmask(value);
        StringBuilder formatted = new StringBuilder();
        int i = 0;
        for (char m : mask.toCharArray()) {
            if (i >= digits.length()) {
                break;
            }
            if (m == '#') {
                formatted.append(digits.charAt(i));
                i++;
            } else {
                formatted.append(m);
            }
        }
        return formatted.toString();
    }

    public static TextWatcher insert(final String mask, final EditText editText) {
        TextWatcher textWatcher = new TextWatcher() {
            boolean isUpdating;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUpdating) {
                    return;
                }
                String old = s.toString();
                String formatted = getStringFormatted(old, mask);
                // Deleting a literal leaves the text as typed, so backspace can pass over it.
                if (before > 0 && count == 0) {
                    return;
                }
                // The whole field is written again on every change, even when it reads the same:
                // the listeners beside it take a complete CEP from that rewrite (9 characters).
                isUpdating = true;
                editText.setText(formatted);
                editText.setSelection(formatted.length());
                isUpdating = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        editText.addTextChangedListener(textWatcher);
        return textWatcher;
    }
}
