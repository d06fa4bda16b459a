/*
 * Lists subcategories by name and, on tap, opens the search tab for the chosen one. The choice
 * travels through the hosting activity's intent: a reloadable flag and the subcategory's token are
 * written there before NavigationUtils switches tabs. The injected NavigationDi supplies the
 * NavigationUtils instance.
 */
package br.com.evvirex.petz.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.categories.model.pojo.SubCategory;
import br.com.evvirex.petz.commons.di.NavigationDi;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SubcategoriesAdapter extends RecyclerView.Adapter<SubcategoriesAdapter.ViewHolder> {

    private static final String TAG = "SubcategoriesAdapter";

    @Inject
    NavigationDi navigationDi;

    private Context mContext;
    private Activity mActivity;
    private List<SubCategory> mSubcategories;

    /**
     * The subcategory list must be non-null, since its size is logged first, and the activity's
     * application must be AppApplication so navigationDi can be injected.
     */
    public SubcategoriesAdapter(Activity activity, List<SubCategory> subcategories) {

        Timber.d("SequencesListAdapter() - products: "+subcategories.size());

        mActivity = activity;
        mContext = activity;
        mSubcategories = subcategories;

        AppApplication mApplication = (AppApplication) activity.getApplicationContext();
        mApplication.getDiComponent().inject(this);
    }

    @Override
    public SubcategoriesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater
                .from(mContext)
                .inflate(R.layout.row_subcategory, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SubcategoriesAdapter.ViewHolder holder, final int position) {

        Timber.d("onBindViewHolder: ");

        holder.tv_subcategory.setText(mSubcategories.get(position).getName());

        holder.cl_subcategories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Timber.d("onBannerTopClick: ");

                // Putting an extra replaces any earlier value under the same key, so the last
                // tapped subcategory wins.
                mActivity.getIntent().putExtra("reloadable", true);
                mActivity.getIntent().putExtra("token", mSubcategories.get(position).getToken());
                navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_SEARCH);

            }
        });
    }

    @Override
    public int getItemCount() {

        return mSubcategories.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout cl_subcategories;
        TextView tv_subcategory;

        ViewHolder(View itemView) {

            super(itemView);

            this.tv_subcategory = (TextView) itemView.findViewById(br.com.petz.R.id.tv_subcategory);
            // The whole row wrapper is the tap target, not only the label.
            this.cl_subcategories = (ConstraintLayout) itemView.findViewById(br.com.petz.R.id.wrapper);
        }
    }
}
