// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.financialconnections.navigation

class Destination {
    companion object {
        fun a(destination: Destination) = destination
    }
}
