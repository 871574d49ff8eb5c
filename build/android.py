#!/usr/bin/env python3
"""Android build step that Maven has no plugin for (called by pom.xml in generate-sources).

- unpacks each AAR that Maven copied to target/aar (target/aar-test for test-only ones): classes.jar and
  libs/*.jar into target/classes (target/test-classes), res/ into target/aar-res/<aar>/res;
- rewrites what Debian's aapt tools cannot read in library res (see NOTES: <id>, <macro>, fraction dimens,
  -vNN folders past 29, android: attrs that framework-res does not have, duplicate formats, forward @id);
- runs aapt2 (Debian's aapt package) over the app's res and the libraries' res: R.java for com.evvebex.kawachx and target/resources.ap_;
- writes an R class for each library package whose nested classes extend the app's (library code reads them);
- writes Robolectric's com/android/tools/test_config.properties.
"""
import os, re, subprocess, sys, zipfile, glob, shutil

APP = "com.evvebex.kawachx"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else "target")
base = os.path.abspath(sys.argv[2] if len(sys.argv) > 2 else ".")
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
app_res = os.path.join(base, "src/main/res")
assets = os.path.join(base, "src/main/assets")
gen = os.path.join(target, "generated-sources/r")
res_root = os.path.join(target, "aar-res")
apk = os.path.join(target, "resources.ap_")
# library packages whose R is in src/main/java already (their ids are pinned in res/values/public.xml)
# android attrs newer than framework-res 29 that library styleables name (values from android.R.attr, SDK 35)
NEWER_ANDROID_ATTRS = {"lStar": 0x01010647}
R_IN_TREE = {"androidx.cardview", "androidx.navigation.common"}


def newest(paths):
    m = 0
    for p in paths:
        for root, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                try:
                    m = max(m, os.path.getmtime(os.path.join(root, f)))
                except OSError:
                    pass
    return m


def unpack(aar_dir, classes_dir, with_res):
    packages = []
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            m = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml"))
            if m:
                packages.append(m.group(1).decode())
            jars = [n for n in names if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for j in jars:
                tmp = os.path.join(target, "aar-jars", name + "-" + os.path.basename(j))
                os.makedirs(os.path.dirname(tmp), exist_ok=True)
                with open(tmp, "wb") as f:
                    f.write(z.read(j))
                with zipfile.ZipFile(tmp) as cj:
                    for n in cj.namelist():
                        if n.endswith("/") or n.startswith("META-INF/") and not (n.startswith("META-INF/services/") or n.endswith(".kotlin_module")):
                            continue
                        out = os.path.join(classes_dir, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(cj.read(n))
            if with_res and any(n.startswith("res/") and not n.endswith("/") for n in names):
                dest = os.path.join(res_root, name)
                for n in names:
                    if n.startswith("res/") and not n.endswith("/"):
                        folder = n.split("/")[1]
                        v = re.search(r"-v(\d+)(-|$)", folder)
                        if v and int(v.group(1)) > 29:
                            continue
                        out = os.path.join(dest, n)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(z.read(n))
    return packages


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+):", out))


def sanitize(res_dirs, known_android_attrs, dropped):
    macros = {}
    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "values*/*.xml")):
            for name, val in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[name] = val.strip()

    def attr_ok(m):
        return m.group(1) in known_android_attrs

    for d in res_dirs:
        for f in glob.glob(os.path.join(d, "*/*.xml")):
            s = open(f, encoding="utf-8").read()
            o = s
            folder = os.path.basename(os.path.dirname(f))
            if macros:
                s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            if folder.startswith("values"):
                s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', s)
                # android attrs inside declare-styleable: drop unknown ones, drop formats on known ones
                def styleable(m):
                    body = m.group(2)
                    def one(a):
                        n = a.group(1)
                        if n not in known_android_attrs:
                            dropped.append((m.group(1), n))
                            return ""
                        return '<attr name="android:%s"/>' % n
                    body = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>]*?(?:/>|>.*?</attr>)', one, body, flags=re.S)
                    return m.group(0)[:m.start(2) - m.start(0)] + body + "</declare-styleable>"
                s = re.sub(r'(?s)<declare-styleable name="([\w.]+)"[^>]*>(.*?)</declare-styleable>', styleable, s)
                # style items and other uses of unknown android attrs
                s = re.sub(r'(?s)<item name="android:(\w+)"[^>]*>.*?</item>',
                           lambda m: m.group(0) if m.group(1) in known_android_attrs else "", s)
            else:
                s = re.sub(r'\s+android:(\w+)="[^"]*"',
                           lambda m: m.group(0) if m.group(1) in known_android_attrs else "", s)
                s = s.replace('"@id/', '"@+id/')
            if s != o:
                open(f, "w", encoding="utf-8").write(s)


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit(r.returncode)
    return r


