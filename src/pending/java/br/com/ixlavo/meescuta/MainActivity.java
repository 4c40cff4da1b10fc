package br.com.ixlavo.meescuta;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.time.LocalTime;

import unnamed.AppContainer;
import unnamed.AppContent;
import unnamed.AppRoute;
import unnamed.AppSettings;
import unnamed.BaseActivity;
import unnamed.ClassRefs;
import unnamed.ComposeBlock;
import unnamed.ComposeHost;
import unnamed.CoroutineBuildersKt;
import unnamed.CoroutineScopeHolder;
import unnamed.DispatcherRegistry;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeBase;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeView;
import unnamed.Function0;
import unnamed.IntentExtras;
import unnamed.IoScheduler;
import unnamed.LazyViewModel;
import unnamed.MainViewModel;
import unnamed.MaybeSuggestCoroutine;
import unnamed.ModelProvider;
import unnamed.QuietWindow;
import unnamed.ResumeSyncCoroutine;
import unnamed.SchedulerDispatcher;
import unnamed.ScrimStyle;
import unnamed.SourceType;
import unnamed.StringUtils;
import unnamed.SystemBarStyle;
import unnamed.TextPrefixes;
import unnamed.TimeDefault;
import unnamed.TimeDefaults;
import unnamed.ViewModelScopes;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelProvider;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

/**
 * Entry activity that routes incoming intents to the shared view model and hosts the Compose
 * content.
 */
public final class MainActivity extends BaseActivity {
    public static final int NO_FLAG = 0;
    public final LazyViewModel viewModel;

