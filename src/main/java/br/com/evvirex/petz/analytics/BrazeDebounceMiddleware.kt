package br.com.evvirex.petz.analytics

import com.segment.analytics.Middleware
import com.segment.analytics.integrations.BasePayload
import com.segment.analytics.integrations.IdentifyPayload

/**
 * Segment middleware that keeps repeated identify calls away from Braze: an identify whose user,
 * anonymous id and traits equal the last one Braze received still goes to the other
 * destinations, with the Appboy integration turned off. Every other call passes unchanged.
 */
class BrazeDebounceMiddleware : Middleware {

    private var lastIdentify: IdentifyPayload? = null

    override fun intercept(chain: Middleware.Chain) {
        val payload = chain.payload()
        if (payload.type() != BasePayload.Type.identify) {
            chain.proceed(payload)
            return
        }
        val identify = payload as IdentifyPayload
        val last = lastIdentify
        if (last != null && last.userId() == identify.userId() &&
            last.anonymousId() == identify.anonymousId() && last.traits() == identify.traits()
        ) {
            chain.proceed(identify.toBuilder().integration(BRAZE_KEY, false).build())
        } else {
            lastIdentify = identify
            chain.proceed(identify)
        }
    }

    private companion object {
        const val BRAZE_KEY = "Appboy"
    }
}
