// Stand-in for Stripe's React Native SDK (payment code, not served).
package com.reactnativestripesdk

import android.content.Context
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult

class StripeSdkModule(private val context: Context) {
    fun getReactApplicationContext() = context
}

class CollectBankAccountLauncherFragment {
    companion object {
        fun i(fragment: CollectBankAccountLauncherFragment, result: CollectBankAccountResult) = Pair(fragment, result)
    }
}
