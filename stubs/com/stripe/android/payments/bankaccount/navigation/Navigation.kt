// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.payments.bankaccount.navigation

class CollectBankAccountContract {
    class Args
}

class CollectBankAccountResult
