/*
 * Full-screen, non-cancelable filter dialog where the user picks a state and a city from a map of
 * states to city sets, and types a CEP. Callers set the map with setFilterMap and the preselection
 * with setFilter before the dialog is created, because onCreateDialog reads them when it builds
 * the spinners. The city spinner is refilled whenever the state selection changes. The close,
 * clear and apply buttons all dismiss the dialog; clear and apply first report to the optional
 * OnFilterAction listener.
 */
package br.com.evvirex.petz.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.presenter.utils.Mask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class FilterDialog extends DialogFragment {

    Dialog dialog;

    @BindView(R.id.filter_state)
    Spinner mState;
    @BindView(R.id.filter_city)
    Spinner mCity;
    @BindView(R.id.filter_CEP)
    EditText mCep;

    OnFilterAction mListener;
    /**
     * Keys fill the state spinner, and each value supplies the cities of that state. If this is
     * still null at creation, keySet throws inside the try and the spinners are left without
     * adapters.
     */
    private HashMap<String, Set<String>> mFilterMap;
    String mCurrentState, mCurrentCity, mCurrentCep;

    public void setFilterMap(HashMap<String, Set<String>> filterMap) {
        mFilterMap = filterMap;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_filter, null);
        // Window features must be requested before content is set, which is why requestFeature
        // comes ahead of setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        // DialogFragment applies its own flag to the dialog when it is shown, so back presses and
        // outside taps do not close it.
        setCancelable(false);
        dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        ButterKnife.bind(this, view);

        Mask.insert("#####-###", mCep);

        try {
           final ArrayList<String> stateArrayList = new ArrayList<>();
            // Index 0 is a placeholder, so real states start at 1, in HashMap iteration order
            // rather than sorted.
            stateArrayList.add("Estado...");
            stateArrayList.addAll(mFilterMap.keySet());
            ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, stateArrayList);
            mState.setAdapter(adapter);

            // indexOf gives -1 when mCurrentState is null or not a key.
            mState.setSelection(stateArrayList.indexOf(mCurrentState));
            mState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    String state = stateArrayList.get(position);
                    List<String> cityArrayList = new ArrayList<>();
                    cityArrayList.add("Cidade...");
                    // Position 0 is the placeholder, so the city spinner is hidden and holds only
                    // its own placeholder. Spinners also report the initial selection, which is
                    // how the saved city is restored on first show.
                    if (position > 0) {
                        cityArrayList.addAll(mFilterMap.get(state));
                        mCity.setVisibility(View.VISIBLE);
                    } else {
                        mCity.setVisibility(View.GONE);
                    }
                    ArrayAdapter adapter = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, cityArrayList);
                    mCity.setAdapter(adapter);
                    // After the user changes state, the saved city is looked up in the new list,
                    // so a city name absent from it yields -1.
                    mCity.setSelection(cityArrayList.indexOf(mCurrentCity));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            Timber.e(e,"onCreateDialog: ");
        }
        mCep.setText(Mask.getStringFormatted(mCurrentCep, "#####-###"));

        return dialog;
    }

    @OnClick({R.id.close_filter, R.id.filter_apply, R.id.filter_clear})
    public void action(View v) {
        switch (v.getId()) {
            case R.id.close_filter:
                dismiss();
                break;
            case R.id.filter_clear:
                if (mListener != null) mListener.clearFilter();
                dismiss();
                break;
            case R.id.filter_apply:
                // Position 0 or -1 sends an empty string. For example, the placeholder state with
                // a typed CEP gives ("", "", cep), and the CEP is sent as the field's text.
                // Without a listener, apply just dismisses.
                if (mListener != null) mListener.filter(mState.getSelectedItemPosition() <= 0 ? "" : mState.getSelectedItem().toString(),
                        mCity.getSelectedItemPosition() > 0 ? mCity.getSelectedItem().toString() : "",
                        mCep.getText().toString());
                dismiss();
                break;
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public FilterDialog setListener(OnFilterAction l) {
        mListener = l;
        return this;
    }

    public void setFilter(String state, String city, String cep) {
        mCurrentState = state;
        mCurrentCity = city;
        mCurrentCep = cep;
    }

    public interface OnFilterAction {
        void filter(String state, String city, String cep);

        void clearFilter();
    }
}
