// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.link.ui.verification

class VerificationViewModel

object VerificationDialogKt {
    fun c(viewModel: VerificationViewModel) = viewModel
}
