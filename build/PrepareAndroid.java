/*
 * Prepares the Android inputs of a JVM build. It empties its output folders, copies the classes of
 * every AAR into one class folder, and copies each AAR's resources, manifest and R.txt into a
 * folder of its own. It then runs aapt once over the app's and the libraries' resources. The AAR
 * loop fills two lists, the -S resource folders and the R packages, and both must be complete
 * before the aapt command is built. A non-zero aapt exit code becomes the launcher's exit code.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Run with the JDK's single-file launcher
 * (java build/PrepareAndroid.java BASEDIR BUILD_DIR FRAMEWORK_RES_APK [EXTRA_R_PACKAGES, colon-separated]):
 * 1. unpacks every AAR in BUILD_DIR/aar-files (put there by maven-dependency-plugin:copy-dependencies)
 *    to BUILD_DIR/aars/NAME/ (res/, AndroidManifest.xml, R.txt);
 * 2. extracts each AAR's classes.jar and libs/*.jar into one class folder BUILD_DIR/aar-classes;
 * 3. runs aapt over src/main/res plus every AAR res/ folder, writing R.java for the app package and for
 *    every library package (--extra-packages) to BUILD_DIR/generated-sources/r and the compiled
 *    resources, with src/main/assets, to BUILD_DIR/resources.ap_ (what Robolectric loads via
 *    test_config.properties).
 */
public class PrepareAndroid {
    /**
     * Finds the manifest's package attribute; the leading whitespace keeps it from matching the
     * tail of a longer attribute name. For <manifest package="com.example.lib"> group 1 is
     * com.example.lib.
     */
    private static final Pattern PACKAGE = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");

    /**
     * Needs at least three arguments, and the aar-files folder must already exist, since
     * Files.list throws when it is missing.
     */
    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path out = Path.of(args[1]);
        String framework = args[2];
        Path aarFiles = out.resolve("aar-files");
        Path aars = out.resolve("aars");
        Path classes = out.resolve("aar-classes");
        Path rDir = out.resolve("generated-sources/r");
        // Starting from empty folders keeps classes, resources and R sources of AARs dropped since
        // the last run out of this one.
        for (Path p : new Path[] {aars, classes, rDir}) {
            deleteTree(p);
            Files.createDirectories(p);
        }

        List<Path> aarList = new ArrayList<>();
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting gives a fixed order, so when two AARs hold the same class file the later one
            // in that order wins on every run.
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(aarList::add);
        }
        List<String> resArgs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // The empty check matters because "".split(":") yields one empty string, which would
        // become an empty package name.
        if (args.length > 3 && !args[3].isEmpty()) packages.addAll(List.of(args[3].split(":")));
        for (Path aar : aarList) {
            // For example appcompat-v7-28.0.0.aar gets the folder appcompat-v7-28.0.0.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = aars.resolve(name);
            Files.createDirectories(dir);
            boolean hasRes = false;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            extractJar(in, classes);
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path target = dir.resolve(n).normalize();
                        // The normalized path must stay inside the AAR's folder; an entry such as
                        // res/../../x resolves outside it and stops the run.
                        if (!target.startsWith(dir)) throw new IOException("bad entry " + n);
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                        }
                        if (n.startsWith("res/")) hasRes = true;
                    }
                }
            }
            // Only AARs with at least one res/ entry add a package and a -S folder; AARs with
            // classes alone add neither.
            if (hasRes) {
                // An AAR with res/ entries but no AndroidManifest.xml fails here with
                // NoSuchFileException.
                String manifest = new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml")), StandardCharsets.UTF_8);
                Matcher m = PACKAGE.matcher(manifest);
                if (!m.find()) throw new IOException("no package in manifest of " + aar);
                packages.add(m.group(1));
                resArgs.add("-S");
                resArgs.add(dir.resolve("res").toString());
            }
        }

        // -m puts R.java under package subfolders of the -J folder, -f overwrites old output, and
        // --auto-add-overlay lets the library -S folders add resources the app folder lacks.
        List<String> cmd = new ArrayList<>(List.of(
                "aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework,
                "-S", base.resolve("src/main/res").toString()));
        cmd.addAll(resArgs);
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Each listed package gets an R.java of its own with the same ids as the app's.
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(String.join(":", packages));
        }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", out.resolve("resources.ap_").toString()));
        System.out.println("[prepare-android] " + aarList.size() + " AARs, " + packages.size()
                + " with res; R packages: " + String.join(":", packages));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("[prepare-android] aapt failed (" + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }
    }

    /**
     * The ZipInputStream is not closed here, because that would close the caller's entry stream,
     * which the caller closes itself. Files.copy reads only the current entry, since the stream
     * reports its end at the entry's end.
     */
    private static void extractJar(InputStream in, Path dest) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            if (e.isDirectory() || e.getName().equalsIgnoreCase("META-INF/MANIFEST.MF")) continue;
            Path target = dest.resolve(e.getName()).normalize();
            if (!target.startsWith(dest)) throw new IOException("bad entry " + e.getName());
            Files.createDirectories(target.getParent());
            Files.copy(jar, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Reverse path order puts children before their parent, so each folder is already empty when
     * its turn to be deleted comes.
     */
    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            s.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
    }
}
