import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step between Maven and aapt v1 (Debian's aapt 10.0.0, linking against API 29 framework-res.apk).
 * Run as a single-file program:  java tools/AarRes.java key=value ...
 *
 * 1. every AAR in mainAars/: classes.jar + libs/*.jar unpacked into classes/ (so javac, kotlinc and
 *    Surefire see them), res/ copied to work/NAME/res and rewritten so aapt v1 accepts it;
 *    every AAR in testAars/ (e.g. androidx.test:monitor): classes into testClasses/.
 * 2. aapt package -M manifest -S res -S lib1/res ... --auto-add-overlay -I framework -J gen -F apk
 *    (R of the app package only) + --output-text-symbols work (the app's R.txt).
 * 3. one small R class per library package, holding only the symbols of that AAR's R.txt, with the
 *    values aapt gave them in the app (what AGP does; aapt's --extra-packages would write a full
 *    2 MB R.java per package).
 */
public class AarRes {
    /**
     * Filled by main from its arguments. Only the first '=' splits, so a value may contain more; a
     * repeated key keeps the last value.
     */
    static final Map<String, String> opt = new LinkedHashMap<>();
    /**
     * Set by main before any sanitize call reads it.
     */
    static Set<String> frameworkAttrs;            // attr names that API 29's framework-res defines
    static final Set<String> declaredStandIns = new HashSet<>();

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        // An argument without '=' makes indexOf return -1 and substring throw, so every argument
        // needs one.
        for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
        // path() throws for an absent key, so the work, classes, gen and apk arguments are
        // required.
        Path work = path("work"), classes = path("classes"), gen = path("gen"), apk = path("apk");
        // work and gen are wiped each run, so old library folders, R sources and reports do not
        // survive. classes is only created, and its files are overwritten one by one as archives
        // are unpacked.
        deleteTree(work); deleteTree(gen);
        Files.createDirectories(work); Files.createDirectories(gen); Files.createDirectories(classes);
        // Must come before sanitize, which looks attribute names up in this set.
        frameworkAttrs = frameworkAttrs(Paths.get(opt.get("framework")));

        // ---- 1. unpack + sanitize
        List<Lib> libs = new ArrayList<>();
        // aars() returns the archives sorted by path, so libs, and with it the order of the -S
        // folders, is the same on every run.
        for (Path aar : aars(path("mainAars"))) libs.add(unpack(aar, work, classes, true));
        if (opt.containsKey("testAars")) {
            Path testClasses = path("testClasses"); Files.createDirectories(testClasses);
            // The Lib records of test archives are discarded. Since withRes is false, only their
            // jars are unpacked, and their resources never reach aapt or the R step.
            for (Path aar : aars(path("testAars"))) unpack(aar, work, testClasses, false);
        }
        // Runs only after every archive is unpacked. A library whose res folder was left with no
        // files has res null and is skipped.
        for (Lib l : libs) if (l.res != null) sanitize(l.res);
        // stats is a TreeMap, so the summary is printed sorted by rule description.
        stats.forEach((k, v) -> System.out.printf("[AarRes] rewrite %-60s %5d%n", k, v));

        // ---- 2. aapt
        // aapt v1 aborts ("First type is not attr!") unless attr is type 0x01. If public.xml wants attr
        // elsewhere (aapt2 numbering: 0x7f04....), aapt gets attr <-> that type swapped, and the output
        // (resources.arsc, binary XML, R.java, R.txt) is swapped back afterwards.
        Path appRes = Paths.get(opt.get("res")).toAbsolutePath();
        // For example {1, 4} when public.xml gives attrs ids such as 0x7f040001; null when attrs
        // already use type 1 or no public attr exists.
        int[] sigma = typePermutation(appRes);
        // The swapped copy lives under work/app-res, so the app's own res folder is never
        // modified. With sigma null, aapt reads the original.
        if (sigma != null) appRes = copyWithPublicIdsSwapped(appRes, work.resolve("app-res"), sigma);
        List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", opt.get("manifest"), "-I", opt.get("framework"),
                "-S", appRes.toString()));
        // One -S per library that still has resource files, in the sorted archive order.
        for (Lib l : libs) if (l.res != null) { cmd.add("-S"); cmd.add(l.res.toString()); }
        // --output-text-symbols with the work folder makes aapt write work/R.txt, which the
        // swap-back and step 3 read.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
        Files.createDirectories(apk.getParent());
        // Stores the command with each option on a continued line, e.g. "aapt package \" then "
        // -f \" then "  -m \", so it can be pasted into a shell after a failure.
        StringBuilder shown = new StringBuilder(cmd.get(0) + " " + cmd.get(1));
        for (int i = 2; i < cmd.size(); i++)
            shown.append(cmd.get(i).startsWith("-") ? " \\\n  " : " ").append(cmd.get(i));
        Files.writeString(work.resolve("aapt-command.txt"), shown + "\n");
        // stderr is merged into stdout, and the output is read fully before waitFor, so aapt
        // cannot stall on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) { System.err.println(out); throw new RuntimeException("aapt failed, command in " + work.resolve("aapt-command.txt")); }
        if (!out.isBlank()) System.out.println(out.strip());
        // For example, package com.a.b gives com/a/b, the folder under gen where aapt's -m option
        // puts the app's R.java.
        String appPkgPath = manifestPackage(Files.readString(Paths.get(opt.get("manifest")))).replace('.', '/');
        if (sigma != null) {
            // Swapping the same pair again is its own inverse. Ids return to the numbering
            // public.xml asked for, in the binary tables and in R.txt and R.java alike.
            TypeIds.rewriteApk(apk, sigma);
            for (Path f : List.of(work.resolve("R.txt"), gen.resolve(appPkgPath).resolve("R.java")))
                Files.writeString(f, TypeIds.rewriteText(Files.readString(f), sigma));
            System.out.printf("[AarRes] type ids 0x%02x <-> 0x%02x swapped back after aapt%n", sigma[0], sigma[1]);
        }
        // assets go into the apk here, not through aapt -A: aapt v1 refuses non-ASCII file names (assets/sing/<title>.mp3)
        if (opt.containsKey("assets") && Files.isDirectory(path("assets"))) {
            Path assets = path("assets");
            // Each file is copied through a zip FileSystem to assets/ plus its path relative to
            // the assets folder. An existing entry is replaced, and the APK is rewritten when the
            // FileSystem closes.
            try (FileSystem zip = FileSystems.newFileSystem(apk); Stream<Path> files = Files.walk(assets)) {
                for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    Path to = zip.getPath("assets", assets.relativize(f).toString());
                    Files.createDirectories(to.getParent());
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }

        // ---- 3. library R classes from R.txt
        Map<String, String> values = new HashMap<>();   // "type name" -> value text
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            // The limit of 4 keeps everything after the name in f[3], so a styleable's braced
            // list, spaces included, stays one value.
            String[] f = line.split(" ", 4);            // int[] styleable X { ... }  |  int attr x 0x7f..
            // Keyed by type and name, e.g. "attr colorPrimary", so a library symbol finds the id
            // aapt gave it in the app.
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        String appPkg = manifestPackage(Files.readString(Paths.get(opt.get("manifest"))));
        // Maps package to type, then name, then "javaType NUL value". TreeMaps keep the generated
        // sources sorted. Archives sharing a package merge into one R class, and a later
        // same-named field replaces the earlier one.
        Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>();
        int missing = 0;
        List<String> missingReport = new ArrayList<>();
        for (Lib l : libs) {
            // An archive without R.txt, or with an empty one, gets no R class. The app's package
            // is skipped, since aapt already wrote its R.java.
            if (l.rTxt == null || l.pkg.equals(appPkg)) continue;
            TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(l.pkg, k -> new TreeMap<>());
            for (String line : l.rTxt) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                // The library's own value from its R.txt is not used. The field takes the id the
                // app's table gives the same type and name.
                String v = values.get(f[1] + " " + f[2]);
                if (v == null) {
                    // the AAR was built against other versions of its dependencies, or the resource lives only in a
                    // dropped -v30+ folder: an int field gets 0 ("no resource"), a styleable array/index is left out
                    missing++;
                    missingReport.add(l.pkg + ".R." + f[1] + "." + f[2] + (f[1].equals("styleable") ? "  (left out)" : "  = 0"));
                    if (f[1].equals("styleable")) continue;
                    v = "0";
                }
                // Java type (int or int[]) and value are joined by a NUL character, which writeR
                // splits on again.
                types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + "\0" + v);
            }
        }
        // the app's own modules (extraPackages=a.b,c.d): an R with the app's own symbols, those no library declares
        if (opt.containsKey("extraPackages")) {
            Set<String> libSymbols = new HashSet<>();
            // Collects every type and name declared by any main library, including one that shares
            // the app's package.
            for (Lib l : libs) if (l.rTxt != null) for (String line : l.rTxt) {
                String[] f = line.split(" ", 4);
                if (f.length == 4) libSymbols.add(f[1] + " " + f[2]);
            }
            // Holds the app-table symbols that no library declares. The same map object is given
            // to every extra package, so all of them get identical R classes.
            TreeMap<String, TreeMap<String, String>> own = new TreeMap<>();
            for (String line : Files.readAllLines(work.resolve("R.txt"))) {
                String[] f = line.split(" ", 4);
                if (f.length == 4 && !libSymbols.contains(f[1] + " " + f[2]))
                    own.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], f[0] + "\0" + f[3]);
            }
            // Names are split at commas and trimmed. put replaces any library R already collected
            // under the same package.
            for (String pkg : opt.get("extraPackages").split(",")) byPkg.put(pkg.trim(), own);
        }
        for (var e : byPkg.entrySet()) writeR(gen, e.getKey(), e.getValue());
        // Written on every run, and empty when every library symbol was found.
        Files.write(work.resolve("missing-symbols.txt"), missingReport);
        System.out.printf("[AarRes] %d AARs, %d res dirs linked, R for %s + %d library packages, %d library symbols not in the app table (see missing-symbols.txt), %d ms%n",
                libs.size(), libs.stream().filter(l -> l.res != null).count(), appPkg, byPkg.size(), missing,
                System.currentTimeMillis() - t0);
    }

    /**
     * One archive. name is the file name without .aar, and pkg comes from its manifest. res is the
     * folder handed to aapt, or null when no resource file remains. rTxt holds its non-blank R.txt
     * lines, or null when R.txt is absent or empty.
     */
    static final class Lib { String name, pkg; Path res; List<String> rTxt; }

    /**
     * Jars go to classesOut. When withRes is set, res/ entries go to work/NAME/res. The manifest
     * and R.txt are read into the record. Because all archives unjar into one tree, a class path
     * seen twice keeps the last copy written.
     */
    static Lib unpack(Path aar, Path work, Path classesOut, boolean withRes) throws IOException {
        Lib l = new Lib();
        l.name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = work.resolve(l.name);
        try (ZipFile z = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = z.getInputStream(e)) { unjar(in, classesOut); }
                } else if (withRes && n.startsWith("res/")) {
                    Path t = dir.resolve(n); Files.createDirectories(t.getParent());
                    try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                } else if (n.equals("AndroidManifest.xml")) {
                    try (InputStream in = z.getInputStream(e)) { l.pkg = manifestPackage(new String(in.readAllBytes(), StandardCharsets.UTF_8)); }
                } else if (n.equals("R.txt")) {
                    try (InputStream in = z.getInputStream(e)) {
                        List<String> lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().filter(s -> !s.isBlank()).collect(Collectors.toList());
                        if (!lines.isEmpty()) l.rTxt = lines;
                    }
                }
            }
        }
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            // drop configurations for API 30+: they name framework resources and attributes API 29 lacks
            try (Stream<Path> s = Files.list(res)) {
                for (Path d : s.collect(Collectors.toList()))
                    if (d.getFileName().toString().matches(".*-v(3\\d|[4-9]\\d)(-.*)?")) {
                        stats.merge("res/*-v30+ folders dropped", 1, Integer::sum);
                        deleteTree(d);
                    }
            }
            // res is set only if a regular file is left, so an archive whose resources were all in
            // dropped folders gets no -S folder.
            try (Stream<Path> s = Files.walk(res)) { if (s.anyMatch(Files::isRegularFile)) l.res = res; }
        }
        return l;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // The module-info.class of every jar would land on one path, so it is skipped along
            // with jar manifests and signature files.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
            // normalize plus startsWith skips any entry, such as one starting with ../, whose path
            // would leave out.
            Path t = out.resolve(n).normalize();
            if (!t.startsWith(out)) continue;
            Files.createDirectories(t.getParent());
            // Classes already under androidx or android/support are written unchanged. Others are
            // rewritten only if their bytes contain the text android/support/. ISO-8859-1 maps
            // each byte to one char for that check.
            if (n.endsWith(".class") && !n.startsWith("androidx/") && !n.startsWith("android/support/")) {
                byte[] b = z.readAllBytes();
                Files.write(t, new String(b, StandardCharsets.ISO_8859_1).contains("android/support/") ? jetify(b) : b);
            } else {
                // Files.copy from a ZipInputStream reads only the current entry's data.
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ------------------------------------------------------------------ Jetifier's part, for a library still built against
    // the support library (refresh-layout-kernel): its android.support names -> their AndroidX classes (JDK's own ASM)
    static final String[][] SUPPORT_TO_ANDROIDX = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * Renames by prefix with the first matching row of SUPPORT_TO_ANDROIDX, so the class rows must
     * precede their package rows. For example,
     * android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener, while
     * android/support/v4/view/ViewCompat falls to the package row and becomes
     * androidx/core/view/ViewCompat. Names matching no row stay.
     */
    static byte[] jetify(byte[] classFile) {
        // The ASM used here is the JDK's internal copy in java.base, which is not exported, so
        // compiling and running this program needs the matching --add-exports options.
        jdk.internal.org.objectweb.asm.ClassReader reader = new jdk.internal.org.objectweb.asm.ClassReader(classFile);
        // Flag 0 copies stack sizes and frames as read, which is enough because only names change.
        jdk.internal.org.objectweb.asm.ClassWriter writer = new jdk.internal.org.objectweb.asm.ClassWriter(0);
        reader.accept(new jdk.internal.org.objectweb.asm.commons.ClassRemapper(writer, new jdk.internal.org.objectweb.asm.commons.Remapper() {
            @Override public String map(String name) {
                for (String[] m : SUPPORT_TO_ANDROIDX) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        }), 0);
        // Counts rewritten class files, not renamed references.
        stats.merge("android.support -> AndroidX in library classes", 1, Integer::sum);
        return writer.toByteArray();
    }

    // ------------------------------------------------------------------ sanitizing for aapt v1
    static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * A macro name may hold letters, digits, underscores and dots.
     */
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    /**
     * Matches a self-closing attr named android:x, with an optional format before or after the
     * name. Group 1 is x without the prefix.
     */
    static final Pattern ANDROID_ATTR_DECL = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?name=\"android:([A-Za-z0-9_]+)\"(?:\\s+format=\"[^\"]*\")?\\s*/>");
    /**
     * Matches a text-only style item together with its leading whitespace, so removing it leaves
     * no blank line.
     */
    static final Pattern ANDROID_STYLE_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"(?:\\s+[A-Za-z:]+=\"[^\"]*\")*\\s*>[^<]*</item>");
    /**
     * Matches one android:x="..." attribute together with the whitespace before it.
     */
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");

    static final Map<String, Integer> stats = new TreeMap<>();
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Only a value ending in %, e.g. <dimen name="half">50%</dimen>.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern ID_REF = Pattern.compile("=\"@id/");

    /** replace() that counts, per rule, the matches it changed (printed as the rewrite summary). */
    static String rule(String name, Pattern p, String s, java.util.function.Function<Matcher, String> f) {
        // Counts a match only if the replacement differs from it. A rule that keeps its match,
        // such as the style-item rule for a known attribute, adds nothing.
        return replace(p, s, m -> { String r = f.apply(m); if (!r.equals(m.group())) stats.merge(name, 1, Integer::sum); return r; });
    }

    /**
     * Files in a folder whose name starts with values get definition rewrites. Every other XML
     * file (layouts, drawables, color lists) gets only reference rewrites.
     */
    static void sanitize(Path res) throws IOException {
        List<Path> values = new ArrayList<>(), xml = new ArrayList<>();
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(f -> Files.isRegularFile(f) && f.toString().endsWith(".xml")).collect(Collectors.toList()))
                (f.getParent().getFileName().toString().startsWith("values") ? values : xml).add(f);
        }
        Map<String, String> macros = new HashMap<>();
        // Macros of the whole library are collected before any rewriting, because a use may sit in
        // a different file from its definition. A later duplicate name replaces the earlier one.
        for (Path f : values) { Matcher m = MACRO.matcher(Files.readString(f)); while (m.find()) macros.put(m.group(1), m.group(2).trim()); }
        for (Path f : values) {
            String s = Files.readString(f), o = s;
            // <macro> (aapt2 only): inline it where it is used
            s = rule("macro definitions removed", MACRO, s, m -> "");
            s = expandMacros(s, macros);
            // <id name="x"/> shorthand -> <item type="id" .../>
            s = rule("<id> -> <item type=id>", ID_TAG, s, m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>");
            // a percentage in <dimen> -> <item type="dimen"> (aapt v1 takes fractions only there)
            s = rule("<dimen>N%</dimen> -> <item type=dimen>", PERCENT_DIMEN, s,
                    m -> "<item name=\"" + m.group(1) + "\" type=\"dimen\">" + m.group(2) + "</item>");
            // <attr name="android:x" format=".."/> in a styleable: aapt v1 refuses to re-declare a format;
            // android:x unknown to API 29 (android:lStar, ...) becomes the app attr "android_x", which gives
            // the R field Styleable_android_x that the library code reads.
            s = replace(ANDROID_ATTR_DECL, s, m -> {
                String name = m.group(1);
                if (frameworkAttrs.contains(name)) {
                    // A known framework attribute keeps only its name: <attr
                    // name="android:textSize" format="dimension"/> becomes <attr
                    // name="android:textSize"/>. An already bare declaration is returned unchanged
                    // and not counted.
                    String r = "<attr name=\"android:" + name + "\"/>";
                    if (!r.equals(m.group())) stats.merge("format dropped from <attr name=android:x>", 1, Integer::sum);
                    return r;
                }
                stats.merge("android:" + name + " (not in API 29) -> app attr android_" + name, 1, Integer::sum);
                // add is true only the first time a name appears in any library. The first
                // android:lStar gives <attr name="android_lStar" format="float"/>, and later ones
                // give <attr name="android_lStar"/>.
                boolean first = declaredStandIns.add(name);
                return "<attr name=\"android_" + name + "\"" + (first ? " format=\"" + standInFormat(name) + "\"" : "") + "/>";
            });
            // style items that set a framework attribute API 29 lacks are dropped
            s = rule("style items for android attrs not in API 29 dropped", ANDROID_STYLE_ITEM, s,
                    m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            // A file is written back only when a rule changed it.
            if (!s.equals(o)) Files.writeString(f, s);
        }
        for (Path f : xml) {
            String s = Files.readString(f), o = s;
            // Only @macro/ uses are inlined here, from the same library's values files. No macro
            // definitions are removed from these files.
            s = expandMacros(s, macros);
            // aapt v1 resolves @id/x only when x was created before: create it where it is referenced
            s = rule("@id/x -> @+id/x in XML files", ID_REF, s, m -> "=\"@+id/");
            // attributes API 29 does not know (e.g. android:lStar in a color state list) are dropped
            s = rule("XML attributes android:x not in API 29 dropped", ANDROID_XML_ATTR, s,
                    m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static String standInFormat(String name) {
        // lStar is declared as float. Any other unknown attribute gets every listed value kind, so
        // none of them is ruled out.
        return name.equals("lStar") ? "float" : "reference|string|integer|boolean|color|float|dimension|fraction";
    }

    static String expandMacros(String s, Map<String, String> macros) {
        // Repeats while references remain, for at most 10 rounds, so a macro whose body names
        // another macro is expanded too. A name missing from the map throws, and each inlined use
        // is counted.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++)
            s = replace(MACRO_REF, s, m -> { stats.merge("@macro/x references inlined", 1, Integer::sum); String v = macros.get(m.group(1)); if (v == null) throw new IllegalStateException("unknown macro " + m.group()); return v; });
        return s;
    }

    static String replace(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s); StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m)));
        return m.appendTail(b).toString();
    }

    /** attr names of framework-res.apk, from `aapt dump resources` (cached next to the work dir). */
    static Set<String> frameworkAttrs(Path framework) throws Exception {
        // Kept in the parent of the work folder, so main's deletion of work leaves the cache in
        // place.
        Path cache = path("work").getParent().resolve("framework-attrs.txt");
        // Rebuilt when the cache is missing or older than the framework file.
        if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
            Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", framework.toString()).redirectErrorStream(true).start();
            Set<String> names = new TreeSet<>();
            Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/([A-Za-z0-9_]+):");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) { Matcher m = spec.matcher(line); if (m.find()) names.add(m.group(1)); }
            }
            // A nonzero exit, or fewer than 1000 names, counts as a failed dump, and nothing is
            // cached.
            if (p.waitFor() != 0 || names.size() < 1000) throw new RuntimeException("aapt dump resources " + framework + " failed");
            Files.createDirectories(cache.getParent());
            Files.write(cache, names);
        }
        // Read back from the cache even right after writing it, into a HashSet for the frequent
        // contains checks.
        return new HashSet<>(Files.readAllLines(cache));
    }

    // ------------------------------------------------------------------ type id permutation
    static final Pattern PUBLIC = Pattern.compile("<public\\s[^>]*?type=\"([a-z]+)\"[^>]*?id=\"0x([0-9a-fA-F]{8})\"");

    /** {1, t} when public.xml puts attr at type t != 1, else null. */
    static int[] typePermutation(Path appRes) throws IOException {
        Integer attrType = null;
        for (Path f : valuesFiles(appRes)) {
            // Only <public> tags that put type= before id= are seen by this pattern.
            Matcher m = PUBLIC.matcher(Files.readString(f));
            while (m.find()) if (m.group(1).equals("attr")) {
                // The type is the second byte of the id: 0x7f040001 >> 16 is 0x7f04, and & 0xff
                // gives 4, so the result is {1, 4}.
                int t = (Integer.parseUnsignedInt(m.group(2), 16) >> 16) & 0xff;
                // Every public attr must share one type id, since only one pair can be swapped.
                if (attrType != null && attrType != t) throw new IllegalStateException("public attr ids use two type ids");
                attrType = t;
            }
        }
        return attrType == null || attrType == 1 ? null : new int[] {1, attrType};
    }

    /**
     * Copies the whole res tree, then rewrites every 0x7f id in values files that contain <public.
     * With {1, 4}, 0x7f040001 becomes 0x7f010001, and an id of type 1 becomes type 4.
     */
    static Path copyWithPublicIdsSwapped(Path from, Path to, int[] sigma) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        for (Path f : valuesFiles(to)) {
            String s = Files.readString(f);
            if (s.contains("<public")) Files.writeString(f, TypeIds.rewriteText(s, sigma));
        }
        return to;
    }

    /**
     * Returns XML files directly inside a folder whose name starts with values.
     */
    static List<Path> valuesFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(f -> Files.isRegularFile(f) && f.toString().endsWith(".xml")
                    && f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList());
        }
    }

    /** Swaps two type ids of package 0x7f in text (R.java, R.txt, public.xml) and in a linked resource APK. */
    static final class TypeIds {
        /**
         * Only package 0x7f ids change. With {1, 4}, 0x7f040012 becomes 0x7f010012 and 0x7f010003
         * becomes 0x7f040003, while 0x7f020005 and framework ids such as 0x01010000 stay.
         */
        static int map(int id, int[] sg) {
            if ((id >>> 24) != 0x7f) return id;
            int t = (id >> 16) & 0xff;
            int nt = t == sg[0] ? sg[1] : t == sg[1] ? sg[0] : t;
            // 0xff00ffff clears the type byte before the new one is put in its place.
            return (id & 0xff00ffff) | (nt << 16);
        }

        static String rewriteText(String s, int[] sg) {
            // Rewrites each 0x7f followed by six hex digits anywhere in the text and prints the
            // result as lower-case eight-digit hex.
            return replace(Pattern.compile("0x7f([0-9a-fA-F]{6})"), s,
                    m -> String.format("0x%08x", map(Integer.parseUnsignedInt("7f" + m.group(1), 16), sg)));
        }

        static void rewriteApk(Path apk, int[] sg) throws IOException {
            Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
            // Entries are copied in order into a .tmp sibling, which replaces the APK only after
            // every entry is written.
            try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
                for (ZipEntry e : Collections.list(in.entries())) {
                    byte[] b;
                    try (InputStream is = in.getInputStream(e)) { b = is.readAllBytes(); }
                    // Resource chunks are little-endian. Patching changes bytes in place, so entry
                    // lengths stay the same.
                    java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(b).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                    if (e.getName().equals("resources.arsc")) table(bb, sg);
                    else if (e.getName().endsWith(".xml") && b.length > 8 && bb.getShort(0) == 0x0003) xml(bb, sg);
                    ZipEntry n = new ZipEntry(e.getName());
                    n.setMethod(e.getMethod());
                    // ZipOutputStream needs size and CRC before a STORED entry is written. For
                    // other methods it computes them itself.
                    if (e.getMethod() == ZipEntry.STORED) {
                        CRC32 crc = new CRC32(); crc.update(b);
                        n.setSize(b.length); n.setCompressedSize(b.length); n.setCrc(crc.getValue());
                    }
                    out.putNextEntry(n); out.write(b); out.closeEntry();
                }
            }
            Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        }

        static void value(java.nio.ByteBuffer b, int at, int[] sg) {          // Res_value at 'at'
            // The data type byte sits at offset 3 of a Res_value. References, attributes and their
            // dynamic forms carry a resource id in the data word at offset 4. Other values, such
            // as colors, are left alone.
            int type = b.get(at + 3) & 0xff;
            if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(at + 4, map(b.getInt(at + 4), sg));
        }

        /**
         * A bare 4-byte resource id.
         */
        static void ident(java.nio.ByteBuffer b, int at, int[] sg) { b.putInt(at, map(b.getInt(at), sg)); }

        static void table(java.nio.ByteBuffer b, int[] sg) {
            // Starts after the table header, whose size is at offset 2. The chunk's total size is
            // at offset 4. Only package chunks (0x0200) with id 0x7f are patched.
            int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
            while (pos < end) {
                int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
                if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) pkg(b, pos, sg);
                pos += size;
            }
        }

        static void pkg(java.nio.ByteBuffer b, int p, int[] sg) {
            int hdr = b.getShort(p + 2) & 0xffff, size = b.getInt(p + 4);
            // type string pool: string i names type i+1 -> swap the two offsets
            int ts = p + b.getInt(p + 8 + 4 + 256);
            // A string pool keeps its string count at +8 and its header size at +2. The per-string
            // offset array starts right after the header.
            int strCount = b.getInt(ts + 8), strHdr = b.getShort(ts + 2) & 0xffff;
            if (Math.max(sg[0], sg[1]) > strCount) throw new IllegalStateException("type id beyond the type string pool");
            // Type t names its string at index t-1. For {1, 4}, offsets 0 and 3 trade places, so
            // the two type names trade ids.
            int o1 = ts + strHdr + 4 * (sg[0] - 1), o2 = ts + strHdr + 4 * (sg[1] - 1);
            int v1 = b.getInt(o1); b.putInt(o1, b.getInt(o2)); b.putInt(o2, v1);
            // Walks the typeSpec and type chunks that follow the package header.
            int pos = p + hdr;
            while (pos < p + size) {
                int type = b.getShort(pos) & 0xffff, chdr = b.getShort(pos + 2) & 0xffff, csize = b.getInt(pos + 4);
                if (type == 0x0202 || type == 0x0201) {                      // typeSpec / type: the id byte
                    int id = b.get(pos + 8) & 0xff;
                    b.put(pos + 8, (byte) (id == sg[0] ? sg[1] : id == sg[1] ? sg[0] : id));
                }
                if (type == 0x0201) {
                    // In a sparse chunk the offsets are not one per index, so this layout cannot
                    // be read and the run stops.
                    if ((b.get(pos + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk");
                    // Entry count is at +12 and the start of entry data at +16. The offset array
                    // begins right after the chunk header.
                    int count = b.getInt(pos + 12), entriesStart = pos + b.getInt(pos + 16);
                    for (int i = 0; i < count; i++) {
                        int off = b.getInt(pos + chdr + 4 * i);
                        // -1 means this configuration has no value for that index.
                        if (off == -1) continue;
                        int e = entriesStart + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
                        // A complex entry keeps its parent id at +8 and its pair count at +12. Its
                        // 12-byte pairs of name id and Res_value start after the entry header. A
                        // simple entry's single Res_value follows its header.
                        if ((flags & 0x0001) != 0) {                       // bag: parent + (name, value) pairs
                            ident(b, e + 8, sg);
                            int n = b.getInt(e + 12);
                            for (int k = 0, m = e + esize; k < n; k++, m += 12) { ident(b, m, sg); value(b, m + 4, sg); }
                        } else value(b, e + esize, sg);
                    }
                }
                pos += csize;
            }
        }

        static void xml(java.nio.ByteBuffer b, int[] sg) {
            // Walks the chunks after the file header. The resource map holds one attribute id per
            // 4 bytes.
            int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
            while (pos < end) {
                int type = b.getShort(pos) & 0xffff, hdr = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
                if (type == 0x0180) for (int i = pos + hdr; i < pos + size; i += 4) ident(b, i, sg);   // resource map
                else if (type == 0x0102) {                                                           // start element
                    // In the attribute extension, the attribute start, size and count sit at +8,
                    // +10 and +12. Each attribute's typed value lies 12 bytes in, after namespace,
                    // name and raw value.
                    int ext = pos + hdr, aStart = b.getShort(ext + 8) & 0xffff, aSize = b.getShort(ext + 10) & 0xffff,
                        aCount = b.getShort(ext + 12) & 0xffff;
                    for (int i = 0; i < aCount; i++) value(b, ext + aStart + i * aSize + 12, sg);
                } else if (type == 0x0104) value(b, pos + hdr + 4, sg);                              // CDATA
                pos += size;
            }
        }
    }

    // ------------------------------------------------------------------ R classes
    static void writeR(Path gen, String pkg, TreeMap<String, TreeMap<String, String>> types) throws IOException {
        StringBuilder b = new StringBuilder("/* Written by tools/AarRes.java from the AAR's R.txt and the app's R.txt. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
        for (var t : types.entrySet()) {
            b.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (var e : t.getValue().entrySet()) {
                // Splits the stored "javaType NUL value". An int[] value gets "new int[]" before
                // its braced list: "int[] NUL { 0x7f040001 }" becomes "public static final int[]
                // Name = new int[] { 0x7f040001 };".
                String[] kv = e.getValue().split("\0");
                b.append("        public static final ").append(kv[0]).append(' ').append(e.getKey()).append(" = ")
                 .append(kv[0].equals("int[]") ? "new int[] " + kv[1].trim() : kv[1].trim()).append(";\n");
            }
            b.append("    }\n");
        }
        // Each package's R.java is written under gen, replacing one left there.
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, b.append("}\n").toString());
    }

    // ------------------------------------------------------------------ helpers
    static String manifestPackage(String manifest) {
        // The first package="..." anywhere in the text is taken: package="com.a.b" gives com.a.b.
        // A manifest without one stops the run.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no package in manifest");
        return m.group(1);
    }

    static List<Path> aars(Path dir) throws IOException {
        // A missing folder gives an empty list. Archives are sorted so every run sees them in the
        // same order.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    }

    static Path path(String key) {
        String v = opt.get(key);
        if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
        return Paths.get(v).toAbsolutePath().normalize();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        // Reverse path order deletes children before their parent folders.
        try (Stream<Path> s = Files.walk(p)) { for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q); }
    }
}
