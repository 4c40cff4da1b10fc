package unnamed

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract

/**
 * WhatsApp calls to a number: WhatsApp adds to the phone book, for each of its contacts, a data
 * row per call kind (voice, video) whose DATA1 is the number's WhatsApp id ("5511...@s.whatsapp.net");
 * viewing that row with its MIME type starts the call. Reading the rows needs READ_CONTACTS.
 */
object WhatsAppCalls {
    private const val VOICE = "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"
    private const val VIDEO = "vnd.android.cursor.item/vnd.com.whatsapp.video.call"

    /**
     * Starts a WhatsApp voice (or [video]) call to [phone]. False when the number is not a valid
     * one (IntentHelper.normalizePhoneNumber), has no WhatsApp row, or nothing could be started.
     */
    fun start(context: Context, phone: String, video: Boolean): Boolean {
        val jid = (IntentHelper.normalizePhoneNumber(phone) ?: return false) + "@s.whatsapp.net"
        val mime = if (video) VIDEO else VOICE
        val id = runCatching {
            context.contentResolver.query(
                ContactsContract.Data.CONTENT_URI,
                arrayOf(ContactsContract.Data._ID),
                "${ContactsContract.Data.MIMETYPE} = ? AND ${ContactsContract.Data.DATA1} = ?",
                arrayOf(mime, jid),
                null,
            )?.use { c -> if (c.moveToFirst()) c.getLong(0) else null }
        }.getOrNull() ?: return false
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(ContentUris.withAppendedId(ContactsContract.Data.CONTENT_URI, id), mime)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        IntentHelper.findWhatsAppPackage(context)?.let { intent.setPackage(it) }
        return runCatching { context.startActivity(intent) }.isSuccess
    }
}
