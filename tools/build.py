#!/usr/bin/env python3
"""Android build steps that Maven lacks, run by exec-maven-plugin at generate-sources.

1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes).
2. Compiles each AAR's res/ and src/main/res with aapt2 and links them with the manifest into target/resources.ap_,
   pinning the app's ids to the values in the checked-in R.java, and checks them after linking.
3. Writes an R class for each library package (target/generated-sources/r) and Robolectric's test_config.properties.
Arguments: the android-all jar, Debian's framework-res.apk.
"""
import os, re, shutil, subprocess, sys, zipfile

ANDROID_ALL, FRAMEWORK = sys.argv[1], sys.argv[2]
PKG = "carwash.sd.com.washifywash"
T = "target"
AAPT = os.path.join(T, "aapt")
R_JAVA = "src/main/java/carwash/sd/com/washifywash/R.java"


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit("failed: %s\n%s%s" % (" ".join(cmd)[:400], r.stdout[-6000:], r.stderr[-6000:]))
    return r.stdout


def aars(name):
    text = open(os.path.join(T, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def aar_name(path):
    return os.path.splitext(os.path.basename(path))[0]


def unpack_classes(aar, dest):
    stamp = os.path.join(AAPT, "classes", aar_name(aar) + "-" + os.path.basename(dest))
    if os.path.exists(stamp):
        return
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for i, j in enumerate(jars):
            jar_copy = os.path.join(AAPT, "jars", "%s-%d.jar" % (aar_name(aar), i))
            os.makedirs(os.path.dirname(jar_copy), exist_ok=True)
            with open(jar_copy, "wb") as f:
                f.write(z.read(j))
            with zipfile.ZipFile(z.open(j)) as inner:
                for n in inner.namelist():
                    if n.endswith("/") or n.endswith("module-info.class") or (
                            n.startswith("META-INF/") and not n.endswith(".kotlin_module")):
                        continue
                    out = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(inner.read(n))
    os.makedirs(os.path.dirname(stamp), exist_ok=True)
    open(stamp, "w").close()


def unpack_res(aar):
    """Returns (package, compiled zip or None, R.txt text, assets dir or None)."""
    name = aar_name(aar)
    base = os.path.join(AAPT, "aar", name)
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        rtxt = z.read("R.txt").decode() if "R.txt" in names else ""
        res = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        assets = [n for n in names if n.startswith("assets/") and not n.endswith("/")]
        if not os.path.exists(base + ".done"):
            shutil.rmtree(base, ignore_errors=True)
            for n in res + assets:
                z.extract(n, base)
            inline_macros(os.path.join(base, "res"))
    out = base + ".zip"
    if res and not os.path.exists(base + ".done"):
        run("aapt2", "compile", "--legacy", "--dir", os.path.join(base, "res"), "-o", out)
    open(base + ".done", "w").close()
    return package, out if res else None, rtxt, os.path.join(base, "assets") if assets else None


def inline_macros(res):
    """aapt2 2.19 doesn't know <macro>: put each macro's value where it is used and drop the definitions."""
    macros, files = {}, []
    for d, _, fs in os.walk(res):
        for f in fs:
            if f.endswith(".xml"):
                p = os.path.join(d, f)
                text = open(p, encoding="utf-8").read()
                files.append(p)
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    if not macros:
        return
    for p in files:
        text = open(p, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        for _ in range(3):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros[m.group(1)], new)
        if new != text:
            open(p, "w", encoding="utf-8").write(new)


def framework_extra():
    """The public android.R symbols (API 35) that Debian's framework-res.apk (API 29) lacks, as a tiny package."""
    out = os.path.join(AAPT, "android-extra.apk")
    if os.path.exists(out):
        return out
    have = set()
    for line in run("aapt2", "dump", "resources", FRAMEWORK).splitlines():
        m = re.match(r"\s+resource 0x([0-9a-f]+) (\w+)/(\S+)", line)
        if m:
            have.add((m.group(2), m.group(3)))
    classes = [c for c in zipfile.ZipFile(ANDROID_ALL).namelist() if re.fullmatch(r"android/R\$\w+\.class", c)]
    dump = run("javap", "-constants", "-cp", ANDROID_ALL, *[c[:-6].replace("/", ".") for c in classes])
    kind = None
    values = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for line in dump.splitlines():
        m = re.match(r"public final class android\.R\$(\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.match(r"\s+public static final int (\w+) = (-?\d+);", line)
        if not m or kind in (None, "styleable"):
            continue
        name, rid = m.group(1), int(m.group(2)) & 0xffffffff
        if kind == "style":
            name = name.replace("_", ".")
        if (kind, name) in have:
            continue
        if kind == "attr":
            values.append('<attr name="%s" format="reference|color|dimension|integer|boolean|string|float|fraction|enum|flags"/>' % name)
        elif kind == "style":
            values.append('<style name="%s"/>' % name)
        elif kind == "id":
            values.append('<item type="id" name="%s"/>' % name)
        elif kind in ("color",):
            values.append('<color name="%s">#000000</color>' % name)
        elif kind in ("dimen",):
            values.append('<dimen name="%s">0dp</dimen>' % name)
        elif kind in ("string",):
            values.append('<string name="%s">%s</string>' % (name, name))
        elif kind in ("integer",):
            values.append('<integer name="%s">0</integer>' % name)
        elif kind in ("bool",):
            values.append('<bool name="%s">false</bool>' % name)
        else:
            continue
        values.append('<public type="%s" name="%s" id="0x%08x"/>' % (kind, name, rid))
    values.append("</resources>")
    src = os.path.join(AAPT, "android-extra", "res", "values")
    os.makedirs(src, exist_ok=True)
    open(os.path.join(src, "public.xml"), "w").write("\n".join(values))
    manifest = os.path.join(AAPT, "android-extra", "AndroidManifest.xml")
    open(manifest, "w").write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>')
    run("aapt2", "compile", "--dir", os.path.dirname(src), "-o", out + ".zip")
    run("aapt2", "link", "-x", "--manifest", manifest, "-o", out, out + ".zip")
    return out


def r_java():
    """(type, name) -> value and styleable arrays of the checked-in R.java."""
    text = open(R_JAVA).read()
    ids, arrays = {}, {}
    for block in re.finditer(r"public static final class (\w+) \{(.*?)\n    \}", text, re.S):
        kind = block.group(1)
        for m in re.finditer(r"public static final int (\w+) = (\d+);", block.group(2)):
            ids[(kind, m.group(1))] = int(m.group(2))
        for m in re.finditer(r"public static final int\[\] (\w+) = \{([^}]*)\};", block.group(2)):
            arrays[m.group(1)] = [int(x) for x in m.group(2).replace(" ", "").split(",") if x]
    return ids, arrays


def real_style_names():
    names = {}
    for d, _, fs in os.walk("src/main/res"):
        for f in fs:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(d, f), encoding="utf-8").read()):
                    names[m.group(1).replace(".", "_")] = m.group(1)
    return names


def stable_ids(ids):
    styles = real_style_names()
    lines = []
    for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
        if kind == "styleable":
            continue
        if kind == "style":
            name = styles.get(name, name)
        lines.append("%s:%s/%s = 0x%08x" % (PKG, kind, name, value))
    path = os.path.join(AAPT, "stable-ids.txt")
    open(path, "w").write("\n".join(lines) + "\n")
    return path


def read_rtxt(text):
    syms = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3])
    return syms


