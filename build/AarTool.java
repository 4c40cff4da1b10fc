/*
 * Two build steps, chosen by the first argument. "unpack" goes through each .aar file in name
 * order. It copies the classes from its jars into one class folder, and copies its resources and
 * manifest into a folder named after the AAR, rewriting the XML on the way. Any other first
 * argument runs aapt over the app's resources and every unpacked library folder, producing R
 * classes and a resource package. It then writes the test config that points at them, so unpack
 * must run before aapt.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin, since Maven cannot put an AAR on a class path.
 *   unpack AAR_DIR CLASSES_DIR RES_DIR : every AAR's classes.jar and libs/*.jar into CLASSES_DIR,
 *       its res/ and AndroidManifest.xml into RES_DIR/NAME (rewritten for Debian's aapt 1).
 *   aapt RES_DIR MANIFEST APP_RES GEN_DIR TEST_CLASSES : R for the app and every library package,
 *       the resource apk, and Robolectric's test_config.properties.
 */
public class AarTool {
    public static void main(String[] args) throws Exception {
        if (args[0].equals("unpack")) unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        else aapt(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]), Paths.get(args[4]), Paths.get(args[5]));
    }

    static void unpack(Path aars, Path classes, Path res) throws IOException {
        List<Path> files;
        // Sorted so that when two AARs hold the same class path, the one later in name order is
        // the one left on disk.
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : files) {
            // Only a trailing ".aar" is cut, so "core.aar" gives the folder "core".
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry j; (j = jar.getNextEntry()) != null; ) {
                                // && binds tighter than ||, so directories are skipped, and so is
                                // META-INF, except its .kotlin_module files, which are kept.
                                if (j.isDirectory() || j.getName().startsWith("META-INF/") && !j.getName().endsWith(".kotlin_module")) continue;
                                Path out = classes.resolve(j.getName());
                                Files.createDirectories(out.getParent());
                                // Only this entry is read whole and patched in memory; every other
                                // entry streams straight to disk.
                                if (j.getName().endsWith("mlkit_vision_text_bundled_common/zbuf.class")) Files.write(out, unsyntheticBridges(jar.readAllBytes()));
                                else Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                            }
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml")) {
                        Path out = res.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        String text = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        if (n.endsWith(".xml")) {
                            // The lStar declaration must be rewritten before the general rename;
                            // otherwise it would become a bare android_lStar attr with no float
                            // format.
                            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                    .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>")
                                    .replace("android:lStar", "android_lStar");
                            Files.write(out, text.getBytes("UTF-8"));
                        } else {
                            Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /**
     * R8 left ML Kit's message base zbuf with zbJ/zbK/zbm only as public final synthetic bridges.
     * javac skips synthetic members, so no message subclass compiled (zbvm's methods looked
     * unimplemented); the synthetic flag is cleared on those methods, nothing else changes.
     */
    static byte[] unsyntheticBridges(byte[] c) {
        // Skips the 4-byte magic and the two 2-byte version numbers to reach the constant pool
        // count.
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(c).position(8);
        // Pool indices start at 1, so a count of n holds n-1 slots.
        for (int i = 1, n = b.getShort() & 0xffff; i < n; i++) {
            int tag = b.get();
            // Utf8 entries skip their own 2-byte length, MethodHandle 3 bytes, Long and Double 8,
            // the single-index kinds 2, and the rest 4.
            int skip = tag == 1 ? b.getShort() & 0xffff : tag == 15 ? 3 : tag == 5 || tag == 6 ? 8
                    : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4;
            // Long and Double fill two pool slots, so the counter moves one extra.
            if (tag == 5 || tag == 6) i++;
            b.position(b.position() + skip);
        }
        // Skips access flags, this_class and super_class, two bytes each.
        b.position(b.position() + 6);
        int interfaces = b.getShort() & 0xffff;
        b.position(b.position() + 2 * interfaces);
        // Pass 0 walks the fields and pass 1 the methods, which share one layout; only methods get
        // patched.
        for (int part = 0; part < 2; part++) {
            for (int m = 0, n = b.getShort() & 0xffff; m < n; m++) {
                int at = b.position();
                // 0x1011 is public, final and synthetic exactly; only that flag set is cleared to
                // public final (0x0011), and any other combination is left alone.
                if (part == 1 && b.getShort(at) == 0x1011) b.putShort(at, (short) 0x0011);
                b.position(at + 6);
                // Each attribute is a 2-byte name index and a 4-byte length followed by that many
                // bytes.
                for (int a = 0, k = b.getShort() & 0xffff; a < k; a++) {
                    b.getShort();
                    int length = b.getInt();
                    b.position(b.position() + length);
                }
            }
        }
        // The buffer wraps c, so the patches land in the caller's array itself.
        return c;
    }

    static void aapt(Path res, Path manifest, Path appRes, Path gen, Path testClasses) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.resolve("r").toString()));
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        // A TreeSet drops duplicate package names and keeps the list sorted.
        Set<String> packages = new TreeSet<>();
        List<Path> libs;
        try (Stream<Path> s = Files.list(res)) { libs = s.sorted().collect(Collectors.toList()); }
        for (Path lib : libs) {
            if (Files.isDirectory(lib.resolve("res"))) { cmd.add("-S"); cmd.add(lib.resolve("res").toString()); }
            Path m = lib.resolve("AndroidManifest.xml");
            if (Files.exists(m)) {
                // Only the first package="..." in the manifest counts.
                java.util.regex.Matcher p = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                if (p.find()) packages.add(p.group(1));
            }
        }
        cmd.add("--extra-packages"); cmd.add(String.join(":", packages));
        cmd.add("-F"); cmd.add(gen.resolve("resources.ap_").toString());
        Files.createDirectories(gen.resolve("r"));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A nonzero exit stops here, so no test config points at a missing package.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Files.createDirectories(testClasses.resolve("com/android/tools"));
        // Absolute paths let the tests find the files whatever their working folder.
        Files.writeString(testClasses.resolve("com/android/tools/test_config.properties"),
                "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + gen.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=br.com.ixlavo.meescuta\n");
    }
}
