// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.link.ui.signup

import com.stripe.android.core.strings.ResolvableString

/**
 * Methods only pair their two arguments.
 */
class SignUpState

class SignUpScreenState

object SignUpViewModel {
    fun a(text: ResolvableString, screenState: SignUpScreenState) = Pair(text, screenState)

    fun b(state: SignUpState, screenState: SignUpScreenState) = Pair(state, screenState)
}
