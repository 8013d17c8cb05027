// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.paymentelement.embedded.content

import coroutines.DeferredHandle

/**
 * Each method only returns its argument.
 */
object DefaultEmbeddedConfigurationHandler {
    fun a(deferred: DeferredHandle) = deferred
}

class EmbeddedConfirmationStateHolder

class EmbeddedPaymentElementViewModelModule {
    companion object {
        fun a(holder: EmbeddedConfirmationStateHolder) = holder
    }
}
