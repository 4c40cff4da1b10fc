/*
 * Hosts the app's single Compose screen and turns incoming intents into calls on a lazily created
 * MainViewModel. handleIntent routes shares (text, image, PDF), view requests and the app's own
 * action strings. It runs for the launching intent on first creation and for each later intent
 * through onNewIntent. On every resume the activity notifies the view model and may launch a
 * suggestion coroutine, gated by the suggestions setting, the quiet window and the time since the
 * last suggestion. It also reconnects billing and, when voice is allowed for apps or messages,
 * starts a sync on the container's scope.
 */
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

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.core.content.IntentCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import unnamed.AppContainer;
import unnamed.QuietHours;
import unnamed.AppContent;
import unnamed.AppRoute;
import unnamed.AppSettings;
import unnamed.MainViewModel;
import unnamed.MaybeSuggestCoroutine;
import unnamed.ResumeSyncCoroutine;
import unnamed.SourceType;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelProvider;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class MainActivity extends ComponentActivity {
    public static final int NO_FLAG = 0;
    /**
     * Resolved on the first getValue, so every getViewModel call in this activity returns the same
     * instance from the activity's view-model store.
     */
    public final ViewModelLazy viewModel;

    public MainActivity() {
        // The factory, store and creation extras are wrapped in lambdas so nothing is read from
        // the activity during construction; ComponentActivity only provides its view-model store
        // once it is attached to the application.
        Function0 factoryProvider = new Function0() {
            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultViewModelProviderFactory();
            }
        };
        this.viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(MainViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                return MainActivity.this.getViewModelStore();
            }
        }, factoryProvider, new Function0() {
            @Override
            public final Object invoke() {
                return MainActivity.this.getDefaultViewModelCreationExtras();
            }
        });
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModel.getValue();
    }

    /**
     * Does nothing for a null intent or a null action, and unknown actions fall through to the
     * default. Text shares and the listen and converse actions require onboarding to be done;
     * image, PDF, view, camera and family requests do not check it.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        // Onboarding state is read once per intent, before the action is inspected.
        boolean onboarded = getViewModel().container.settings.getSettings().onboardingDone;
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Switches on the string hash, and each case confirms with equals, so a different action
        // that shares a hash only breaks out.
        switch (action.hashCode()) {
            case -1173264947:
                if (!action.equals("android.intent.action.SEND")) {
                    break;
                } else {
                    String type = intent.getType();
                    // A missing MIME type becomes empty, which matches neither text/ nor the image
                    // and PDF checks below, so such a share is ignored.
                    if (type == null) {
                        type = "";
                    }
                    if (StringsKt.startsWith(type, "text/", false)) {
                        String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
                        // Missing or blank text becomes null; for example, a share of "   " is
                        // dropped even when onboarded.
                        String str2 = (stringExtra == null || StringsKt.isBlank(stringExtra)) ? null : stringExtra;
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
                    if (StringsKt.startsWith(type2, "image/", false) || StringsKt.endsWith(type2, "pdf", true)) {
                        // From API 33 the typed extra getter is used; older versions read the
                        // untyped extra and keep it only if it is a Uri.
                        if (Build.VERSION.SDK_INT >= 33) {
                            uri = IntentCompat.getParcelableExtra(intent, "android.intent.extra.STREAM", Uri.class);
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
                            type4 = getContentResolver().getType(uri);
                        }
                        if (type4 == null) {
                            type4 = "";
                        }
                        // Case-insensitive suffix check, so application/PDF counts as a PDF;
                        // anything else that reached this point is treated as an image.
                        boolean isPdf = StringsKt.endsWith(type4, "pdf", true);
                        MainViewModel viewModel2 = getViewModel();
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
                            // Falls back to the content resolver's type for the Uri when the
                            // intent carries none.
                            type5 = getContentResolver().getType(data);
                        }
                        if (type5 == null) {
                            type5 = "";
                        }
                        // PDF is checked before image; a view request whose type is neither, for
                        // example text/plain, is ignored.
                        if (StringsKt.endsWith(type5, "pdf", true)) {
                            getViewModel().handlePdf(data);
                        } else if (StringsKt.startsWith(type5, "image/", false)) {
                            getViewModel().handleImage(data);
                        }
                    }
                    break;
                }
            case -372063750:
                // The camera and family actions open their route without an onboarding check.
                if (!action.equals("br.com.ixlavo.meescuta.action.CAMERA")) {
                    break;
                } else {
                    getViewModel().openRoute(AppRoute.Camera2.INSTANCE);
                    break;
                }
            case -286172615:
                if (!action.equals("br.com.ixlavo.meescuta.action.FAMILY")) {
                    break;
                } else {
                    getViewModel().openRoute(AppRoute.Family.INSTANCE);
                    break;
                }
            case -106820452:
                // Listening and conversation start only after onboarding; before that, these
                // actions are silently ignored.
                if (!action.equals("br.com.ixlavo.meescuta.action.LISTEN") || !onboarded) {
                    break;
                } else {
                    getViewModel().startListening();
                    break;
                }
            case -1486867832:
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
        // Stream 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys adjust media volume
        // while this activity is in front.
        setVolumeControlStream(3);
        // The status bar gets a transparent scrim in both themes, while the navigation bar keeps
        // the library's default light and dark scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.auto(0, 0);
        SystemBarStyle navigationBarStyle = SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim());
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);
        // Only on a fresh start: after recreation the bundle is non-null, so the same share is not
        // processed a second time.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(532806761, true, new AppContent(this, (byte) 0)));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so later getIntent calls return it instead of the launching one.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().onScreenResumed();
        MainViewModel viewModel2 = getViewModel();
        AppContainer container2 = viewModel2.container;
        AppSettings s = container2.settings.getSettings();
        // Wall-clock time measures the gap since the last suggestion, and local time of day is
        // used for the quiet window.
        long now = System.currentTimeMillis();
        LocalTime localTime = LocalTime.now();
        // Minute of the day, from 0 to 1439; for example, 22:30 gives 22*60+30 = 1350.
        int currentMinute = (localTime.getHour() * 60) + localTime.getMinute();
        QuietHours quietWindow = s.buildLiveConfig().quietHours;
        // With no quiet hours configured, the window never blocks a suggestion.
        boolean quietNow = quietWindow != null && quietWindow.contains(currentMinute);
        long lastSuggestAt = s.lastSuggestionAt;
        // At most one suggestion every 20 hours, never inside the quiet window
        if (s.suggestionsEnabled && !quietNow && now - lastSuggestAt >= 72000000L) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MaybeSuggestCoroutine(viewModel2, now, null));
        }
        // Billing is reconnected on every resume as well as at application start.
        container2.licenseManager.connectBilling();
        // The sync is launched when voice is allowed for either the app source or the message
        // source; it runs on the container's scope with the IO dispatcher, not on the view-model
        // scope used for the suggestion.
        if (container2.isVoiceAllowed(SourceType.APP) || container2.isVoiceAllowed(SourceType.MESSAGE)) {
            CoroutineScope scope = container2.scope;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResumeSyncCoroutine(viewModel2, null));
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        getViewModel().stopMarker.setValue(0L);
    }
}
