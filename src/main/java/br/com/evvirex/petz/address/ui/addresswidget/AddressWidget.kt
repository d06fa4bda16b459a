/*
 * Builds a reusable address card by inflating widget_address into this ConstraintLayout and
 * filling its child views from one Address. Every constructor calls bind, which attaches the
 * layout and stores the context that later methods use for strings, colors and drawables.
 * setAddress turns nullable address fields into three joined text lines, and each line goes to a
 * setter that hides its view when the text is empty. setMode and setVerticalMargin restyle the
 * card using the integer codes in the companion object. Click callbacks are kept in lateinit
 * fields, and the view listeners attached alongside them forward clicks to those fields.
 */
package br.com.evvirex.petz.address.ui.addresswidget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import br.com.evvirex.petz.R
import br.com.evvirex.petz.address.model.pojo.Address
import br.com.evvirex.petz.extensions.margin
import br.com.evvirex.petz.extensions.textUnderline

@Suppress("unused")
class AddressWidget : ConstraintLayout {


    /**
     * Holds the Address last given to setAddress. A null argument clears this field only, so the
     * texts already on screen stay as they were.
     */
    private var mAddress: Address? = null
    /**
     * Assigned in bind, which every constructor calls, so later methods can read it without a null
     * check.
     */
    private lateinit var mContext: Context

    //callBacks
    private lateinit var onCardClickListener: OnClickListener
    /**
     * Each listener field is assigned just before its view listener is attached, so the
     * isInitialized guards inside those lambdas pass once a callback has been registered.
     */
    private lateinit var onEditClickListener: OnClickListener
    private lateinit var onLinkClickListener: OnClickListener
    private lateinit var onButtonClickListener: OnClickListener

    constructor(context: Context) : super(context) {
        this.bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.bind(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        this.bind(context)
    }

    /**
     * inflate with this as root attaches the layout's views as children of the widget, which is
     * why the bare findViewById calls below resolve them.
     */
    private fun bind(context: Context) {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.widget_address, this)
        mContext = context
    }

    /**
     * For each field, a null leaves the name and zip views unchanged from any earlier call. The
     * three line builders always run and may show or hide their own views.
     */
    fun setAddress(address: Address?) {
        if (address != null) {
            mAddress = address
            address.name?.let { setName(it) }
            createAddressLine1(address)
            createAddressLine2(address)
            createAddressLine3(address)
            address.zipCode?.let {
                // The raw zip value is passed as the argument to the R.string.zipcode format
                // resource before it is displayed.
                val zipCode = mContext.getString(R.string.zipcode, it)
                setZipCode(zipCode)
            }
        } else {
            mAddress = null
        }
    }

    fun getAddress(): Address? {
        return mAddress
    }

    /**
     * Hides or shows the inner wrapper view rather than the widget itself. GONE also removes the
     * wrapper from layout measurement.
     */
    fun show(show: Boolean) {
        findViewById<ConstraintLayout>(R.id.wrapper).visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Only SMALL_MARGIN_MODE (3) and BIG_MARGIN_MODE (4) do anything, and any other value is
     * ignored. Both branches read an integer resource and pass it as a Float to the margin
     * extension for top and bottom alike.
     */
    fun setVerticalMargin(verticalMargin: Int) {
        when (verticalMargin) {
            SMALL_MARGIN_MODE -> {
                findViewById<ConstraintLayout>(R.id.barrier)
                    .margin(
                        top = mContext.resources.getInteger(R.integer.smallMargin).toFloat(),
                        bottom = mContext.resources.getInteger(R.integer.smallMargin).toFloat()
                    )
            }
            BIG_MARGIN_MODE -> {
                findViewById<ConstraintLayout>(R.id.barrier)
                    .margin(
                        top = mContext.resources.getInteger(R.integer.bigMargin).toFloat(),
                        bottom = mContext.resources.getInteger(R.integer.bigMargin).toFloat()
                    )
            }
        }
    }

    /**
     * Only SELECTABLE_MODE (1) and SELECTED_MODE (2) are handled, and other codes leave the card
     * unchanged. Both modes hide the title, icon, description, button and link, so showButton or
     * showLink must be called after setMode to bring those back.
     */
    fun setMode(viewType: Int) {
        when (viewType) {
            SELECTABLE_MODE -> {
                setupForSelectableMode()
            }
            SELECTED_MODE -> {
                setupForSelected()
            }
        }
    }

    /**
     * Selected styling shows the addressSelected indicator, sets a blue rounded background, draws
     * all texts in white and tints the edit icon white.
     */
    private fun setupForSelected() {

        findViewById<ConstraintLayout>(R.id.barrier)
            .margin(
                top = 8F,
                bottom = 8F
            )
        findViewById<ImageView>(R.id.addressSelected).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.bulletView).visibility = VISIBLE
        findViewById<TextView>(R.id.title).visibility = GONE
        findViewById<ImageView>(R.id.addressIcon).visibility = GONE
        findViewById<TextView>(R.id.addressDescription).visibility = GONE
        findViewById<Button>(R.id.button).visibility = GONE
        findViewById<TextView>(R.id.link).visibility = GONE
        findViewById<ConstraintLayout>(R.id.barrier).background =
            mContext.getDrawable(R.drawable.bg_blue_rounded_corners)
        findViewById<TextView>(R.id.addressName)
            .setTextColor(mContext.getColor(R.color.white))
        findViewById<TextView>(R.id.addressLine1)
            .setTextColor(mContext.getColor(R.color.white))
        findViewById<TextView>(R.id.addressLine2)
            .setTextColor(mContext.getColor(R.color.white))
        findViewById<TextView>(R.id.addressLine3)
            .setTextColor(mContext.getColor(R.color.white))
        findViewById<TextView>(R.id.zipcode)
            .setTextColor(mContext.getColor(R.color.white))
        // The safe call skips tinting when the edit ImageView has no drawable set.
        findViewById<ImageView>(R.id.edit).drawable?.setTint(
            mContext.getColor(R.color.white)
        )
    }

