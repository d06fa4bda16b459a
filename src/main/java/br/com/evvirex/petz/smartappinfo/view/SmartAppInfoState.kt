/*
 * Lists the three outcomes the smart app info view reacts to: a loaded Faq, or a URL for a
 * subscriber or a subscription banner.
 */
package br.com.evvirex.petz.smartappinfo.view

import br.com.evvirex.petz.model.faq.Faq

sealed class SmartAppInfoState {
    data class OnSmartAppInfoLoaded(val faq: Faq): SmartAppInfoState()
    data class OnShowSubscriberBanner(val url: String): SmartAppInfoState()
    data class OnShowSubscriptionBanner(val url: String): SmartAppInfoState()
}
