/*
 * Lists saved credit cards and leaves all row content to its host. Each bind hands the holder, the
 * position and the whole card list to a CreditCardControl, which is the Context or Fragment given
 * to the constructor. The holder only finds the card row, its text and its close icon.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.creditcard.pojo.CreditCard;

import java.util.List;

import timber.log.Timber;

public class CreditCardListAdapter extends RecyclerView.Adapter<CreditCardListAdapter.ViewHolder> {
  private static final String TAG = "CreditCardListAdapter";

  private Fragment fragment;
  private Context mContext;
  private CreditCardControl creditCardControl;
  private List<CreditCard> mCreditCards;

  public CreditCardListAdapter(Context context, List<CreditCard> mCreditCards) {
    super();
    Timber.d("CreditCardListAdapter: ");
    // The context must implement CreditCardControl, or this cast throws a ClassCastException.
    creditCardControl = (CreditCardControl) context;
    this.mContext = context;
    this.mCreditCards = mCreditCards;
  }

  public CreditCardListAdapter(Fragment fragment, List<CreditCard> mCreditCards) {
    super();
    Timber.d("CreditCardListAdapter: ");
    this.creditCardControl = (CreditCardControl) fragment;
    // The context is read once here, so the fragment should already be attached when the adapter
    // is built; row inflation uses this context later.
    this.mContext = fragment.getContext();
    this.mCreditCards = mCreditCards;
    this.fragment = fragment;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // 加载layout
    LayoutInflater inflater = LayoutInflater.from(mContext);
    View view = inflater.inflate(R.layout.row_credit_card, parent, false);
    ViewHolder viewHolder = new ViewHolder(view);
    return viewHolder;
  }

  @Override public void onBindViewHolder(ViewHolder holder, final int position) {
    Timber.d("onBindViewHolder()");

    // Passing the full list lets the host read the card at position itself, from the same list
    // whose size getItemCount reports.
    creditCardControl.onBindViewHolder(holder, position, mCreditCards);
  }

  @Override public int getItemCount() {
    return mCreditCards.size();
  }

  //region VIEW HOLDER:
  // 持有每个Item的所有界面元素
  public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are public so the host's onBindViewHolder can fill them.
     */
    public TextView tv_credit_card;
    public ImageView iv_credit_cart_close;
    public ConstraintLayout cl_card_row;

    ViewHolder(View itemView) {
      super(itemView);
      cl_card_row = (ConstraintLayout) itemView.findViewById(R.id.cl_card_row);
      tv_credit_card = (TextView) itemView.findViewById(R.id.tv_credit_card);
      iv_credit_cart_close = (ImageView) itemView.findViewById(R.id.iv_credit_cart_close);
    }
  }
  //endregion

  public interface CreditCardControl {
    void onBindViewHolder(ViewHolder holder, int position, List<CreditCard> creditCards);
  }
}
