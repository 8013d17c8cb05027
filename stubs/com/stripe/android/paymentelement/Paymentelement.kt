// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.paymentelement

class EmbeddedPaymentElement {
    class PaymentOptionDisplayData {
        companion object {
            fun a(data: PaymentOptionDisplayData) = data
        }
    }
}
