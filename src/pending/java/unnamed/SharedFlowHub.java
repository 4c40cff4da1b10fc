/*
 * Queues subscribe and emit operations and applies them in batches to a replay map, while keeping
 * one collect action per sink. The constructor registers an ApplyObserver in the qi4 observer list
 * under that class's lock and wraps the observer in upstream. a only queues, and b drains the
 * queue into replayCache under lock a. e removes a sink's subscription, queues the sink and drains
 * at once, and c tears everything down.
 */
package unnamed;

import java.util.ArrayList;

public final class SharedFlowHub extends li4 {
	public final z13<Object, Object> replayCache = ha2.c();
	public final ArrayList pending = new ArrayList<>();
	public final z13<ta4<m45>, lr1<Object, m45>> subscriptions = new z13<>();
	public final xh4 upstream;

	public SharedFlowHub() {
		ApplyObserver observer = new ApplyObserver(this);
		qi4.b(qi4.a);
		synchronized (qi4.c) {
			qi4.h = jf0.S(observer, qi4.h);
		}

		this.upstream = new xh4(observer);
	}

	@Override
	public final void a(ta4<? super m45> collector) {
		SubscribeEntry entry = new SubscribeEntry(collector);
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
					ha2.b(this.replayCache, ((EmitEntry) p).value, ((EmitEntry) p).continuation);
				} else {
					if (!(p instanceof SubscribeEntry)) {
						// Any operation that is neither an emit nor a subscribe throws h53.
						throw new h53();
					}
					ha2.e(this.replayCache, ((SubscribeEntry) p).continuation);
				}
			}
		}

		this.pending.clear();
	}

	@Override
	public final void c() {
		// Teardown stops upstream first, then empties the queue and the subscriptions. The replay
		// map is cleared only under the lock.
		this.upstream.a();
		this.pending.clear();
		this.subscriptions.g();
		synchronized (this.a) {
			this.replayCache.g();
		}
	}

	@Override
	public final lr1<Object, m45> d(ta4<? super m45> sink) {
		z13<ta4<m45>, lr1<Object, m45>> subscriptions = this.subscriptions;
		lr1 existing = subscriptions.d(sink);
		// A CollectAction is created only the first time a sink is seen, and later calls return
		// the stored one.
		if (existing == null) {
			existing = new CollectAction(this, sink);
			int index = subscriptions.i(sink);
			// A negative index encodes the free slot to insert into.
			if (index < 0) {
				// XOR with -1 is the bitwise complement, so an index of -3 becomes slot 2.
				index ^= -1;
			}

			Object[] values = subscriptions.c;
			subscriptions.b[index] = sink;
			values[index] = existing;
		}

		return existing;
	}

	@Override
	public final void e(kb0 sink) {
		// The sink's subscription entry is dropped first, then a subscribe is queued and applied
		// right away by b.
		this.subscriptions.k(sink);
		a(sink);
		b();
	}

	public static final class EmitEntry implements PendingOp {
		public final Object value;
		public final ta4<m45> continuation;

		public EmitEntry(ta4 continuation, Object value) {
			this.value = value;
			this.continuation = continuation;
		}
	}

	public static final class SubscribeEntry implements PendingOp {
		public final ta4<m45> continuation;

		public SubscribeEntry(ta4<? super m45> continuation) {
			this.continuation = (ta4<m45>) continuation;
		}
	}

	public interface PendingOp {
	}
}
