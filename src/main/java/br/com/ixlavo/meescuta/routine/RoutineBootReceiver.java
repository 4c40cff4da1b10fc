package br.com.ixlavo.meescuta.routine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import br.com.ixlavo.meescuta.MeEscutaApp;

import unnamed.AppContainer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reage a boot, virada de fuso, mudança de horário, atualização do app e
 * mudança da permissão de alarme exato. O receiver não faz o trabalho: pede
 * mais tempo ao sistema (`goAsync`) e entrega o reagendamento para rodar em
 * segundo plano em [RescheduleAlarmsJob], que devolve o resultado ao terminar.
 */
public final class RoutineBootReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    String action = intent.getAction();
    // Broadcasts with no action, or with an action not listed below, are ignored.
    if (action != null) {
      switch (action) {
        case "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED":
        case "android.intent.action.TIMEZONE_CHANGED":
        case "android.intent.action.TIME_SET":
        case "android.intent.action.BOOT_COMPLETED":
        case "android.intent.action.MY_PACKAGE_REPLACED":
          break;
        default:
          return;
      }

      // The pending result keeps the broadcast open after onReceive returns. RescheduleAlarmsJob
      // must call finish on it, and does so in a finally block.
      BroadcastReceiver.PendingResult result = this.goAsync();
      AppContainer container = MeEscutaApp.ContainerAccessor.from(context);
      if (action.equals("android.intent.action.BOOT_COMPLETED")) container.routineManager().booted = true;
      CoroutineScope scope = container.scope;
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      // Rescheduling runs on the default background dispatcher, off the main thread.
      BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, new RescheduleAlarmsJob(container, result, null));
    }
  }
}
