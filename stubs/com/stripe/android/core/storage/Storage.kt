// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.core.storage

class SharedPreferencesStorage {
    companion object {
        fun a(storage: SharedPreferencesStorage) = storage
    }
}
