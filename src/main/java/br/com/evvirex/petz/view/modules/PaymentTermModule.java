/*
 * Compound view that inflates a label/value row into itself, binds its child views through
 * ButterKnife, and lets callers fill both texts and collapse or reveal the row. Every constructor
 * ends in bind, so the children exist before any setter runs. show, setLabel and setValue only
 * touch views that bind has set.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class PaymentTermModule extends ConstraintLayout {

    private static final String TAG = "PaymentTermModule";

    /**
     * Inner container that show toggles; hiding it collapses the row's content while this outer
     * layout stays attached.
     */
    @BindView(R.id.cl_payment_term)
    ConstraintLayout cl_payment_term;

    @BindView(R.id.tv_payment_term_label)
    TextView tv_payment_term_label;

    @BindView(R.id.tv_payment_term_value)
    TextView tv_payment_term_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public PaymentTermModule(Context context) {
        super(context);
        Timber.d("PaymentTermModule: ");
        bind(context);
    }

    public PaymentTermModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("PaymentTermModule: ");
        bind(context);
    }

    public PaymentTermModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("PaymentTermModule: ");
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        // Inflating with this as root attaches the layout's children to this view and returns
        // this. ButterKnife therefore searches the module's own tree for the four ids, and a
        // missing id fails here.
        ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.module_payment_term, this));
        tv_debug.setText(TAG);
        tv_debug.setVisibility(GONE);
    }

    public void show(boolean show){
        Timber.d("show: ");
        cl_payment_term.setVisibility(show?VISIBLE:GONE);
    }

    public void setLabel(String label){
        Timber.d("setLabel: ");
        tv_payment_term_label.setText(label);
    }

    public void setValue(String value){
        Timber.d("setSuggestion: ");
        tv_payment_term_value.setText(value);
    }

}
