// Android resource step of the Maven build (run by maven-antrun-plugin in generate-sources with
// `java tools/AndroidResources.java ...`, JDK 17 single-file launch, no compilation step needed).
//
// Input : the app's res/ + AndroidManifest.xml, and two lists of AAR files written by
//         maven-dependency-plugin:build-classpath (compile/runtime AARs and test-only AARs).
// Output: <classes>, <testClasses>  the AARs' classes.jar (+ libs/*.jar) contents: Maven never puts an .aar on a
//                                    class path, but its output directories are always on it
//         <aarDir>/<scope>/<artifact>/  unpacked AAR (res/, assets/, AndroidManifest.xml, R.txt), incremental
//         <out>/res/<artifact>/   AAR resources, filtered so that Debian's aapt (v1, API 29 framework) accepts them
//         <out>/AndroidManifest.xml  app manifest + every library's components/permissions/queries (simple merge)
//         <out>/resources.ap_     compiled resources (resources.arsc + binary XML) = what Robolectric loads
//         <out>/assets/           merged assets
//         <rDir>/**/R.java        R for the app package, each library package, and any extra package
//         <testConfig>            com/android/tools/test_config.properties for Robolectric
//
// Arguments (key=value): self appManifest res assets mainAars testAars localRepo classes testClasses aarDir out rDir
//                        testConfig frameworkApk extraPackages(opt, ":"-separated) newerAttrs(opt, ",") rClasses(opt, symbols|aapt)
import java.io.*;
import java.util.zip.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /** Highest API level whose resources aapt can link against (Debian's android-framework-res = API 29). */
  static final int FRAMEWORK_API = 29;
  /** android: attributes newer than API 29 that AndroidX/Material resources use; references are dropped. */
  static final Set<String> NEWER_FRAMEWORK_ATTRS = new HashSet<>();

  public static void main(String[] argv) throws Exception {
    Map<String, String> a = new HashMap<>();
    for (String s : argv) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
    Path appManifest = Paths.get(a.get("appManifest")), appRes = Paths.get(a.get("res")), appAssets = Paths.get(a.get("assets"));
    Path aarDir = Paths.get(a.get("aarDir")), out = Paths.get(a.get("out")), rDir = Paths.get(a.get("rDir"));
    Path testConfig = Paths.get(a.get("testConfig")), framework = Paths.get(a.get("frameworkApk"));
    NEWER_FRAMEWORK_ATTRS.addAll(Arrays.asList(a.getOrDefault("newerAttrs", "lStar").split(",")));

    // (aarDir and rDir are kept: unpacking is incremental, unchanged R.java keep their timestamps)
    if ("aapt".equals(a.get("rClasses"))) deleteTree(rDir);
    Files.createDirectories(rDir);

    // 1. unpack the AARs (main first, then test-only) and put their classes into the output directories
    Path repo = Paths.get(a.get("localRepo")).toAbsolutePath();
    List<Path> aars = new ArrayList<>();
    int unpacked = 0;
    for (String scope : List.of("main", "test")) {
      Path list = Paths.get(a.get(scope + "Aars"));
      Path classes = Paths.get(a.get(scope.equals("main") ? "classes" : "testClasses"));
      String text = Files.exists(list) ? Files.readString(list).trim() : "";
      for (String f : text.isEmpty() ? new String[0] : text.split(File.pathSeparator)) {
        Path aar = Paths.get(f).toAbsolutePath();
        // <repo>/androidx/core/core/1.13.1/core-1.13.1.aar -> androidx.core_core-1.13.1
        String id = aar.startsWith(repo)
            ? repo.relativize(aar.getParent().getParent().getParent()).toString().replace(File.separatorChar, '.') + "_"
              + aar.getFileName().toString().replaceAll("\\.aar$", "")
            : aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(scope).resolve(id);
        if (unpackAar(aar, dir, classes)) unpacked++;
        aars.add(dir);
      }
    }
    Document manifest = parse(appManifest);
    String appPackage = manifest.getDocumentElement().getAttribute("package");

    // Nothing changed since the last run (same AARs, app res/assets/manifest, arguments, this tool)? Then stop here.
    Path stampFile = rDir.resolve(".inputs");
    String stamp = fingerprint(String.join("\n", argv), aars, List.of(appManifest, appRes, appAssets, Paths.get(a.get("self"))));
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(out.resolve("resources.ap_"))
        && Files.exists(testConfig)) {
      System.out.println("[android-resources] up to date (" + aars.size() + " AARs)");
      return;
    }
    deleteTree(out);
    Files.createDirectories(out);

    // 2. filter each library's res/ into out/res/<artifact>, collect its package for --extra-packages
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    List<Path> resDirs = new ArrayList<>();
    for (Path aar : aars) collectMacros(aar.resolve("res"));
    for (Path aar : aars) {
      Path m = aar.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Document lib = parse(m, appPackage);
      String pkg = lib.getDocumentElement().getAttribute("package");
      Path res = aar.resolve("res");
      boolean hasRes = Files.isDirectory(res) && countFiles(res) > 0;
      boolean hasRTxt = Files.exists(aar.resolve("R.txt")) && Files.size(aar.resolve("R.txt")) > 0;
      if (hasRes || hasRTxt) if (!pkg.isEmpty() && !pkg.equals(appPackage)) packages.add(pkg);
      if (hasRes) {
        Path dst = out.resolve("res").resolve(aar.getFileName().toString());
        copyFilteredRes(res, dst);
        resDirs.add(dst);
      }
      mergeManifest(manifest, lib);
    }
    for (String x : a.getOrDefault("extraPackages", "").split(":")) if (!x.isBlank()) packages.add(x.trim());

    // 3. merged manifest and assets
    Path mergedManifest = out.resolve("AndroidManifest.xml");
    write(manifest, mergedManifest);
    Path assets = out.resolve("assets");
    Files.createDirectories(assets);
    for (Path aar : aars) copyTree(aar.resolve("assets"), assets);
    copyTree(appAssets, assets);

    // 4. aapt: R.java for app + libraries, and the resource APK. The app's res comes first (= wins).
    // rClasses=symbols (default): aapt writes R.txt; R classes are generated below from it, one per package, holding
    //   only the symbols of that package (from the AAR's own R.txt), like the Android Gradle plugin does.
    // rClasses=aapt: aapt writes R.java itself for the app and every --extra-packages package (each with ALL symbols).
    boolean aaptR = "aapt".equals(a.getOrDefault("rClasses", "symbols"));
    Path apk = out.resolve("resources.ap_");
    Path aaptJ = aaptR ? rDir : out.resolve("aapt-r");
    Files.createDirectories(aaptJ);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", mergedManifest.toString(), "-I", framework.toString(), "-J", aaptJ.toString(), "-F", apk.toString(),
        "--output-text-symbols", out.toString(), "-A", assets.toString()));
    if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
    for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
    if (aaptR && !packages.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", packages)));
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt.log"), log);
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed (rc=" + rc + "), see " + out.resolve("aapt.log") + " and aapt-command.txt");
    }

    if (!aaptR) {
      List<String> extra = new ArrayList<>();
      for (String x : a.getOrDefault("extraPackages", "").split(":")) if (!x.isBlank()) extra.add(x.trim());
      writeRClasses(out.resolve("R.txt"), appPackage, extra, aars, rDir);
    }

    // 5. Robolectric: https://robolectric.org/build-system-integration/
    Files.createDirectories(testConfig.getParent());
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", mergedManifest.toAbsolutePath().toString());
    tc.setProperty("android_merged_assets", assets.toAbsolutePath().toString());
    tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    tc.setProperty("android_custom_package", appPackage);
    try (OutputStream o = Files.newOutputStream(testConfig)) { tc.store(o, "generated by tools/AndroidResources.java"); }
    Files.writeString(stampFile, stamp);
    System.out.println("[android-resources] " + aars.size() + " AARs (" + unpacked + " unpacked now), " + resDirs.size() + " res dirs, R packages: "
        + appPackage + " + " + packages.size() + " extra; apk " + Files.size(apk) / 1024 + " KiB");
  }

  /** Paths, sizes and mtimes of every input file (AAR stamps, app res/assets/manifest) plus the arguments. */
  static String fingerprint(String args, List<Path> aars, List<Path> more) throws IOException {
    StringBuilder sb = new StringBuilder(args).append('\n');
    List<Path> roots = new ArrayList<>();
    for (Path aar : aars) roots.add(aar.resolve(".unpacked"));
    roots.addAll(more);
    for (Path r : roots) {
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile).sorted()::iterator)
          sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
      }
    }
    try {
      byte[] h = java.security.MessageDigest.getInstance("SHA-256").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
      return HexFormat.of().formatHex(h);
    } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
  }

  // ---------------------------------------------------------------- R classes

  /** One R.txt line: "int id foo 0x7f0b0001" or "int[] styleable Foo { 0x0101, 0x7f01 }". */
  record Sym(String kind, String type, String name, String value) {}

  static Map<String, LinkedHashMap<String, Sym>> readRTxt(Path f) throws IOException {
    Map<String, LinkedHashMap<String, Sym>> t = new LinkedHashMap<>();
    for (String line : Files.readAllLines(f)) {
      String[] s = line.trim().split(" ", 4);
      if (s.length < 4) continue;
      t.computeIfAbsent(s[1], k -> new LinkedHashMap<>()).put(s[2], new Sym(s[0], s[1], s[2], s[3].trim()));
    }
    return t;
  }

  static List<Integer> ids(String array) {
    String in = array.replaceAll("[{}\\s]", "");
    List<Integer> l = new ArrayList<>();
    if (!in.isEmpty()) for (String x : in.split(",")) l.add(Integer.decode(x));
    return l;
  }

  /** styleable index name "Foo_Bar_attr" -> its styleable: the longest array name that prefixes it. */
  static String styleableOf(String indexName, Map<String, Sym> styleables) {
    String best = null;
    for (String n = indexName; n.lastIndexOf('_') > 0; ) {
      n = n.substring(0, n.lastIndexOf('_'));
      Sym s = styleables.get(n);
      if (s != null && s.kind.equals("int[]")) { best = n; break; }
    }
    return best;
  }

  /**
   * Writes R.java for the app package and the extra packages (every symbol) and for each library package (only the
   * symbols in its AAR's R.txt), all with the final ids from aapt's R.txt. Framework attributes that the resource
   * filter had to drop from a <declare-styleable> (android:lStar) are put back into the styleable arrays with their
   * real ids (the AAR's R.txt has them), because library code reads e.g. R.styleable.ColorStateListItem_android_lStar.
   */
  static void writeRClasses(Path finalRTxt, String appPackage, List<String> extraPackages, List<Path> aars, Path rDir) throws IOException {
    Map<String, LinkedHashMap<String, Sym>> fin = readRTxt(finalRTxt);
    LinkedHashMap<String, Sym> sty = fin.computeIfAbsent("styleable", k -> new LinkedHashMap<>());
    Map<String, Map<String, LinkedHashMap<String, Sym>>> libs = new LinkedHashMap<>();
    for (Path aar : aars) {
      Path rt = aar.resolve("R.txt"), m = aar.resolve("AndroidManifest.xml");
      if (!Files.exists(rt) || Files.size(rt) == 0 || !Files.exists(m)) continue;
      String pkg = Files.readString(m).replaceAll("(?s).*?<manifest[^>]*?\\spackage=\"([^\"]+)\".*", "$1");
      libs.computeIfAbsent(pkg, k -> new LinkedHashMap<>());
      readRTxt(rt).forEach((type, syms) -> libs.get(pkg).computeIfAbsent(type, k -> new LinkedHashMap<>()).putAll(syms));
    }
    // 1. re-insert dropped framework attrs into the styleables
    Map<String, Map<String, Integer>> missing = new TreeMap<>();
    for (var lib : libs.values()) {
      Map<String, Sym> ls = lib.getOrDefault("styleable", new LinkedHashMap<>());
      for (Sym s : ls.values()) {
        if (!s.kind.equals("int") || sty.containsKey(s.name)) continue;
        String x = styleableOf(s.name, ls);
        if (x == null || !sty.containsKey(x)) continue;
        String attr = s.name.substring(x.length() + 1);
        int id = ids(ls.get(x).value).get(Integer.parseInt(s.value));
        if (attr.startsWith("android_") && id != 0) missing.computeIfAbsent(x, k -> new LinkedHashMap<>()).put(attr, id);
      }
    }
    for (var e : missing.entrySet()) {
      String x = e.getKey();
      List<Integer> arr = ids(sty.get(x).value);
      List<Map.Entry<String, Integer>> attrs = new ArrayList<>();
      for (Sym s : sty.values())
        if (s.kind.equals("int") && x.equals(styleableOf(s.name, sty)))
          attrs.add(Map.entry(s.name.substring(x.length() + 1), arr.get(Integer.parseInt(s.value))));
      attrs.addAll(e.getValue().entrySet());
      attrs.sort(Map.Entry.comparingByValue());            // obtainStyledAttributes needs ascending ids
      attrs.forEach(en -> sty.remove(x + "_" + en.getKey()));
      sty.put(x, new Sym("int[]", "styleable", x, attrs.stream().map(en -> String.format("0x%08x", en.getValue()))
          .collect(Collectors.joining(", ", "{ ", " }"))));
      for (int i = 0; i < attrs.size(); i++)
        sty.put(x + "_" + attrs.get(i).getKey(), new Sym("int", "styleable", x + "_" + attrs.get(i).getKey(), String.valueOf(i)));
      System.out.println("[android-resources] styleable " + x + ": restored framework attrs " + e.getValue().keySet());
    }
    // 2. write the classes
    Set<String> written = new HashSet<>();
    for (String pkg : concat(List.of(appPackage), extraPackages)) if (written.add(pkg)) writeR(rDir, pkg, fin, null);
    int placeholders = 0;
    for (var lib : libs.entrySet()) if (written.add(lib.getKey())) placeholders += writeR(rDir, lib.getKey(), fin, lib.getValue());
    if (placeholders > 0)
      System.out.println("[android-resources] " + placeholders + " library R.txt symbols have no compiled resource (dropped -v30+ folders, or stale symbols of older dependency versions); their R fields are 0");
  }

  static <T> List<T> concat(List<T> a, List<T> b) { List<T> l = new ArrayList<>(a); l.addAll(b); return l; }

  /** Writes pkg/R.java with the symbols of 'only' (or all symbols when null), values from fin. Returns #placeholders. */
  static int writeR(Path rDir, String pkg, Map<String, LinkedHashMap<String, Sym>> fin, Map<String, LinkedHashMap<String, Sym>> only) throws IOException {
    StringBuilder sb = new StringBuilder("/* GENERATED by tools/AndroidResources.java from aapt's R.txt. */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    int placeholders = 0;
    for (String type : new TreeSet<>(only == null ? fin.keySet() : only.keySet())) {
      Map<String, Sym> all = fin.getOrDefault(type, new LinkedHashMap<>());
      Collection<String> names = only == null ? all.keySet() : only.get(type).keySet();
      if (type.equals("styleable") && only != null) {          // a library gets its styleables with all their indices
        Set<String> arrays = new LinkedHashSet<>();
        for (String n : names) { Sym s = only.get(type).get(n); if (s.kind.equals("int[]")) arrays.add(n); }
        List<String> ns = new ArrayList<>(arrays);
        for (Sym s : all.values()) if (s.kind.equals("int") && arrays.contains(styleableOf(s.name, all))) ns.add(s.name);
        names = ns;
      }
      sb.append("  public static final class ").append(type).append(" {\n    private ").append(type).append("() {}\n");
      for (String n : names) {
        Sym s = all.get(n);
        if (s == null) {
          Sym l = only.get(type).get(n);
          if (l.kind.equals("int[]")) continue;
          s = new Sym("int", type, n, "0");
          placeholders++;
        }
        String v = s.kind.equals("int[]") ? s.value.replace("{", "{ ").replace("}", " }") : s.value;
        sb.append("    public static final ").append(s.kind).append(' ').append(n).append(" = ").append(v).append(";\n");
      }
      sb.append("  }\n");
    }
    sb.append("}\n");
    Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    // unchanged content keeps its timestamp, so Ant's <javac> does not recompile it on the next build
    if (!Files.exists(f) || !Files.readString(f).contentEquals(sb)) Files.writeString(f, sb);
    return placeholders;
  }

  // ---------------------------------------------------------------- AARs

  /** Unpacks one AAR into dir and its classes.jar + libs/*.jar into classes; skipped when already done. */
  static boolean unpackAar(Path aar, Path dir, Path classes) throws IOException {
    Path stamp = dir.resolve(".unpacked");
    String key = aar + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis() + " -> " + classes.toAbsolutePath();
    if (Files.exists(stamp)) {
      List<String> s = Files.readAllLines(stamp);   // line 1: key, line 2: one class file it produced (or "-")
      if (s.size() == 2 && s.get(0).equals(key) && (s.get(1).equals("-") || Files.exists(classes.resolve(s.get(1))))) return false;
    }
    deleteTree(dir);
    Files.createDirectories(dir);
    String probe = "-";
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
          String p = extractJar(zin, classes);
          if (probe.equals("-") && p != null) probe = p;
        } else if (n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
          Path t = dir.resolve(n).normalize();
          if (!t.startsWith(dir)) continue;
          Files.createDirectories(t.getParent());
          Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    Files.writeString(stamp, key + "\n" + probe + "\n");
    return true;
  }

  /** Extracts the classes of a nested jar (read from the AAR stream) into dest; returns one class file path. */
  static String extractJar(InputStream jar, Path dest) throws IOException {
    String probe = null;
    ZipInputStream zin = new ZipInputStream(jar);   // not closed: that would close the outer AAR stream
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
      Path t = dest.resolve(n).normalize();
      if (!t.startsWith(dest.normalize())) continue;
      Files.createDirectories(t.getParent());
      Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      if (probe == null && n.endsWith(".class")) probe = n;
    }
    return probe;
  }

  // ---------------------------------------------------------------- resources

  /** Version qualifier of a res folder name, e.g. values-night-v31 -> 31; 0 if none. */
  static int apiOf(String folder) {
    Matcher m = Pattern.compile("-v(\\d+)(?:-|$)").matcher(folder);
    return m.find() ? Integer.parseInt(m.group(1)) : 0;
  }

  static void copyFilteredRes(Path src, Path dst) throws IOException {
    try (DirectoryStream<Path> folders = Files.newDirectoryStream(src)) {
      for (Path folder : folders) {
        // Resources for API > 29 may reference framework resources aapt cannot see (e.g. @android:color/system_*).
        // They are dropped; on SDK 35 the runtime falls back to the next best (<= v29) configuration.
        if (apiOf(folder.getFileName().toString()) > FRAMEWORK_API) continue;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder)) {
          for (Path f : files) {
            Path t = dst.resolve(folder.getFileName().toString()).resolve(f.getFileName().toString());
            Files.createDirectories(t.getParent());
            if (f.toString().endsWith(".xml")) {
              String xml = filterXml(Files.readString(f));
              // aapt2 creates ids on first reference; aapt v1 needs "@+id/" unless the id is declared elsewhere
              if (!folder.getFileName().toString().startsWith("values")) xml = xml.replace("=\"@id/", "=\"@+id/");
              Files.writeString(t, xml);
            }
            else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
    }
  }

  /** aapt2's <macro name="m">value</macro> (Material 1.12): aapt v1 has no macros, so every @macro/m is inlined. */
  static final Map<String, String> MACROS = new HashMap<>();
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");

  static void collectMacros(Path res) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
          && x.toString().endsWith(".xml"))::iterator) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /** Top-level enum/flag attrs already defined by another AAR (exoplayer-ui and media3-ui define the same ones). */
  static final Set<String> ENUM_ATTRS = new HashSet<>();
  static final Pattern ENUM_ATTR = Pattern.compile("<attr(?:\\s+format=\"[^\"]*\")?\\s+name=\"([^\":]+)\">\\s*<(?:enum|flag)\\s.*?</attr>", Pattern.DOTALL);

  /** Rewrites aapt2-only resource XML into something aapt v1 accepts. */
  static String filterXml(String xml) {
    // aapt v1 rejects a second definition of an enum attr even when it is identical: keep the first
    Matcher em = ENUM_ATTR.matcher(xml);
    StringBuilder eb = new StringBuilder();
    while (em.find()) em.appendReplacement(eb, ENUM_ATTRS.add(em.group(1)) ? Matcher.quoteReplacement(em.group(0)) : "");
    em.appendTail(eb);
    xml = eb.toString();
    // <macro> definitions go away, their uses are inlined (macros may refer to macros)
    xml = MACRO.matcher(xml).replaceAll("");
    for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(xml);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(MACROS.getOrDefault(m.group(1), m.group(0))));
      m.appendTail(sb);
      xml = sb.toString();
    }
    // <id name="x"/> is aapt2 shorthand for <item type="id" name="x"/>
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
             .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
    // aapt2 accepts a percentage in <dimen>; aapt v1 only as an explicitly typed item
    xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>",
                         "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    // a unit-less number in <dimen> (braze's layout weight) is a float item for aapt v1
    xml = xml.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+)\\s*</dimen>",
                         "<item name=\"$1\" type=\"dimen\" format=\"float\">$2</item>");
    // a framework attribute can be referenced in a <declare-styleable>, not (re)defined with a format
    xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:([^\"]+)\"", "<attr name=\"android:$1\"")
             .replaceAll("<attr\\s+name=\"android:([^\"]+)\"\\s+format=\"[^\"]*\"", "<attr name=\"android:$1\"");
    // drop references to framework attributes that do not exist in API 29 (default: android:lStar, API 31)
    for (String attr : NEWER_FRAMEWORK_ATTRS) {
      String q = Pattern.quote(attr);
      xml = xml.replaceAll("<attr\\s+name=\"android:" + q + "\"\\s*/>", "")                    // in <declare-styleable>
               .replaceAll("<attr\\s+name=\"android:" + q + "\"\\s*>\\s*</attr>", "")
               .replaceAll("<item\\s+name=\"android:" + q + "\"\\s*>[^<]*</item>", "")           // in <style>
               .replaceAll("\\s+android:" + q + "=\"[^\"]*\"", "");                               // as XML attribute
    }
    return xml;
  }

  // ---------------------------------------------------------------- manifest

  /** Adds a library's permissions, queries and application components to the app manifest (a tiny manifest merger). */
  static void mergeManifest(Document app, Document lib) {
    Element appRoot = app.getDocumentElement(), libRoot = lib.getDocumentElement();
    Element appApplication = firstChild(appRoot, "application");
    for (Element e : children(libRoot)) {
      switch (e.getTagName()) {
        case "uses-permission", "permission", "uses-feature" -> addOrMerge(app, appRoot, e, appApplication);
        case "application" -> {
          if (appApplication == null) appApplication = (Element) appRoot.appendChild(app.createElement("application"));
          for (Element c : children(e)) addOrMerge(app, appApplication, c, null);
        }
        case "queries" -> {   // the apps the library looks for: added to the app's <queries>
          Element queries = firstChild(appRoot, "queries");
          if (queries == null) queries = (Element) appRoot.insertBefore(app.createElement("queries"), appApplication);
          for (Element c : children(e)) stripTools(queries.appendChild(app.importNode(c, true)));
        }
        default -> { } // uses-sdk, ... are not needed for compiling resources or for Robolectric
      }
    }
  }

  static void addOrMerge(Document app, Element parent, Element libEl, Element insertBefore) {
    String name = libEl.getAttributeNS(ANDROID_NS, "name");
    Element existing = null;
    for (Element c : children(parent))
      if (c.getTagName().equals(libEl.getTagName()) && c.getAttributeNS(ANDROID_NS, "name").equals(name)) existing = c;
    if (existing == null) {
      Node n = app.importNode(libEl, true);
      stripTools(n);
      if (insertBefore != null) parent.insertBefore(n, insertBefore); else parent.appendChild(n);
      return;
    }
    // same component declared by several libraries (e.g. androidx.startup.InitializationProvider): merge children
    for (Element c : children(libEl)) addOrMerge(app, existing, c, null);
  }

  static void stripTools(Node n) {
    if (!(n instanceof Element e)) return;
    NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr at = (Attr) attrs.item(i);
      if ("http://schemas.android.com/tools".equals(at.getNamespaceURI()) || "xmlns:tools".equals(at.getName())) e.removeAttributeNode(at);
    }
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) stripTools(c);
  }

  // ---------------------------------------------------------------- helpers

  static Document parse(Path p) throws Exception { return parse(p, null); }

  static Document parse(Path p, String applicationId) throws Exception {
    String xml = Files.readString(p);
    if (applicationId != null) xml = xml.replace("${applicationId}", applicationId);
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
  }

  static void write(Document d, Path p) throws Exception {
    dropBlankText(d.getDocumentElement());
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
    t.transform(new DOMSource(d), new StreamResult(p.toFile()));
  }

  static void dropBlankText(Node n) {
    for (Node c = n.getFirstChild(); c != null; ) {
      Node next = c.getNextSibling();
      if (c.getNodeType() == Node.TEXT_NODE && c.getTextContent().isBlank()) n.removeChild(c); else dropBlankText(c);
      c = next;
    }
  }

  static Element firstChild(Element e, String tag) {
    return children(e).stream().filter(c -> c.getTagName().equals(tag)).findFirst().orElse(null);
  }

  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element el) l.add(el);
    return l;
  }

  static long countFiles(Path d) throws IOException { try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).count(); } }

  static void copyTree(Path src, Path dst) throws IOException {
    if (!Files.isDirectory(src)) return;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : (Iterable<Path>) s::iterator) {
        Path t = dst.resolve(src.relativize(f).toString());
        if (Files.isDirectory(f)) Files.createDirectories(t); else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { s.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete()); }
  }
}
