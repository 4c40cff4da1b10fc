package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.EmptyList;
import android.util.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.Result;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Reads the device's phone contacts, keeping one entry per lookup key, and copies contact
 * thumbnails into the app's files directory.
 */
public final class ContactReader {

    public final Context context;

    public ContactReader(Context context) {
        this.context = context;
    }

    /**
     * Busca os contatos do aparelho com um telefone por contato (priorizando o principal e o celular),
     * cada um com o rótulo da conta à qual pertence (Google, Chip, WhatsApp, Celular...).
     * Exige a permissão {@code READ_CONTACTS} - devolve lista vazia se ela não estiver concedida.
     * <p>
     * Tenta primeiro a projeção completa (com as colunas de conta) e, se a consulta falhar,
     * limpa o mapa staging e repete só com as colunas básicas.
     */
    public final List<ContactInfo> readContacts() {
        // Without READ_CONTACTS no query is made and the shared empty list is returned.
        if (context.checkSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            return EmptyList.INSTANCE;
        }

        String[] basicColumns = {"lookup", "display_name", "data1", "data2", "is_primary", "photo_thumb_uri"};
        String[] extraColumns = {"account_type", "account_name"};
        // Indices 0-5 hold the basic columns and 6-7 hold account_type and account_name.
        // collectInto reads them by position, so this order must not change.
        String[] allColumns = Arrays.copyOf(basicColumns, 8);
        System.arraycopy(extraColumns, 0, allColumns, 6, 2);

        // LinkedHashMap keeps first-insertion order, and replacing an existing key keeps its
        // place. The result therefore follows the cursor's name order.
        LinkedHashMap<String, Pair<Integer, ContactInfo>> staging = new LinkedHashMap<>();
        try {
            collectInto(this, staging, allColumns, true);
        } catch (Exception e) {
            // Se a consulta com as colunas de conta falhar, repete só com as colunas básicas.
            staging.clear();
            // If the fallback fails as well, the error is dropped and whatever it staged before
            // failing is still returned.
            try {
                collectInto(this, staging, basicColumns, false);
            } catch (Throwable th) {
            }
        }

        Collection<Pair<Integer, ContactInfo>> values = staging.values();
        ArrayList<ContactInfo> contacts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Pair<Integer, ContactInfo> entry : values) {
            contacts.add(entry.second);
        }
        return contacts;
    }

    /**
     * Executa a consulta aos telefones e guarda, por lookup key, o contato de maior prioridade.
     * O parâmetro {@code wantExtras} decide se as colunas de conta (índices 6 e 7) são lidas.
     */
    public static final void collectInto(ContactReader reader, LinkedHashMap<String, Pair<Integer, ContactInfo>> staging,
            String[] projection, boolean wantExtras) throws IOException {
        // Sorting by display name with localized collation decides the order of the returned list.
        Cursor cursor = reader.context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection,
                null,
                null,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " COLLATE LOCALIZED ASC"
        );
        // A null cursor stages nothing and throws nothing, so readContacts does not fall back.
        if (cursor == null) {
            return;
        }

        // Projeção:
        // 0) LOOKUP_KEY, 1) DISPLAY_NAME, 2) NUMBER, 3) TYPE, 4) IS_PRIMARY,
        // 5) PHOTO_THUMBNAIL_URI, 6) ACCOUNT_TYPE, 7) ACCOUNT_NAME
        try {
            while (cursor.moveToNext()) {
                String lookupKey = cursor.getString(0);
                // Rows without a lookup key cannot be grouped, so they are skipped.
                if (lookupKey == null) {
                    continue;
                }

                String rawName = cursor.getString(1);
                // A null or all-blank name ends up empty, and that row is skipped below.
                String name = rawName != null ? StringsKt.trim(rawName).toString() : null;
                if (name == null) {
                    name = "";
                }
                if (name.length() == 0) {
                    // Contato sem nome é ignorado.
                    continue;
                }

                String rawNumber = cursor.getString(2);
                // The number may stay null. Unlike the name, it is not required.
                String number = rawNumber != null ? StringsKt.trim(rawNumber).toString() : null;
                int type = cursor.getInt(3);
                boolean isPrimary = cursor.getInt(4) == 1;
                String photoUri = cursor.getString(5);

                // Colunas extras só existem quando wantExtras é verdadeiro (índices 6 e 7)
                String accountType = wantExtras ? cursor.getString(6) : null;
                String accountName = wantExtras ? cursor.getString(7) : null;
                // Without the extra columns the label is null, not "Celular".
                String accountLabel = wantExtras ? resolveLabel(accountType, accountName) : null;

                // Número principal vale 4 e celular vale 2; por contato fica o de maior prioridade
                // (em empate, o primeiro encontrado).
                int priority = (isPrimary ? 4 : 0) + (type == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE ? 2 : 0);
                Pair<Integer, ContactInfo> existing = staging.get(lookupKey);
                // The comparison is strict, so an equal priority keeps the earlier row. For
                // example, a primary mobile number (6) replaces a plain mobile number (2).
                if (existing == null || priority > existing.first) {
                    Integer priority_box = priority;
                    ContactInfo contactInfo = new ContactInfo(lookupKey, name, number, photoUri, accountLabel);
                    staging.put(lookupKey, new Pair<>(priority_box, contactInfo));
                }
            }
        } catch (Throwable e) {
            // Closes the cursor without losing the original error, then rethrows so readContacts
            // can retry with the basic columns.
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        cursor.close();
    }

    /**
     * Maps an account type to a display label. Checks run in order, so a type containing both
     * "google" and "sim" gives Google. "sim" and "icc" match anywhere in the text. For example,
     * type "com.google" with name "x" gives "Google (x)".
     */
    public static String resolveLabel(String accountType, String accountName) {
        if (accountType == null) {
            return "Celular";
        }

        if (StringsKt.contains(accountType, "google", true)) {
            return "Google" + (accountName != null ? MathTextUtils.concat3(" (", accountName, ")") : "");
        }

        if (StringsKt.contains(accountType, "sim", true) || StringsKt.contains(accountType, "icc", true)) {
            return "Chip";
        }

        if (StringsKt.contains(accountType, "whatsapp", true)) {
            return "WhatsApp";
        }

        return accountName != null ? accountName : accountType;
    }

    /**
     * Returns the cached file's absolute path. Returns null when there is no photo URI, when the
     * stream is null, or when anything throws. The same lookup key always maps to the same file,
     * which is overwritten.
     */
    public final String savePhotoToCache(ContactInfo contactInfo) {
        Context contextRef = this.context;

        String thumbUri = contactInfo.photoUri;
        if (thumbUri == null) {
            return null;
        }
        Object absolutePath;
        try {
            File cachePhotosDir = new File(contextRef.getFilesDir(), "contact_photos");
            cachePhotosDir.mkdirs();

            // The "foto|" prefix is part of the hashed input. Changing it renames every cached
            // file and leaves the old ones behind.
            String idString = "foto|".concat(contactInfo.lookupKey);
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = idString.getBytes(Charsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);

            // Hash em hexadecimal; o nome do arquivo usa os 24 primeiros caracteres.
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            // SHA-256 gives 32 bytes, which is 64 hex characters. The first 24 are kept, which is
            // 96 bits.
            String shortHash = StringsKt.take(sb.toString(), 24);

            File photoFile = new File(cachePhotosDir, shortHash + ".jpg");

            InputStream inputStream = contextRef.getContentResolver().openInputStream(Uri.parse(thumbUri));
            if (inputStream == null) {
                return null;
            }

            try {
                FileOutputStream fileOutputStream = new FileOutputStream(photoFile);
                try {
                    ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th2) {
                CloseableKt.closeFinally(inputStream, th2);
                throw th2;
            }
            inputStream.close();
            absolutePath = photoFile.getAbsolutePath();
        } catch (Throwable it) {
            absolutePath = new Result.Failure(it);
        }
        Object it2 = absolutePath;
        if (it2 instanceof Result.Failure) {
            return null;
        }
        return (String) it2;
    }

}
