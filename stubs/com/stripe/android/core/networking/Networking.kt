// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.core.networking

import android.content.Context

class AnalyticsRequestV2Storage

class SendAnalyticsRequestV2Worker {
    companion object {
        fun a(storage: AnalyticsRequestV2Storage, context: Context) = Pair(storage, context)
    }
}
