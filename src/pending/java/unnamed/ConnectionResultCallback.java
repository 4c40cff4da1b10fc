package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

/**
 * Reports one finished API call for a client key by posting a ReportMessage to the manager's
 * handler with what 18.
 */
public final class ConnectionResultCallback implements OnCompleteCallback {
    public final ApiManager apiManager;
    public final ApiKey apiKey;
    public final short statusCode;
    public final long windowMs;
    public final long startMs;

    public ConnectionResultCallback(ApiManager apiManager, int requestCode, ApiKey key, long windowMs, long startMs) {
        this.apiManager = apiManager;
        // Only the low 16 bits of requestCode are kept.
        this.statusCode = (short) requestCode;
        this.apiKey = key;
        this.windowMs = windowMs;
        this.startMs = startMs;
    }

    /**
     * Returns the config only if it is enabled, the code passes the filter and the entry is below
     * maxRequests; otherwise returns null. An allow list, when present, is used instead of the
     * deny list.
     */
    public static MethodConfig findMethodConfig(ClientEntry entry, ConnectedClient client, int code) {
        MethodConfig config;
        ParcelableState clientConfig = client.clientConfig;
        if (clientConfig == null) {
            config = null;
        } else {
            config = clientConfig.location;
        }
        if (config == null || !config.enabled) {
            return null;
        }
        int[] allowed = config.allowedCodes;
        int i = 0;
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
            int[] denied = config.deniedCodes;
            if (denied != null) {
                int length = denied.length;
                for (int j = 0; j < length; j++) {
                    if (denied[j] == code) {
                        return null;
                    }
                }
            }
        }
        if (entry.requestCount >= config.maxRequests) {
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
        ApiManager apiManager = this.apiManager;
        // Nothing is reported unless the manager is ready, the shared config is absent or enabled,
        // and an entry exists for the key.
        if (!apiManager.isReady()) {
            return;
        }
        SharedConfigHolder instance = SharedConfigHolder.getInstance();
        ServiceConfig sharedConfig = instance.config;
        if (sharedConfig != null && !sharedConfig.enabled) {
            return;
        }
        ApiKey apiKey = this.apiKey;
        ClientEntry clientEntry = (ClientEntry) apiManager.clients.get(apiKey);
        if (clientEntry == null) {
            return;
        }
        ClientApi.ClientSession session = clientEntry.session;
        // Only ConnectedClient sessions produce a report.
        if (session instanceof ConnectedClient) {
            ConnectedClient connectedClient = (ConnectedClient) session;
            int connectionCode = 0;
            // Timing needs a positive window. The shared config can turn it off, and a matching
            // method config then replaces that with its own flag.
            boolean timed = j > 0;
            short s = connectedClient.clientIndex;
            if (sharedConfig != null) {
                timed &= sharedConfig.timed;
                timeoutMs = sharedConfig.timeoutMs;
                maxSamples = sharedConfig.maxSamples;
                batchCount = sharedConfig.batchCount;
                if (connectedClient.clientConfig != null && !connectedClient.isConfigDisabled()) {
                    MethodConfig findMethodConfig =
                        findMethodConfig(clientEntry, connectedClient, this.statusCode);
                    // With a per-client config, a filtered-out or over-limit code is not reported
                    // at all.
                    if (findMethodConfig == null) {
                        return;
                    }
                    timed = findMethodConfig.timed && j > 0;
                    maxSamples = findMethodConfig.maxRequests;
                }
            } else {
                // These are the defaults when no shared config exists: a 5000 ms timeout, batch 0
                // and at most 100 samples.
                timeoutMs = 5000;
                batchCount = 0;
                maxSamples = 100;
            }
            boolean isSuccessful = task.isSuccessful();
            // A value of -1 marks the elapsed time as unmeasured.
            int elapsedMs = -1;
            if (isSuccessful) {
                // Result codes are 0 for success, 100 for cancelled and 101 for a failure that is
                // not an ApiException. The connection code is -1 when none is known.
                resultCode = 0;
            } else if (task.isCanceled()) {
                connectionCode = -1;
                resultCode = 100;
            } else {
                Exception exception = task.getException();
                if (exception instanceof ApiException) {
                    Status status = ((ApiException) exception).status;
                    resultCode = status.d;
                    CreatorEntry creatorEntry = status.g;
                    if (creatorEntry != null) {
                        connectionCode = creatorEntry.errorCode;
                    } else {
                        connectionCode = -1;
                    }
                } else {
                    resultCode = 101;
                    connectionCode = -1;
                }
            }
            if (timed) {
                long start = this.startMs;
                systemTimeMs = System.currentTimeMillis();
                // startMs must come from elapsedRealtime. The difference is cast to int.
                elapsedMs = (int) (SystemClock.elapsedRealtime() - start);
            } else {
                // Without timing, both the window and the wall-clock time are reported as 0.
                j = 0;
                systemTimeMs = 0;
            }
            short s3 = this.statusCode;
            SpanInfo spanInfo =
                new SpanInfo(s3, resultCode, connectionCode, j, systemTimeMs, null, null, s, elapsedMs);
            ReportMessage reportMessage = new ReportMessage(spanInfo, batchCount, timeoutMs, maxSamples);
            Handler handler = apiManager.handler;
            handler.sendMessage(handler.obtainMessage(18, reportMessage));
        }
    }
}