def pinned_ids():
    """aapt2 --stable-ids lines: the ids that the two library R classes in src/main/java hold."""
    pinned = {}
    for f in ["src/main/java/androidx/cardview/R.java", "src/main/java/androidx/navigation/common/R.java"]:
        s = open(os.path.join(base, f)).read()
        for cls, body in re.findall(r"public static final class (\w+) \{(.*?)\n    \}", s, re.S):
            if cls != "styleable":
                for name, val in re.findall(r"public static final int (\w+) = (\d+);", body):
                    pinned[(cls, name.replace("_", ".") if cls == "style" else name)] = int(val)
    return "".join("%s:%s/%s = 0x%08x\n" % (APP, c, n, v) for (c, n), v in sorted(pinned.items()))


def main():
    lib_res_dirs = []
    stamp = os.path.join(target, "android.stamp")
    inputs = [manifest, app_res, assets, os.path.join(target, "aar"), os.path.join(target, "aar-test"), __file__]
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest(inputs):
        return
    shutil.rmtree(res_root, ignore_errors=True)
    classes = os.path.join(target, "classes")
    packages = unpack(os.path.join(target, "aar"), classes, True)
    unpack(os.path.join(target, "aar-test"), os.path.join(target, "test-classes"), False)
    lib_res_dirs = sorted(glob.glob(os.path.join(res_root, "*/res")))
    dropped = []
    sanitize(lib_res_dirs, framework_attrs(), dropped)

    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen, exist_ok=True)
    flat = os.path.join(target, "aapt2")
    shutil.rmtree(flat, ignore_errors=True)
    os.makedirs(flat)
    overlays = []
    for d in lib_res_dirs:
        z = os.path.join(flat, os.path.basename(os.path.dirname(d)) + ".zip")
        run(["aapt2", "compile", "--dir", d, "-o", z])
        overlays += ["-R", z]
    app_zip = os.path.join(flat, "app.zip")
    run(["aapt2", "compile", "--dir", app_res, "-o", app_zip])
    ids = os.path.join(flat, "stable-ids.txt")
    open(ids, "w").write(pinned_ids())
    link = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", manifest, "--java", gen,
            "--auto-add-overlay", "--stable-ids", ids] + overlays + ["-R", app_zip]
    if os.path.isdir(assets):
        link += ["-A", assets]
    run(link)

    r_java = os.path.join(gen, APP.replace(".", "/"), "R.java")
    s = open(r_java, encoding="utf-8").read()
    s = s.replace("public static final class", "public static class")
    # put the android attrs that framework-res 29 lacks back into their styleables (ids from SDK 35), re-indexed
    extra = {}
    for styleable, attr in dropped:
        extra.setdefault(styleable, set()).add(attr)
    def readd(m):
        name, arr, consts = m.group(1), m.group(2), m.group(3)
        if name not in extra:
            return m.group(0)
        old = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", arr)]
        added = {a: NEWER_ANDROID_ATTRS[a] for a in extra[name]}
        ids = sorted(old + list(added.values()))
        consts = re.sub(r"(public static final int %s_\w+ ?= ?)(\d+);" % name,
                        lambda c: "%s%d;" % (c.group(1), ids.index(old[int(c.group(2))])), consts)
        consts += "".join("        public static final int %s_android_%s = %d;\n" % (name, a, ids.index(i)) for a, i in added.items())
        return "public static final int[] %s = {\n            %s\n        };%s" % (name, ", ".join("0x%08x" % i for i in ids), consts)
    s = re.sub(r"public static final int\[\] (\w+) ?= ?\{([^}]*)\};(.*?)(?=public static final int\[\]|\n *\}\n)", readd, s, flags=re.S)
    open(r_java, "w", encoding="utf-8").write(s)
    nested = re.findall(r"public static class (\w+) \{", s)
    for pkg in sorted(set(packages) - R_IN_TREE - {APP}):
        d = os.path.join(gen, pkg.replace(".", "/"))
        os.makedirs(d, exist_ok=True)
        body = "".join("    public static class %s extends %s.R.%s {}\n" % (n, APP, n) for n in nested)
        open(os.path.join(d, "R.java"), "w").write(
            "/* Library R for %s: the app's R as aapt made it. */\npackage %s;\n\npublic final class R {\n%s}\n" % (pkg, pkg, body))

    cfg = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n" % (manifest, apk, APP))
    open(stamp, "w").close()


main()
