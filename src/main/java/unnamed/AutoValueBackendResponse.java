/*
 * Immutable value holding a backend response status and the wait in milliseconds before the next
 * request. It exposes both through the BackendResponse getters and adds value-based equality,
 * hashing and a readable string.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendResponse;

public final class AutoValueBackendResponse extends BackendResponse {
    public final BackendResponse.Status status;
    public final long nextRequestWaitMillis;

    public AutoValueBackendResponse(BackendResponse.Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public final long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public final BackendResponse.Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BackendResponse) {
                BackendResponse other = (BackendResponse) obj;
                // Equality accepts any BackendResponse and compares through its getters, so an
                // instance of another subclass with the same status and wait counts as equal.
                if (this.status.equals(other.getStatus()) && this.nextRequestWaitMillis == other.getNextRequestWaitMillis()) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The long is folded by XOR-ing its high 32 bits into its low 32 bits. For example, a wait
        // of 5000 contributes 5000, because its high half is zero.
        return (this.status.hashCode() ^ 1000003) * 1000003 ^ (int) (this.nextRequestWaitMillis >>> 32 ^ this.nextRequestWaitMillis);
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
