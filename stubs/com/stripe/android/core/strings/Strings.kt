// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.core.strings

class ResolvableString
