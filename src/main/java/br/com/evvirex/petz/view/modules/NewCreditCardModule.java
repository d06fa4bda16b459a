/*
 * Provides a credit card entry form as a RelativeLayout that inflates its own layout, masks the
 * card number and works out the card brand from the digits as they are typed. The brand drives the
 * logo beside the number, the Card built by getCard and the payment option id. Expiry month, year
 * and installments are chosen from spinners, and each spinner copies its selected item into a
 * companion text field that getCard and the getters read back. Brand and installment changes, and
 * validation results, go to a CreditCardModuleInterface set through setFragment or
 * setCreditCardModuleInterface. Both validateCreditCard variants dereference that listener, so it
 * must be set before either is called.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.cards.pojo.Card;
import br.com.evvirex.petz.model.payment.request.PaymentRequest;
import br.com.evvirex.petz.presenter.interfaces.CreditCardModuleInterface;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.Mask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Compound view for card entry; all three constructors run the same inflate-and-setup path in
 * bind, so XML and code instantiation behave alike.
 */
public class NewCreditCardModule extends RelativeLayout {

    @BindView(R.id.et_card_number)
    MaterialEditText et_card_number;
    @BindView(R.id.spinner_month)
    Spinner spinner_month;
    @BindView(R.id.spinner_year)
    Spinner spinner_year;
    @BindView(R.id.spinner_installments)
    Spinner spinner_installments;
    /**
     * Shows the month spinner's current item; getCard and getMonth parse this text, not the
     * spinner position.
     */
    @BindView(R.id.et_month)
    MaterialEditText expirationMonth;
    /**
     * Mirrors the year spinner's selected item, parsed by getCard and getYear.
     */
    @BindView(R.id.et_year)
    MaterialEditText expirationYear;
    @BindView(R.id.installmentsView)
    ConstraintLayout installmentsView;
    @BindView(R.id.iv_credit_card_typed)
    ImageView iv_credit_card_typed;
    @BindView(R.id.et_security_code)
    MaterialEditText securityCode;
    @BindView(R.id.et_card_holder)
    MaterialEditText cardHolderName;
    @BindView(R.id.iv_arrow_month)
    ImageView iv_arrow_month;
    @BindView(R.id.iv_arrow_year)
    ImageView iv_arrow_year;
    @BindView(R.id.iv_arrow_installments)
    ImageView iv_arrow_installments;
    @BindView(R.id.creditCardDisclaimer)
    LinearLayout creditCardDisclaimer;

    @BindView(br.com.petz.R.id.saveCard)
    AppCompatCheckBox saveCard;

    @BindView(R.id.et_installments)
    MaterialEditText et_installments;

    private static final String TAG = "NewCreditCardModule";

    /**
     * Stored in bind before setupUi runs, because setupYearSpinner, the dialogs and
     * setCreditCardImage read it.
     */
    private Context mContext;

    /**
     * Receives brand, installment and validation callbacks; the text watcher and installment
     * listener skip it while null, but the validation methods do not.
     */
    private CreditCardModuleInterface creditCardModuleInterface;

    /**
     * Index of the selected installment item, null until the installments spinner first reports a
     * selection; index 0 is treated as "not chosen" by validateCreditCard(String).
     */
    private Integer mInstallments;

    /**
     * Sets the same listener field as setCreditCardModuleInterface; whichever is called last wins.
     */
    public void setFragment(CreditCardModuleInterface fragment) {
        this.creditCardModuleInterface = fragment;
    }

    public NewCreditCardModule(Context context) {
        super(context);
        Timber.d("NewCreditCardModule: ");
        bind(context);
    }

