// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.payments.bankaccount.ui

import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.model.StripeIntent

object CollectBankAccountViewModel {
    fun a(session: FinancialConnectionsSession, intent: StripeIntent) = Pair(session, intent)
}
