/*
 * Runs the billing client's connection setup on a worker thread and reports the outcome to the
 * BillingSetupTask. It reads the client's state and service handle under client.a, then asks the
 * service whether the in-app check at level 25 answers 0. On a zero answer it calls initialize()
 * with retries and leaves the result to InitializeCallback. Otherwise it probes subscription and
 * in-app API levels from 29 downward and reports success or failure from the last in-app probe.
 * Except for the early return on state 3, each path hands the outcome to the task or to
 * InitializeCallback before returning null.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class BillingSetupCallable implements Callable {
    public final BillingSetupTask holder;

    public BillingSetupCallable(BillingSetupTask holder) {
        this.holder = holder;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        BillingSetupTask task = this.holder;
        com.android.billingclient.api.b client = task.client;
        boolean connecting;
        int failureReason;
        // The state and the connecting flag are read under client.a, the same lock used to read
        // client.i below; a state of 3 ends the call at once, with no report to the task.
        synchronized (client.a) {
            if (client.b == 3) {
                return null;
            }
            byte state = client.b;
            failureReason = 1;
            connecting = false;
            // connecting is true only for state 1 and is forwarded unchanged to each report and
            // error handler below.
            if (state == 1) {
                connecting = true;
            }
        }
        Bundle extraParams;
        if (!TextUtils.isEmpty(null)) {
            extraParams = new Bundle();
            extraParams.putString("accountName", null);
            BillingHelper.putClientInfo(extraParams, client.d, client.x);
        } else {
            extraParams = null;
        }
        BillingService service;
        synchronized (client.a) {
            service = client.i;
        }
        com.android.billingclient.api.b currentClient = task.client;
        // Without a service handle nothing can be probed, so the task is finished at once with
        // f.h.
        if (service == null) {
            currentClient.y(0);
            int requestCode = task.requestCode;
            com.android.billingclient.api.c result = com.android.billingclient.api.f.h;
            currentClient.x(107, requestCode, result);
            task.finish(result);
            return null;
        }
        String packageName = currentClient.g.getPackageName();
        int inAppSupport;
        try {
            // A failure of this first probe, like a failure in the version probes below, goes to
            // handleSetupError rather than to the initialize error path.
            inAppSupport = service.checkSupport(25, packageName, "inapp");
        } catch (Exception e) {
            task.handleSetupError(e, connecting);
            return null;
        }
        // A zero answer selects the initialize() path; any other value falls through to the
        // downward version probes.
        if (inAppSupport == 0) {
            com.android.billingclient.api.b initClient = task.client;
            Class<RetrySettings> lock = RetrySettings.class;
            synchronized (lock) {}
            synchronized (lock) {}
            synchronized (lock) {}
            long delayMs;
            int attempt;
            Exception lastError;
            synchronized (lock) {
                delayMs = 100L;
                attempt = 0;
                lastError = null;
            }
            // Retries initialize() with a doubling delay, up to four attempts
            while (true) {
                long attemptNumber = attempt;
                if (attemptNumber > 3L) {
                    break;
                }
                try {
                    Boolean wasConnecting = connecting;
                    Bundle initParams = new Bundle();
                    initParams.putString("callingPackage", initClient.g.getPackageName());
                    BillingHelper.putClientInfo(initParams, initClient.d, initClient.x);
                    if (initClient.s != null) {
                        initParams.putBoolean("enablePendingPurchases", true);
                    }
                    // A successful call returns at once, and the outcome arrives later through
                    // InitializeCallback, which receives the task, the connecting flag and the
                    // attempt index.
                    service.initialize(initClient.g.getPackageName(), initParams, new InitializeCallback(initClient, task, wasConnecting, attempt));
                    return null;
                } catch (SecurityException e) {
                    task.handleInitializeError(e, connecting, attempt);
                    return null;
                } catch (Exception e) {
                    lastError = e;
                    // Delays double from 100 ms. If attempts 0, 1 and 2 fail, the thread sleeps
                    // 100, 200 and 400 ms. A failure on attempt 3 skips the sleep and breaks, so
                    // the 60000 ms cap is not reached within four attempts.
                    if (attemptNumber != 3L) {
                        BillingHelper.logWarningWithError("BillingClient", TextJoin.join("Transient error during initialize(), retrying in ", delayMs, "ms"), lastError);
                        try {
                            Thread.sleep(delayMs);
                        } catch (InterruptedException interrupted) {
                            // The interrupt flag is restored before the error is reported, so code
                            // further up the thread still sees the interrupt.
                            Thread.currentThread().interrupt();
                            task.handleInitializeError(interrupted, connecting, attempt);
                            return null;
                        }
                        delayMs = (long) Math.min(delayMs * 2.0, 60000.0);
                        attempt++;
                        continue;
                    }
                }
                break;
            }
            // Reached only after the fourth failure, with lastError holding that attempt's
            // exception and attempt equal to 3.
            task.handleInitializeError(lastError, connecting, attempt);
            return null;
        }
        int inAppVersion = 29;
        int response = 3;
        int subsVersion = 29;
        try {
            // Probes subscription support from level 29 downward and stops at the first level that
            // answers 0. For example, a service whose highest level is 18 costs 12 calls, 29 down
            // to 18. When extraParams is set, the WithParams variant is used.
            while (true) {
                // Dropping below 3 means no level matched, and subsVersion is reset to 0.
                if (subsVersion < 3) {
                    subsVersion = 0;
                    break;
                }
                BillingHelper.logVerbose("BillingClient", StringConcat.withNumber(subsVersion, "trying subs apiVersion: "));
                if (extraParams == null) {
                    response = service.checkSupport(subsVersion, packageName, "subs");
                } else {
                    response = service.checkSupportWithParams(subsVersion, packageName, "subs", extraParams);
                }
                if (response == 0) {
                    BillingHelper.logVerbose("BillingClient", StringConcat.withNumber(subsVersion, "highestLevelSupportedForSubs: "));
                    break;
                }
                subsVersion--;
            }
            com.android.billingclient.api.b setupClient = task.client;
            // A missing subscription level only sets failureReason to 9. It does not stop the
            // in-app probe, and success below still wins if an in-app level answers 0.
            if (subsVersion < 3) {
                BillingHelper.logVerbose("BillingClient", "In-app billing API does not support subscription on this device.");
                failureReason = 9;
            }
            // The in-app probe works the same way: the first level answering 0 is stored on the
            // client. If none answers 0, response keeps the nonzero answer from level 3.
            for (; inAppVersion >= 3; inAppVersion--) {
                BillingHelper.logVerbose("BillingClient", StringConcat.withNumber(inAppVersion, "trying inapp apiVersion: "));
                response = extraParams == null
                        ? service.checkSupport(inAppVersion, packageName, "inapp")
                        : service.checkSupportWithParams(inAppVersion, packageName, "inapp", extraParams);
                if (response == 0) {
                    setupClient.k = inAppVersion;
                    BillingHelper.logVerbose("BillingClient", "mHighestLevelSupportedForInApp: " + inAppVersion);
                    break;
                }
            }
            com.android.billingclient.api.b.p(setupClient, setupClient.k);
            // This check reads the client's stored level, which the loop above changes only on a
            // match; failureReason 36 replaces 9 when both apply.
            if (setupClient.k < 3) {
                BillingHelper.logWarning("BillingClient", "In-app billing API version 3 is not supported on this device.");
                failureReason = 36;
            }
            com.android.billingclient.api.b.q(setupClient, response);
        } catch (Exception e) {
            task.handleSetupError(e, connecting);
            return null;
        }
        // response holds the result of the last in-app probe, so success depends on in-app support
        // alone.
        if (response == 0) {
            task.reportSuccess(0, connecting);
            task.finish(com.android.billingclient.api.f.g);
            return null;
        }
        // Failure is reported with f.b, the reason chosen above (1 unless overridden) and the
        // connecting flag, and the task is then finished with the same result.
        com.android.billingclient.api.c failure = com.android.billingclient.api.f.b;
        task.reportFailure(failure, failureReason, null, connecting, 0);
        task.finish(failure);
        return null;
    }
}
