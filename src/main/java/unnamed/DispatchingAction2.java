/*
 * A no-argument action whose kind byte decides what it does with its target. Kind 0 builds a chunk
 * runner from the app container and starts its voice setup in the container's scope. Kind 1 clears
 * a boolean state, kind 2 opens the system settings page for this app, and kind 3 navigates to the
 * privacy route. Any other kind delivers the pending change notifications of a snapshot observer.
 * Each branch casts the target directly, so the target's type must match the kind.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.collection.MutableScatterSet;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

public final class DispatchingAction2 implements Function0<Object> {
	public final byte kind;
	public final Object target;
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				AppContainer appContainer = (AppContainer) this.target;
				final ChunkRunner chunkRunner = new ChunkRunner(appContainer.app, appContainer.analytics);
				// launch returns without waiting, so the runner is handed back while its voice
				// setup may still be running in the container's scope.
				BuildersKt.launch(appContainer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TtsVoiceSetup(chunkRunner, appContainer, null));
				return chunkRunner;
			}

			case 1:
				((MutableState) this.target).setValue(false);
				return Unit.INSTANCE;

			case 2: {
				Context context = (Context) this.target;
				IntentHelper.INSTANCE.getClass();
				// The package: URI built from this context's own package name makes the settings
				// screen show this app's details.
				Intent data = new Intent(
						"android.settings.APPLICATION_DETAILS_SETTINGS",
						Uri.parse("package:" + context.getPackageName()))
						.addFlags(268435456);
				context.startActivity(data);
				return Unit.INSTANCE;
			}

			case 3:
				((MainViewModel) this.target).navigate(AppRoute.Privacy.INSTANCE);
				return Unit.INSTANCE;

			default: {
				SnapshotStateObserver observer = (SnapshotStateObserver) this.target;
				while (true) {
					// The sending flag is checked and set under the observer's lock, so only one
					// caller walks the scope maps at a time; a caller that finds the flag already
					// set goes straight to draining changes.
					synchronized (StateObservers.lock(observer)) {
						if (!StateObservers.sendingNotifications(observer)) {
							StateObservers.setSendingNotifications(observer, true);
							try {
								MutableVector scopeMaps = StateObservers.scopeMaps(observer);
								Object[] maps = scopeMaps.content;
								int i = scopeMaps.getSize();
								for (int i2 = 0; i2 < i; i2++) {
									Object scopeMap = maps[i2];
									MutableScatterSet invalidated = StateObservers.invalidated(scopeMap);
									Function1<Object, Unit> onChanged = StateObservers.onChanged(scopeMap);
									Object[] elements = invalidated.elements;
									long[] metadata = invalidated.metadata;
									// Each metadata long holds eight one-byte slot tags, and the
									// scan covers words 0 through length; for example, three
									// metadata words give length 1, so words 0 and 1 are scanned.
									int length = metadata.length - 2;
									// hand every element in an occupied slot to onChanged
									if (length >= 0) {
										int i3 = 0;
										while (true) {
											long j = metadata[i3];
											if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
												// count is 8 for every word before the last and 7
												// for word length itself. For example, with length
												// 1, i3 = 0 gives ~(-1) = 0 and so 8, while i3 = 1
												// gives ~0 = -1, whose top bit makes count 7.
												int count = 8 - ((~(i3 - length)) >>> 31);
												for (int i4 = 0; i4 < count; i4++) {
													if ((255 & j) < 128) {
														onChanged.invoke(elements[(i3 << 3) + i4]);
													}
													j >>= 8;
												}
												// Only the last word is short, so this break ends
												// the scan after it.
												if (count != 8) {
													break;
												}
											}
											if (i3 == length) {
												break;
											}
											i3++;
										}
									}
									// Each map's invalidated set is emptied after its callbacks
									// run, so the same entries are not delivered again on the next
									// pass.
									invalidated.clear();
								}
							} finally {
								// The flag is reset in finally, so an onChanged that throws does
								// not leave later deliveries blocked.
								StateObservers.setSendingNotifications(observer, false);
							}
						}
						Unit done = Unit.INSTANCE;
					}
					// The outer loop repeats while drainChanges returns true and returns Unit as
					// soon as it returns false.
					if (!StateObservers.drainChanges(observer)) {
						return Unit.INSTANCE;
					}
				}
			}
		}
	}

	public DispatchingAction2(Object object, byte kind) {
		this.kind = kind;
		this.target = object;
	}
}
