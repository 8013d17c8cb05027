// Stand-in for Stripe's Android SDK (not served).
package com.stripe.android.cards

class DefaultCardAccountRangeRepositoryFactory {
    companion object {
        fun b(factory: DefaultCardAccountRangeRepositoryFactory) = factory
    }
}

class DefaultCardAccountRangeStore {
    companion object {
        fun a(store: DefaultCardAccountRangeStore) = store
    }
}
