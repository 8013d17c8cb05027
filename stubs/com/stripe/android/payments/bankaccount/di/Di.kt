// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.payments.bankaccount.di

import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract

object CollectBankAccountModule {
    fun a(args: CollectBankAccountContract.Args) = args
}
