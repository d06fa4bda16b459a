/*
 * Draws an order's status timeline, with one row per OrderStatus showing its name, the date it was
 * performed and a check icon. Name and date are filled in a guarded block where missing values
 * fall back to empty text, and a failure such as an unparseable date also leaves the date empty.
 * The performed flag alone picks between two looks: a blue style with the date shown, and a gray
 * style with the date hidden. The isClickable flag can be read and set from outside and is checked
 * by onClick.
 */
package br.com.evvirex.petz.view.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.evvirex.petz.AppApplication;
import br.com.evvirex.petz.R;
import br.com.evvirex.petz.model.order.pojo.OrderStatus;

import com.squareup.picasso.Target;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

public class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusAdapter.ViewHolder> implements View.OnClickListener {

    private final Set<Target> protectedFromGarbageCollectorTargets = new HashSet<>();
    private final List<OrderStatus> orderStatuses;
    /**
     * The flag is public and also reachable through isClickable() and setClickable(), and both
     * paths change the same field.
     */
    public boolean isClickable = true;
    private AppApplication mApplication;

    private Context mContext;


    public OrderStatusAdapter(Context context, List<OrderStatus> contentList) {
        Timber.d("ProductsInShoppingCartAdapter(): ");
        mContext = context;
        orderStatuses = contentList;
    }


    @Override
    public void onClick(View v) {
        if (!isClickable) {
            return;
        }
        return;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(mContext).inflate(R.layout.row_order_status, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Timber.d("onBindViewHolder:");

        try {
            // The chained checks stop at a missing list, entry or name. Each case writes empty
            // text, so a recycled holder never keeps an older row's name.
            if (orderStatuses != null && orderStatuses.get(position) != null && orderStatuses.get(position).getName() != null) {
                holder.tv_order_status_payment.setText(orderStatuses.get(position).getName());
            } else {
                holder.tv_order_status_payment.setText("");
            }

            // Stored dates are year first with dashes and are shown day first with slashes, both
            // read and written with a Brazilian Portuguese locale. Fresh formatter instances on
            // each bind mean no SimpleDateFormat object is shared between calls.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat formatoOriginal = new SimpleDateFormat("yyyy-MM-dd", new Locale("pt", "BR"));
            @SuppressLint("SimpleDateFormat") SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "BR"));

            if (orderStatuses != null && orderStatuses.get(position) != null && orderStatuses.get(position).getPerformedDate() != null) {
                // parse throws ParseException when the text does not begin with a date in the
                // expected pattern, and the catch below then blanks the date label.
                Date data = formatoOriginal.parse(orderStatuses.get(position).getPerformedDate());

                String dataFormatada = outputFormat.format(data);

                holder.tv_order_status_date.setText(dataFormatada);
            } else {
                holder.tv_order_status_date.setText("");
            }
        } catch (Exception e) {
            holder.tv_order_status_date.setText("");

            Timber.e(e, "onBindViewHolder: %s", orderStatuses.get(position) == null ? "orderStatus NULL" : orderStatuses.get(position));
        }

        // isPerformed alone picks the style. A performed step gets a blue rounded background,
        // white text, a visible date and a blue check on a white circle. Otherwise the row is gray
        // with the date hidden and a white check on a light gray circle. Both branches set the
        // same properties, so a recycled holder never keeps the other state's look.
        if (orderStatuses.get(position).isPerformed()) {
            holder.cl_order_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_rounded_corners, null));

            holder.tv_order_status_payment.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_order_status_date.setTextColor(mContext.getResources().getColor(R.color.white));

            holder.tv_order_status_date.setVisibility(View.VISIBLE);

            holder.iv_order_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circle_white, null));
            holder.iv_order_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_brand_blue, null));
        } else {
            holder.cl_order_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ligth_gray_rounded_no_border, null));

            holder.tv_order_status_payment.setTextColor(mContext.getResources().getColor(R.color.gray_text));
            holder.tv_order_status_date.setTextColor(mContext.getResources().getColor(R.color.gray_text));

            holder.tv_order_status_date.setVisibility(View.GONE);

            holder.iv_order_status.setBackground(mContext.getResources().getDrawable(R.drawable.bg_circle_light_gray, null));
            holder.iv_order_status.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_check_white, null));
        }
    }


    @Override
    public int getItemCount() {
        return orderStatuses.size();
    }


    public boolean isClickable() {
        return isClickable;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout rl_order_status_wrapper;
        public ConstraintLayout cl_order_status;
        public ImageView iv_order_status;
        public TextView tv_order_status_payment;
        public TextView tv_order_status_date;

        ViewHolder(View itemView) {
            super(itemView);

            this.rl_order_status_wrapper = itemView.findViewById(R.id.rl_order_status_wrapper);
            this.cl_order_status = itemView.findViewById(R.id.cl_order_status);
            this.tv_order_status_payment = itemView.findViewById(R.id.tv_order_status_payment);
            this.tv_order_status_date = itemView.findViewById(R.id.tv_order_status_date);
            this.iv_order_status = itemView.findViewById(R.id.iv_order_status);
        }
    }
}
