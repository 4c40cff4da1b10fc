/*
 * Builds the process-wide AppContainer when the application starts and wires it up before any
 * activity runs. onCreate installs a crash handler, connects billing and may start a trial sync,
 * then attaches settings listeners and creates the two notification channels. It also sets
 * PhoneNormalizer's static fields, launches seven startup coroutines on IO and calls start() on
 * the container. Other components reach the container through ContainerAccessor, which casts the
 * application context, so the container is only available once onCreate has assigned it.
 */
package br.com.ixlavo.meescuta;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import unnamed.AppContainer;
import unnamed.AppContainerStartCoroutine;
import unnamed.AppContainerStartCoroutine2;
import unnamed.AppContainerStartCoroutine3;
import unnamed.AppContainerStartCoroutine4;
import unnamed.AppContainerStartCoroutine5;
import unnamed.AppContainerStartCoroutine6;
import unnamed.AppContainerStartCoroutine7;
import unnamed.CrashHandler;
import unnamed.LicenseManager;
import unnamed.PhoneNormalizer;
import unnamed.SettingsStore;
import unnamed.SettingsChangeListener;
import unnamed.TrialSyncJob;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MeEscutaApp extends Application {
    public static final int NO_FLAG = 0;
    /**
     * Null until onCreate assigns it; other classes read it through ContainerAccessor.
     */
    public AppContainer container;

    public static final class ContainerAccessor {
        public static AppContainer from(Context context) {
            Context applicationContext = context.getApplicationContext();
            // The cast requires the application class to be MeEscutaApp; any other Application
            // would throw a ClassCastException here.
            return ((MeEscutaApp) applicationContext).container;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Chain the crash handler in front of the previously installed one
        Context applicationContext = getApplicationContext();
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(previousHandler, applicationContext));
        // Created after the crash handler is installed, so uncaught failures during container
        // setup on this thread reach that handler.
        final AppContainer appContainer = new AppContainer(this);
        this.container = appContainer;
        appContainer.licenseManager.getFirstRunAt();
        appContainer.licenseManager.connectBilling();
        LicenseManager notifier = appContainer.licenseManager;
        long now = System.currentTimeMillis();
        // While still locked, the trial is re-synced at most every six hours
        if (notifier.billingEnabled && !((Boolean) notifier.unlockedState.getValue()) && now - notifier.prefs.getLong("trialSyncAt", 0L) > 21600000L) {
            CoroutineScope scope = appContainer.scope;
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TrialSyncJob(appContainer, null));
        }
        SettingsStore localAi = appContainer.localAi;
        localAi.listener = new SettingsChangeListener(appContainer, (byte) 0);
        localAi.refresh(0L);
        // The volume is copied from the stored settings once here; the settings listener is only
        // attached on the next line.
        appContainer.phoneState.volume = appContainer.settings.getSettings().minVoiceVolume;
        appContainer.settings.listener = new SettingsChangeListener(appContainer, (byte) 1);
        NotificationManager mgr = getSystemService(NotificationManager.class);
        // Importance 3 is IMPORTANCE_DEFAULT, and the 2 below is IMPORTANCE_LOW. Android keeps a
        // channel's importance and sound once it exists, so changing them here does not affect
        // devices where the channel was already created.
        NotificationChannel incoming = new NotificationChannel("novas_mensagens", "Mensagens novas", 3);
        incoming.setDescription("Avisa que chegaram mensagens e oferece os botões Ouvir e Conversar.");
        // No sound, but vibration stays on, unlike the session channel.
        incoming.setSound(null, null);
        incoming.enableVibration(true);
        NotificationChannel session = new NotificationChannel("sessao_voz", "Conversa por voz", 2);
        session.setDescription("Aparece enquanto você conversa com o assistente. O microfone só fica ligado nesse momento.");
        session.setSound(null, null);
        mgr.createNotificationChannel(incoming);
        mgr.createNotificationChannel(session);
        // These static fields are shared by the whole process and are assigned here, before the
        // startup coroutines are launched.
        PhoneNormalizer.shortcuts = appContainer.shortcuts;
        // Mode 0 is Context.MODE_PRIVATE.
        PhoneNormalizer.prefs = getApplicationContext().getSharedPreferences("atalhos_conversa", 0);
        CoroutineScope scope2 = appContainer.scope;
        CoroutineDispatcher defaultDispatcher2 = Dispatchers.getDefault();
        CoroutineDispatcher io = Dispatchers.getIO();
        // Seven jobs are launched concurrently on IO with no ordering between them, and start()
        // below runs without waiting for any of them.
        BuildersKt.launch(scope2, io, CoroutineStart.DEFAULT, new AppContainerStartCoroutine(appContainer, null));
        BuildersKt.launch(appContainer.scope, io, CoroutineStart.DEFAULT, new AppContainerStartCoroutine2(appContainer, null));
        BuildersKt.launch(appContainer.scope, io, CoroutineStart.DEFAULT, new AppContainerStartCoroutine3(appContainer, null));
        BuildersKt.launch(appContainer.scope, io, CoroutineStart.DEFAULT, new AppContainerStartCoroutine4(appContainer, null));
        BuildersKt.launch(appContainer.scope, io, CoroutineStart.DEFAULT, new AppContainerStartCoroutine5(appContainer, null));
        BuildersKt.launch(appContainer.scope, io, CoroutineStart.DEFAULT, new AppContainerStartCoroutine6(appContainer, null));
        BuildersKt.launch(appContainer.scope, io, CoroutineStart.DEFAULT, new AppContainerStartCoroutine7(appContainer, null));
        this.container.start();
    }

    /** The app's container, as the reminder receiver reaches it (ContainerAccessor.from). */
    public static AppContainer from(Context context) {
        return ContainerAccessor.from(context);
    }

    /** The app's container, as the alarm screen reaches it (ContainerAccessor.from). */
    public static AppContainer container(Context context) {
        return ContainerAccessor.from(context);
    }
}
