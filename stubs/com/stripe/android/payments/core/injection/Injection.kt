// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.payments.core.injection

import com.stripe.android.view.AuthActivityStarterHost
import dependency.LazyProvider

class NextActionHandlerModule {
    companion object {
        fun b(provider: LazyProvider, host: AuthActivityStarterHost) = Pair(provider, host)
    }
}
