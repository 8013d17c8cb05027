// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.link

import androidx.lifecycle.h0_2
import creation.CreationExtrasHolder

class LinkActivityViewModel {
    companion object {
        fun b(handle: h0_2, extras: CreationExtrasHolder) = Pair(handle, extras)
    }
}
