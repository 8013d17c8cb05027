// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.analytics

import androidx.lifecycle.h0_2

object SessionSavedStateHandler {
    fun a(handle: h0_2) = handle
}
