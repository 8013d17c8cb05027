// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.ui.core.elements

class m(private val value: Any?) {
    fun invoke() = value
}
