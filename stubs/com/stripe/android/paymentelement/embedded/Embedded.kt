// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.paymentelement.embedded

class EmbeddedFormHelperFactory {
    companion object {
        fun a(factory: EmbeddedFormHelperFactory) = factory
    }
}
