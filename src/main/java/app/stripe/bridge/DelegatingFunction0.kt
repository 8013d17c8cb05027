/*
 * Builds a no-argument function value whose behaviour is picked by a case number fixed at
 * construction. The object keeps a target and an index, and invoke switches on the index. Each
 * case casts the target to the type that case expects, then either returns a computed value or
 * performs a side effect and returns UnitValue.INSTANCE. The target and index must therefore be
 * paired correctly, or the cast fails when invoke runs. Case 5 links to DelegatingFunction1, whose
 * case 3 fills in the elements of the descriptor created here.
 */
package app.stripe.bridge

import android.app.Application

import androidx.fragment.app.Fragment
import androidx.lifecycle.h0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.x0_2

import base.UnitValue

import builders.DescriptorFactory

import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.reactnativestripesdk.StripeSdkModule
import com.stripe.android.analytics.SessionSavedStateHandler
import com.stripe.android.cards.DefaultCardAccountRangeRepositoryFactory
import com.stripe.android.cards.DefaultCardAccountRangeStore
import com.stripe.android.common.ui.BottomSheetScaffoldKt
import com.stripe.android.core.storage.SharedPreferencesStorage
import com.stripe.android.financialconnections.navigation.Destination
import com.stripe.android.financialconnections.utils.KeyboardController
import com.stripe.android.financialconnections.utils.KeyboardControllerKt
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository
import com.stripe.android.link.ui.verification.VerificationDialogKt
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.paymentelement.EmbeddedPaymentElement
import com.stripe.android.paymentelement.embedded.EmbeddedFormHelperFactory
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedConfigurationHandler
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder
import com.stripe.android.paymentelement.embedded.content.EmbeddedPaymentElementViewModelModule
import com.stripe.android.payments.bankaccount.di.CollectBankAccountModule
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionContract
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionViewModelFactory
import com.stripe.android.paymentsheet.flowcontroller.FlowControllerFactory
import com.stripe.android.paymentsheet.navigation.NavigationHandler

import connection.Connection

import coroutines.CancellationExceptions
import coroutines.DeferredHandle
import coroutines.PendingContinuation

import descriptors.BuiltDescriptor
import descriptors.ContextDescriptor
import descriptors.Descriptor
import descriptors.PolymorphicKinds

import formats.JsonProvider

import functions.Invokable

import input.KeyboardOwner

import integrity.IntegrityHolder

import model.SerializedRecord

import owners.TrackedOwner
import owners.TrackedOwnerObserver

import runtime.LoopState
import runtime.RecomposeLoop

import serial.PolymorphicCodec

import share.ShareContextHolder

import sheets.SheetStateHolder

import strings.TextHelpers

import support.DescriptorHashing

