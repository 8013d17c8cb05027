// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.paymentsheet.flowcontroller

import androidx.fragment.app.Fragment

object FlowControllerFactory {
    fun b(fragment: Fragment) = fragment
}
