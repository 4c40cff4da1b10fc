package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class DispatchingAction2 implements Lambda0 {
	public final byte kind;
	public final Object target;
	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				AppContainer appContainer = (AppContainer) this.target;
				final ChunkRunner chunkRunner = new ChunkRunner(appContainer.app, appContainer.analytics);
				TaskLauncher.launch(appContainer.scope, null, null, new TtsVoiceSetup(chunkRunner, appContainer, null), 3);
				return chunkRunner;
			}

			case 1:
				((ObservableValue) this.target).setValue(false);
				return VoidResult.INSTANCE;

			case 2: {
				Context context = (Context) this.target;
				IntentHelper.INSTANCE.getClass();
				Intent data = new Intent(
						"android.settings.APPLICATION_DETAILS_SETTINGS",
						Uri.parse("package:" + context.getPackageName()))
						.addFlags(268435456);
				context.startActivity(data);
				return VoidResult.INSTANCE;
			}

			case 3:
				((MainViewModel) this.target).dispatch(AppRoute.Privacy.INSTANCE);
				return VoidResult.INSTANCE;

			default: {
				StateObserver observer = (StateObserver) this.target;
				while (true) {
					synchronized (observer.lock) {
						if (!observer.sendingNotifications) {
							observer.sendingNotifications = true;
							try {
								VectorBuffer scopeMaps = observer.scopeMaps;
								Object[] maps = scopeMaps.content;
								int i = scopeMaps.size;
								for (int i2 = 0; i2 < i; i2++) {
									StateObserver.ScopeMap scopeMap = (StateObserver.ScopeMap) maps[i2];
									ScatterSetBuffer invalidated = scopeMap.invalidated;
									Lambda1<Object, VoidResult> onChanged = scopeMap.onChanged;
									Object[] elements = invalidated.elements;
									long[] metadata = invalidated.metadata;
									int length = metadata.length - 2;
									// hand every element in an occupied slot to onChanged
									if (length >= 0) {
										int i3 = 0;
										while (true) {
											long j = metadata[i3];
											if (((((~j) << 7) & j) & (-9187201950435737472L)) != -9187201950435737472L) {
												int count = 8 - ((~(i3 - length)) >>> 31);
												for (int i4 = 0; i4 < count; i4++) {
													if ((255 & j) < 128) {
														onChanged.invoke(elements[(i3 << 3) + i4]);
													}
													j >>= 8;
												}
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
									invalidated.clear();
								}
							} finally {
								observer.sendingNotifications = false;
							}
						}
						VoidResult done = VoidResult.INSTANCE;
					}
					if (!observer.drainChanges()) {
						return VoidResult.INSTANCE;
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
