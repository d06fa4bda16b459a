/*
 * Positions a billing icon along a progress bar from a percentage.
 */
package br.com.evvirex.petz.subscription

object SubscriptionUtils {

    /**
     * Width 200 and icon 20: 50% gives 100, so the result is 100-10=90; 90% gives 180, which is
     * past 170, so the result clamps to 160.
     */
    fun calculateBillingIconPosition(iconWidth: Int, progressWidth: Int, percentageToNextBilling: Double): Int {
        val progressPosition = (progressWidth * percentageToNextBilling / 100).toInt()
        return if (progressPosition <= progressWidth - iconWidth - iconWidth / 2) {
            progressPosition - iconWidth / 2
        } else {
            progressWidth - iconWidth * 2
        }
    }

}