    /**
     * The view model is created lazily on the first getViewModel call, so the store, factory and
     * creation extras are read only then, after the activity is attached.
     */
    public MainActivity() {
        Function0 factoryProvider = new Function0() {
            @Override
            public final Object invoke() {
                return (ViewModelProvider.Factory) MainActivity.this.defaultFactory.getValue();
            }
        };
        this.viewModel = new LazyViewModel<>(ClassRefs.of(MainViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return MainActivity.this.getViewModelStore();
            }
        }, factoryProvider, new Function0() {
            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultCreationExtras();
            }
        });
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * Dispatches share, view and shortcut actions. A null intent or a null action does nothing,
     * and unknown actions fall through. Text shares and the listen and converse shortcuts are
     * ignored until onboarding is done, while image, PDF, camera and family entries are not gated.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        boolean onboarded = getViewModel().container.settings.current().onboardingDone;
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Each hash case re-checks equals, so a different action with the same hash breaks out
        // without acting.
        switch (action.hashCode()) {
            case -1173264947:
                if (!action.equals("android.intent.action.SEND")) {
                    break;
                } else {
                    String type = intent.getType();
                    if (type == null) {
                        type = "";
                    }
                    if (StringsKt.startsWith(type, "text/", false)) {
                        String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
                        // Blank or missing text is dropped rather than passed on.
                        String str2 = (stringExtra == null || StringUtils.isBlank(stringExtra)) ? null : stringExtra;
                        if (str2 != null && onboarded) {
                            getViewModel().handleText(str2);
                        }
                        break;
                    }
                    String type2 = intent.getType();
                    if (type2 == null) {
                        type2 = "";
                    }
                    Uri uri = null;
                    // Only image types and types ending in "pdf" read the stream extra. Any other
                    // shared type is ignored.
                    if (StringsKt.startsWith(type2, "image/", false) || StringUtils.endsWith(type2, "pdf", true)) {
                        // From API 33 the stream goes through the typed extra lookup. Older
                        // releases use the untyped getter and keep the result only if it is a Uri.
                        if (Build.VERSION.SDK_INT >= 33) {
                            uri = (Uri) IntentExtras.streamUri(intent);
                        } else {
                            Parcelable parcelableExtra = intent.getParcelableExtra("android.intent.extra.STREAM");
                            if (parcelableExtra instanceof Uri) {
                                uri = (Uri) parcelableExtra;
                            }
                        }
                    }
                    if (uri != null) {
                        String type4 = intent.getType();
                        if (type4 == null) {
                            // The declared type wins. The content resolver is asked only when the
                            // intent carries none, and an unknown type becomes empty.
                            type4 = getContentResolver().getType(uri);
                        }
                        if (type4 == null) {
                            type4 = "";
                        }
                        boolean isPdf = StringUtils.endsWith(type4, "pdf", true);
                        MainViewModel viewModel2 = getViewModel();
                        // Anything not ending in "pdf" is handled as an image here.
                        if (isPdf) {
                            viewModel2.handlePdf(uri);
                        } else {
                            viewModel2.handleImage(uri);
                        }
                    }
                    break;
                }
            case -1173171990:
                if (!action.equals("android.intent.action.VIEW")) {
                    break;
                } else {
                    Uri data = intent.getData();
                    if (data != null) {
                        String type5 = intent.getType();
                        if (type5 == null) {
                            type5 = getContentResolver().getType(data);
                        }
                        if (type5 == null) {
                            type5 = "";
                        }
                        // PDF is checked before image, and a type matching neither is ignored.
                        if (StringUtils.endsWith(type5, "pdf", true)) {
                            getViewModel().handlePdf(data);
                        } else if (StringsKt.startsWith(type5, "image/", false)) {
                            getViewModel().handleImage(data);
                        }
                    }
                    break;
                }
            case -1160166072:
                if (!action.equals("br.com.ixlavo.meescuta.action.CAMERA")) {
                    break;
                } else {
                    getViewModel().openRoute(AppRoute.Camera2.INSTANCE);
                    break;
                }
            case -1074274937:
                if (!action.equals("br.com.ixlavo.meescuta.action.FAMILY")) {
                    break;
                } else {
                    getViewModel().openRoute(AppRoute.Family.INSTANCE);
                    break;
                }
            case -894922774:
                if (!action.equals("br.com.ixlavo.meescuta.action.LISTEN") || !onboarded) {
                    break;
                } else {
                    getViewModel().startListening();
                    break;
                }
            case 1356012118:
                if (!action.equals("br.com.ixlavo.meescuta.action.CONVERSE") || !onboarded) {
                    break;
                } else {
                    getViewModel().startConversation();
                    break;
                }
            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hardware volume keys adjust the media stream (STREAM_MUSIC) while this screen is in
        // front.
        setVolumeControlStream(3);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new ScrimStyle((byte) 5));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(EdgeToEdge.lightScrim, EdgeToEdge.darkScrim, new ScrimStyle((byte) 5));
        View decorView = getWindow().getDecorView();
        // The edge-to-edge implementation is chosen once per process by API level
        EdgeToEdgeBase impl = EdgeToEdge.impl;
        if (impl == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                impl = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                impl = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                impl = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                impl = new EdgeToEdgeApi28();
            } else {
                impl = new EdgeToEdgeBase();
            }
            EdgeToEdge.impl = impl;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(impl, statusBarStyle, navigationBarStyle, this, decorView);
        ViewGroup group = (ViewGroup) decorView;
        // A hidden marker view, tagged with the implementation, is added only once
        boolean hasMarker = false;
        // This scan keeps a repeated onCreate from adding a second marker to the same decor view.
        for (int i = 0; i < group.getChildCount(); i++) {
            View childAt = group.getChildAt(i);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            if (childAt.getTag() instanceof EdgeToEdgeBase) {
                hasMarker = true;
                break;
            }
        }
        if (!hasMarker) {
            Context context = group.getContext();
            View marker = new EdgeToEdgeView(controller, context);
            marker.setTag(impl);
            // The marker is GONE and draws nothing. It only carries the controller and the tag.
            marker.setVisibility(8);
            marker.setWillNotDraw(true);
            group.addView(marker);
        }
        controller.run();
        Window window = getWindow();
        impl.applyTo(window);
        // After recreation the launch intent was already handled, so it is not replayed.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        ComposeHost.setContent(this, new ComposableLambdaImpl(532806761, true, new AppContent(this, (byte) 0)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls see this intent rather than the launch one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().onScreenResumed();
        MainViewModel viewModel2 = getViewModel();
        AppContainer container2 = viewModel2.container;
        AppSettings s = container2.settings.current();
        long now = System.currentTimeMillis();
        LocalTime localTime = LocalTime.now();
        // Minute of day for the quiet window check, e.g. 14:30 gives 14 × 60 + 30 = 870. A null
        // window never blocks.
        int currentMinute = (localTime.getHour() * 60) + localTime.getMinute();
        QuietHours quietWindow = s.buildLiveConfig().quietHours;
        boolean quietNow = quietWindow != null && quietWindow.contains(currentMinute);
        TimeDefault timeDefault = TimeDefaults.INSTANCE;
        // Compared in wall-clock milliseconds, where 20 h × 3,600,000 ms = 72,000,000 ms.
        long lastSuggestAt = s.lastSuggestionAt;
        // At most one suggestion every 20 hours, never inside the quiet window
        if (s.suggestionsEnabled && !quietNow && now - lastSuggestAt >= 72000000L) {
            BuildersKt.launch(ViewModelScopes.scopeOf(viewModel2), null, null, new MaybeSuggestCoroutine(viewModel2, now, null), 3);
        }
        // Billing is reconnected on every resume, not only at startup.
        container2.licenseManager.connectBilling();
        // The sync runs on the container's scope on the IO dispatcher, not on the view model's
        // scope, and only when voice is allowed for app or message sources.
        if (container2.isVoiceAllowed(SourceType.APP) || container2.isVoiceAllowed(SourceType.MESSAGE)) {
            CoroutineScope scope = container2.scope;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, DefaultIoScheduler.INSTANCE, null, new ResumeSyncCoroutine(viewModel2, null), 2);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Reset to 0 on every stop.
        getViewModel().stopMarker.setValue(0L);
    }
}
