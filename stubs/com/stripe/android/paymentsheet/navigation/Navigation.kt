// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.paymentsheet.navigation

import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState

/**
 * Methods only return or pair their arguments.
 */
class NavigationHandler {
    companion object {
        fun d(handler: NavigationHandler) = handler
    }
}

class PaymentSheetScreen {
    class CvcRecollection {
        companion object {
            fun a(screen: CvcRecollection, state: CvcCompletionState) = Pair(screen, state)
        }
    }
}

class c_2(val b: Array<Any?>)
