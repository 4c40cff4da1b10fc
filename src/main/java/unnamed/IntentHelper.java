package unnamed;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Every launcher adds FLAG_ACTIVITY_NEW_TASK (268435456), since the context may be the application
 * rather than an activity. Any throwable from startActivity is caught and never propagates.
 */
public final class IntentHelper {
    public static final IntentHelper INSTANCE = new IntentHelper();

    public static void dialPhone(Context context, String phoneNumber) {
        Object failure;
        StringBuilder sb = new StringBuilder();
        int length = phoneNumber.length();
        // Keeps only digits and '+'. An empty result still yields a bare "tel:" URI.
        for (int i = 0; i < length; i++) {
            char cCharAt = phoneNumber.charAt(i);
            if (Character.isDigit(cCharAt) || cCharAt == '+') {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        Uri uri = Uri.parse("tel:".concat(string));
        // Call directly when the permission is granted, otherwise open the dialer.
        String action = context.checkSelfPermission("android.permission.CALL_PHONE") == 0 ? "android.intent.action.CALL" : "android.intent.action.DIAL";
        Intent intentAddFlags = new Intent(action, uri).addFlags(268435456);
        try {
            context.startActivity(intentAddFlags);
            failure = Boolean.TRUE;
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        Object obj = failure instanceof Result.Failure ? Boolean.FALSE : failure;
    }

    public static void copyToClipboard(MeEscutaApp context, String text) {
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            // Does nothing when no clipboard service is returned.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("Voz Mira", text));
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == 0;
    }

    public static String findWhatsAppPackage(Context context) {
        // The first installed package wins, checked in list order; null when neither is installed.
        Iterator it = CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"}).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            String next = (String) it.next();
            INSTANCE.getClass();
            if (isPackageInstalled(context, next)) {
                return next;
            }
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // API 33 and later require the flags-object overload. Only NameNotFoundException is
            // turned into false.
            if (Build.VERSION.SDK_INT >= 33) {
                PackageManagerApi33.getPackageInfo(context.getPackageManager(), packageName, PackageInfoFlagsApi33.create());
            } else {
                context.getPackageManager().getPackageInfo(packageName, 0);
            }
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static Intent createActivityIntent(Context context, String action) {
        Intent action2 = new Intent().setClassName(context, "br.com.ixlavo.meescuta.MainActivity");
        action2.setAction(action);
        // FLAG_ACTIVITY_NEW_TASK, CLEAR_TOP and SINGLE_TOP combined (0x10000000 | 0x04000000 |
        // 0x20000000).
        action2.addFlags(872415232);
        return action2;
    }

    public static Intent notificationListenerSettingsIntent(Context context) {
        // API 30 and later open the detail page for this listener component; older releases open
        // the general listener list.
        Intent intent = Build.VERSION.SDK_INT >= 30 ? new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS").putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", new ComponentName(context, "br.com.ixlavo.meescuta.notifications.MeEscutaListenerService").flattenToString()) : new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
        Intent intentAddFlags = intent.addFlags(268435456);
        return intentAddFlags;
    }

    public static boolean launchApp(Context context, String packageName) {
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntentForPackage == null) {
            return false;
        }
        Intent intentAddFlags = launchIntentForPackage.addFlags(268435456);
        if (intentAddFlags == null) {
            return false;
        }
        Object failure = Unit.INSTANCE;
        try {
            context.startActivity(intentAddFlags);
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        return !(failure instanceof Result.Failure);
    }

    public static boolean openGalleryOrImages(MeEscutaApp context) {
        Object failure;
        Object failure2;
        boolean zBooleanValue;
        // Tries a gallery app first, then any image viewer. Returns false only when both launches
        // throw.
        Intent intentAddFlags = Intent.makeMainSelectorActivity("android.intent.action.MAIN", "android.intent.category.APP_GALLERY").addFlags(268435456);
        try {
            context.startActivity(intentAddFlags);
            failure = Boolean.TRUE;
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        Boolean bool = (Boolean) (failure instanceof Result.Failure ? null : failure);
        if (bool != null) {
            zBooleanValue = bool.booleanValue();
        } else {
            Intent intentAddFlags2 = new Intent("android.intent.action.VIEW").setType("image/*").addFlags(268435456);
            try {
                context.startActivity(intentAddFlags2);
                failure2 = Boolean.TRUE;
            } catch (Throwable th2) {
                failure2 = new Result.Failure(th2);
            }
            Object obj = failure2 instanceof Result.Failure ? Boolean.FALSE : failure2;
            zBooleanValue = ((Boolean) obj).booleanValue();
        }
        return zBooleanValue;
    }

    public static boolean openMapsDirections(IntentHelper intentHelper, Context context, RouteRequest request) {
        Object failure;
        intentHelper.getClass();
        // The empty last segment yields ".../maps/dir/" with a trailing slash; parameters follow
        // in insertion order.
        Uri.Builder builderAppendPath = new Uri.Builder().scheme("https").authority("www.google.com").appendPath("maps").appendPath("dir").appendPath("");
        ArrayList arrayListListOf = new ArrayList<>();
        arrayListListOf.add(new Pair("api", "1"));
        DestinationState destinationState = request.origin;
        String str = destinationState != null ? destinationState.placeName : null;
        if (str != null) {
            // An origin for which cn4.z returns true is left out of the link.
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                arrayListListOf.add(new Pair("origin", str));
            }
        }
        DestinationState destinationState2 = request.destination;
        String str2 = destinationState2.placeName;
        // The destination uses the address only when placeName is null.
        if (str2 == null) {
            str2 = destinationState2.address;
        }
        arrayListListOf.add(new Pair("destination", str2));
        String str3 = request.mode.value;
        arrayListListOf.add(new Pair("travelmode", str3));
        for (Object o : arrayListListOf) {
            Pair pair = (Pair) o;
            builderAppendPath.appendQueryParameter((String) pair.getFirst(), (String) pair.getSecond());
        }
        Uri uriBuild = builderAppendPath.build();
        // Pinned to the Maps app first; the same URI is reused for the unpinned fallback.
        Intent intentAddFlags = new Intent("android.intent.action.VIEW", uriBuild).setPackage("com.google.android.apps.maps").addFlags(268435456);
        Object failure2 = Unit.INSTANCE;
        try {
            context.startActivity(intentAddFlags);
            failure2 = Unit.INSTANCE;
        } catch (Throwable th) {
            failure2 = new Result.Failure(th);
        }
        Object obj = failure2 instanceof Result.Failure ? null : failure2;
        if (obj == null) {
            // Fall back to any app that can open the directions link.
            Intent intentAddFlags2 = new Intent("android.intent.action.VIEW", uriBuild).addFlags(268435456);
            try {
                context.startActivity(intentAddFlags2);
                failure = Unit.INSTANCE;
            } catch (Throwable th2) {
                failure = new Result.Failure(th2);
            }
            if (failure instanceof Result.Failure) {
                return false;
            }
        }
        return true;
    }

    public static boolean sendSms(Application context, String phoneNumber, String message) {
        Object failure;
        StringBuilder sb = new StringBuilder();
        int length = phoneNumber.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = phoneNumber.charAt(i);
            if (Character.isDigit(cCharAt) || cCharAt == '+') {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        // Rejects short input before any intent: "+55 11" becomes "+5511" (5 characters) and
        // returns false.
        if (string.length() < 8) {
            return false;
        }
        Intent intentAddFlags = new Intent("android.intent.action.SENDTO", Uri.parse("smsto:".concat(string))).putExtra("sms_body", message).addFlags(268435456);
        try {
            context.startActivity(intentAddFlags);
            failure = Boolean.TRUE;
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        Object obj = failure instanceof Result.Failure ? Boolean.FALSE : failure;
        return ((Boolean) obj).booleanValue();
    }

    public static boolean copyAndOpenWhatsApp(MeEscutaApp context, String text) {
        Object failure;
        // The copy happens before the lookup, so the text stays on the clipboard even when false
        // is returned. The launch intent carries no text.
        copyToClipboard(context, text);
        String str = findWhatsAppPackage(context);
        if (str == null) {
            return false;
        }
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(str);
        if (launchIntentForPackage == null) {
            return false;
        }
        Intent intentAddFlags = launchIntentForPackage.addFlags(268435456);
        if (intentAddFlags == null) {
            return false;
        }
        try {
            context.startActivity(intentAddFlags);
            failure = Boolean.TRUE;
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        Object obj = failure instanceof Result.Failure ? Boolean.FALSE : failure;
        return ((Boolean) obj).booleanValue();
    }

    public static boolean openWhatsAppMessage(Context context, String phoneNumber, String message) {
        Object failure;
        String strNormalizePhoneNumber = normalizePhoneNumber(phoneNumber);
        // Numbers outside the accepted length return false without launching anything.
        if (strNormalizePhoneNumber == null) {
            return false;
        }
        String encodedText;
        try {
            encodedText = URLEncoder.encode(message, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            throw IntentHelper.<RuntimeException>sneakyThrow(e);
        }
        // URLEncoder turns spaces into '+', which becomes %20: "oi tudo" gives "oi%20tudo". A
        // literal '+' was already encoded as %2B and is left alone.
        Uri uri = Uri.parse("https://wa.me/" + strNormalizePhoneNumber + "?text=" + StringsKt.replace(encodedText, "+", "%20", false));
        Intent intentAddFlags = new Intent("android.intent.action.VIEW", uri).addFlags(268435456);
        String str = findWhatsAppPackage(context);
        // Without an installed WhatsApp package, any app that handles the link may open it.
        if (str != null) {
            intentAddFlags.setPackage(str);
        }
        try {
            context.startActivity(intentAddFlags);
            failure = Boolean.TRUE;
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        Object obj = failure instanceof Result.Failure ? Boolean.FALSE : failure;
        return ((Boolean) obj).booleanValue();
    }

    public static boolean openWifiSettings(MeEscutaApp context) {
        Object failure;
        Object failure2;
        boolean zBooleanValue;
        // API 29 and later try the Wi-Fi panel first; if that throws, the full Wi-Fi settings
        // screen is tried.
        Intent intent = Build.VERSION.SDK_INT >= 29 ? new Intent("android.settings.panel.action.WIFI") : new Intent("android.settings.WIFI_SETTINGS");
        try {
            context.startActivity(intent.addFlags(268435456));
            failure = Boolean.TRUE;
        } catch (Throwable th) {
            failure = new Result.Failure(th);
        }
        Boolean bool = (Boolean) (failure instanceof Result.Failure ? null : failure);
        if (bool != null) {
            zBooleanValue = bool.booleanValue();
        } else {
            try {
                context.startActivity(new Intent("android.settings.WIFI_SETTINGS").addFlags(268435456));
                failure2 = Boolean.TRUE;
            } catch (Throwable th2) {
                failure2 = new Result.Failure(th2);
            }
            Object obj = failure2 instanceof Result.Failure ? Boolean.FALSE : failure2;
            zBooleanValue = ((Boolean) obj).booleanValue();
        }
        return zBooleanValue;
    }

    /**
     * Keeps digits only, so '+' is dropped. Example: "(011) 98765-4321" becomes "011987654321",
     * then "11987654321", then "5511987654321" (13 digits, accepted).
     */
    public static String normalizePhoneNumber(String value) {
        StringBuilder sb = new StringBuilder();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = value.charAt(i);
            if (Character.isDigit(cCharAt)) {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        // Both prefix checks run in order, so a number starting with three zeros loses all three.
        if (StringsKt.startsWith(string, "00", false)) {
            string = StringsKt.drop(string, 2);
        }
        if (StringsKt.startsWith(string, "0", false)) {
            string = StringsKt.drop(string, 1);
        }
        int length2 = string.length();
        // Numbers without a country code get the Brazilian prefix 55.
        String strConcat = (10 <= length2 && length2 < 12) ? "55".concat(string) : string;
        int length3 = strConcat.length();
        boolean z = false;
        // Only 12 to 15 digits are accepted; anything else yields null.
        if (12 <= length3 && length3 < 16) {
            z = true;
        }
        if (z) {
            return strConcat;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