    public NewCreditCardModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("NewCreditCardModule: ");
        bind(context);
    }

    public NewCreditCardModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("NewCreditCardModule: ");
        bind(context);
    }

    /**
     * Inflates the layout with this view as the root, binds fields and click handlers, then
     * configures widgets, so every bound view is ready when setupUi starts.
     */
    private void bind(final Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        Objects.requireNonNull(inflater);
        View view = inflater.inflate(R.layout.module_new_credit_card, this);
        ButterKnife.bind(this, view);

        // Must happen before setupUi, since the year adapter is built from mContext.
        mContext = context;

        setupUi();
        setupData();

    }

    private void setupData() {
        Timber.d("setupData: ");
    }

    /**
     * Applies the four-by-four digit mask, fills both expiry spinners and attaches the brand
     * detection watcher.
     */
    private void setupUi() {
        Timber.d("setupUi: ");
        Mask.insert("#### #### #### ####", et_card_number);
        setupMonthSpinner();
        setupYearSpinner();
        setupCreditCardListener();
    }

    /**
     * Reclassifies the card on every edit once the unmasked number has at least 14 digits,
     * updating the logo and telling the listener.
     */
    private void setupCreditCardListener() {
        Timber.d("setupCreditCardListener: ");
        et_card_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String sCardNumber = s.toString();
                // Removes the spaces the mask inserts so the brand patterns see digits only; "4111
                // 1111 1111 1111" becomes a 16-digit string.
                sCardNumber = sCardNumber.replace(" ", "");

                // Fewer than 14 digits leaves the logo and the listener's card as they were; for
                // example a 13-digit number is never classified here.
                if (sCardNumber.length() > 13) {
                    CreditCard creditCard = getCreditCard(sCardNumber);
                    setCreditCardImage(creditCard);
                    if (creditCardModuleInterface != null) {
                        creditCardModuleInterface.setCard(creditCard);
                    }
                }
            }
        });
    }


    /**
     * Validates the form and reports each outcome through the listener instead of returning a
     * value. VALID is sent first, so later calls in the same run supersede it. It stops at the
     * first missing field (empty number, month, year, code or name) after showing a dialog whose
     * OK button focuses that field; a wrong-length number, short code or one-word name only sets
     * an error and checking continues.
     */
    public void validateCreditCard(String creditCardNumber) {
        Timber.d("validateCreditCard: ");
        creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.VALID);
        // Expects the number without mask spaces, as getCreditCardNumber returns it; an empty
        // string ends validation here.
        if (creditCardNumber.length() <= 0) {
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.EMPTY);
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o número do cartão", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    setFocusOnCardNumber();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_card_number, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            return;
        } else if (creditCardNumber.length() >= 14) {
            // The brand check reads the field through getCreditCardNumber, while onCreditCardValid
            // receives the brand derived from the argument.
            if (getCreditCard(getCreditCardNumber()) != CreditCard.UNKNOWN) {
                creditCardModuleInterface.onCreditCardValid(getCreditCard(creditCardNumber));
            } else {
                et_card_number.setError("Cartão de crédido inválido");
                creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID);
            }
        } else {
            et_card_number.setError("Cartão de crédido inválido");
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID);
        }
        // Position 0 of each spinner is the unselected state, so choosing it counts as missing.
        if (spinner_month.getSelectedItemPosition() == 0) {
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID_MONTH);
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o mês de validade do cartão.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    spinner_month.performClick();
                }
            });
            return;
        }

        if (spinner_year.getSelectedItemPosition() == 0) {
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID_YEAR);
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o ano de validade do cartão.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    spinner_year.performClick();
                }
            });
            return;
        }

        // An empty code shows a dialog and returns; a non-empty code shorter than 3 characters
        // only marks the field and continues.
        if (securityCode.getText().toString().equals("")) {
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID_CODE);
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o código de segurança do cartão.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    securityCode.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(securityCode, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            return;
        } else if (!securityCode.getText().toString().equals("") && securityCode.getText().toString().length() < 3) {
            securityCode.setError("Código inválido");
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID_CODE);
        }


        // The holder name must contain a space, so a single word such as "MARIA" is flagged while
        // "MARIA SILVA" passes.
        if (cardHolderName.getText().toString().equals("")) {
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID_NAME);
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o nome como impresso no cartão.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    cardHolderName.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(cardHolderName, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            return;
        } else if (!cardHolderName.getText().toString().equals("") && !cardHolderName.getText().toString().contains(" ")) {
            cardHolderName.setError("Favor preencher nome como impresso no cartão");
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID_NAME);
        }

        // Installments at position 0 trigger onInstallmentsNotSet and a dialog; this is the final
        // check, so nothing returns early here.
        if (spinner_installments.getSelectedItemPosition() == 0) {
            creditCardModuleInterface.onInstallmentsNotSet();
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor informar o número de parcelas.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    spinner_installments.performClick();
                }
            });
        }
    }

    /**
     * Checks the same fields as the other overload but runs every check, returning false if any
     * fails. Each missing field shows its own dialog in turn. Only the short security code also
     * calls the listener, so that branch still needs a non-null listener. Installments are not
     * checked.
     */
    public boolean validateCreditCard() {
        Timber.d("validateCreditCard: ");
        boolean isValid = true;
        // Length here includes mask spaces: 12 digits masked as "1234 5678 9012" are 14
        // characters, so they reach the brand check, which then reads the stripped digits.
        if (et_card_number.getText().toString().length() <= 0) {
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o número do cartão", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    setFocusOnCardNumber();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(et_card_number, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            isValid = false;
        } else if (et_card_number.getText().toString().length() >= 14) {
            if (getCreditCard(getCreditCardNumber()) != CreditCard.UNKNOWN) {
            } else {
                et_card_number.setError("Cartão de crédido inválido");
                isValid = false;
            }
        } else {
            et_card_number.setError("Cartão de crédido inválido");
            isValid = false;
        }
        if (spinner_month.getSelectedItemPosition() == 0) {
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o mês de validade do cartão.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    spinner_month.performClick();
                }
            });
            isValid = false;
        }

        if (spinner_year.getSelectedItemPosition() == 0) {
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o ano de validade do cartão.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    spinner_year.performClick();
                }
            });
            isValid = false;
        }

        if (securityCode.getText().toString().equals("")) {
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o código de segurança do cartão.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    securityCode.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(securityCode, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            isValid = false;
        }else if (!securityCode.getText().toString().equals("") && securityCode.getText().toString().length() < 3) {
            securityCode.setError("Código inválido");
            creditCardModuleInterface.onCreditCardValidation(CreditCardValidation.INVALID_CODE);
            isValid = false;
        }


        if (cardHolderName.getText().toString().equals("")) {
            DialogUtils.getInstance().showOkDialog(mContext, null, "Favor preencher o nome como impresso no cartão.", new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.getInstance().dismiss();
                    cardHolderName.requestFocus();
                    InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(cardHolderName, InputMethodManager.SHOW_IMPLICIT);
                }
            });
            isValid = false;
        }else if (!cardHolderName.getText().toString().equals("") && !cardHolderName.getText().toString().contains(" ")) {
            cardHolderName.setError("Favor preencher nome como impresso no cartão");
            isValid = false;
        }

        // True only if every check above passed.
        return isValid;
    }


    /**
     * Builds a Card from the current field contents; call it after validation. The month and year
     * texts must parse as integers, or Integer.valueOf throws NumberFormatException, and the
     * number needs at least four digits, or substring throws StringIndexOutOfBoundsException.
     */
    public Card getCard() {
        Card card = new Card();
        card.setExpirationYear(Integer.valueOf(Objects.requireNonNull(expirationYear.getText()).toString()));
        card.setCardHolderName(Objects.requireNonNull(cardHolderName.getText()).toString());
        // Installments and id are fixed at 0 here, regardless of the installments spinner.
        card.setInstallments(0);
        card.setSave(saveCard.isChecked());
        card.setSaveCard(saveCard.isChecked());
        card.setSecurityCode(Objects.requireNonNull(securityCode.getText()).toString());
        // Keeps the last four unmasked digits; "4111111111111111" gives "1111".
        card.setLastDigits(getCreditCardNumber().substring(getCreditCardNumber().length() - 4));
        card.setId(0);
        card.setExpirationMonth(Integer.valueOf(Objects.requireNonNull(expirationMonth.getText()).toString()));
        // Stores the enum constant's name, such as "VISA", or "UNKNOWN" when no pattern matches.
        card.setBrand(getCreditCard(getCreditCardNumber()).name());
        card.setCardNumber(getCreditCardNumber());
        return card;
    }

    /**
     * Maps a brand to its logo drawable and shows it in the card-type image view.
     */
    private void setCreditCardImage(CreditCard creditCard) {
        Timber.d("setCreditCardImage: ");
        Drawable creditCardImage;

        switch (creditCard) {
            case VISA:
                creditCardImage = mContext.getDrawable(R.drawable.ic_visa);
                break;
            case MASTERCARD:
                creditCardImage = mContext.getDrawable(R.drawable.ic_mastercard);
                break;
            case AMEX:
                creditCardImage = mContext.getDrawable(R.drawable.ic_amex);
                break;
            case HIPERCARD:
                creditCardImage = mContext.getDrawable(R.drawable.ic_hipercard);
                break;
            case ELO:
                creditCardImage = mContext.getDrawable(R.drawable.ic_elo);
                break;
            case DINERS:
                creditCardImage = mContext.getDrawable(R.drawable.ic_diners);
                break;
            // UNKNOWN falls through to the generic card front image.
            default:
                creditCardImage = mContext.getDrawable(R.drawable.ic_credit_card_front);
                break;
        }

        iv_credit_card_typed.setImageDrawable(creditCardImage);
    }

    /**
     * Tapping the bound month view opens the month spinner's dropdown, so the spinner itself can
     * stay out of the way.
     */
    @OnClick(R.id.expirationMonth)
    public void showSpinnerMonths() {
        Timber.d("showSpinnerMonths: ");
        spinner_month.performClick();
    }

    @OnClick(R.id.expirationYear)
    public void showSpinnerYears() {
        Timber.d("showSpinnerYears: ");
        spinner_year.performClick();
    }

    /**
     * Fills the year spinner from AppUtils.getNext15Years and keeps the year text field in step
     * with the selection. Any exception during setup is logged, not rethrown, leaving the spinner
     * without this adapter.
     */
    private void setupYearSpinner() {
        Timber.d("setupYearSpinner: ");
        try {
            final ArrayAdapter<String> itemsAdapterYear = new ArrayAdapter<>(mContext, R.layout.spinner_item_year, AppUtils.getNext15Years());
            itemsAdapterYear.setDropDownViewResource(R.layout.spinner_item_dropdown_year);
            spinner_year.setAdapter(itemsAdapterYear);
            spinner_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Item 0 is drawn in the underline colour as a placeholder; any real choice is
                    // black.
                    expirationYear.setTextColor(getResources().getColor(i == 0 ? R.color.textUnderlineColor : R.color.black));
                    expirationYear.setText(itemsAdapterYear.getItem(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Starts on the placeholder item so a year must be picked actively.
            spinner_year.setSelection(0);
        } catch (Exception e) {
            Timber.e(e, "setupYearSpinner: ");
        }
    }

    /**
     * Same pattern as the year spinner, but items come from the months string array, and only a
     * missing resource is caught.
     */
    private void setupMonthSpinner() {
        Timber.d("setupMonthSpinner: ");
        try {
            final ArrayAdapter<CharSequence> itemsAdapterMonth = new ArrayAdapter<>(getContext(), R.layout.spinner_item_month, getResources().getTextArray(R.array.months));
            itemsAdapterMonth.setDropDownViewResource(R.layout.spinner_item_dropdown_month);
            spinner_month.setAdapter(itemsAdapterMonth);
            spinner_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    expirationMonth.setTextColor(getResources().getColor(i == 0 ? R.color.textUnderlineColor : R.color.black));
                    expirationMonth.setText(itemsAdapterMonth.getItem(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            spinner_month.setSelection(0);
        } catch (Resources.NotFoundException e) {
            Timber.e(e, "setupMonthSpinner: ");
        }
    }

    /**
     * Public because the installment texts are supplied by the caller, replacing the adapter each
     * time it is called. Selecting an item updates the text field, stores its index in
     * mInstallments and forwards the index to the listener when one is set.
     */
    public void setupInstallmentsSpinner(final List<SpannableString> installments) {
        Timber.d("setupInstallmentsSpinner: ");
        try {
            final ArrayAdapter<SpannableString> itemsAdapterInstallments = new ArrayAdapter<>(getContext(), R.layout.spinner_item_installments, installments);
            itemsAdapterInstallments.setDropDownViewResource(R.layout.spinner_item_dropdown_installments);
            spinner_installments.setAdapter(itemsAdapterInstallments);
            spinner_installments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    et_installments.setTextColor(getResources().getColor(i == 0 ? R.color.textUnderlineColor : R.color.gray_text));
                    et_installments.setText(itemsAdapterInstallments.getItem(i));
                    // Stores the position, not a count parsed from the text; position 0 is the
                    // placeholder, so the meaning of each later index depends on the list passed
                    // in.
                    mInstallments = i;
                    if (creditCardModuleInterface != null) {
                        creditCardModuleInterface.setInstallments(i);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Resets to the first item whenever the list is replaced.
            spinner_installments.setSelection(0);
        } catch (Exception e) {
            Timber.e(e, "setupInstallmentsSpinner: ");
        }
    }

    /**
     * Classifies an unmasked number by trying brand patterns in a fixed order and returning the
     * first match, or UNKNOWN. Because VISA is tried first, any number its pattern accepts is
     * reported as VISA even if a later pattern would also match. Example: "4111111111111111"
     * matches the VISA pattern (4, three digits, two groups of four, one digit, three optional
     * digits), while a 15-digit number starting with 37 passes the VISA, MASTERCARD, DINERS and
     * ELO tests and matches AMEX.
     */
    private CreditCard getCreditCard(String creditCardNumber) {
        Timber.d("getCreditCard: ");

        if (creditCardNumber.matches("^(4[0-9]{3}(([\\s]*)[0-9]{4}){2}([\\\\s]*)[0-9]{1}(?:[0-9]{3})?)$")) {
            return CreditCard.VISA;
        } else if (creditCardNumber.matches("^((2[0-9]{3}|5[1-5][0-9]{2})(([\\\\s]*)[0-9]{4}){3})$")) {
            return CreditCard.MASTERCARD;
        } else if (creditCardNumber.matches("^(3(0[0-5]|[68][0-9])[0-9]{1}(([\\\\s]*)[0-9]{4}){2}(?:([\\\\s]*)[0-9]{2})?)$")) {
            return CreditCard.DINERS;
        } else if (creditCardNumber.matches("^((6363([\\\\s]*)6[8-9]|4389([\\\\s]*)35|5041([\\\\s]*)75|4514([\\\\s]*)16|4011([\\\\s]*)79|4312([\\\\s]*)74|4573([\\\\s]*)93|6362([\\\\s]*)97|6277([\\\\s]*)80|4576([\\\\s]*)3[1-2]|4011([\\\\s]*)78|5066([\\\\s]*)99|5067([\\\\s]*)[0-6][0-9]|5067([\\\\s]*)7[0-8]|509[0-9]([\\\\s]*)[0-9]{2}|6500([\\\\s]*)3[1-3]|6500([\\\\s]*)3[5-9]|6500([\\\\s]*)4[0-9]|6500([\\\\s]*)5[0-1]|6504([\\\\s]*)0[5-9]|6504([\\\\s]*)[1-3][0-9]|6504([\\\\s]*)8[5-9]|6504([\\\\s]*)9[0-9]|6505([\\\\s]*)[0-2][0-9]|6505([\\\\s]*)3[0-8]|6505([\\\\s]*)[4-8][1-9]|6505([\\\\s]*)9[0-8]|6507([\\\\s]*)0[0-9]|6507([\\\\s]*)1[0-8]|6507([\\\\s]*)2[0-7]|6509([\\\\s]*)0[1-9]|6509([\\\\s]*)1[0-9]|6509([\\\\s]*)20|6516([\\\\s]*)5[2-9]|6516([\\\\s]*)[6-7][0-9]|6550([\\\\s]*)[0-1][0-9]|6550([\\\\s]*)2[1-9]|6550([\\\\s]*)[2-4][0-9]|6550([\\\\s]*)5[0-8])[0-9]{2}(([\\\\s]*)[0-9]{4}){2}?)$")) {
            return CreditCard.ELO;
        } else if (creditCardNumber.matches("^((34|37)([0-9]{2})(([\\\\s]*)[0-9]{4}){2}(([\\\\s]*)[0-9]{3}))$")) {
            return CreditCard.AMEX;
        } else if (creditCardNumber.matches("^((38|60)[0-9]{2}(([\\\\s]*)[0-9]{4}){2}(([\\\\s]*)[0-9])(?:[0-9]{3}([\\\\s]*)[0-9]{3}|[0-9]{3})?)$")) {
            return CreditCard.HIPERCARD;
        } else {
            return CreditCard.UNKNOWN;
        }
    }

    /**
     * Clears the text inputs and returns all three spinners to their placeholder item; the spinner
     * listeners then rewrite the expiry and installment text fields.
     */
    public void cleanCard() {
        Timber.d("cleanCard: ");
        // With zero digits the number watcher skips classification, so the logo and the listener's
        // card are not reset by this line.
        this.et_card_number.setText("");
        this.securityCode.setText("");
        this.cardHolderName.setText("");
        this.spinner_month.setSelection(0);
        this.spinner_year.setSelection(0);
        this.spinner_installments.setSelection(0);
    }

    @OnClick(R.id.installmentsView)
    public void showInstallments() {
        spinner_installments.performClick();
    }

    /**
     * Returns the number without the mask's spaces; the validators and getCard rely on this form.
     */
    public String getCreditCardNumber() {
        return et_card_number.getText().toString().replace(" ", "");
    }

    public void setFocusOnCardNumber() {
        et_card_number.requestFocus();
    }

    public String getSecurityCode() {
        return securityCode.getText().toString();
    }

    public String getCardHolder() {
        return cardHolderName.getText().toString();
    }

    /**
     * Parses the month text field, so it throws NumberFormatException when that text is not an
     * integer.
     */
    public int getMonth() {
        return Integer.valueOf(expirationMonth.getText().toString());
    }

    public int getYear() {
        return Integer.valueOf(expirationYear.getText().toString());
    }

    /**
     * May be null if the installments spinner was never set up or never reported a selection.
     */
    public Integer getInstalments() {
        return mInstallments;
    }

    public MaterialEditText getInstallmentsView() {
        return et_installments;
    }

    public MaterialEditText getCardNumberView(){
        return et_card_number;
    }

    public MaterialEditText getSecurityCodeView(){
        return securityCode;
    }

    public MaterialEditText getCardHolderView(){
        return cardHolderName;
    }

    public MaterialEditText getMonthView(){
        return expirationMonth;
    }

    public MaterialEditText getYearView(){
        return expirationYear;
    }

    public void setCreditCardModuleInterface(CreditCardModuleInterface creditCardModuleInterface) {
        this.creditCardModuleInterface = creditCardModuleInterface;
    }

    /**
     * Shows or removes the installments row; GONE also releases its layout space.
     */
    public void showInstallments(boolean i) {
        installmentsView.setVisibility(i ? VISIBLE : GONE);
    }

    /**
     * Shows or removes the disclaimer block below the card fields.
     */
    public void showDisclaimer(boolean s) {
        creditCardDisclaimer.setVisibility(s ? VISIBLE : GONE);
    }

    /**
     * Returns three kinds of result: a payment option id for a recognised brand, null for UNKNOWN
     * because the switch has no case for it, and 0 if classification throws.
     */
    public Integer getPaymentOptionId() {
        Timber.d("findPaymentOption: ");
        try {
            CreditCard creditCard = getCreditCard(getCreditCardNumber());
            switch (creditCard) {
                case VISA:
                    return PaymentRequest.PAYMENT.VISA.getId();
                case MASTERCARD:
                    return PaymentRequest.PAYMENT.MASTERCARD.getId();
                case DINERS:
                    return PaymentRequest.PAYMENT.DINERS.getId();
                case AMEX:
                    return PaymentRequest.PAYMENT.AMEX.getId();
                case ELO:
                    return PaymentRequest.PAYMENT.ELO.getId();
                case HIPERCARD:
                    return PaymentRequest.PAYMENT.HIPERCARD.getId();
            }
        } catch (Exception e) {
            Timber.e(e, "getPaymentOptionId: ");
            return 0;
        }
        return null;
    }

    /**
     * Shows the save checkbox and attaches the register handler, or hides it and clears the
     * handler.
     */
    public void showSaveCardButton(boolean i) {
        saveCard.setVisibility(i ? VISIBLE : GONE);
        // Shown as the save button (adding a card to a subscription), it saves a valid card.
        saveCard.setOnClickListener(i ? v -> { if (validateCreditCard()) creditCardModuleInterface.registerNewCard(); } : null);
    }

    @OnFocusChange(R.id.et_security_code)
    public void onSecurityCodeFocus(boolean i){
    }

    /**
     * Brands that getCreditCard can detect; UNKNOWN covers every number no pattern accepts.
     */
    public enum CreditCard {
        VISA, MASTERCARD, DINERS, AMEX, ELO, HIPERCARD, UNKNOWN
    }

    /**
     * Outcomes that validateCreditCard(String) sends to the listener; a single run can send
     * several, starting with VALID.
     */
    public enum CreditCardValidation {
        VALID,
        INVALID,
        EMPTY,
        INVALID_MONTH,
        INVALID_YEAR,
        INVALID_NAME,
        INVALID_CODE
    }


}
