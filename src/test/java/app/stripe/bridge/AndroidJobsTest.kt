/*
 * Robolectric tests that run DelegatingFunction0 and DelegatingFunction1 against Android and
 * payment SDK objects, choosing each job by its case index. Each test builds a target, invokes a
 * case and checks the result or the change to the target; a target of the wrong type is expected
 * to fail with ClassCastException. JUnit makes a new instance per test, so app and activity are
 * fresh each time.
 */
package app.stripe.bridge

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Typeface
import androidx.fragment.app.Fragment
import androidx.lifecycle.*
import backpress.BackPressCallback
import com.facebook.react.bridge.f_2
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.reactnativestripesdk.CollectBankAccountLauncherFragment
import com.reactnativestripesdk.StripeSdkModule
import com.stripe.android.StripePaymentController
import com.stripe.android.cards.*
import com.stripe.android.core.networking.*
import com.stripe.android.core.storage.*
import com.stripe.android.core.strings.*
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.*
import com.stripe.android.financialconnections.model.*
import com.stripe.android.financialconnections.navigation.*
import com.stripe.android.financialconnections.ui.*
import com.stripe.android.financialconnections.utils.*
import com.stripe.android.googlepaylauncher.*
import com.stripe.android.link.ui.signup.*
import com.stripe.android.link.ui.verification.*
import com.stripe.android.model.*
import com.stripe.android.paymentelement.*
import com.stripe.android.paymentelement.embedded.*
import com.stripe.android.paymentelement.embedded.content.*
import com.stripe.android.payments.bankaccount.navigation.*
import com.stripe.android.payments.core.authentication.threeds2.*
import com.stripe.android.paymentsheet.navigation.*
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.*
import com.stripe.android.ui.core.elements.*
import com.stripe.android.view.*
import creation.CreationExtrasHolder
import fonts.TypefaceQuery
import fonts.TypefaceResolver
import graphics.GraphicsScope
import input.KeyboardOwner
import integrity.IntegrityHolder
import kotlinx.coroutines.CompletableDeferred
import lazylist.ListScope
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import runtime.ObservableState
import share.ShareContextHolder
import sheets.SheetStateHolder

