// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.googlepaylauncher

class DefaultGooglePayRepository {
    companion object {
        fun a(repository: DefaultGooglePayRepository) = repository
    }
}
