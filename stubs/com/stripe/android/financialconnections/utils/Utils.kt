// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.financialconnections.utils

import input.KeyboardOwner

class KeyboardController {
    companion object {
        fun a(controller: KeyboardController) = controller
    }
}

object KeyboardControllerKt {
    fun b(owner: KeyboardOwner) = owner
}
