/*
 * Shows the user's pets in a RecyclerView fed by MyPetsPresenter. onCreateView binds the list,
 * creates the presenter and an adapter, then asks the presenter for pets. The presenter answers
 * through the MyPetsContract.View callbacks: updatePets hands the list to the adapter, and
 * doTokenLogout passes logout to the main activity interface.
 */
package br.com.evvirex.petz.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.MyRepository;
import br.com.evvirex.petz.model.pet.pojo.Pet;
import br.com.evvirex.petz.presenter.MyPetsContract;
import br.com.evvirex.petz.presenter.MyPetsPresenter;
import br.com.evvirex.petz.view.adapters.PetsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class PetsModuleFragment extends BaseFragment implements MyPetsContract.View {

  @BindView(R.id.rv_my_pets) RecyclerView mPetsList;

  PetsAdapter mAdapter;
  MyPetsPresenter mPresenter;

  public static PetsModuleFragment newInstance() {
    return new PetsModuleFragment();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.widget_category, container, false);
    ButterKnife.bind(this, view);

    // The presenter needs this view for its callbacks, so it is created after binding and before
    // getPets.
    mPresenter = new MyPetsPresenter(this, MyRepository.getInstance());

    // Until updatePets runs, the list holds one Pet built with 1, and taps on items do nothing.
    mAdapter = new PetsAdapter(Collections.singletonList(new Pet(1)), new PetsAdapter.OnPetClicked() {
      @Override
      public void onPetClicked(Pet pet) {

      }
    });
    mPetsList.setAdapter(mAdapter);

    // Requested last, after the adapter is attached, so a callback that arrives at once finds
    // mAdapter ready.
    mPresenter.getPets();

    return view;
  }

  @Override
  public void updatePets(List<Pet> pets) {
    mAdapter.updateItems(pets);
  }

  @Override
  public void doTokenLogout() {
    Timber.d("doTokenLogout: ");
    mainActivityControlInterface.tokenLogout();
  }

  @Override
  public void onPause() {
    Timber.d("onPause: ");
    super.onPause();
  }

  /**
   * These contract callbacks are empty, so progress, loading, toolbar and navigation requests from
   * the presenter have no effect here.
   */
  @Override
  public void hideLoading() {

  }

  @Override
  public void setupNavigationBottom(boolean show) {

  }

  @Override
  public void setupToolbar(
      boolean setTitle, String title, boolean showNavigationUp,
      boolean showSearchMenu, boolean showShoppingCartMenu) {

  }

  @Override
  public void showProgress(String message) {

  }
}
