package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * "Liberar hora exata" on the reminder list: Android's page "Alarmes e lembretes" for this app, where
 * exact alarms are allowed (API 31 on). Back in the app, the list reads the permission again.
 */
public final class ViewModelContextAction implements Function0 {
    public final MainViewModel viewModel;
    public final Context context;
    /** Index of this action in R8's lambda group (the call site passes it). */
    public final byte kind;

    public ViewModelContextAction(MainViewModel viewModel, Context context, byte kind) {
        this.viewModel = viewModel;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= 31) {
            this.context.startActivity(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", Uri.parse("package:" + this.context.getPackageName())));
        }
        return Unit.INSTANCE;
    }
}
