/*
 * Lists a customer's orders. Each row shows a status label tinted with the status colour, the
 * order date, the number, the total with its currency, and a note when the order is being moved
 * between units. Tapping a row stores that order as JSON in the hosting activity's intent under
 * "order", then asks NavigationUtils to open the order details tab. That needs both a fragment and
 * the injected NavigationDi, which only the fragment constructor supplies, so with the context
 * constructor taps do nothing. updateList appends to the held list.
 */
package br.com.evvirex.petz.view.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.commons.di.NavigationDi;
import br.com.evvirex.petz.model.order.pojo.Order;
import br.com.evvirex.petz.presenter.utils.AppUtils;
import br.com.evvirex.petz.presenter.utils.NavigationUtils;

import com.google.gson.Gson;
import com.squareup.picasso.Target;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ViewHolder> {

    private static final String TAG = "OrdersAdapter";
    private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();

    /**
     * Filled by OrdersAdapter_MembersInjector through the application's DI component. Only the
     * fragment constructor runs that injection.
     */
    @Inject
    NavigationDi navigationDi;

    private Context mContext;
    private List<Order> mOrders;
    private Fragment fragment;

    public OrdersAdapter(Context context, List<Order> orders) {
        Timber.d("OrdersAdapter:");
        mContext = context;
        // A null list becomes an empty ArrayList, so getItemCount and updateList need no null
        // checks. A non-null list is kept by reference, not copied.
        mOrders = orders == null ? new ArrayList<>() : orders;
    }

    public OrdersAdapter(Fragment fragment, List<Order> orders) {
        Timber.d("OrdersAdapter:");
        mContext = fragment.getContext();
        mOrders = orders == null ? new ArrayList<>() : orders;
        // The injection that follows reaches the application component through mContext, so it has
        // to run after mContext is set. It is what fills navigationDi.
        this.fragment = fragment;
        ((AppApplication) mContext.getApplicationContext()).getDiComponent().inject(this);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext)
            .inflate(R.layout.row_order, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder()");

        try {
            // Wrapped so that a missing status or abbreviation only logs and leaves the label text
            // as it was.
            holder.tv_order_status.setText(mOrders.get(position).getCurrentStatus().getAbbreviation());
        } catch (Exception e) {
            Timber.e("onBindViewHolder: ");
        }

        // The rounded background is tinted with the status colour using MULTIPLY, so white areas
        // of the shape take exactly that colour. The colour string has to be in a form
        // Color.parseColor accepts, such as "#RRGGBB".
        Drawable drawable = mContext.getResources().getDrawable(R.drawable.bg_rounded_corners_10dp);
        drawable.setColorFilter(Color.parseColor(mOrders.get(position).getCurrentStatus().getColor()), PorterDuff.Mode.MULTIPLY);
        holder.tv_order_status.setBackground(drawable);

        try {
            // Converts a year-first date to day/month/year, using the default locale here. Only
            // ParseException is caught; an unparseable date logs and blanks the label.
            SimpleDateFormat formatoOriginal = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
            Date data = formatoOriginal.parse(mOrders.get(position).getDate());
            String dataFormatada = outputFormat.format(data);
            holder.tv_order_date.setText(dataFormatada);
        } catch (ParseException e) {
            Timber.e(e, "onBindViewHolder: ");
            holder.tv_order_date.setText("");
        }

        try {
            // The number and the price each fall back to "Erro" in their own label, so one failing
            // field leaves the others untouched.
            holder.tv_order_number.setText(String.valueOf(mOrders.get(position).getNumber()));
        } catch (Exception orderNumberException) {
            Timber.e(orderNumberException, "onBindViewHolder: ");
            holder.tv_order_number.setText("Erro");
        }

        try {
            // The currency and the total formatted by AppUtils are joined with a single space.
            holder.tv_price.setText(mOrders.get(position).getCurrency() + " " + AppUtils.formatBigDecimalNumber(mOrders.get(position).getTotal()));
        } catch (Exception orderPriceException) {
            Timber.e(orderPriceException, "onBindViewHolder: ");
            holder.tv_price.setText("Erro");
        }

        // Transferring orders show a fixed Portuguese notice. Other orders hide it, so a recycled
        // row does not keep it.
        if (mOrders.get(position).getCurrentStatus().isTransferring()){
            holder.tv_transferring_status.setVisibility(View.VISIBLE);
            holder.tv_transferring_status.setText("Seu pedido está em transferência entre unidades");
        } else {
            holder.tv_transferring_status.setVisibility(View.GONE);
        }


        // The listener reads mOrders at the position captured when this row was bound.
        holder.rl_order_wrapper.setOnClickListener(v -> {
            // Covers the context constructor, where fragment stays null and no injection runs.
            if (fragment == null || navigationDi == null) return;

            Gson gson = new Gson();
            // The order is passed as JSON in the activity intent's "order" extra before
            // navigation, so it is already in place when the details tab is shown.
            fragment.getActivity().getIntent().putExtra("order", gson.toJson(mOrders.get(position)));

            navigationDi.getNavigationUtils().showFragment(
                NavigationUtils.TAB_ORDER_DETAILS
            );
        });
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    /**
     * Appends rather than replaces, so 10 held orders plus 5 new ones give 15 rows. When the held
     * list is the caller's own list, that list grows too. notifyDataSetChanged then redraws every
     * row.
     */
    public void updateList(List<Order> newOrders) {
        mOrders.addAll(newOrders);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_order_wrapper;
        TextView tv_order_number;
        TextView tv_order_date;
        TextView tv_price;
        TextView tv_order_status;
        TextView tv_transferring_status;

        ViewHolder(View itemView) {
            super(itemView);

            this.rl_order_wrapper = itemView.findViewById(R.id.rl_order_wrapper);
            this.tv_order_number = itemView.findViewById(R.id.tv_order_number);
            this.tv_order_date = itemView.findViewById(R.id.tv_order_date);
            this.tv_price = itemView.findViewById(R.id.tv_final_value);
            this.tv_order_status = itemView.findViewById(R.id.tv_order_status);
            this.tv_transferring_status = itemView.findViewById(R.id.tv_transferring_status);
        }
    }

}
