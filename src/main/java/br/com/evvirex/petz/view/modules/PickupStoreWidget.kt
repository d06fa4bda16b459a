/*
 * Card that shows a pickup store's details, with an optional title, icon, action button and link.
 * Construction inflates the layout into this view; assigning store then fills each detail row from
 * the store's fields, and the show methods toggle single pieces. A row is shown when its text is
 * non-empty and hidden when it is empty. A null field leaves the row exactly as it was, so a card
 * reused for another store can keep text from the previous one. Visibility calls and store
 * assignment overwrite each other, so the call made last decides what is shown.
 */
package br.com.evvirex.petz.view.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.extensions.textBold
import br.com.evvirex.petz.extensions.textUnderline
import br.com.evvirex.petz.model.PetzStore
import br.com.evvirex.petz.presenter.utils.AppUtils
import kotlinx.android.synthetic.main.widget_pickup_store.view.*

class PickupStoreWidget : ConstraintLayout {

    // Set in every constructor through bind, before any method that formats strings or loads
    // drawables can run.
    private lateinit var mContext: Context
    private var mStore: PetzStore? = null
    private lateinit var onButtonClickListener: OnClickListener
    private lateinit var onLinkClickListener: OnClickListener

    constructor(context: Context) : super(context) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        bind(context)
    }

    private fun bind(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.widget_pickup_store, this)

        mContext = context
    }

    // Assigning null is ignored: the previous store and every view stay as they were.
    var store: PetzStore?
        get() = mStore
        set(pickupStore) {
            pickupStore?.let {
                mStore = pickupStore
                pickupStore.name?.let { name ->
                    setName(name)
                }
                setAddressLine(pickupStore)
                setWorkingHours(pickupStore)
                setPhone(pickupStore)
                setDistance(pickupStore)
                setPreparationTime(pickupStore)
            }
        }


    // Joins term and unit into one string, so 2 and hours give "2 hours", then formats it for
    // pickup. The row text is set in any case, but the row shows only when the formatted result is
    // non-empty.
    private fun setPreparationTime(store: PetzStore) {
        store.deliveryTerm?.let { deliveryTerm ->
            val deliveryTermUnit = store.deliveryTermUnit
            val deliveryTermText = "$deliveryTerm $deliveryTermUnit"
            val formatPickupDeliveryTime =
                AppUtils.formatPickupDeliveryTime(deliveryTermText, false)
            tv_preparationTime.text =
                mContext.getString(R.string.disponivel_para_retirada, formatPickupDeliveryTime)
            tv_preparationTime.visibility =
                if (formatPickupDeliveryTime.isNotEmpty()) View.VISIBLE else View.GONE

        }
    }

    private fun setDistance(store: PetzStore) {
        // The distance text is shown exactly as given, with no formatting.
        store.distance?.let {
            findViewById<TextView>(R.id.distance).text = it
            findViewById<TextView>(R.id.distance).visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setPhone(store: PetzStore) {
        store.phone?.let { phone ->
            val phoneText = mContext.getString(R.string.phone, phone)
            findViewById<TextView>(R.id.phone).textBold(phoneText, 0, 8)
            // Visibility follows the raw phone value, not the formatted resource string.
            findViewById<TextView>(R.id.phone).visibility =
                if (phone.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setWorkingHours(store: PetzStore) {
        store.workingHours?.let {
            findViewById<TextView>(R.id.workingHours).text = it
            findViewById<TextView>(R.id.workingHours).visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
            // The heading shares the hours' visibility, so it never appears without hours below
            // it.
            findViewById<TextView>(R.id.workingHoursTitle).visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun setAddressLine(store: PetzStore) {
        store.address?.let {
            findViewById<TextView>(R.id.storeStreet).text = it
            findViewById<TextView>(R.id.storeStreet).visibility =
                if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    // The drawable is loaded even when show is false.
    fun showIcon(show: Boolean, icon: Int) {
        findViewById<ImageView>(R.id.storeIcon).setImageDrawable(mContext.getDrawable(icon))
        findViewById<ImageView>(R.id.storeIcon).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setName(text: String) {
        findViewById<TextView>(R.id.storeName).text = text
        findViewById<TextView>(R.id.storeName).visibility =
            if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // Overrides the visibility the store setter chose; assigning store later shows a non-empty
    // distance again.
    fun showDistance(showDistance: Boolean) {
        findViewById<TextView>(R.id.distance).visibility = if (showDistance) View.VISIBLE else View.GONE
    }

    // An empty label hides the button, but the listener is still stored and wired.
    fun showButton(text: String, clickListener: OnClickListener) {
        onButtonClickListener = clickListener
        findViewById<Button>(R.id.button).text = text
        findViewById<Button>(R.id.button).visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<Button>(R.id.button).setOnClickListener {
            if (::onButtonClickListener.isInitialized) {
                onButtonClickListener.onClick(it)
            }
        }
    }

    // Hides the whole wrapper; the setters keep updating the rows inside it.
    fun show(show: Boolean) {
        findViewById<ConstraintLayout>(R.id.wrapper).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    fun setTitle(text: String) {
        findViewById<TextView>(R.id.title).text = text
        findViewById<TextView>(R.id.title).visibility =
            if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // Works like showButton, but for the underlined link text.
    fun showLink(text: String, clickListener: OnClickListener) {
        onLinkClickListener = clickListener
        findViewById<TextView>(R.id.link).textUnderline(text)
        findViewById<TextView>(R.id.link).visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.link).setOnClickListener {
            if (::onLinkClickListener.isInitialized) {
                onLinkClickListener.onClick(it)
            }
        }
    }
}
