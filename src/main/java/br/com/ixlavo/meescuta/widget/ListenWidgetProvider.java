/*
 * Fills each placed home-screen widget with the current count of unheard messages and two tap
 * shortcuts. onUpdate reads the count once from the app's container. For every widget id it then
 * asks ListenWidgetViews for a fresh RemoteViews and hands it to the AppWidgetManager. The builder
 * picks a label for zero, one or many messages and a spoken variant for screen readers, and it
 * wires two activity intents, each with its own request code.
 */
package br.com.ixlavo.meescuta.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import br.com.ixlavo.meescuta.MeEscutaApp;
import br.com.ixlavo.meescuta.R;

import unnamed.IntentHelper;
import unnamed.PluralFormatter;
import unnamed.PortugueseNumberWords;

/**
 * Home-screen widget that shows how many new messages there are and offers
 * shortcuts that open the app to listen or to converse.
 */
public final class ListenWidgetProvider extends AppWidgetProvider {

    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
    }

    @Override
    public final void onUpdate(@NonNull Context context, @NonNull AppWidgetManager appWidgetManager, @NonNull int[] appWidgetIds) {
        // The count is read once per onUpdate call and shared by every widget id in that call.
        // Casting through Number accepts any numeric type the stored value holds.
        int currentPendingCount = ((Number) MeEscutaApp.ContainerAccessor.from(context).messages.unheardCount.getValue()).intValue();
        for (final int widgetId : appWidgetIds) {
            // A new RemoteViews is built for each widget id, so no instance is shared between
            // updateAppWidget calls.
            RemoteViews remoteViews = ListenWidgetViews.buildViews(context, currentPendingCount);
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    /**
     * Builds the widget's views for the given count of new messages.
     */
    public static final class ListenWidgetViews {

        public static RemoteViews buildViews(@NonNull Context context, int count) {
            String baseText;
            // Zero and one get fixed texts. Any other count, negatives included, goes to
            // PluralFormatter with the plural suffix.
            if (count == 0) {
                baseText = "Nenhuma mensagem nova";
            } else if (count == 1) {
                baseText = "1 mensagem nova";
            } else {
                baseText = PluralFormatter.format(count, " mensagens novas");
            }
            String accessibilityText;
            // Only zero skips the word form, and only one takes the singular suffix. For example,
            // 3 becomes the words for three followed by " mensagens novas".
            if (count == 0) {
                accessibilityText = "Nenhuma mensagem nova";
            } else {
                // The count is spoken as words for screen readers.
                accessibilityText = PortugueseNumberWords.longToWords(count, true)
                        .concat(count == 1 ? " mensagem nova" : " mensagens novas");
            }
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_app);
            remoteViews.setTextViewText(R.id.widget_text, baseText);
            remoteViews.setContentDescription(R.id.widget_text, accessibilityText);
            Intent listenIntent = IntentHelper.createActivityIntent(context, "br.com.ixlavo.meescuta.action.LISTEN");
            // The flag values are PendingIntent.FLAG_IMMUTABLE (67108864) and FLAG_UPDATE_CURRENT
            // (134217728). Request code 30 belongs to the listen shortcut on widget_glove and 31
            // to the converse shortcut on widget_icon, so each tap target has its own pending
            // intent.
            PendingIntent pending1 = PendingIntent.getActivity(context, 30, listenIntent, 67108864 | 134217728);
            remoteViews.setOnClickPendingIntent(R.id.widget_glove, pending1);
            Intent converseIntent = IntentHelper.createActivityIntent(context, "br.com.ixlavo.meescuta.action.CONVERSE");
            PendingIntent pending2 = PendingIntent.getActivity(context, 31, converseIntent, 67108864 | 134217728);
            remoteViews.setOnClickPendingIntent(R.id.widget_icon, pending2);
            return remoteViews;
        }
    }

}