/** Runs one of several captured no-argument operations on [target], chosen by [caseIndex]. */
class DelegatingFunction0(@JvmField val target: kotlin.Any?, @JvmField val caseIndex: Int) : Invokable {
    /**
     * The index is never checked against the target's type ahead of time, so a mismatch shows up
     * only as a cast failure here. A call does nothing beyond what its chosen case does, so
     * calling invoke again repeats that work.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            // Case 0 returns the captured object unchanged, so the instance works as a constant
            // supplier.
            0 -> return target
            1 -> return SessionSavedStateHandler.a((target as h0_2))
            2 ->
                {
                    val owner = (target as TrackedOwner)
                    // The observer is built around the same owner whose lifecycle it is added to,
                    // so the owner both holds and receives it.
                    owner.lifecycle.addObserver(TrackedOwnerObserver(owner, 0))
                    return UnitValue.INSTANCE
                }
            // The holder's contextHolder value must be an Application instance or the cast throws
            // before the integrity manager is created.
            3 -> return IntegrityManagerFactory.createStandard((target as IntegrityHolder).contextHolder.value as Application)
            4 ->
                {
                    // Listeners are notified in the list's iteration order, and if one throws, the
                    // ones after it are not notified.
                    for (listener in (target as Connection).listeners) listener.onOpen()
                    return UnitValue.INSTANCE
                }
            5 ->
                {
                    val serializer = (target as PolymorphicCodec)
                    // The descriptor starts with no elements in the array. The DelegatingFunction1
                    // with case 3 on the same serializer is the builder block that adds a "type"
                    // element, a "value" element and the serializer's class annotations.
                    val original = DescriptorFactory.descriptorWithElements("kotlinx.serialization.Polymorphic", PolymorphicKinds.GENERAL, arrayOfNulls<Descriptor>(0), DelegatingFunction1(serializer, 3))
                    // The built descriptor is wrapped together with the serializer's base class,
                    // so the result carries which class it describes.
                    return ContextDescriptor(original, serializer.baseClass)
                }
            6 ->
                {
                    // The record is encoded with the shared JsonProvider.json instance using the
                    // record's own generated serializer, and the encoder's result is returned as
                    // it is.
                    return JsonProvider.json.encode(SerializedRecord.serializer(), target as SerializedRecord)
                }
            // After the cast, target is smart-cast, so its parameterDescriptors are read from the
            // same descriptor that is being hashed.
            7 -> return DescriptorHashing.hashCodeOf((target as BuiltDescriptor), target.parameterDescriptors)
            8 ->
                {
                    val loop = (target as RecomposeLoop)
                    val continuation: PendingContinuation?
                    synchronized(loop.stateLock) {
                        // The continuation is read and the state is checked under the same
                        // stateLock, so both see one consistent snapshot of the loop.
                        continuation = loop.pendingContinuation()
                        // Any state at or below ShuttingDown counts as stopped. The exception then
                        // carries the loop's closeCause, and the continuation read above is not
                        // resumed.
                        if ((loop.stateFlow.getValue() as LoopState) <= LoopState.ShuttingDown) {
                            throw CancellationExceptions.create("Recomposer shutdown; frame clock awaiter will never resume", loop.closeCause)
                        }
                    }
                    // The resume happens after the synchronized block ends, so resumed code never
                    // runs while stateLock is held. A null continuation means nothing was waiting,
                    // and the call just returns.
                    if (continuation != null) {
                        continuation.resumeWith(UnitValue.INSTANCE)
                    }
                    return UnitValue.INSTANCE
                }
            9 ->
                {
                    val holder = (target as ShareContextHolder)
                    // The activity is preferred and the context is used only when the activity is
                    // null. For example, the package name "com.example.app" gives
                    // "com.example.app.flutter.share_provider".
                    return TextHelpers.concat((holder.activity ?: holder.context).packageName, ".flutter.share_provider")
                }
            10 ->
                {
                    (target as androidx.lifecycle.i_2).b = null
                    return UnitValue.INSTANCE
                }
            11 -> return k0_2.h(target as x0_2)
            12 -> return ((target as com.facebook.react.bridge.f_2).c.invoke() as StripeSdkModule).getReactApplicationContext()
            // Cases 13 through 28 each pass the cast target to a static helper and return that
            // helper's result unchanged.
            13 -> return DefaultCardAccountRangeRepositoryFactory.b((target as DefaultCardAccountRangeRepositoryFactory))
            14 -> return DefaultCardAccountRangeStore.a((target as DefaultCardAccountRangeStore))
            15 -> return BottomSheetScaffoldKt.b((target as SheetStateHolder))
            16 -> return SharedPreferencesStorage.a((target as SharedPreferencesStorage))
            17 -> return Destination.a((target as Destination))
            18 -> return KeyboardController.a((target as KeyboardController))
            19 -> return KeyboardControllerKt.b((target as KeyboardOwner))
            20 -> return DefaultGooglePayRepository.a((target as DefaultGooglePayRepository))
            21 -> return VerificationDialogKt.c(target as VerificationViewModel)
            22 -> return EmbeddedPaymentElement.PaymentOptionDisplayData.a((target as EmbeddedPaymentElement.PaymentOptionDisplayData))
            23 -> return EmbeddedFormHelperFactory.a((target as EmbeddedFormHelperFactory))
            24 -> return DefaultEmbeddedConfigurationHandler.a((target as DeferredHandle))
            25 -> return EmbeddedPaymentElementViewModelModule.Companion.a((target as EmbeddedConfirmationStateHolder))
            26 -> return CollectBankAccountModule.a((target as CollectBankAccountContract.Args))
            27 -> return Stripe3ds2TransactionViewModelFactory.a((target as Stripe3ds2TransactionContract.Args))
            // Any index not matched above, including negative ones and values above 28, falls to
            // the else branch below, which expects a NavigationHandler.
            28 -> return FlowControllerFactory.b((target as Fragment))
            else -> return NavigationHandler.d((target as NavigationHandler))
        }
    }
}
