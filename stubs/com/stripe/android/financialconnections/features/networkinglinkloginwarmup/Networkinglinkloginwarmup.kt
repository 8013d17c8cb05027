// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import lazylist.ListScope

class NetworkingLinkLoginWarmupState

object NetworkingLinkLoginWarmupScreenKt {
    fun k(state: NetworkingLinkLoginWarmupState, scope: ListScope) = Pair(state, scope)
}
