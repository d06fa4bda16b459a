/*
 * Inflates a fixed installments layout into the view itself and offers one label/value row that
 * callers fill in and show or hide. Each constructor logs and then calls bind. bind inflates the
 * layout, lets ButterKnife fill the four view fields and hides the debug text. setLabel, setValue
 * and show depend on those fields, so any new constructor must also call bind.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class InstallmentsModule extends ConstraintLayout {

    /**
     * Set as the debug view's text in bind, so that view names this module if it is ever made
     * visible.
     */
    private static final String TAG = "InstallmentsModule";

    @BindView(R.id.cl_installments)
    ConstraintLayout cl_installments;

    @BindView(R.id.tv_installments_label)
    TextView tv_installments_label;

    @BindView(R.id.tv_installments_value)
    TextView tv_installments_value;

    @BindView(R.id.tv_debug)
    TextView tv_debug;

    public InstallmentsModule(Context context) {
        super(context);
        Timber.d("InstallmentsModule: ");
        bind(context);
    }

    public InstallmentsModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("InstallmentsModule: ");
        bind(context);
    }

    public InstallmentsModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("InstallmentsModule: ");
        bind(context);
    }

    private void bind(Context context) {
        Timber.d("bind: ");
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because this is passed as root, inflate attaches the layout as a child and returns this,
        // so ButterKnife searches the module's new children.
        View view = inflater.inflate(R.layout.module_installments, this);
        ButterKnife.bind(this, view);

        tv_debug.setText(TAG);
        tv_debug.setVisibility(View.GONE);
    }

    public void show(boolean show) {
        Timber.d("show: ");
        // GONE also removes the row's space from layout. The module view keeps its own visibility
        // and only the inner container changes.
        cl_installments.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setLabel(String label) {
        Timber.d("setLabel: ");
        tv_installments_label.setText(label);
    }

    public void setValue(String value) {
        Timber.d("setSuggestion: ");
        tv_installments_value.setText(value);
    }
}
