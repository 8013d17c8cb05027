// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.financialconnections.ui

import backpress.BackPressCallback

class FinancialConnectionsSheetNativeActivity {
    companion object {
        fun j(activity: FinancialConnectionsSheetNativeActivity, callback: BackPressCallback) = Pair(activity, callback)
    }
}
