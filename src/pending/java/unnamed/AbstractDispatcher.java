/*
 * Base for coroutine dispatchers. It sits in a context as the ContinuationInterceptor element,
 * wraps each intercepted continuation in a DispatchedContinuation bound to this dispatcher, and
 * later releases it. Subclasses supply dispatch. Lookups and removals answer both the plain
 * interceptor key and polymorphic ElementKeys such as KEY.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractDispatcher extends AbstractCoroutineContextElement implements ContinuationInterceptor {

    @ExperimentalApi
    public static final class Key extends ElementKey<ContinuationInterceptor, AbstractDispatcher> {
        public Key(CoroutineContext.Key baseKey, Function1 safeCast) {
            super(baseKey, safeCast);
        }
    }

    static {
        // KEY uses the interceptor key as its base and SafeCastFunction kind 0 to cast a matching
        // element.
        SafeCastFunction safeCast = new SafeCastFunction((byte) 0);
        ContinuationInterceptor.Key targetKey = ContinuationInterceptor.Key.INSTANCE;
        KEY = new Key(targetKey, safeCast);
    }

    public AbstractDispatcher() {
        super(ContinuationInterceptor.Key.INSTANCE);
    }

    public abstract void dispatch(CoroutineContext context, Runnable block);

    public void dispatchYield(CoroutineContext context, Runnable block) {
        CoroutineUtils.dispatchYield(this, context, block);
    }

    public boolean isDispatchNeeded(CoroutineContext context) {
        // Only UnconfinedDispatcher runs without dispatch; every other subclass asks for it unless
        // it overrides this.
        return !(this instanceof UnconfinedDispatcher);
    }

    public AbstractDispatcher limitedParallelism(int parallelism) {
        // The count is validated before a LimitedDispatcher wrapping this one is built.
        ParallelismChecker.check(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public final DispatchedContinuation interceptContinuation(InnerContinuation continuation) {
        return new DispatchedContinuation<>(this, continuation);
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation<?> continuation) {
        Unsafe u;
        long f;
        // Wait until a claimed reusable continuation has been handed back.
        do {
            u = UnsafeHolder.UNSAFE;
            f = DispatchedContinuation.REUSABLE_OFFSET;
        } while (u.getObjectVolatile((DispatchedContinuation) continuation, f) == CoroutineUtils.REUSABLE_CLAIMED);
        // After the spin the field is read again; if it holds a CancellableContinuation,
        // detachChild is called on it.
        Object obj = u.getObjectVolatile((DispatchedContinuation) continuation, f);
        CancellableContinuation cancellableContinuation = obj instanceof CancellableContinuation ? (CancellableContinuation) obj : null;
        if (cancellableContinuation != null) {
            cancellableContinuation.detachChild();
        }
    }

    @Override
    public String toString() {
        // Prints the simple class name, '@' and the hex address from Debug.hexAddress.
        return getClass().getSimpleName() + '@' + Debug.hexAddress(this);
    }

    @Override
    public final <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> coroutineContextKey) {
        if (coroutineContextKey instanceof ElementKey) {
            ElementKey<?, ?> elementKey = (ElementKey) coroutineContextKey;
            // An ElementKey matches if it is this element's key or its topmost key is, and then
            // only if its safeCast accepts this; otherwise the result is null.
            if (this.key == elementKey || elementKey.topmostKey == this.key) {
                CoroutineContext.Element e = (CoroutineContext.Element) elementKey.safeCast.invoke(this);
                if (e != null) {
                    return (E) e;
                }
            }
            return null;
        } else if (ContinuationInterceptor.Key.INSTANCE == coroutineContextKey) {
            return (E) this;
        } else {
            return null;
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (key instanceof ElementKey) {
            ElementKey<?, ?> elementKey = (ElementKey) key;
            // Uses the same matching as get: a matching key removes this element and leaves the
            // empty context, and any other key leaves the context unchanged.
            return ((this.key == elementKey || elementKey.topmostKey == this.key) && elementKey.safeCast.invoke(this) != null) ? EmptyCoroutineContext.INSTANCE : this;
        }
        return ContinuationInterceptor.Key.INSTANCE == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    public static final Key KEY;
}
