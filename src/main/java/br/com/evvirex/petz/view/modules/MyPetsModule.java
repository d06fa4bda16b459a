/*
 * Compound view that inflates a pet list layout into itself and binds its list, title and loading
 * views through ButterKnife. All four constructors end in bind, so the fields are filled before a
 * caller can reach getPetsList.
 */
package br.com.evvirex.petz.view.modules;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyPetsModule extends RelativeLayout {

    @BindView(R.id.rv_my_pets)
    RecyclerView mPetsList;

    @BindView(R.id.tv_my_pets_title)
    TextView tv_my_pets_title;

    @BindView(R.id.rl_my_pets_loading)
    RelativeLayout rl_my_pets_loading;

    public MyPetsModule(Context context) {
        super(context);
        bind(context);
    }

    public MyPetsModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        bind(context);
    }

    public MyPetsModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bind(context);
    }

    /**
     * The four-argument super constructor exists only from API 21 on, so older devices must use
     * the other constructors.
     */
    @TargetApi(21)
    public MyPetsModule(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bind(context);
    }

    private void bind(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching the layout to this makes the module its root, and the returned view is the
        // module itself.
        View view = inflater.inflate(R.layout.my_pets_module, this);
        ButterKnife.bind(this, view);
    }

    public RecyclerView getPetsList() {
        return mPetsList;
    }

    public void setPetsList(RecyclerView mPetsList) {
        // Replaces only the field reference; the list shown inside the module stays the one bound
        // from the layout.
        this.mPetsList = mPetsList;
    }

}
