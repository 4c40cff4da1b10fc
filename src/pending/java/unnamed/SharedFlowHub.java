package unnamed;

import java.util.ArrayList;
import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.collection.ScopeMap;
import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.SendChannel;

public final class SharedFlowHub extends li4 {
	public final MutableScatterMap<Object, Object> replayCache = ScopeMap.c();
	public final ArrayList pending = new ArrayList<>();
	public final MutableScatterMap<SendChannel<Unit>, Function1<Object, Unit>> subscriptions = new MutableScatterMap<>();
	public final xh4 upstream;

	public SharedFlowHub() {
		ApplyObserver observer = new ApplyObserver(this);
		// The observer list qi4.h is updated under qi4.c, so concurrent registrations don't
		// overwrite each other.
		SnapshotKt.b(SnapshotKt.a);
		synchronized (SnapshotKt.c) {
			SnapshotKt.h = CollectionsKt.S(observer, SnapshotKt.h);
		}

		this.upstream = new xh4(observer);
	}

	@Override
	public final void a(SendChannel<? super Unit> collector) {
		SubscribeEntry entry = new SubscribeEntry(collector);
		// This only queues the entry. The replay cache is untouched until b() runs.
		this.pending.add(entry);
	}

	/**
	 * Applies the queued operations to the replay cache, then clears the queue.
	 */
	@Override
	public final void b() {
		synchronized (this.a) {
			ArrayList ops = this.pending;
			int size = ops.size();
			for (int i = 0; i < size; i++) {
				PendingOp p = (PendingOp) ops.get(i);
				if (p instanceof EmitEntry) {
					ScopeMap.b(this.replayCache, ((EmitEntry) p).value, ((EmitEntry) p).continuation);
				} else {
					if (!(p instanceof SubscribeEntry)) {
						// Any other operation type is rejected.
						throw new NoWhenBranchMatchedException();
					}
					ScopeMap.e(this.replayCache, ((SubscribeEntry) p).continuation);
				}
			}
		}

		// The queue is cleared after every entry has been applied, so each entry is applied once.
		this.pending.clear();
	}

	@Override
	public final void c() {
		// This tears down in order: it stops upstream, drops queued entries and subscriptions,
		// then empties the replay cache under the same lock b() uses.
		this.upstream.a();
		this.pending.clear();
		this.subscriptions.g();
		synchronized (this.a) {
			this.replayCache.g();
		}
	}

	@Override
	public final Function1<Object, Unit> d(SendChannel<? super Unit> sink) {
		MutableScatterMap<SendChannel<Unit>, Function1<Object, Unit>> subscriptions = this.subscriptions;
		// Repeated calls for one sink return the same action instead of creating another.
		Function1 existing = subscriptions.d(sink);
		if (existing == null) {
			existing = new CollectAction(this, sink);
			int index = subscriptions.i(sink);
			// A negative index encodes the free slot to insert into.
			if (index < 0) {
				// ^= -1 is bitwise NOT. For example, -4 becomes slot 3.
				index ^= -1;
			}

			Object[] values = subscriptions.c;
			subscriptions.b[index] = sink;
			values[index] = existing;
		}

		return existing;
	}

	@Override
	public final void e(Channel sink) {
		// The subscription is removed first, then an entry for the sink is queued and flushed
		// immediately.
		this.subscriptions.k(sink);
		a(sink);
		b();
	}

	public static final class EmitEntry implements PendingOp {
		public final Object value;
		public final SendChannel<Unit> continuation;

		public EmitEntry(SendChannel continuation, Object value) {
			this.value = value;
			this.continuation = continuation;
		}
	}

	public static final class SubscribeEntry implements PendingOp {
		public final SendChannel<Unit> continuation;

		public SubscribeEntry(SendChannel<? super Unit> continuation) {
			this.continuation = (SendChannel<Unit>) continuation;
		}
	}

	public interface PendingOp {
	}
}
