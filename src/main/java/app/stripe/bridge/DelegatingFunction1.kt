/*
 * Builds a one-argument function value whose behaviour is picked by a case number fixed at
 * construction. The object keeps a target, and invoke casts both the target and the incoming
 * argument to the types the chosen case expects. Cases either change state on the target and
 * return UnitValue.INSTANCE, or compute and return a value. Case 3 supplies the elements for the
 * polymorphic descriptor created by DelegatingFunction0 case 5. Case 10 shuts down a RecomposeLoop
 * once its effect job completes.
 */
package app.stripe.bridge

import android.content.Context

import androidx.lifecycle.h0_2

import backpress.BackPressCallback

import base.UnitValue

import builders.DescriptorFactory

import com.reactnativestripesdk.CollectBankAccountLauncherFragment
import com.stripe.android.StripePaymentController
import com.stripe.android.core.networking.AnalyticsRequestV2Storage
import com.stripe.android.core.networking.SendAnalyticsRequestV2Worker
import com.stripe.android.core.strings.ResolvableString
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupScreenKt
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState
import com.stripe.android.financialconnections.model.FinancialConnectionsSession
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity
import com.stripe.android.financialconnections.ui.theme.LayoutKt
import com.stripe.android.link.LinkActivityViewModel
import com.stripe.android.link.ui.signup.SignUpScreenState
import com.stripe.android.link.ui.signup.SignUpState
import com.stripe.android.link.ui.signup.SignUpViewModel
import com.stripe.android.model.StripeIntent
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResult
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountViewModel
import com.stripe.android.payments.core.authentication.threeds2.Stripe3DS2NextActionHandler
import com.stripe.android.payments.core.injection.NextActionHandlerModule
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcCompletionState
import com.stripe.android.view.AuthActivityStarterHost

import connection.Connection
import connection.ConnectionException

import coroutines.CancellationExceptions

import creation.CreationExtrasHolder

import dependency.LazyProvider

import descriptors.BuiltDescriptor
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.ElementKinds

import encoding.JsonTreeWriter

import fonts.TypefaceQuery
import fonts.TypefaceResolver

import graphics.GraphicsScope

import handlers.DelegatingHandler

import json.JsonNode

import kotlin.jvm.internal.Ref

import lazylist.ListScope

import listutil.ListFunctions

import matching.IndexedLookup

import runtime.FloatCell
import runtime.IntCell
import runtime.LongCell
import runtime.LoopState
import runtime.ObservableState
import runtime.RecomposeLoop
import runtime.ValueCell
import runtime.ValueRecorder

import serial.PolymorphicCodec

import snapshots.ReadTrackedObject

import support.AnnotationsHolder
import support.GeneratedDescriptor
import support.PrimitiveDescriptors

import tracking.TrackedSet