def used_names():
    used = set()
    for d, _, fs in os.walk("src/main/java"):
        for f in fs:
            if f.endswith((".java", ".kt")) and f != "R.java":
                for m in re.finditer(r"\bR\.(\w+)\.(\w+)", open(os.path.join(d, f), encoding="utf-8").read()):
                    used.add((m.group(1), m.group(2)))
    return used


def check_ids(ids, arrays, linked):
    errors, missing = [], []
    used = used_names()
    for (kind, name), value in ids.items():
        got = linked.get((kind, name))
        if got is None:
            if (kind, name) in used:
                missing.append("%s/%s" % (kind, name))
            continue
        if kind == "styleable":
            if int(got[1]) != value:
                errors.append("styleable index %s: R.java %d, linked %s" % (name, value, got[1]))
        elif int(got[1], 16) != value:
            errors.append("%s/%s: R.java 0x%08x, linked %s" % (kind, name, value, got[1]))
    for name, values in arrays.items():
        got = linked.get(("styleable", name))
        if got is not None:
            linked_values = [int(x, 16) for x in re.findall(r"0x[0-9a-f]+", got[1])]
            if linked_values != values:
                errors.append("styleable %s: R.java %s, linked %s" % (name, values, linked_values))
    errors += ["missing resource %s (named in the code)" % m for m in missing]
    if errors:
        sys.exit("R.java and the linked resources disagree:\n  " + "\n  ".join(errors))


