/*
 * Shows the stores where the shopping cart can be picked up and lets the user choose one. The
 * presenter is built in onCreateView over the repository, and it drives the screen through the
 * contract callbacks: it delivers stores to onGetPetzStoresSuccess, toggles the header, reports
 * errors and pushes cart updates. The loaded list is kept in mStores and sorted in place, first by
 * nearest and later by whichever filter button is tapped. The adapter calls back into
 * onBindViewHolder, which fills each row from mStores by position and sends a row tap to the
 * presenter together with the current cart id.
 */
package br.com.evvirex.petz.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.PetzStore;
import br.com.evvirex.petz.model.ShoppingCart;
import br.com.evvirex.petz.model.rest.RestError;
import br.com.evvirex.petz.presenter.PetzStoresContract;
import br.com.evvirex.petz.presenter.PetzStoresPresenter;
import br.com.evvirex.petz.presenter.interfaces.MainActivityControlInterface;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.DialogUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;
import br.com.evvirex.petz.presenter.utils.PetzStoresComparator;
import br.com.evvirex.petz.presenter.utils.PreferenceHelper;
import br.com.evvirex.petz.presenter.utils.Sortbynearest;
import br.com.evvirex.petz.view.adapters.PetzStoresAdapter;
import br.com.evvirex.petz.view.dialogs.CustomDialogClass;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class PetzStoresFragment extends BaseFragment implements PetzStoresContract.View,
    PetzStoresAdapter.PetzStoresControl {

  @BindView(R.id.rl_filter_stores_24h)
  RelativeLayout rl_filter_stores_24h;

  @BindView(R.id.rl_filter_all_stores)
  RelativeLayout rl_filter_all_stores;

  @BindView(R.id.ll_rv_title)
  LinearLayout ll_rv_title;

  @BindView(R.id.tv_all_stores)
  TextView tv_all_stores;

  @BindView(R.id.tv_stores_24h)
  TextView tv_stores_24h;

  @BindView(R.id.tv_pickup_store)
  TextView tv_pickup_store;

  @BindView(br.com.petz.R.id.stores)
  RecyclerView rv_stores;

  @BindView(br.com.petz.R.id.storesHeader)
  RelativeLayout storesHeader;

  @BindView(R.id.cl_progress)
  ConstraintLayout cl_progress;

  /**
   * Created in onCreateView, so callbacks such as onPrepareOptionsMenu rely on the view having
   * been created first.
   */
  private PetzStoresPresenter mPresenter;
  private LinearLayoutManager rv_stores_layout_manager;
  /**
   * Null until the first successful load. The filters reorder this list and row binding reads from
   * it, so its order is the order the rows show.
   */
  private List<PetzStore> mStores;

  public static PetzStoresFragment newInstance() {
    return new PetzStoresFragment();
  }

  @Override public void onPrepareOptionsMenu(Menu menu) {
    Timber.d("onPrepareOptionsMenu: ");
    super.onPrepareOptionsMenu(menu);
    // Each time the options menu is prepared, the presenter re-evaluates the screen, given whether
    // the fragment is marked visible and the current cart.
    mPresenter.prepareFragment(getUserVisibleHint(), shoppingCartDi.getSc());
  }

  @OnClick(R.id.rl_filter_all_stores)
  public void filterAllStores() {
    // Marks the left button as selected and the right as unselected, with matching text colors;
    // filterFastestStores applies the mirror image.
    rl_filter_all_stores.setBackground(
        getResources().getDrawable(R.drawable.bg_top_selector_left_button_selected, null));
    rl_filter_stores_24h.setBackground(
        getResources().getDrawable(R.drawable.bg_top_selector_right_button_unselected, null));

    tv_all_stores.setTextColor(getResources().getColor(R.color.white));
    tv_stores_24h.setTextColor(getResources().getColor(R.color.gray_text));

    showProgress("");

    // The sort runs 300 ms later on the activity handler, so the progress shown just before stays
    // up at least that long and is hidden once the sort finishes.
    mBaseActivity.handler.postDelayed(new Runnable() {
      @Override public void run() {
        // With no stores loaded, nothing is sorted, but the progress is still hidden.
        if (mStores != null) {
          // Sorting mStores in place and notifying the adapter is enough to reorder the rows,
          // because binding reads mStores by position; scrolling to 0 brings the first store into
          // view.
          Collections.sort(mStores, new Sortbynearest());
          rv_stores.getAdapter().notifyDataSetChanged();
          rv_stores.smoothScrollToPosition(0);
        }
        hideLoading();
      }
    }, 300);
  }

  @OnClick(R.id.rl_filter_stores_24h)
  public void filterFastestStores() {
    // Only a missing drawable or color resource is caught here; the delayed sort has its own
    // catch.
    try {
      rl_filter_all_stores.setBackground(
          getResources().getDrawable(R.drawable.bg_top_selector_left_button_unselected, null));
      rl_filter_stores_24h.setBackground(
          getResources().getDrawable(R.drawable.bg_top_selector_right_button_selected, null));

      tv_all_stores.setTextColor(getResources().getColor(R.color.gray_text));
      tv_stores_24h.setTextColor(getResources().getColor(R.color.white));

      showProgress("");

      mBaseActivity.handler.postDelayed(new Runnable() {
        @Override public void run() {
          // This runs later on the handler, outside the outer try, so it needs its own catch.
          // Failures here are logged and the progress is hidden.
          try {
            // Orders the stores by PetzStoresComparator instead of by distance; if no list has
            // loaded yet, sort throws and the catch below still hides the progress.
            Collections.sort(mStores, new PetzStoresComparator());
            rv_stores.getAdapter().notifyDataSetChanged();
            hideLoading();
            rv_stores.smoothScrollToPosition(0);
          } catch (Exception e) {
            Timber.e(e, "run: ");
            hideLoading();
          }
        }
      }, 300);
    } catch (Resources.NotFoundException e) {
      Timber.e(e, "filterFastestStores: ");
    }
  }

  @OnClick(R.id.tv_pickup_store)
  public void showTooltip() {
    Timber.d("showTooltip: ");
    new CustomDialogClass(getContext(), getString(R.string.dialog_pickup_at_store_title), mApplication.getTooltip().getCart().getPickup(), getResources().getDrawable(R.drawable.ic_icon_home_pick_up, null), false).show();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Timber.d("onCreateView: ");
    View view = inflater.inflate(R.layout.fragment_petz_stores, container, false);
    // Views must be bound before the presenter or any view field is used.
    ButterKnife.bind(this, view);

    mPresenter = new PetzStoresPresenter(this, MyRepository.getInstance());

    // Characters 59 to 73 of this string are "confira regras", the span passed for link styling;
    // both offsets must change whenever the text changes.
    tv_pickup_store.setText(AppUtils.makeTextLink(
        "*Prazo para retirada a partir da confirmação de pagamento, confira regras.", 59, 73,
        getResources().getColor(R.color.colorBrandBlue)));

    return view;
  }

  @Override public void onGetPetzStoresSuccess(List<PetzStore> stores) {
    Timber.d("onGetPetzStoresSuccess: ");
    // Keeps the reference so that later filter sorts and row binding work on this same list, which
    // is sorted by nearest before the adapter is attached.
    mStores = stores;
    Collections.sort(stores, new Sortbynearest());

    ll_rv_title.setVisibility(View.VISIBLE);

    // Orientation 1 is vertical, and the layout is not reversed.
    rv_stores_layout_manager = new LinearLayoutManager(getContext(), 1, false);
    rv_stores.setLayoutManager(rv_stores_layout_manager);
    rv_stores.setAdapter(new PetzStoresAdapter(PetzStoresFragment.this, stores));
  }

  @Override public void showStoresSelectionView() {
    Timber.d("showStoresSelectionView: ");
    storesHeader.setVisibility(View.VISIBLE);
  }

  @Override public void hideStoresSelectionView() {
    Timber.d("hideStoresSelectionView: ");
    storesHeader.setVisibility(View.GONE);
  }

  @Override public void showShoppingCartFragment() {
    Timber.d("showShoppingCartFragment: ");
    // Leaves this screen by passing the current back stack depth to the navigation helper's back
    // handling.
    navigationDi.getNavigationUtils().backPressed(mBaseActivity.getSupportFragmentManager().getBackStackEntryCount());
  }

  @Override public void error(RestError error) {
    Timber.e("error: %s", error.getError());
    // While the activity is not visible, the error is only logged.
    if (!mApplication.isActivityVisible()) return;
    // Pops the top back stack entry, puts the message in the activity intent's "error" extra, and
    // then switches to the error tab.
    mBaseActivity.getSupportFragmentManager()
        .popBackStack(null, 0);
    mBaseActivity.getIntent().putExtra("error", error.getError());
    navigationDi.getNavigationUtils().showFragment(NavigationUtils.TAB_ERROR);
  }

  @Override public void doTokenLogout() {
    Timber.d("doTokenLogout: ");
    mainActivityControlInterface.tokenLogout();
  }

  @Override public void updateShoppingCart(ShoppingCart cart) {
    Timber.d("updateShoppingCart: ");
    // Updates the shared in-memory cart and its stored copy together, so both hold the same cart.
    shoppingCartDi.setSc(cart);
    PreferenceHelper.getInstance().storeShoppingCart(cart, getContext());
  }

  @Override public void showEmptyStoresListAlert() {
    Timber.d("showEmptyStoresListAlert: ");
    // Tapping OK leaves the screen through showShoppingCartFragment.
    DialogUtils.getInstance()
        .showOkDialog(getContext(), "Ops...", "Ocorreu um erro ao carregar as lojas, por favor tente novamente", new View.OnClickListener() {
          @Override public void onClick(View view) {
            showShoppingCartFragment();
          }
        });
  }

  @Override public void showProgress(String message) {
    Timber.d("showProgress: ");
    mBaseActivity.showProgress(message);
  }

  @Override public void hideLoading() {
    Timber.d("hideLoading: ");
    mBaseActivity.hideLoading();
  }

  @Override public void setupToolbar(boolean visible, String title, boolean showNavigationUp,
      boolean showSearchMenu, boolean showShoppingCartMenu) {
    Timber.d("setupToolbar: -visible: %s, -title: %s, showNavigationUp: %s, showSearchMenu: %s, showShoppingCartMenu: %s", visible, title, showNavigationUp, showSearchMenu, showShoppingCartMenu);
    mBaseActivity.setupBaseToolbar(visible, title, showNavigationUp, showSearchMenu,
        showShoppingCartMenu);
  }

  @Override public void setupNavigationBottom(boolean visible) {
    Timber.d("setupNavigationBottom: %s", visible);
    navigationDi.getNavigationUtils().showNavigationBottom(visible);
  }

  @Override public void onBindViewHolder(PetzStoresAdapter.ViewHolder holder, final int position, List<PetzStore> stores) {
    Timber.d("onBindViewHolder: ");
    // Reads from mStores rather than the passed list, so each row follows the order the filters
    // set.
    holder.tv_store_name.setText(mStores.get(position).getName());
    holder.tv_store_address.setText(mStores.get(position).getAddress());

    // Puts each "; "-separated part on its own line and drops any stray semicolons, for example
    // "A; B;" becomes "A\nB".
    String wh = mStores.get(position).getWorkingHours().replace("; ", "\n").replace(";", "");
    holder.tv_working_hours.setText(wh);
    holder.phone.setText(mStores.get(position).getPhone());
    holder.tv_distance.setText(mStores.get(position).getDistance());
    // Hides the distance when it is null, empty or exactly "0 km".
    holder.tv_distance.setVisibility(
        (mStores.get(position).getDistance() == null || mStores.get(position).getDistance().equals("") || mStores.get(position).getDistance().equals("0 km")) ? View.GONE
            : View.VISIBLE);

    // Joins term and unit with a space, for example 2 and "dias" give "2 dias", before formatting.
    holder.preparationTime.setText(AppUtils.formatPickupDeliveryTime(
        mStores.get(position).getDeliveryTerm() + " " + mStores.get(position).getDeliveryTermUnit(),
        true));

    // The listener captures this position. After each sort the filters rebind every row, so the
    // position always points to the store now shown.
    holder.rl_select_store.setOnClickListener(view -> mPresenter.setPickupStore(getContext(),
        shoppingCartDi.getSc().getShoppingCartId(), mStores.get(position)));
  }
}