/** Runs one of several captured single-argument operations on [target], chosen by [caseIndex]. */
class DelegatingFunction1(@JvmField val target: kotlin.Any?, @JvmField val caseIndex: Int) : (Any?) -> Any? {
    /**
     * A wrong input type, or a null input where a case casts to a non-null type, fails at the cast
     * before that case does any work.
     */
    public override fun invoke(input: Any?): Any? {
        when (caseIndex) {
            0 -> return (target as com.stripe.android.ui.core.elements.m).invoke()
            // The input must be a boxed Int, which is passed straight to the lookup, and the
            // lookup's result is returned.
            1 -> return (target as IndexedLookup).lookup((input as Int))
            2 ->
                {
                    val error = (input as ConnectionException)
                    val connection = (target as Connection)
                    // The error is stored on the connection first, so it is already set when
                    // handleError runs.
                    connection.error = error
                    connection.handleError()
                    return UnitValue.INSTANCE
                }
            3 ->
                {
                    val builder = (input as DescriptorBuilder)
                    // The "type" element uses the shared TYPE_NAME primitive descriptor and is
                    // added before "value", so it comes first in element order.
                    DescriptorBuilder.addElement(builder, "type", PrimitiveDescriptors.TYPE_NAME)
                    val serializer = (target as PolymorphicCodec)
                    // The name embeds the base class. For example, if baseClass.simpleName is "Shape",
                    // the name is "kotlinx.serialization.Polymorphic<Shape>".
                    DescriptorBuilder.addElement(builder, "value", DescriptorFactory.descriptorOf("kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">", ElementKinds.VALUE, arrayOfNulls<Descriptor>(0)))
                    // The serializer's class annotations replace whatever annotations the builder
                    // held before.
                    builder.annotations = serializer.classAnnotations
                    return UnitValue.INSTANCE
                }
            4 ->
                {
                    val index = (input as Int)
                    val descriptor = (target as BuiltDescriptor)
                    // The index must be valid for both lists or the lookup throws. For example,
                    // index 1 with element name "id" and element descriptor name "kotlin.Int"
                    // gives "id: kotlin.Int".
                    return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].name()
                }
            5 ->
                {
                    val builder = (input as DescriptorBuilder)
                    // The holder's annotation list replaces the builder's annotations, and no
                    // elements are added.
                    builder.annotations = (target as AnnotationsHolder).annotationList
                    return UnitValue.INSTANCE
                }
            6 ->
                {
                    val index = (input as Int)
                    val descriptor = (target as GeneratedDescriptor)
                    // This is the same "name: type" format as case 4, read through the generated
                    // descriptor's fieldNames and descriptorAt instead.
                    return descriptor.fieldNames[index] + ": " + descriptor.descriptorAt(index).name()
                }
            7 ->
                {
                    val node = (input as JsonNode)
                    val writer = (target as JsonTreeWriter)
                    // The tag on top of the writer's tagStack is cast to String and used as the
                    // key for the node, so a tag of any other type fails the cast.
                    writer.putElement(node, ListFunctions.lastElement(writer.tagStack) as String)
                    return UnitValue.INSTANCE
                }
            8 ->
                {
                    // The node is stored into the shared ref, overwriting any earlier value, so
                    // after several calls the ref holds only the last node.
                    val node = (input as JsonNode)
                    (target as Ref.ObjectRef<JsonNode?>).element = node
                    return UnitValue.INSTANCE
                }
            9 ->
                {
                    (target as ValueRecorder).record(input)
                    return UnitValue.INSTANCE
                }
            10 ->
                {
                    val loop = (target as RecomposeLoop)
                    // The cause may be null, and it is passed through unchanged both to the
                    // cancellation below and to the completion handler.
                    val cause = (input as Throwable?)
                    val cancellation = CancellationExceptions.create("Recomposer effect job completed", cause)
                    synchronized(loop.stateLock) {
                        // The effect job is read under stateLock, so checking it, moving the state
                        // and clearing awaitingWork happen as one step with respect to other
                        // holders of the lock.
                        val job = loop.effectJob
                        if (job != null) {
                            // With a running job, the loop only moves to ShuttingDown here. The
                            // DelegatingHandler registered below runs after the cancelled job
                            // finishes, and it receives the loop and the original cause.
                            loop.stateFlow.replaceState(null, LoopState.ShuttingDown)
                            job.cancel(cancellation)
                            loop.awaitingWork = null
                            job.invokeOnCompletion(DelegatingHandler(4, loop, cause))
                        } else {
                            // Without a job there is nothing to wait for, so the close cause is
                            // recorded and the loop goes straight to ShutDown.
                            loop.closeCause = cancellation
                            loop.stateFlow.replaceState(null, LoopState.ShutDown)
                        }
                    }
                    return UnitValue.INSTANCE
                }
            11 ->
                {
                    (target as FloatCell).setFloat((input as Float))
                    return UnitValue.INSTANCE
                }
            12 ->
                {
                    (target as IntCell).setInt((input as Int))
                    return UnitValue.INSTANCE
                }
            13 ->
                {
                    (target as LongCell).setLong((input as Long))
                    return UnitValue.INSTANCE
                }
            14 ->
                {
                    (target as ValueCell).setValue(input)
                    return UnitValue.INSTANCE
                }
            15 ->
                {
                    // Only ReadTrackedObject inputs are marked before being added. Every other
                    // input, including null, is added to the set as it is.
                    if (input is ReadTrackedObject) input.markAccess(4)
                    (target as TrackedSet).add(input)
                    return UnitValue.INSTANCE
                }
            16 ->
                {
                    input as TypefaceQuery
                    // The query is rebuilt with its first constructor argument set to null, while
                    // weight, style, synthesis and loaderKey are copied across. The resolved
                    // result is then unwrapped with getValue.
                    return (target as TypefaceResolver).resolve(TypefaceQuery(null, input.weight, input.style, input.synthesis, input.loaderKey)).getValue()
                }
            // Cases 17 through 28 pass the cast target and input to a static helper and return
            // that helper's result unchanged.
            17 -> return CollectBankAccountLauncherFragment.i((target as CollectBankAccountLauncherFragment), (input as CollectBankAccountResult))
            18 -> return StripePaymentController.a((target as StripePaymentController), (input as AuthActivityStarterHost))
            19 -> return SendAnalyticsRequestV2Worker.Companion.a((target as AnalyticsRequestV2Storage), (input as Context))
            20 -> return NetworkingLinkLoginWarmupScreenKt.k((target as NetworkingLinkLoginWarmupState), (input as ListScope))
            21 -> return FinancialConnectionsSheetNativeActivity.j((target as FinancialConnectionsSheetNativeActivity), (input as BackPressCallback))
            22 -> return LayoutKt.a((target as ObservableState), (input as GraphicsScope))
            23 -> return LinkActivityViewModel.Companion.b((target as h0_2), (input as CreationExtrasHolder))
            24 -> return SignUpViewModel.b((target as SignUpState), (input as SignUpScreenState))
            25 -> return SignUpViewModel.a((target as ResolvableString), (input as SignUpScreenState))
            26 -> return CollectBankAccountViewModel.a((target as FinancialConnectionsSession), (input as StripeIntent))
            27 -> return Stripe3DS2NextActionHandler.a((target as Stripe3DS2NextActionHandler), (input as AuthActivityStarterHost))
            // Any index not matched above falls to the else branch below, which expects a
            // CvcRecollection target and a CvcCompletionState input.
            28 -> return NextActionHandlerModule.Companion.b((target as LazyProvider), (input as AuthActivityStarterHost))
            else -> return PaymentSheetScreen.CvcRecollection.a((target as PaymentSheetScreen.CvcRecollection), (input as CvcCompletionState))
        }
    }
}