def library_r(package, rtxt, linked):
    """An R class for one library package, with the linked values of the symbols its R.txt lists."""
    kinds = {}
    for line in rtxt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4 and (parts[1], parts[2]) in linked:
            kinds.setdefault(parts[1], []).append(linked[(parts[1], parts[2])] + (parts[2],))
    out = ["package %s;" % package, "public final class R {"]
    for kind, syms in sorted(kinds.items()):
        out.append("  public static final class %s {" % kind)
        for jtype, value, name in syms:
            out.append("    public static %s %s = %s;" % (jtype, name, value.replace("{", "new int[] {") if jtype == "int[]" else value))
        out.append("  }")
    out.append("}")
    path = os.path.join(T, "generated-sources", "r", package.replace(".", "/"), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out) + "\n")


def main():
    os.makedirs(AAPT, exist_ok=True)
    main_aars = aars("aars.txt")
    test_only = [a for a in aars("test-aars.txt") if a not in main_aars]
    for a in main_aars:
        unpack_classes(a, os.path.join(T, "classes"))
    for a in test_only:
        unpack_classes(a, os.path.join(T, "test-classes"))

    libs = [unpack_res(a) for a in main_aars + test_only]
    app_zip = os.path.join(AAPT, "app.zip")
    if os.path.exists(app_zip):
        os.remove(app_zip)
    if os.path.isdir("src/main/res"):
        run("aapt2", "compile", "--legacy", "--dir", "src/main/res", "-o", app_zip)
    ids, arrays = r_java()
    assets = os.path.join(AAPT, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for _, _, _, a in libs + [(None, None, None, "src/main/assets")]:
        if a and os.path.isdir(a):
            shutil.copytree(a, assets, dirs_exist_ok=True)
    apk = os.path.abspath(os.path.join(T, "resources.ap_"))
    rtxt = os.path.join(AAPT, "R.txt")
    cmd = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "-I", framework_extra(),
           "--manifest", "src/main/AndroidManifest.xml", "--auto-add-overlay", "--no-version-vectors",
           "--stable-ids", stable_ids(ids), "--output-text-symbols", rtxt, "-A", assets]
    for _, z, _, _ in libs:
        if z:
            cmd += ["-R", z]
    if os.path.exists(app_zip):
        cmd += ["-R", app_zip]
    run(*cmd)
    linked = read_rtxt(open(rtxt).read())
    check_ids(ids, arrays, linked)
    shutil.rmtree(os.path.join(T, "generated-sources", "r"), ignore_errors=True)
    for package, _, text, _ in libs:
        if text.strip() and package != PKG:
            library_r(package, text, linked)

    config = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write("\n".join([
        "android_merged_manifest=" + os.path.abspath("src/main/AndroidManifest.xml"),
        "android_merged_resources=" + os.path.abspath("src/main/res"),
        "android_merged_assets=" + os.path.abspath(assets),
        "android_resource_apk=" + apk,
        "android_custom_package=" + PKG, ""]))


main()
