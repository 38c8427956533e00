// Build step run by Maven (exec-maven-plugin): unpacks the copied AARs' classes into target/classes,
// has Debian's aapt make R and the resource package from the app's and the AARs' resources, and
// makes the key and trust store of the game-data replacement (stubs/gamedata).
// Arguments: the target folder, aapt's framework-res.apk, the stores' password.

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class PrepareAndroid {

    public static void main(String[] args) throws Exception {
        // args[0] is the target folder; unpacked AAR classes go to its classes subfolder.
        Path target = Paths.get(args[0]);
        Path classes = target.resolve("classes");
        // -f overwrites outputs and -m puts R.java under package folders in -J. --auto-add-overlay
        // lets the later -S folders add resources the first lacks. aapt prefers the first -S
        // match, so the app's src/main/res overrides each AAR's resources.
        List<String> aapt = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", args[1], "-S", "src/main/res", "-A", "src/main/assets",
                "-J", target.resolve("generated-sources/r").toString(), "--custom-package", "com.u8.ui.gamebox",
                "-F", target.resolve("gamebox.ap_").toString()));
        List<String> packages = new ArrayList<>();
        File[] aars = target.resolve("aars").toFile().listFiles();
        // listFiles order is unspecified. Sorting by name keeps stable between builds the -S
        // order, the --extra-packages list and which same-named class wins. The aars folder must
        // exist, since listFiles returns null otherwise.
        Arrays.sort(aars);
        for (File aar : aars) {
            Path res = target.resolve("aar-res").resolve(aar.getName()).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                    ZipEntry entry = e.nextElement();
                    String name = entry.getName();
                    if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                        unzipClasses(zip.getInputStream(entry), classes);
                    } else if (name.startsWith("res/") && !entry.isDirectory()) {
                        // res ends in /res, so the sibling named by the entry lands under it:
                        // entry res/values/values.xml from a.aar becomes
                        // aar-res/a.aar/res/values/values.xml.
                        Path out = res.resolveSibling(name);
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(entry), out, StandardCopyOption.REPLACE_EXISTING);
                    } else if (name.equals("AndroidManifest.xml")) {
                        // Only the first package attribute found in the manifest text counts.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                                .matcher(new String(zip.getInputStream(entry).readAllBytes(), "UTF-8"));
                        // A manifest without a package attribute adds nothing.
                        if (m.find()) {
                            packages.add(m.group(1));
                        }
                    }
                }
            }
            // An AAR without resource files adds no -S folder.
            if (Files.isDirectory(res)) {
                aapt.addAll(Arrays.asList("-S", res.toString()));
            }
        }
        // --extra-packages makes aapt also write an R class into each AAR's package, so the AARs'
        // code finds its resource ids; the packages are joined with colons.
        aapt.addAll(Arrays.asList("--extra-packages", String.join(":", packages)));
        // aapt writes the R sources into the -J folder, which must already exist.
        Files.createDirectories(target.resolve("generated-sources/r"));
        run(aapt);

        // The stores are made only when the server store is missing, so later builds keep the same
        // key and certificate.
        Path server = target.resolve("gamedata-server.p12");
        if (!Files.exists(server)) {
            // keytool comes from the running Java's home, not from PATH.
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            String pass = args[2];
            Path cert = target.resolve("gamedata.cer");
            // Makes a self-signed RSA 2048-bit key valid for 3650 days, with the host name as both
            // CN and DNS SAN. The store and the key share the password from args[2].
            run(Arrays.asList(keytool, "-genkeypair", "-alias", "gamedata", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=assets.gamebox.example", "-ext", "SAN=dns:assets.gamebox.example",
                    "-keystore", server.toString(), "-storetype", "PKCS12", "-storepass", pass, "-keypass", pass));
            // Export and import must follow key generation. The certificate file links the server
            // store to the trust store, which gets only the public certificate.
            run(Arrays.asList(keytool, "-exportcert", "-alias", "gamedata", "-keystore", server.toString(),
                    "-storepass", pass, "-file", cert.toString()));
            run(Arrays.asList(keytool, "-importcert", "-noprompt", "-alias", "gamedata", "-file", cert.toString(),
                    "-keystore", target.resolve("gamedata-trust.p12").toString(), "-storetype", "PKCS12",
                    "-storepass", pass));
        }
    }

    /**
     * Reads a jar nested in the AAR as a stream and copies every file entry except META-INF ones
     * into classes, at the entry's own path.
     */
    private static void unzipClasses(InputStream jar, Path classes) throws IOException {
        ZipInputStream in = new ZipInputStream(jar);
        for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
            if (!entry.isDirectory() && !entry.getName().startsWith("META-INF/")) {
                Path out = classes.resolve(entry.getName());
                Files.createDirectories(out.getParent());
                // Files.copy stops at the end of the current entry, since ZipInputStream reports
                // end of stream there.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void run(List<String> command) throws Exception {
        // inheritIO sends the tool's output to the build log. A nonzero exit throws with the full
        // command, which stops the build.
        Process p = new ProcessBuilder(command).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("failed: " + String.join(" ", command));
        }
    }
}
