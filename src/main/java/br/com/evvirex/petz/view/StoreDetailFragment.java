/*
 * Shows one store's details, taken from a serialized store object placed under the "store" extra
 * of the host activity's intent. onCreateView binds the layout's views, builds the presenter and
 * then fills the views in setupUi. If the bundle holds no store, the screen backs out with a
 * toast. The call and directions buttons turn the store's phone and address into dial and map
 * intents. Toolbar, progress, bottom navigation and errors are handed to the host activity and to
 * the navigation helper inherited from BaseFragment.
 */
package br.com.evvirex.petz.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.analytics.AnalyticsManager;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.model.store.NearestStore;
import br.com.evvirex.petz.presenter.StoreDetailContract;
import br.com.evvirex.petz.presenter.StoreDetailPresenter;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.utils.ExtensionsKt;
import br.com.evvirex.petz.view.adapters.StoreItemAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class StoreDetailFragment extends BaseFragment implements StoreDetailContract.View{

    private static final String TAG = "StoreDetailFragment";
    private StoreDetailPresenter mPresenter;

    @BindView(R.id.store_image) ImageView mImage;
    @BindView(R.id.store_schedule) TextView mSchedule;
    @BindView(R.id.info_list) RecyclerView mInfoList;
    @BindView(br.com.petz.R.id.store_name) public TextView mStoreName;
    @BindView(br.com.petz.R.id.store_phone) public TextView mStorePhone;
    @BindView(br.com.petz.R.id.store_address) public TextView mStoreAddress;
    @BindView(R.id.exchange_distance) public TextView mDistance;
    @BindView(br.com.petz.R.id.store_hours) TextView store_hours;
    @BindView(R.id.store_hours_title) TextView store_hours_title;

    private StoreItemAdapter mAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Set from the intent in setupUi and read again by the click handler for its phone and
     * address; it stays null when no store was passed.
     */
    NearestStore mNearestStore;

    private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();

    public StoreDetailFragment() {
        Timber.d("StoreDetailFragment: ");
    }

    public static StoreDetailFragment newInstance() {
        Timber.d("newInstance: ");
        return new StoreDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView: ");
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_store_detail, container, false);
        ButterKnife.bind(this, view);
        // The layout's root view must carry a tag: a null getTag() makes toString() throw here,
        // before the presenter is created.
        setTAG(view.getTag().toString());
        // The presenter must exist before onPrepareOptionsMenu runs, since that method calls it.
        mPresenter = new StoreDetailPresenter(this, MyRepository.getInstance());
        setupUi();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.trackScreen(this.mContext, "Store detail", "other");
    }

    private void setupUi() {
        Timber.d("setupUi: ");
        try {
            // When the intent has no extras at all, nothing is filled in and the views stay as
            // inflated. Only a bundle without a store under "store" leads to the toast and back
            // press.
            final Bundle extras = this.mBaseActivity.getIntent().getExtras();
            if (extras != null) {
                mNearestStore = (NearestStore) extras.getSerializable("store");

                if (mNearestStore == null) {
                    Toast.makeText(this.mContext, "Ops... algo saiu errado", Toast.LENGTH_SHORT).show();
                    // Leaves this screen, handing the navigation helper the current back stack
                    // entry count.
                    this.navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
                } else {

                    mStoreName.setText(mNearestStore.name);

                    // Builds three lines. For example, street "S", number "10", neighborhood "N",
                    // city "C", state "ST" and zip "Z" give "S, 10", then "N - C - ST", then "CEP
                    // Z".
                    final String storeAddress = mNearestStore.addrStreet + ", " + mNearestStore.addrNumber + "\n" + mNearestStore.addrNeighborhood + " - " + mNearestStore.addrCity + " - " + mNearestStore.addrState + "\n" + "CEP " + mNearestStore.addrZip;
                    mStoreAddress.setText(storeAddress);
                    mStorePhone.setText(mNearestStore.phone);

                    mDistance.setText(AppUtils.getFormattedDistance(mNearestStore.distance));

                    final String url = mNearestStore.storeImageURL;
                    try {
                        // The placeholder is set first so it stays visible when the url is empty
                        // or loading fails. A null url makes isEmpty() throw, which lands in the
                        // catch below with the placeholder still shown.
                        mImage.setImageDrawable(this.getResources().getDrawable(R.drawable.placeholder_store_detail, null));
                        if (!url.isEmpty()) {
                            ExtensionsKt.setImagemUrl(mImage, url, null);
                        }
                    } catch (Exception e) {
                        if (url != null) {
                            Timber.e(e, "StoreDetailFragment: setupUi: url: %s", url);
                        } else Timber.e(e, "StoreDetailFragment: setupUi: url:");
                    }

                    store_hours.setText(mNearestStore.storeHours);

                    store_hours.setVisibility(View.VISIBLE);
                    store_hours_title.setVisibility(View.VISIBLE);

                    // The services row is hidden when the store has no info block or its service
                    // list is empty. Otherwise the list is shown in a horizontal
                    // LinearLayoutManager.
                    if ((mNearestStore.getStoreInfo() == null) || (mNearestStore.getStoreInfo().servicos.size() <= 0)) {
                        this.mInfoList.setVisibility(View.GONE);
                    } else {
                        mAdapter = new StoreItemAdapter(this, mNearestStore.getStoreInfo().servicos);
                        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                        this.mInfoList.setLayoutManager(mLayoutManager);
                        this.mInfoList.setAdapter(mAdapter);
                    }

                }
            }
        } catch (Exception e) {
            // Any failure while reading the extra or filling the views, including a
            // ClassCastException from an extra of another type, is only logged, so onCreateView
            // still returns the inflated layout.
            Timber.e(e, "setupUi: ");
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        Timber.d("onPrepareOptionsMenu: ");
        super.onPrepareOptionsMenu(menu);
        // Each time the options menu is prepared, the visibility hint and the shared shopping cart
        // holder are handed to the presenter.
        this.mPresenter.prepareFragment(this.getUserVisibleHint(), this.shoppingCartDi);
    }

    @Override
    public void showProgress(final String msg) {
        Timber.d("showProgress: ");
        this.mBaseActivity.showProgress(msg);
    }

    @Override
    public void hideLoading() {
        Timber.d("hideLoading: ");
        this.mBaseActivity.hideLoading();
    }

    @Override
    public void setupToolbar(final boolean showToolbar, final String toolbarTitle, final boolean showNavigationUp, final boolean showSearchMenuItem, final boolean showShoppingCartMenuItem) {
        Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", showToolbar, toolbarTitle, showNavigationUp, showSearchMenuItem, showShoppingCartMenuItem);
        this.mBaseActivity.setupBaseToolbar(showToolbar, toolbarTitle, showNavigationUp, showSearchMenuItem, showShoppingCartMenuItem);
    }

    @Override
    public void setupNavigationBottom(boolean showNavigation) {
        Timber.d("setupNavigationBottom: ");
        this.navigationDi.getNavigationUtils().showNavigationBottom(showNavigation);
    }

    /**
     * Both buttons route here; ButterKnife's binding calls this with the clicked view.
     */
    @OnClick({br.com.petz.R.id.store_call, br.com.petz.R.id.store_go})
    public void switchViews(View view) {
        try{
            switch (view.getId()) {
                case br.com.petz.R.id.store_call:
                    // Strips every non-digit, so a phone stored as "(11) 2345-6789" becomes
                    // "1123456789". ACTION_DIAL only opens the dialer with that number and does
                    // not place the call.
                    final String formattedNumber = mNearestStore.phone.replaceAll("[^\\d]","");
                    final Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+formattedNumber));
                    startActivity(intent);
                    break;

                case br.com.petz.R.id.store_go:
                    // Spaces become '+' for the map query, so "Rua A 10" gives
                    // "geo:0,0?q=Rua+A+10". The 0,0 coordinates leave the location to the query
                    // text.
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + mNearestStore.getAddress().replace(" ", "+")));
                    startActivity(mapIntent);
                    break;
            }
        } catch (Exception e) {
            // A missing store, or no app able to handle the intent (ActivityNotFoundException),
            // ends up here and is only logged.
            Timber.e(e, "switchViews: ");
        }
    }

    @Override
    public void error(RestError error) {
        // Errors that arrive while the activity is not visible are dropped, so no fragment
        // transaction runs then.
        if (!this.mApplication.isActivityVisible()) {
            return;
        }
        // With a null name and flags 0, this pops only the topmost back stack entry before the
        // error tab is shown.
        this.mBaseActivity.getSupportFragmentManager().popBackStack(null, 0);

        // The error message reaches the error tab through the host activity's intent extra
        // "error".
        this.mBaseActivity.getIntent().putExtra("error", error.getError());
        this.navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
    }
}
