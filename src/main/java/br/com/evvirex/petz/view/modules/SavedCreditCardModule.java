/*
 * Shows a saved credit card as the means of payment. The host hands it a card and the installment
 * labels, the client enters the security code and picks an installment count, and
 * validateCreditCard() reports the outcome to the host through CreditCardModuleInterface. The host
 * must call setFragment() before validateCreditCard(), which calls it with no null check, while
 * the tap on the new-card link does nothing without a host. The host reads the card id, the code
 * and the installment count back through the getters.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.creditcard.pojo.CreditCard;
import br.com.evvirex.petz.presenter.interfaces.CreditCardModuleInterface;
import br.com.evvirex.petz.presenter.utils.DialogUtils;

import timber.log.Timber;

/**
 * Pays with a card the client saved: shows its last digits and brand, asks for the security code
 * and the installments, and offers to register a new card instead. Reports to its host through
 * CreditCardModuleInterface, as NewCreditCardModule does.
 */
public class SavedCreditCardModule extends LinearLayout {

    private static final String TAG = "SavedCreditCardModule";

    TextView tv_card_number;
    ImageView iv_credit_card_saved;
    MaterialEditText et_security_code;
    MaterialEditText et_installments;
    Spinner spinner_installments;

    private Context mContext;
    private CreditCardModuleInterface creditCardModuleInterface;
    private CreditCard mCard;
    /**
     * The last spinner position selected; it is null until the first selection event, and 0 means
     * the placeholder.
     */
    private Integer mInstallments;

    public SavedCreditCardModule(Context context) {
        super(context);
        // Each constructor inflates and wires the layout, so the module works whether it is built
        // in code or from XML.
        bind(context);
    }

    public SavedCreditCardModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        bind(context);
    }

    public SavedCreditCardModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        mContext = context;
        setOrientation(VERTICAL);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.module_saved_credit_card, this);
        tv_card_number = findViewById(R.id.tv_card_number);
        iv_credit_card_saved = findViewById(R.id.iv_credit_card_saved);
        et_security_code = findViewById(R.id.et_security_code);
        et_installments = findViewById(R.id.et_installments);
        spinner_installments = findViewById(R.id.spinner_installments);
        // A tap on the arrow or on the installments field opens the spinner's list, the same as a
        // tap on the spinner itself.
        findViewById(R.id.iv_arrow_installments).setOnClickListener(v -> spinner_installments.performClick());
        et_installments.setOnClickListener(v -> spinner_installments.performClick());
        findViewById(R.id.tv_register_new_card).setOnClickListener(v -> {
            if (creditCardModuleInterface != null) {
                creditCardModuleInterface.registerNewCard();
            }
        });
    }

    public void setFragment(CreditCardModuleInterface fragment) {
        this.creditCardModuleInterface = fragment;
    }

    public void setCard(CreditCard card) {
        Timber.d("setCard: %s", card);
        mCard = card;
        // card must not be null; only the last digits are shown, behind a fixed mask.
        tv_card_number.setText("**** **** **** " + card.getLastDigits());
        iv_credit_card_saved.setImageResource(getBrandIcon(card.getBrand()));
        // Clears any code typed for the previous card.
        et_security_code.setText("");
    }

    private static int getBrandIcon(String brand) {
        if (brand == null) {
            return R.drawable.ic_credit_card_front;
        }
        // Matching ignores case, so "VISA" and "Visa" both give ic_visa; a brand not listed, such
        // as "discover", gets the generic card icon, as null does.
        switch (brand.toLowerCase()) {
            case "visa":
                return R.drawable.ic_visa;
            case "mastercard":
                return R.drawable.ic_mastercard;
            case "amex":
                return R.drawable.ic_amex;
            case "diners":
                return R.drawable.ic_diners;
            case "elo":
                return R.drawable.ic_elo;
            case "hipercard":
                return R.drawable.ic_hipercard;
            default:
                return R.drawable.ic_credit_card_front;
        }
    }

    /**
     * Position 0 is the "choose" placeholder, so an installment count is the selected position.
     */
    public void setupInstallmentsSpinner(final List<SpannableString> installments) {
        Timber.d("setupInstallmentsSpinner: ");
        final ArrayAdapter<SpannableString> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_item_installments, installments);
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown_installments);
        spinner_installments.setAdapter(adapter);
        spinner_installments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The text field mirrors the chosen label, the placeholder at position 0 included.
                et_installments.setText(adapter.getItem(i));
                mInstallments = i;
                if (creditCardModuleInterface != null) {
                    creditCardModuleInterface.setInstallments(i);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The spinner starts on the placeholder, so validation reports the installments as not set
        // until the client picks another row.
        spinner_installments.setSelection(0);
    }

    /**
     * The security code must have 3 or 4 digits and installments must be chosen; each failure
     * shows its dialog and is reported to the host.
     */
    public void validateCreditCard() {
        Timber.d("validateCreditCard: ");
        String code = et_security_code.getText().toString();
        // The checks run in order and only the first failure is reported, so an empty code hides
        // an unset installment count.
        if (code.isEmpty()) {
            creditCardModuleInterface.onCreditCardValidation(NewCreditCardModule.CreditCardValidation.EMPTY);
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o código de segurança do cartão.", v -> {
                DialogUtils.getInstance().dismiss();
                et_security_code.requestFocus();
            });
        } else if (!code.matches("\\d{3,4}")) {
            // This case shows no dialog; the error is shown on the field itself.
            et_security_code.setError("Código inválido");
            creditCardModuleInterface.onCreditCardValidation(NewCreditCardModule.CreditCardValidation.INVALID_CODE);
        } else if (spinner_installments.getSelectedItemPosition() <= 0) {
            creditCardModuleInterface.onInstallmentsNotSet();
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor informar o número de parcelas.", v -> {
                DialogUtils.getInstance().dismiss();
                spinner_installments.performClick();
            });
        } else {
            creditCardModuleInterface.onCreditCardValidation(NewCreditCardModule.CreditCardValidation.VALID);
        }
    }

    public int getCardId() {
        // Returns 0 when no card has been set.
        return mCard != null ? mCard.getId() : 0;
    }

    public String getSecurityCode() {
        return et_security_code.getText().toString();
    }

    public Integer getInstalments() {
        return mInstallments;
    }
}
