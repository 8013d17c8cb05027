// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android

import com.stripe.android.view.AuthActivityStarterHost

class StripePaymentController {
    companion object {
        fun a(controller: StripePaymentController, host: AuthActivityStarterHost) = Pair(controller, host)
    }
}