    /**
     * Selectable styling mirrors setupForSelected but shows the addressSelectable indicator
     * instead. It uses a white background with a blue border, brand-blue texts and a gray edit
     * tint.
     */
    private fun setupForSelectableMode() {
        findViewById<ConstraintLayout>(R.id.barrier)
            .margin(
                top = 8F,
                bottom = 8F
            )
        findViewById<ImageView>(R.id.addressSelectable).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.bulletView).visibility = VISIBLE
        findViewById<TextView>(R.id.title).visibility = GONE
        findViewById<ImageView>(R.id.addressIcon).visibility = GONE
        findViewById<TextView>(R.id.addressDescription).visibility = GONE
        findViewById<Button>(R.id.button).visibility = GONE
        findViewById<TextView>(R.id.link).visibility = GONE
        findViewById<ConstraintLayout>(R.id.barrier).background =
            mContext.getDrawable(R.drawable.bg_white_rounded_border_blue)
        findViewById<TextView>(R.id.addressName)
            .setTextColor(mContext.getColor(R.color.colorBrandBlue))
        findViewById<TextView>(R.id.addressLine1)
            .setTextColor(mContext.getColor(R.color.colorBrandBlue))
        findViewById<TextView>(R.id.addressLine2)
            .setTextColor(mContext.getColor(R.color.colorBrandBlue))
        findViewById<TextView>(R.id.addressLine3)
            .setTextColor(mContext.getColor(R.color.colorBrandBlue))
        findViewById<TextView>(R.id.zipcode)
            .setTextColor(mContext.getColor(R.color.colorBrandBlue))
        findViewById<ImageView>(R.id.edit).drawable?.setTint(
            mContext.getColor(R.color.gray99)
        )
    }

    /**
     * This setter and the five below it share one rule: an empty string hides the view, so passing
     * an empty string clears a field visually.
     */
    fun setName(value: String) {
        findViewById<TextView>(R.id.addressName).text = value
        findViewById<TextView>(R.id.addressName).visibility =
            if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setAddressLine1(value: String) {
        findViewById<TextView>(R.id.addressLine1).text = value
        findViewById<TextView>(R.id.addressLine1).visibility =
            if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setAddressLine2(value: String) {
        findViewById<TextView>(R.id.addressLine2).text = value
        findViewById<TextView>(R.id.addressLine2).visibility =
            if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setAddressLine3(value: String) {
        findViewById<TextView>(R.id.addressLine3).text = value
        findViewById<TextView>(R.id.addressLine3).visibility =
            if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setZipCode(value: String) {
        findViewById<TextView>(R.id.zipcode).text = value
        findViewById<TextView>(R.id.zipcode).visibility =
            if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setTitle(value: String) {
        findViewById<TextView>(R.id.title).text = value
        findViewById<TextView>(R.id.title).visibility =
            if (value.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The click listener is attached to the wrapper view, not to the widget, so it only fires
     * while the wrapper is visible.
     */
    fun addCardCallBack(cardCallBack: OnClickListener) {
        onCardClickListener = cardCallBack
        findViewById<ConstraintLayout>(R.id.wrapper).setOnClickListener {
            if (::onCardClickListener.isInitialized) {
                onCardClickListener.onClick(it)
            }
        }
    }

    /**
     * An empty label hides the button, but the callback is still stored and attached.
     */
    fun showButton(label: String, buttonClickListener: OnClickListener) {
        onButtonClickListener = buttonClickListener
        findViewById<Button>(R.id.button).text = label
        findViewById<Button>(R.id.button).visibility =
            if (label.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        findViewById<Button>(R.id.button).setOnClickListener {
            if (::onButtonClickListener.isInitialized) {
                onButtonClickListener.onClick(it)
            }
        }
    }

    /**
     * The text goes through the textUnderline extension, and an empty text hides the link while
     * still wiring its click listener.
     */
    fun showLink(text: String, linkClickListener: OnClickListener) {
        onLinkClickListener = linkClickListener
        findViewById<TextView>(R.id.link).textUnderline(text)
        findViewById<TextView>(R.id.link).visibility =
            if (text.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        findViewById<TextView>(R.id.link).setOnClickListener {
            if (::onLinkClickListener.isInitialized) {
                onLinkClickListener.onClick(it)
            }
        }
    }

    /**
     * The edit listener is registered even when show is false, so a later visibility change makes
     * it clickable without another call.
     */
    fun showEdit(show: Boolean, editClickListener: OnClickListener) {
        onEditClickListener = editClickListener
        findViewById<ImageView>(R.id.edit).visibility =
            if (show) {
                View.VISIBLE
            } else View.GONE
        findViewById<ImageView>(R.id.edit).setOnClickListener {
            if (::onEditClickListener.isInitialized) {
                onEditClickListener.onClick(it)
            }
        }

    }

    fun setInnerTitle(innerTitle: String) {
        findViewById<TextView>(R.id.addressDescription).text = innerTitle
        findViewById<TextView>(R.id.addressDescription).visibility =
            if (innerTitle.isNotEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }

    }

    fun showBottomDivider(show: Boolean) {
        findViewById<RelativeLayout>(R.id.dividerBottom).visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * The drawable is loaded even when show is false, so icon must be a valid drawable resource id
     * in every call.
     */
    fun showIcon(show: Boolean, icon: Int) {
        findViewById<ImageView>(R.id.addressIcon).setImageDrawable(mContext.getDrawable(icon))
        findViewById<ImageView>(R.id.addressIcon).visibility =
            if (show) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Example: addressLine1 "Rua A" with number "10" appends the comma_separador format filled
     * with "10". If addressLine1 is null and number is "10", the line is just "10".
     */
    private fun createAddressLine1(address: Address) {
        val stringBuilder = StringBuilder()
        address.addressLine1?.let {
            stringBuilder.append(it)
        }
        address.number?.let {
            // If number is non-null but empty, the else branch returns before setAddressLine1, so
            // the previous line-1 text stays on screen. When number is null, the street text alone
            // is set.
            if (stringBuilder.isNotEmpty() && it.isNotEmpty())
                stringBuilder.append(mContext.getString(R.string.comma_separador, it))
            else if (stringBuilder.isEmpty() && it.isNotEmpty())
                stringBuilder.append(it)
            else
                return
        }
        setAddressLine1(stringBuilder.toString())
    }

    private fun createAddressLine2(address: Address) {
        val stringBuilder = StringBuilder()
        address.addressLine2?.let {
            stringBuilder.append(it)
        }
        address.reference?.let {
            if (stringBuilder.isNotEmpty() && it.isNotEmpty())
                stringBuilder.append(mContext.getString(R.string.hifen_separador, it))
            else if (stringBuilder.isEmpty() && it.isNotEmpty())
                stringBuilder.append(it)
            else
                stringBuilder.append("")
        }
        setAddressLine2(stringBuilder.toString())
    }

    /**
     * District, city and state are chained in that order, and each non-empty part after the first
     * is appended through hifen_separador. Example: district "Centro", city "", state "SP" skips
     * the city and yields "Centro" followed by the formatted "SP". An empty or null district makes
     * the first non-empty later part start the line.
     */
    private fun createAddressLine3(address: Address) {
        val stringBuilder = StringBuilder()
        address.district?.let {
            stringBuilder.append(it)
        }
        address.city?.let {
            if (stringBuilder.isNotEmpty() && it.isNotEmpty())
                stringBuilder.append(mContext.getString(R.string.hifen_separador, it))
            else if (stringBuilder.isEmpty() && it.isNotEmpty())
                stringBuilder.append(it)
            else
                stringBuilder.append("")
        }
        address.state?.let {
            if (stringBuilder.isNotEmpty() && it.isNotEmpty())
                stringBuilder.append(mContext.getString(R.string.hifen_separador, it))
            else if (stringBuilder.isEmpty() && it.isNotEmpty())
                stringBuilder.append(it)
            else
                stringBuilder.append("")
        }
        setAddressLine3(stringBuilder.toString())
    }

    /**
     * The four codes are distinct, so a margin code passed to setMode, or a mode code passed to
     * setVerticalMargin, matches no branch and does nothing.
     */
    companion object {
        const val SELECTABLE_MODE = 1
        const val SELECTED_MODE = 2
        const val SMALL_MARGIN_MODE = 3
        const val BIG_MARGIN_MODE = 4
    }

}
