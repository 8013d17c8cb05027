// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection

class CvcCompletionState
