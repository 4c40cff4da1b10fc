/*
 * Delivers the outcome of an already completed BillingFuture to a BillingOverrideCallback when
 * run. A failure goes to onFailure, whether it is read early from a FastFailureFuture or raised
 * while getting the value. A positive Integer result is logged and handed to resultListener, and
 * zero or a negative value runs continuation instead.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import unnamed.ToStringHelper.ValueHolder;

public final class FutureCallbackRunnable implements Runnable {
    public final BillingFuture future;
    public final BillingOverrideCallback callback;

    public FutureCallbackRunnable(BillingFuture future, BillingOverrideCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        BillingFuture future = this.future;
        Object value = future;
        BillingOverrideCallback callback = this.callback;
        // Fast path: a failure already recorded on the future goes straight to onFailure without
        // calling get.
        if (value instanceof FastFailureFuture) {
            Throwable failure = ((FastFailureFuture) value).tryGetFailure();
            if (failure != null) {
                callback.onFailure(failure);
                return;
            }
        }
        try {
            if (!future.isDone()) {
                // run must only be scheduled after the future completes. This exception is caught
                // below and reaches onFailure like any other failure.
                throw new IllegalStateException(LenientFormat.format("Future was expected to be done: %s", value));
            }
            // Wait for the result without giving up on interrupts, restoring the interrupt flag afterwards.
            boolean interrupted = false;
            while (true) {
                try {
                    value = future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                    continue;
                } catch (Throwable e) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw e;
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
        } catch (ExecutionException e) {
            // The cause is passed on, not the ExecutionException that wraps it.
            callback.onFailure(e.getCause());
            return;
        } catch (Throwable e) {
            callback.onFailure(e);
            return;
        }
        Integer overrideValue = (Integer) value;
        int intValue = overrideValue;
        com.android.billingclient.api.e logger = callback.logger;
        // Example: a result of 3 goes through f.a with the message, then to logger.G and then to
        // resultListener, and continuation does not run. A result of 0 runs continuation only.
        if (intValue > 0) {
            byte operationCode = callback.operationCode;
            com.android.billingclient.api.c result = com.android.billingclient.api.f.a(overrideValue,
                    "Billing override value was set by a license tester.");
            logger.G(93, operationCode, result);
            callback.resultListener.accept(result);
        } else {
            callback.continuation.run();
        }
    }

    @Override
    public final String toString() {
        // Only the callback appears in the output; the future is left out.
        ToStringHelper helper = new ToStringHelper(FutureCallbackRunnable.class.getSimpleName());
        ValueHolder holder = new ValueHolder();
        helper.holderTail.next = holder;
        helper.holderTail = holder;
        holder.value = callback;
        return helper.toString();
    }
}
