/*
 * Runs an upstream flow through an overridable collection step and delivers the values either
 * straight to the caller or through ChannelFlow's channel machinery. collectTo feeds the producer
 * channel by wrapping it in a SendingCollector and running collectUpstream. By default,
 * collectUpstream collects upstream into the given collector. With capacity -3, collect tries to
 * stay in the caller's coroutine: it runs collectUpstream directly when the combined context is
 * unchanged, or switches context without dispatching when only non-interceptor elements differ.
 * Every other case falls back to ChannelFlow.collect.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.NopCollector;
import kotlinx.coroutines.flow.internal.SendingCollector;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.Unit;

public abstract class ChannelFlowTransform<S, T> extends ChannelFlow<T> {
    /**
     * Source flow read by collectUpstream and toString; being final, it is never replaced after
     * construction.
     */
    public final Flow<S> upstream;

    /**
     * Arguments arrive as capacity, overflow, context, but ChannelFlow takes the context first, so
     * the order is swapped when passing them up.
     */
    public ChannelFlowTransform(int capacity, BufferOverflow onBufferOverflow, CoroutineContext context, Flow upstream) {
        super(context, capacity, onBufferOverflow);
        this.upstream = upstream;
    }

    @Override
    public final Object collectTo(final ProducerScope<? super T> channel, final Continuation<? super Unit> continuation) {
        // Each value collectUpstream emits is sent into the producer channel. The suspension
        // marker is passed back unchanged so this frame can be resumed later, and any other result
        // becomes Unit.
        Object result = this.collectUpstream(new SendingCollector<>(channel), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Not final, so a subclass can change how values reach collector; the default forwards
     * upstream's elements untouched.
     */
    public Object collectUpstream(final FlowCollector<? super T> collector, final Continuation<? super Unit> continuation) {
        Object result = this.upstream.collect((FlowCollector) collector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final Object collect(final FlowCollector<? super T> collector, final Continuation<? super Unit> continuation) {
        // Only capacity -3 tries to collect without a channel; every other capacity goes through
        // ChannelFlow.collect.
        if(this.capacity == -3) {
            CoroutineContext seed = continuation.getContext();
            boolean preserveFusion = false;
            ContextFoldFn accumulator = new ContextFoldFn((byte) 0);
            // The fold over this.context starts from false. A true result merges the contexts with
            // newCoroutineContext; otherwise plain plus is used.
            CoroutineContext newContext = (Boolean) this.context.fold(Boolean.valueOf(preserveFusion), accumulator)
                    ? CoroutineContextKt.newCoroutineContext(seed, this.context)
                    : seed.plus(this.context);
            // Nothing would change, so upstream is collected in the caller's own coroutine with no
            // channel and no context switch.
            if(Intrinsics.areEqual(newContext, seed)) {
                Object result = this.collectUpstream(collector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }

            // Same interceptor but other elements differ: the context is switched without
            // dispatching. SendingCollector and NopCollector pass through unwrapped; other
            // collectors are wrapped with the caller's context.
            if(Intrinsics.areEqual(newContext.get(ContinuationInterceptor.Key), seed.get(ContinuationInterceptor.Key))) {
                CoroutineContext context = continuation.getContext();
                FlowCollector collector1 = !(collector instanceof SendingCollector) && !(collector instanceof NopCollector)
                        ? new UndispatchedContextCollector<>(collector, context)
                        : collector;
                UpstreamCollector upstreamCollector = new UpstreamCollector((ChannelFlowTransform<Object, Object>) this, null);
                // Runs upstreamCollector under newContext, handing it collector1 and newContext's
                // thread-context elements.
                Object result = ChannelFlowKt.withContextUndispatched(newContext, collector1,
                        ThreadContextKt.threadContextElements(newContext), upstreamCollector, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }

        // Also reached with capacity -3 when the interceptor changes, so a dispatcher switch
        // always goes through a channel.
        Object result = super.collect(collector, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        // Prints upstream first, then ChannelFlow's own description after an arrow.
        return this.upstream + " -> " + super.toString();
    }
}