/**
 * The Robolectric runner gives Typeface, ContextWrapper and the activity a working Android
 * environment on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class AndroidJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * setup() takes the activity through creation to the resumed state, so it is a usable Context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun integrityManagerIsCreatedFromTheApplicationOnly() {
        // Case 3 is expected to build a StandardIntegrityManager that keeps this exact application
        // object as its context.
        val manager = DelegatingFunction0(IntegrityHolder(lazyOf(app)), 3).invoke() as StandardIntegrityManager
        assertSame(app, manager.context)
        // Holding an Activity must fail with ClassCastException, so case 3 accepts only an
        // application context.
        assertThrows(ClassCastException::class.java) { DelegatingFunction0(IntegrityHolder(lazyOf(activity)), 3).invoke() }
    }

    @Test
    fun shareProviderNamePrefersTheActivity() {
        // Only the package name is overridden, so this context's name differs from the activity's
        // and the assertions can tell which source was used.
        val context = object : ContextWrapper(app) { override fun getPackageName() = "com.example.shop" }
        // With an activity present its package wins, followed by ".flutter.share_provider".
        assertEquals(activity.packageName + ".flutter.share_provider", DelegatingFunction0(ShareContextHolder(context, activity), 9).invoke())
        // Without an activity the context's package gives "com.example.shop" +
        // ".flutter.share_provider".
        assertEquals("com.example.shop.flutter.share_provider", DelegatingFunction0(ShareContextHolder(context, null), 9).invoke())
    }

    @Test
    fun heldReferenceIsCleared() {
        val holder = i_2("held")
        // Case 10 must drop the reference held in b, leaving null.
        DelegatingFunction0(holder, 10).invoke()
        assertNull(holder.b)
    }

    @Test
    fun reactContextComesFromTheSuppliedModule() {
        // The f_2 supplies a StripeSdkModule built on app; case 12 must return that module's React
        // application context, which is app itself.
        assertSame(app, DelegatingFunction0(f_2 { StripeSdkModule(app) }, 12).invoke())
    }

    @Test
    fun defaultTypefaceIsResolvedOncePerQueryWithoutItsFamily() {
        val resolver = TypefaceResolver()
        val query = TypefaceQuery(Typeface.MONOSPACE, 700, 1, 0, "key")
        val typeface = DelegatingFunction1(resolver, 16).invoke(query) as Typeface
        // Changing only the family must give back the same Typeface, so the family plays no part
        // in what case 16 resolves.
        assertSame(typeface, DelegatingFunction1(resolver, 16).invoke(query.copy(family = Typeface.SERIF)))
        // Weight 400 instead of 700 must give a different Typeface.
        assertNotSame(typeface, DelegatingFunction1(resolver, 16).invoke(query.copy(weight = 400)))
    }

    @Test
    fun function0HandsItsTargetToTheStandIn() {
        // Each case index maps to the object it is built with; every one of these cases must hand
        // that object straight back.
        val targets = mapOf(
            1 to h0_2(), 11 to x0_2(), 13 to DefaultCardAccountRangeRepositoryFactory(), 14 to DefaultCardAccountRangeStore(),
            15 to SheetStateHolder(), 16 to SharedPreferencesStorage(), 17 to Destination(), 18 to KeyboardController(),
            19 to KeyboardOwner(), 20 to DefaultGooglePayRepository(), 21 to VerificationViewModel(),
            22 to EmbeddedPaymentElement.PaymentOptionDisplayData(), 23 to EmbeddedFormHelperFactory(), 24 to CompletableDeferred<Unit>(),
            25 to EmbeddedConfirmationStateHolder(), 26 to CollectBankAccountContract.Args(), 27 to Stripe3ds2TransactionContract.Args(),
            28 to Fragment(), 29 to NavigationHandler(),
        )
        // assertSame checks identity, so an equal copy would fail.
        for ((index, target) in targets) assertSame(target, DelegatingFunction0(target, index).invoke())
        // Case 1 needs an h0_2 target; an x0_2 must throw ClassCastException.
        assertThrows(ClassCastException::class.java) { DelegatingFunction0(x0_2(), 1).invoke() }
    }

    @Test
    fun function1HandsItsTargetAndInputToTheStandIn() {
        // One host is shared as input by cases 18, 27 and 28.
        val host = AuthActivityStarterHost()
        // Each entry pairs a target with the input given to invoke; the case must return both as a
        // Pair in that order.
        val pairs = mapOf(
            17 to Pair(CollectBankAccountLauncherFragment(), CollectBankAccountResult()), 18 to Pair(StripePaymentController(), host),
            19 to Pair(AnalyticsRequestV2Storage(), app), 20 to Pair(NetworkingLinkLoginWarmupState(), ListScope()),
            21 to Pair(FinancialConnectionsSheetNativeActivity(), BackPressCallback()), 22 to Pair(ObservableState(), GraphicsScope()),
            23 to Pair(h0_2(), CreationExtrasHolder()), 24 to Pair(SignUpState(), SignUpScreenState()),
            25 to Pair(ResolvableString(), SignUpScreenState()), 26 to Pair(FinancialConnectionsSession(), StripeIntent()),
            27 to Pair(Stripe3DS2NextActionHandler(), host), 28 to Pair(lazyOf(null), host),
            29 to Pair(PaymentSheetScreen.CvcRecollection(), CvcCompletionState()),
        )
        for ((index, pair) in pairs) assertEquals(pair, DelegatingFunction1(pair.first, index).invoke(pair.second))
        // Case 0 on m("value") must return "value" even with a null input.
        assertEquals("value", DelegatingFunction1(m("value"), 0).invoke(null))
        // Case 18 needs a StripePaymentController target, so the host there must raise
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { DelegatingFunction1(host, 18).invoke(host) }
    }
}
