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
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CrashReporter {
    public static final CrashReporter instance = new CrashReporter();

    public final synchronized void saveFailureReport(Context applicationContext, Throwable th, String type, String origin) throws IOException {
        StringWriter stringWriter = new StringWriter();
        th.printStackTrace(new PrintWriter(stringWriter));
        StringBuilder append = new StringBuilder().append("tipo=").append(type).append("\nonde=").append(StringsKt.take(40, origin)).append("\nquando=").append(System.currentTimeMillis()).append("\nversao=").append("2.0.18 (38)").append("\naparelho=");
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        String stringBuffer = append.append(StringsKt.truncate(60, StringUtils.trim((manufacturer == null ? "" : manufacturer) + ' ' + (model == null ? "" : model)).toString())).append("\nandroid=").append(Build.VERSION.SDK_INT).append("").toString();
        String stringWriter2 = stringWriter.toString();
        stringWriter2.getClass();
        Pattern compile = Pattern.compile("");
        compile.getClass();
        String replaceAll = compile.matcher(stringWriter2).replaceAll("***@***");
        replaceAll.getClass();
        Pattern compile2 = Pattern.compile("");
        compile2.getClass();
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll("***");
        replaceAll2.getClass();
        stringWriter2 = StringsKt.take(8000, replaceAll2);
        File file = new File(applicationContext.getFilesDir(), "falhas_pendentes.txt");
        FileIo.write(file, StringsKt.truncateEnd(24000, (file.exists() ? FileIo.read(file) : "") + stringBuffer + stringWriter2 + ""));
    }

    public final void reportWarning(Context applicationContext, Throwable th, String which) {
        applicationContext.getClass();
        th.getClass();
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
        if (!file.exists()) {
            return EmptyItemList.INSTANCE;
        }
        Object content;
        try {
            content = FileIo.read(file);
        } catch (Throwable th) {
            content = new Outcome.Failure(th);
        }
        // An unreadable file is treated as empty
        Iterable blocks = StringUtils.split((CharSequence) (content instanceof Outcome.Failure ? "" : content), new String[]{""});
        ArrayList<String> trimmed = new ArrayList<>(CollectionUtils.sizeOrDefault(blocks, 10));
        for (String block : (Iterable<String>) blocks) {
            trimmed.add(StringUtils.trim(block).toString());
        }
        ArrayList<String> reports = new ArrayList<>();
        for (String entry : trimmed) {
            if (StringSearch.startsWith(entry, "tipo=", false)) {
                reports.add(entry);
            }
        }
        return reports;
    }
}
