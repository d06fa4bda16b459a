/*
 * Shows a tappable banner image. Construction inflates the banner layout into this view. setBanner
 * then loads the image from a URL, sends taps on the surrounding container to the supplied
 * callback and makes the image visible.
 */
package br.com.evvirex.petz.view.modules

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import br.com.evvirex.petz.R
import br.com.evvirex.petz.presenter.interfaces.HomeSubscriptionBannerWidgetCallBack
import br.com.evvirex.petz.utils.setImagemUrl
import kotlinx.android.synthetic.main.widget_top_banner.view.*

class HomeSubscriptionBannerWidget
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private var mContext: Context? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.widget_top_banner, this)
        mContext = context
    }

    // Calling this again replaces the click listener, so only the latest callback is notified of
    // taps.
    fun setBanner(bannerUrl: String, callBack: HomeSubscriptionBannerWidgetCallBack) {
        iv_banner.setImagemUrl(bannerUrl)
        rl_module_banner_top.setOnClickListener {
            callBack.onHomeSubscriptionBannerClicked()
        }
        show(true)
    }

    // Toggles only the image; the clickable container keeps its own visibility.
    fun show(isVisible: Boolean) {
        iv_banner.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
