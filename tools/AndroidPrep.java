import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of a Maven build without the Android Gradle plugin (AGP) and without an Android SDK.
 * exec-maven-plugin runs it as a single-file program: java tools/AndroidPrep.java key=value ...
 *
 *  1. Every AAR (main-aars and test-aars lists from dependency:build-classpath): classes.jar + libs/*.jar unzipped
 *     into aar-classes/<hash of the AAR path>-<file name>/ ; the pom's groovy step then points each AAR artifact
 *     at that directory, so javac, kotlinc, kapt and surefire get it on their class path.
 *  2. Main AARs: res/ rewritten for aapt v1 into work/aar-res/NAME, assets/ merged, package name from the manifest.
 *  3. work/AndroidManifest.xml = the app manifest + package= and <uses-sdk> if missing (AGP injects those).
 *  4. aapt package (Debian's aapt v1, -I framework-res.apk of API 29) -> r-out/<app package>/R.java (javadoc
 *     stripped) + apk (resources.ap_: resources.arsc, res/, assets/). r-stubs=true (default): each library package
 *     gets a tiny R whose nested classes extend the app's R (one copy of the symbols, not one per package);
 *     r-stubs=false: aapt --extra-packages writes a full R.java for every library package.
 *  5. test-config: com/android/tools/test_config.properties, which Robolectric 4.18.1 reads
 *     (android_merged_manifest, android_resource_apk, android_custom_package; nothing else).
 * Skips all of it when no input is newer than the last run.
 */
public class AndroidPrep {
    static final int MAX_RES_VERSION = 29;          // Debian's framework-res.apk is API 29
    static final Set<String> FW_ATTRS = new HashSet<>();

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        Path manifest = Paths.get(a.get("manifest")), res = Paths.get(a.get("res")), assets = Paths.get(a.get("assets"));
        Path framework = Paths.get(a.get("framework")), work = Paths.get(a.get("work")), apk = Paths.get(a.get("apk"));
        Path rOut = Paths.get(a.get("r-out")), aarClasses = Paths.get(a.get("aar-classes"));
        Path mainList = Paths.get(a.get("main-aars")), testList = Paths.get(a.get("test-aars"));
        List<Path> mainAars = readList(mainList);
        List<Path> testAars = readList(testList).stream().filter(p -> !mainAars.contains(p)).collect(Collectors.toList());
        boolean stubs = Boolean.parseBoolean(a.getOrDefault("r-stubs", "true"));
        String aapt = a.getOrDefault("aapt", "aapt");

        // --- up to date?
        Path stamp = work.resolve("stamp");
        List<Path> inputs = new ArrayList<>(List.of(mainList, testList, manifest));
        for (String extra : a.getOrDefault("inputs", "").split(",")) if (!extra.isBlank()) inputs.add(Paths.get(extra.trim()));
        for (Path d : List.of(res, assets)) if (Files.isDirectory(d)) try (Stream<Path> w = Files.walk(d)) { w.forEach(inputs::add); }
        String argLine = String.join("\n", args);                        // a changed argument means: run again
        if (Files.exists(stamp) && Files.readString(stamp).equals(argLine) && Files.exists(apk) && Files.isDirectory(rOut)
                && Files.isDirectory(aarClasses)) {
            FileTime t = Files.getLastModifiedTime(stamp);
            boolean fresh = true;
            for (Path p : inputs) if (Files.exists(p) && Files.getLastModifiedTime(p).compareTo(t) > 0) { fresh = false; break; }
            if (fresh) { System.out.println("[AndroidPrep] up to date"); return; }
        }

