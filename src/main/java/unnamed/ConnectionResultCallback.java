/*
 * Reports a finished API task as method-invocation telemetry. onComplete first checks that the
 * manager is ready, that telemetry is not disabled and that the client is a BaseGmsClient. It then
 * takes batching limits from the shared root configuration or fixed defaults, and lets
 * findMethodConfig cancel the report or narrow those limits per client. Finally it maps the task
 * outcome to codes, optionally times the call from startMs, and posts a MethodInvocation report to
 * the manager's handler.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ConnectionResultCallback implements OnCompleteListener {
    public final GoogleApiManager apiManager;
    public final ApiKey apiKey;
    public final short statusCode;
    public final long windowMs;
    public final long startMs;

    public ConnectionResultCallback(GoogleApiManager apiManager, int requestCode, ApiKey key, long windowMs, long startMs) {
        this.apiManager = apiManager;
        // The request code is narrowed to 16 bits; 70000, for example, is stored as 4464.
        this.statusCode = (short) requestCode;
        this.apiKey = key;
        this.windowMs = windowMs;
        this.startMs = startMs;
    }

    /**
     * Returns the client's telemetry configuration only when method invocation telemetry is on,
     * the code passes the allow or disallow list, and the entry has logged fewer calls than the
     * configured maximum; otherwise it returns null.
     */
    public static ConnectionTelemetryConfiguration findMethodConfig(zabq entry, BaseGmsClient client, int code) {
        ConnectionTelemetryConfiguration config;
        ConnectionTelemetryConfiguration clientConfig = client.getTelemetryConfiguration();
        if (clientConfig == null) {
            config = null;
        } else {
            config = clientConfig;
        }
        if (config == null || !config.getMethodInvocationTelemetryEnabled()) {
            return null;
        }
        int[] allowed = config.getMethodInvocationMethodKeyAllowlist();
        int i = 0;
        // A present allowlist takes precedence: with allowlist {3, 7}, code 7 passes, code 5
        // returns null, and the disallowlist is not consulted.
        if (allowed != null) {
            while (true) {
                if (i >= allowed.length) {
                    return null;
                }
                if (allowed[i] == code) {
                    break;
                }
                i++;
            }
        } else {
            // Without an allowlist, any code not on the disallowlist passes, and a null
            // disallowlist admits every code.
            int[] denied = config.getMethodInvocationMethodKeyDisallowlist();
            if (denied != null) {
                int length = denied.length;
                for (int j = 0; j < length; j++) {
                    if (denied[j] == code) {
                        return null;
                    }
                }
            }
        }
        if (ApiManagerCalls.requestCount(entry) >= config.getMaxMethodInvocationsLogged()) {
            return null;
        }
        return config;
    }

    @Override
    public final void onComplete(Task task) {
        int batchCount;
        int maxSamples;
        int timeoutMs;
        int resultCode;
        long systemTimeMs;
        long j = this.windowMs;
        GoogleApiManager apiManager = this.apiManager;
        if (!ApiManagerCalls.isReady(apiManager)) {
            return;
        }
        SharedConfigHolder instance = SharedConfigHolder.getInstance();
        RootTelemetryConfiguration sharedConfig = instance.config;
        // A shared configuration that exists but disables method invocation telemetry stops the
        // report; a missing one falls through to the defaults below.
        if (sharedConfig != null && !sharedConfig.getMethodInvocationTelemetryEnabled()) {
            return;
        }
        ApiKey apiKey = this.apiKey;
        zabq clientEntry = ApiManagerCalls.entry(apiManager, apiKey);
        if (clientEntry == null) {
            return;
        }
        Api.Client session = clientEntry.zaf();
        if (session instanceof BaseGmsClient) {
            BaseGmsClient connectedClient = (BaseGmsClient) session;
            int connectionCode = 0;
            // Timing needs a positive window. The shared setting can turn it off, and a per-client
            // config, when consulted, replaces that choice with its own setting.
            boolean timed = j > 0;
            int s = connectedClient.getGCoreServiceId();
            if (sharedConfig != null) {
                timed &= sharedConfig.getMethodTimingTelemetryEnabled();
                // The names do not match the values: timeoutMs takes the batch period, maxSamples
                // the batch limit and batchCount the configuration version.
                timeoutMs = sharedConfig.getBatchPeriodMillis();
                maxSamples = sharedConfig.getMaxMethodInvocationsInBatch();
                batchCount = sharedConfig.getVersion();
                // The per-client config is consulted only for a client that has connection info
                // and is not mid-connect; it can cancel the report or replace the sample limit.
                if (connectedClient.hasConnectionInfo() && !connectedClient.isConnecting()) {
                    ConnectionTelemetryConfiguration findMethodConfig =
                        findMethodConfig(clientEntry, connectedClient, this.statusCode);
                    if (findMethodConfig == null) {
                        return;
                    }
                    timed = findMethodConfig.getMethodTimingTelemetryEnabled() && j > 0;
                    maxSamples = findMethodConfig.getMaxMethodInvocationsLogged();
                }
            } else {
                // Without a shared configuration, the report uses a 5000 ms batch period, version
                // 0 and at most 100 invocations per batch.
                timeoutMs = 5000;
                batchCount = 0;
                maxSamples = 100;
            }
            boolean isSuccessful = task.isSuccessful();
            int elapsedMs = -1;
            // Outcome codes: success gives 0 with connection code 0, and cancellation gives 100
            // and -1. An ApiException gives its status code and the connection result's error
            // code, or -1 when there is none; any other failure gives 101 and -1.
            if (isSuccessful) {
                resultCode = 0;
            } else if (task.isCanceled()) {
                connectionCode = -1;
                resultCode = 100;
            } else {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    Status status = ((ApiException) exception).getStatus();
                    resultCode = status.getStatusCode();
                    ConnectionResult creatorEntry = status.getConnectionResult();
                    if (creatorEntry != null) {
                        connectionCode = creatorEntry.getErrorCode();
                    } else {
                        connectionCode = -1;
                    }
                } else {
                    resultCode = 101;
                    connectionCode = -1;
                }
            }
            // startMs must come from the elapsed-realtime clock. elapsedMs stays -1 when the call
            // is not timed, and then the window and wall-clock time are zeroed as well.
            if (timed) {
                long start = this.startMs;
                systemTimeMs = System.currentTimeMillis();
                elapsedMs = (int) (SystemClock.elapsedRealtime() - start);
            } else {
                j = 0;
                systemTimeMs = 0;
            }
            short s3 = this.statusCode;
            MethodInvocation spanInfo =
                new MethodInvocation(s3, resultCode, connectionCode, j, systemTimeMs, null, null, s, elapsedMs);
            Object reportMessage = ApiManagerCalls.newReport(spanInfo, batchCount, timeoutMs, maxSamples);
            Handler handler = ApiManagerCalls.handler(apiManager);
            // The report travels as message 18 to the manager's handler, so it is processed on
            // that handler's thread rather than in this callback.
            handler.sendMessage(handler.obtainMessage(18, reportMessage));
        }
    }
}
