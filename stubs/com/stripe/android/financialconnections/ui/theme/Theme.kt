// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.financialconnections.ui.theme

import graphics.GraphicsScope
import runtime.ObservableState

object LayoutKt {
    fun a(state: ObservableState, scope: GraphicsScope) = Pair(state, scope)
}