        // --- attrs that aapt can resolve in android: (API 29); newer ones (android:lStar, API 31) get a stand-in
        Process dump = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        Matcher fm = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+)")
                .matcher(new String(dump.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (fm.find()) FW_ATTRS.add(fm.group(1));
        if (dump.waitFor() != 0 || FW_ATTRS.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");

        for (Path d : List.of(work, rOut, aarClasses)) deleteTree(d);
        for (Path d : List.of(work, rOut, aarClasses, apk.toAbsolutePath().getParent())) Files.createDirectories(d);

        // --- manifest: AGP takes package (namespace) and min/target SDK from build.gradle
        String pkg = a.get("package");
        String mf = Files.readString(manifest);
        Matcher c = Pattern.compile("(?s)<!--.*?-->").matcher(mf);      // look past comments, keep offsets
        StringBuilder blank = new StringBuilder();
        while (c.find()) c.appendReplacement(blank, " ".repeat(c.group().length()));
        String scan = c.appendTail(blank).toString();
        Matcher open = Pattern.compile("<manifest\\b[^>]*>").matcher(scan);
        if (!open.find()) throw new IllegalStateException("no <manifest> in " + manifest);
        String tag = open.group();
        String declared = attr(tag, "package");
        if (declared == null) tag = tag.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
        else if (pkg == null || pkg.isBlank()) pkg = declared;
        if (!scan.contains("<uses-sdk")) tag += "\n    <uses-sdk android:minSdkVersion=\"" + a.getOrDefault("min-sdk", "21")
                + "\" android:targetSdkVersion=\"" + a.getOrDefault("target-sdk", "35") + "\"/>";
        Path workManifest = work.resolve("AndroidManifest.xml");
        Files.writeString(workManifest, mf.substring(0, open.start()) + tag + mf.substring(open.end()));

        // --- resources: app first (the first -S wins over later ones), then the AARs in dependency order
        List<String> resDirs = new ArrayList<>();
        Path mergedAssets = work.resolve("assets");
        if (Files.isDirectory(res)) {
            Path out = work.resolve("app-res");
            if (writeRes(readTree(res), out)) resDirs.add(out.toString());
        }
        if (Files.isDirectory(assets)) copyTree(assets, mergedAssets);
        Set<String> pkgs = new LinkedHashSet<>();
        // AARs whose res repeats another's attrs in an incompatible format (an old copy of a newer library): classes only
        Set<String> resSkip = new HashSet<>(Arrays.asList(a.getOrDefault("res-skip", "").split(",")));
        Set<String> names = new HashSet<>();
        for (Path aar : mainAars) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            while (!names.add(name)) name += "_";
            try (ZipFile z = new ZipFile(aar.toFile())) {
                extractClasses(z, classesDir(aarClasses, aar));
                ZipEntry m = z.getEntry("AndroidManifest.xml");
                String p = m == null ? null : attr(new String(z.getInputStream(m).readAllBytes(), StandardCharsets.UTF_8), "package");
                if (p != null) pkgs.add(p);
                Map<String, byte[]> r = new TreeMap<>();
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.isDirectory()) continue;
                    if (e.getName().startsWith("res/")) r.put(e.getName().substring(4), z.getInputStream(e).readAllBytes());
                    if (e.getName().startsWith("assets/")) {                         // app assets win
                        Path f = mergedAssets.resolve(e.getName().substring(7)).normalize();
                        if (f.startsWith(mergedAssets) && !Files.exists(f)) {
                            Files.createDirectories(f.getParent());
                            Files.copy(z.getInputStream(e), f);
                        }
                    }
                }
                Path out = work.resolve("aar-res").resolve(name);
                if (!resSkip.contains(name) && writeRes(r, out)) resDirs.add(out.toString());
            }
        }
        for (Path aar : testAars) try (ZipFile z = new ZipFile(aar.toFile())) { extractClasses(z, classesDir(aarClasses, aar)); }

        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", workManifest.toString(), "-I", framework.toString(), "-J", rOut.toString(), "-F", apk.toString()));
        for (String d : resDirs) cmd.addAll(List.of("-S", d));
        if (Files.isDirectory(mergedAssets)) cmd.addAll(List.of("-A", mergedAssets.toString()));
        for (String extra : a.getOrDefault("extra-r-packages", "").split(",")) if (!extra.isBlank()) pkgs.add(extra.trim());
        pkgs.remove(pkg);
        if (!pkgs.isEmpty() && !stubs) cmd.addAll(List.of("--extra-packages", String.join(":", pkgs)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // aapt v1 writes a javadoc block per styleable: strip comments (~5x smaller for javac, kotlinc, kapt)
        try (Stream<Path> w = Files.walk(rOut)) {
            for (Path r : w.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList()))
                Files.writeString(r, Files.readString(r).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("\\n\\s*\\n", "\n"));
        }
        if (stubs) {   // library R: nested classes extend the app's R (static fields resolve through the superclass)
            Path appR = rOut.resolve(pkg.replace('.', '/')).resolve("R.java");
            String r = Files.readString(appR).replace("public static final class ", "public static class ");
            Files.writeString(appR, r);
            Matcher t = Pattern.compile("public static class (\\w+) \\{").matcher(r);
            StringBuilder body = new StringBuilder();
            while (t.find()) body.append("  public static final class ").append(t.group(1))
                    .append(" extends ").append(pkg).append(".R.").append(t.group(1)).append(" {}\n");
            for (String lp : pkgs) {
                Path f = rOut.resolve(lp.replace('.', '/')).resolve("R.java");
                Files.createDirectories(f.getParent());
                Files.writeString(f, "package " + lp + ";\n\npublic final class R {\n  private R() {}\n" + body + "}\n");
            }
        }
        // ButterKnife's R2 (its Gradle plugin's output): the app's R with the same constant values, for annotations
        for (String r2 : a.getOrDefault("r2-packages", "").split(",")) {
            if (r2.isBlank()) continue;
            String r = Files.readString(rOut.resolve(pkg.replace('.', '/')).resolve("R.java"))
                    .replaceFirst("package [\\w.]+;", "package " + r2.trim() + ";")
                    .replace("public final class R {", "public final class R2 {")
                    .replace("public static class ", "public static final class ");
            Path f = rOut.resolve(r2.trim().replace('.', '/')).resolve("R2.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, r);
        }
        Path cfg = Paths.get(a.get("test-config"));
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + workManifest.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=" + pkg + "\n");
        Files.writeString(stamp, argLine);
        System.out.println("[AndroidPrep] " + mainAars.size() + " AARs (+" + testAars.size() + " test-only), R for "
                + (pkgs.size() + 1) + " packages" + (stubs ? " (library R = stubs)" : "") + ", " + apk);
    }

    /** Must match the pom's groovy step: <dir>/<hex String.hashCode of the AAR's absolute path>-<file name w/o .aar> */
    static Path classesDir(Path dir, Path aar) {
        return dir.resolve(Integer.toHexString(aar.toAbsolutePath().toString().hashCode()) + "-"
                + aar.getFileName().toString().replaceFirst("\\.aar$", ""));
    }

    static List<Path> readList(Path file) throws IOException {
        String s = Files.exists(file) ? Files.readString(file).trim() : "";
        return s.isEmpty() ? List.of() : Arrays.stream(s.split(File.pathSeparator)).filter(x -> x.endsWith(".aar"))
                .map(Paths::get).collect(Collectors.toList());
    }

    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]+)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    /** classes.jar and libs/*.jar of an AAR, unzipped into dir (META-INF/MANIFEST.MF skipped). */
    static void extractClasses(ZipFile aar, Path dir) throws IOException {
        Files.createDirectories(dir);
        for (ZipEntry e : Collections.list(aar.entries())) {
            String n = e.getName();
            if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
            try (ZipInputStream in = new ZipInputStream(aar.getInputStream(e))) {
                for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                    if (c.isDirectory() || c.getName().equals("META-INF/MANIFEST.MF")) continue;
                    Path f = dir.resolve(c.getName()).normalize();
                    if (!f.startsWith(dir)) continue;
                    Files.createDirectories(f.getParent());
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static Map<String, byte[]> readTree(Path dir) throws IOException {
        Map<String, byte[]> m = new TreeMap<>();
        try (Stream<Path> w = Files.walk(dir)) {
            for (Path f : w.filter(Files::isRegularFile).collect(Collectors.toList()))
                m.put(dir.relativize(f).toString().replace(File.separatorChar, '/'), Files.readAllBytes(f));
        }
        return m;
    }

    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)$");
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern SIMPLE_ATTR = Pattern.compile("[ \\t]*<attr\\s+[^>]*?name=\"([^\"]+)\"[^>]*/>[ \\t]*\\n?");
    static final Pattern NEW_ANDROID_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*/>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    /** res files (path relative to res/) -> out, rewritten so aapt v1 takes what aapt2 takes. false if none. */
    static boolean writeRes(Map<String, byte[]> in, Path out) throws IOException {
        Map<String, byte[]> files = new TreeMap<>();
        for (Map.Entry<String, byte[]> f : in.entrySet()) {
            String[] parts = f.getKey().split("/");
            if (parts.length != 2) continue;
            Matcher v = VERSIONED.matcher(parts[0]);
            if (v.matches() && Integer.parseInt(v.group(1)) > MAX_RES_VERSION) continue;   // values-v31 ...: API 30+ only
            files.put(f.getKey(), f.getValue());
        }
        if (files.isEmpty()) return false;
        Map<String, String> macros = new HashMap<>();
        Map<String, String> text = new TreeMap<>();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (!f.getKey().endsWith(".xml")) continue;
            String s = new String(f.getValue(), StandardCharsets.UTF_8);
            text.put(f.getKey(), f.getKey().startsWith("values") ? fixValues(s, macros) : s);
        }
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            Path dst = out.resolve(f.getKey());
            Files.createDirectories(dst.getParent());
            String s = text.get(f.getKey());
            if (s == null) { Files.write(dst, f.getValue()); continue; }
            if (!macros.isEmpty() && s.contains("@macro/")) {                           // aapt2 <macro>: inline it
                Matcher m = MACRO_REF.matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                s = m.appendTail(sb).toString();
            }
            if (!f.getKey().startsWith("values")) s = s.replace("\"@id/", "\"@+id/");   // aapt2 takes forward @id refs
            Files.writeString(dst, s);
        }
        return true;
    }

    static String fixValues(String s, Map<String, String> macros) {
        // aapt2's short form <id name="x"/>
        s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
        // aapt2 takes a fraction in <dimen>
        s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        Matcher m = MACRO.matcher(s);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
        s = MACRO.matcher(s).replaceAll("");
        // format="..." on an android: attr is a redefinition for aapt v1
        s = s.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
             .replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"$1\"");
        // android:X newer than API 29 in a styleable: local attr android_X keeps R.styleable.Foo_android_X for the library
        m = NEW_ANDROID_ATTR.matcher(s);
        StringBuilder nb = new StringBuilder();
        while (m.find()) m.appendReplacement(nb, FW_ATTRS.contains(m.group(1)) ? "$0"
                : "<attr name=\"android_$1\" format=\"reference|string|color|dimension|boolean|integer|float|fraction\"/>");
        s = m.appendTail(nb).toString();
        // the same attr twice in one declare-styleable
        m = STYLEABLE.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher am = SIMPLE_ATTR.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (am.find()) am.appendReplacement(body, seen.add(am.group(1)) ? Matcher.quoteReplacement(am.group()) : "");
            am.appendTail(body);
            m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        return m.appendTail(sb).toString();
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> w = Files.walk(from)) {
            for (Path f : w.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dst = to.resolve(from.relativize(f).toString());
                Files.createDirectories(dst.getParent());
                Files.copy(f, dst, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> w = Files.walk(d)) {
            for (Path p : w.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
