/*
 * Runs the foreground notification for a voice conversation and ends the conversation from that
 * notification. A start with the stop action halts the conversation, the live voice session and
 * speech output, removes the notification and ends the service. Any other start, including one
 * with a null intent, registers two notification channels and builds an ongoing notification:
 * tapping it opens the converse screen, and its "Parar" button sends the stop action back to this
 * same service. The service is then promoted to the foreground. Every path returns
 * START_NOT_STICKY, so the system does not recreate the service after killing it.
 */
package br.com.ixlavo.meescuta.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.IBinder;

import br.com.ixlavo.meescuta.MeEscutaApp;

import unnamed.ForegroundCompat;
import unnamed.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Foreground service shown while a voice conversation is running. The "Parar"
 * action ends the session; if the system refuses the foreground start, the
 * refusal is logged and the service stops itself.
 */
public final class VoiceSessionService extends Service {
  public static final Companion Companion = new Companion();

  @Override
  public final IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    // A null intent gives a null action, which does not match, so it falls to the branch that
    // posts the notification.
    if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "br.com.ixlavo.meescuta.session.STOP")) {
      MeEscutaApp.ContainerAccessor.from(this).conversation.stop();
      // The live AI conversation shows this notification too: its "Parar" ends that one as well.
      MeEscutaApp.ContainerAccessor.from(this).liveVoice().stop(null);
      // The app stops speaking too, as Home's "Parar" has it stop.
      MeEscutaApp.ContainerAccessor.from(this).tts.stop();
      this.stopForeground(1);
      this.stopSelf();
      return 2;
    } else {
      NotificationManager nm = this.getSystemService(NotificationManager.class);
      // Both channels are created on every start. For ids that already exist, the call only
      // updates the name and description, so the user's own sound and importance choices are kept.
      NotificationChannel newMessages = new NotificationChannel("novas_mensagens", "Mensagens novas", 3);
      newMessages.setDescription("Avisa que chegaram mensagens e oferece os botões Ouvir e Conversar.");
      newMessages.setSound(null, null);
      newMessages.enableVibration(true);
      NotificationChannel channel = new NotificationChannel("sessao_voz", "Conversa por voz", 2);
      channel.setDescription("Aparece enquanto você conversa com o assistente. O microfone só fica ligado nesse momento.");
      channel.setSound(null, null);
      nm.createNotificationChannel(newMessages);
      nm.createNotificationChannel(channel);
      Intent stopIntent = new Intent(this, VoiceSessionService.class).setAction("br.com.ixlavo.meescuta.session.STOP");
      // Request code 20 keeps this PendingIntent apart from the tap intent (code 21). The update
      // flag refreshes an existing one instead of creating a second.
      PendingIntent stopPending = PendingIntent.getService(this, 20, stopIntent, 67108864 | 134217728);
      Notification.Builder builder = new Notification.Builder(this, "sessao_voz").setSmallIcon(2131165349).setContentTitle("Voz Mira está conversando com você").setContentText("O microfone só fica ligado durante esta conversa.");
      PendingIntent talkPending = PendingIntent.getActivity(this, 21, IntentHelper.createActivityIntent(this, "br.com.ixlavo.meescuta.action.CONVERSE"), 67108864 | 134217728);
      Notification n = builder.setContentIntent(talkPending).setOngoing(true).addAction(new Notification.Action.Builder(Icon.createWithResource(this, 2131165350), "Parar", stopPending).build()).build();

      try {
        if (Build.VERSION.SDK_INT >= 30) {
          ForegroundCompat.promote(this, n);
          return 2;
        }
        this.startForeground(1002, n);
        return 2;
      } catch (Exception e) {
        MeEscutaApp.ContainerAccessor.from(this).analytics.track("fgs:refused:" + e.getClass().getSimpleName());
        this.stopForeground(1);
        this.stopSelf();
        return 2;
      }
    }
  }

  public static final class Companion {
  }
}
