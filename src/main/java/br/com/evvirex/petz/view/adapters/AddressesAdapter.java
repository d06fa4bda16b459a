/*
 * Displays a list of addresses and leaves all row content to its host. Binding is forwarded to an
 * AddressesAdapterInterface, which is the Context or Fragment given to the constructor.
 * updateAddresses swaps in a new list and redraws every row.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.address.model.pojo.Address;
import br.com.evvirex.petz.commons.di.ShoppingCartDi;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.ViewHolder>  {

  private static final String TAG = "AddressesAdapter";

  private Context mContext;
  private List<Address> addresses;
  private AddressesAdapterInterface addressesAdapterInterface;
  private boolean addressSelect;
  private Fragment fragment;

  // Dagger:
  @Inject ShoppingCartDi shoppingCartDi;


  //region INIT:
  public AddressesAdapter(Context context, List<Address> addresses) {
    super();
    Timber.d("ProductsInShoppingCartAdapter(): ");

    this.mContext = context;
    this.addresses = addresses;

    // The context must implement AddressesAdapterInterface or this cast throws. This constructor
    // skips injection, so shoppingCartDi stays null and addressSelect stays false.
    this.addressesAdapterInterface = (AddressesAdapterInterface) context;
  }

  public AddressesAdapter(Fragment fragment, List<Address> addresses, boolean addressSelect) {
    super();
    Timber.d("ProductsInShoppingCartAdapter(): ");

    this.fragment = fragment;
    this.addresses = addresses;
    // The fragment must be attached, since a null context would fail at the injection call below.
    this.mContext = fragment.getContext();
    this.addressSelect = addressSelect;

    this.addressesAdapterInterface = (AddressesAdapterInterface) fragment;

    // DI:
    ((AppApplication) mContext.getApplicationContext())
        .getDiComponent()
        .inject(this);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // 加载layout
    LayoutInflater inflater = LayoutInflater.from(mContext);
    View view = inflater.inflate(R.layout.row_address, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  @Override
  public void onBindViewHolder(final ViewHolder itemHolder, final int position) {
    Timber.d("onBindViewHolder:");

    // The host receives the holder and position and does all view work for the row.
    this.addressesAdapterInterface.onBindViewHolder(itemHolder, position);
  }

  @Override
  public int getItemCount() {
    return addresses.size();
  }
  //endregion


  public void updateAddresses(List<Address> addressList) {
    Timber.d("updateAddressesDi: ");
    this.addresses = addressList;
    // A full data-set change rebinds every visible row against the new list.
    notifyDataSetChanged();
  }

  //region VIEW HOLDER:
  // 持有每个Item的所有界面元素
  public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * This holder performs no view lookups, so all these fields stay null unless other code
     * assigns them.
     */
    public TextView  et_row_address_alias,
        tv_user_address,
        tv_user_address_2,
        tv_user_address_3,
        tv_user_address_4;
    public ImageView iv_edit_address, iv_address_select, iv_address_selected;
    public RelativeLayout rl_row_wrapper, rl_address_selected;

    ViewHolder(View itemView) {
      super(itemView);
    }
  }

  /**
   * Implemented by the host. Besides binding rows, it declares callbacks for choosing and editing
   * an address.
   */
  public interface AddressesAdapterInterface {
    void onBindViewHolder(ViewHolder itemHolder, int position);
    void onSelectAddress(Address address);
    void editAddress(Address address);
  }
  //endregion

}
