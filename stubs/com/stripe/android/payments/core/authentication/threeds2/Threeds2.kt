// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.payments.core.authentication.threeds2

import com.stripe.android.view.AuthActivityStarterHost

/**
 * Methods only return or pair their arguments.
 */
class Stripe3ds2TransactionContract {
    class Args
}

object Stripe3ds2TransactionViewModelFactory {
    fun a(args: Stripe3ds2TransactionContract.Args) = args
}

class Stripe3DS2NextActionHandler {
    companion object {
        fun a(handler: Stripe3DS2NextActionHandler, host: AuthActivityStarterHost) = Pair(handler, host)
    }
}
