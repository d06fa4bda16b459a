/*
 * Delivery-time summary row with a label, a value and a flag text. bind inflates the layout into
 * this view and binds five views, and show toggles the inner container. setLabel and setValue hide
 * the flag, while setScheduleTime writes a formatted date and time and shows it. Whichever of
 * these three ran last therefore decides whether the flag is visible.
 */
package br.com.evvirex.petz.view.modules;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.presenter.utils.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import timber.log.Timber;

public class DeliveryTimeModule extends ConstraintLayout {
    private final static String TAG = DeliveryTimeModule.class.getSimpleName();

    @BindView(R.id.cl_summary_delivery_time)        ConstraintLayout    cl_summary_delivery_time;
    @BindView(R.id.tv_summary_delivery_time_label)  TextView tv_summary_delivery_time_label;
    @BindView(R.id.tv_summary_delivery_time_value)  TextView tv_summary_delivery_time_value;
    @BindView(R.id.tv_flag)                         TextView            tv_flag;
    @BindView(R.id.tv_debug)                        TextView            tv_debug;

    public DeliveryTimeModule(Context context) {
        super(context);
        Timber.d("ShipmentValueModule: ");

        bind(context);
    }

    public DeliveryTimeModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        Timber.d("ShipmentValueModule: ");

        bind(context);
    }

    public DeliveryTimeModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Timber.d("ShipmentValueModule: ");

        bind(context);
    }

    private void bind(final Context context) {
        Timber.d("bind: ");
        LayoutInflater layoutInflater   = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View           view             = layoutInflater.inflate(R.layout.module_delivery_time, this);
        ButterKnife.bind(this, view);

        // The debug text holds the class name but starts GONE.
        tv_debug.setText(DeliveryTimeModule.class.getSimpleName());
        tv_debug.setVisibility(GONE);
    }

    public void show(boolean show) {
        Timber.d("show: ");
        // Toggles only the inner container; with GONE it takes no space.
        cl_summary_delivery_time.setVisibility(show ? VISIBLE : GONE);
    }

    public void setLabel(String label) {
        Timber.d("setLabel: ");
        tv_summary_delivery_time_label.setText(label);
        // Setting a plain label also hides the flag, so a later setLabel undoes the flag set by
        // setScheduleTime.
        tv_flag.setVisibility(GONE);
    }

    /**
     * A SpannableString keeps any styling spans the caller attached to the value text.
     */
    public void setValue(SpannableString value) {
        Timber.d("setSuggestion: ");
        tv_summary_delivery_time_value.setText(value);
        tv_flag.setVisibility(GONE);
    }

    public void setScheduleTime(String date, String time) {
        // The date goes through DateUtils.convertToAppDateNoYear and is then joined to the time
        // with " - ". For example, a converted date D and time T display as "D - T".
        tv_summary_delivery_time_value.setText(DateUtils.convertToAppDateNoYear(date) + " - " + time);
        // The flag is made visible only on this path.
        tv_flag.setVisibility(VISIBLE);
    }
}
