/*
 * Keeps a rolling log of failure reports in a file in the app's files directory. saveFailureReport
 * appends a header and a masked, truncated stack trace. reportWarning calls it for warnings and
 * swallows any error. loadPendingFailures reads the file back and splits it into separate reports.
 * Writes are synchronized on the one shared instance, while the static reader takes no lock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import br.com.ixlavo.meescuta.MeEscutaApp;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    /**
     * Each report is key=value header lines, then "pilha=" and the stack trace, then a "-----"
     * separator line; its first key "tipo=" is how loadPendingFailures recognises a report.
     */
    public final synchronized void saveFailureReport(Context applicationContext, Throwable th, String type, String origin) throws IOException {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        StringBuilder append = new StringBuilder().append("tipo=").append(type).append("\nonde=").append(StringsKt.take(origin, 40)).append("\nquando=").append(System.currentTimeMillis()).append("\nversao=").append("2.0.18 (38)").append("\naparelho=");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // A null manufacturer or model becomes empty, and trimming removes the leftover space, so
        // only the manufacturer remains when the model is null; the device text is cut to 60
        // characters.
        String stringBuffer = append.append(StringsKt.take(StringsKt.trim((CharSequence) ((manufacturer == null ? "" : manufacturer) + ' ' + (model == null ? "" : model))).toString(), 60)).append("\nandroid=").append(Build.VERSION.SDK_INT).append("\npilha=\n").toString();
        String stringWriter2 = stringWriter.toString();
        stringWriter2.getClass();
        Pattern compile = Pattern.compile("[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+");
        compile.getClass();
        // Masking runs before truncation: an email-like run becomes ***@***, then any run of 8 or
        // more digits becomes ***, while a 7-digit run is kept.
        String replaceAll = compile.matcher(stringWriter2).replaceAll("***@***");
        replaceAll.getClass();
        Pattern compile2 = Pattern.compile("\\d{8,}");
        compile2.getClass();
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("***");
        replaceAll2.getClass();
        // Only the first 8000 characters of the masked trace are kept.
        stringWriter2 = StringsKt.take(replaceAll2, 8000);
        File file = new File(applicationContext.getFilesDir(), "falhas_pendentes.txt");
        // The whole file is read, the new report is appended, and only the last 24000 characters
        // are written back. The oldest reports are cut off first, so the first surviving block may
        // start mid-report.
        FilesKt.writeText(file, StringsKt.takeLast((file.exists() ? FilesKt.readText(file, Charsets.UTF_8) : "") + stringBuffer + stringWriter2 + "\n-----\n", 24000), Charsets.UTF_8);
    }

    public final void reportWarning(Context applicationContext, Throwable th, String which) {
        applicationContext.getClass();
        th.getClass();
        // The application context supplies the files directory, and a failure while writing,
        // including IOException, is swallowed here.
        try {
            Context applicationContext2 = applicationContext.getApplicationContext();
            applicationContext2.getClass();
            saveFailureReport(applicationContext2, th, "aviso", which);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable unused) {
        }
    }

    public static List loadPendingFailures(MeEscutaApp app) {
        File file = new File(app.getFilesDir(), "falhas_pendentes.txt");
        // No file yet means no pending reports.
        if (!file.exists()) {
            return EmptyList.INSTANCE;
        }
        Object content;
        try {
            content = FilesKt.readText(file, Charsets.UTF_8);
        } catch (Throwable th) {
            content = ResultKt.createFailure(th);
        }
        // An unreadable file is treated as empty
        Iterable blocks = StringsKt.split((CharSequence) (content instanceof Result.Failure ? "" : content), new String[]{"\n-----\n"}, false, 0);
        ArrayList<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blocks, 10));
        for (String block : (Iterable<String>) blocks) {
            trimmed.add(StringsKt.trim((CharSequence) block).toString());
        }
        ArrayList<String> reports = new ArrayList<>();
        // Blocks not starting with "tipo=" are dropped, such as the empty block after the last
        // separator or one cut by the 24000-character limit.
        for (String entry : trimmed) {
            if (StringsKt.startsWith(entry, "tipo=", false)) {
                reports.add(entry);
            }
        }
        return reports;
    }
}
