// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.common.ui

import sheets.SheetStateHolder

object BottomSheetScaffoldKt {
    fun b(state: SheetStateHolder) = state
}
