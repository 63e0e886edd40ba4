#!/usr/bin/env python3
"""The Android part of the Maven build (run by exec-maven-plugin at generate-sources).

1. AARs (copied by maven-dependency-plugin to target/aars/{main,test}): their classes.jar and libs/*.jar are
   unpacked into target/classes (test ones into target/test-classes), their res, manifests and assets collected.
2. Resources: Debian's aapt (v1) packs src/main/res over the libraries' res into target/resources.ap_, which
   Robolectric loads, and writes the libraries' R classes to target/generated-sources/r. Every resource that
   src/main/res defines is pinned to its id in the committed R.java (a public.xml made here), and the build
   fails where aapt's app R differs from the committed one.
"""
import glob, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
T = os.path.join(BASE, "target")
PKG = "app.android.seven.lutrijabih"
RJAVA = os.path.join(BASE, "src/main/java", *PKG.split("."), "R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def unpack(kind, classes):
    """Unpacks each AAR's jars into `classes`; returns [(package, name, res dir)], the assets dirs and the manifests."""
    out, libs, assets, manifests = os.path.join(T, "aars", kind + "-unpacked"), [], [], []
    for aar in sorted(glob.glob(os.path.join(T, "aars", kind, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(out, name)
        stamp = os.path.join(dest, ".done")
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(aar):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, "classes.jar")] + glob.glob(os.path.join(dest, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.endswith("/") and n != "META-INF/MANIFEST.MF":
                                z.extract(n, classes)
            open(stamp, "w").close()
        manifests.append(os.path.join(dest, "AndroidManifest.xml"))
        manifest = open(manifests[-1], encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            libs.append((package, name, res))
        if os.path.isdir(os.path.join(dest, "assets")):
            assets.append(os.path.join(dest, "assets"))
    return libs, assets, manifests


def merge_manifests(app, libraries, out):
    """The app's manifest with the libraries' permissions and application parts (providers such as Picasso's and
    androidx.startup's), as a real build merges them: target/aapt/AndroidManifest.xml, which aapt and Robolectric read."""
    ET.register_namespace("android", ANDROID_NS)
    ET.register_namespace("tools", "http://schemas.android.com/tools")
    name = "{%s}name" % ANDROID_NS
    root = ET.parse(app).getroot()
    application = root.find("application")
    for path in libraries:
        text = open(path, encoding="utf-8").read().replace("${applicationId}", PKG)
        lib = ET.fromstring(text)
        for node in lib.findall("uses-permission"):
            if not any(p.get(name) == node.get(name) for p in root.findall("uses-permission")):
                root.insert(list(root).index(application), node)
        for node in (lib.find("application") if lib.find("application") is not None else []):
            same = [n for n in application if n.tag == node.tag and n.get(name) == node.get(name)]
            if not same:
                application.append(node)
                continue
            for child in node:
                if not any(c.tag == child.tag and c.get(name) == child.get(name) for c in same[0]):
                    same[0].append(child)
    for node in root.iter():
        for key in [k for k in node.attrib if k.startswith("{http://schemas.android.com/tools}")]:
            del node.attrib[key]
    os.makedirs(os.path.dirname(out), exist_ok=True)
    ET.ElementTree(root).write(out, encoding="utf-8", xml_declaration=True)
    return out


# ---- library res that aapt1 rejects, mended on a copy ----

def fix_library_res(name, res, out):
    dest = os.path.join(out, name)
    shutil.rmtree(dest, ignore_errors=True)
    macros = {}
    for f in glob.glob(os.path.join(res, "values*", "*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(res):
        q = re.search(r"-v(\d+)(-|$)", d)
        if q and int(q.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, d))
        for f in os.listdir(os.path.join(res, d)):
            # aapt takes a file path from the first -S that has it: values files get the library's name
            src, dst = os.path.join(res, d, f), os.path.join(dest, d, (name + "-" + f) if d.startswith("values") else f)
            if not f.endswith(".xml"):
                shutil.copy(src, dst)
                continue
            x = open(src, encoding="utf-8").read()
            x = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], x)
            if d.startswith("values"):
                x = re.sub(r"<macro [^>]*>[^<]*</macro>", "", x)
                x = re.sub(r"<id name=", '<item type="id" name=', x)
                x = re.sub(r'<item type="id" name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
                x = re.sub(r"<overlayable[\s\S]*?</overlayable>", "", x)
                x = re.sub(r"<staging-public-group[\s\S]*?</staging-public-group>", "", x)
                x = re.sub(r"<public-group[\s\S]*?</public-group>", "", x)
                x = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", x)
                x = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", x)
                x = re.sub(r"<dimen name=\"([^\"]+)\">([\d.]+%)</dimen>",
                           r'<item type="dimen" format="fraction" name="\1">\2</item>', x)

                def dedupe(m):
                    seen, lines = set(), []
                    for line in m.group(0).split("\n"):
                        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
                        if a and a.group(1) in seen:
                            continue
                        if a:
                            seen.add(a.group(1))
                        lines.append(line)
                    return "\n".join(lines)
                x = re.sub(r"<declare-styleable[\s\S]*?</declare-styleable>", dedupe, x)
            else:
                x = re.sub(r'"@id/', '"@+id/', x)
            open(dst, "w", encoding="utf-8").write(x)
    return dest


def lstar_apk(out):
    """A tiny include of package android (0x01) that defines attr lStar at its public id (API 31)."""
    apk = os.path.join(out, "android-lstar.apk")
    if os.path.exists(apk):
        return apk
    d = os.path.join(out, "android-lstar")
    os.makedirs(os.path.join(d, "res", "values"), exist_ok=True)
    open(os.path.join(d, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="%s" package="android"/>\n' % ANDROID_NS)
    pad = "".join('<attr name="pad%d" format="integer"/>' % i for i in range(0x63b))
    open(os.path.join(d, "res", "values", "values.xml"), "w").write(
        '<resources>%s<attr name="lStar" format="float"/>'
        '<public type="attr" name="lStar" id="0x0101063b"/></resources>\n' % pad)
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(d, "AndroidManifest.xml"),
                    "-S", os.path.join(d, "res"), "-F", apk], check=True)
    return apk


# ---- ids of the committed R ----

def committed_r():
    ids, cls = {}, None
    for line in open(RJAVA, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            cls = m.group(1)
            continue
        m = re.search(r"int (\w+) = (0x[0-9a-f]+);", line)
        if m:
            ids[(cls, m.group(1))] = int(m.group(2), 16)
    return ids


def defined_resources(res):
    """(type, name) of what src/main/res defines."""
    found = set()
    for d in os.listdir(res):
        rtype = d.split("-")[0]
        for f in os.listdir(os.path.join(res, d)):
            path = os.path.join(res, d, f)
            if rtype == "values":
                x = open(path, encoding="utf-8").read()
                for m in re.finditer(r'<(string|color|dimen|style|array|string-array|integer-array|item|bool|integer|declare-styleable|attr)\s+([^>]*?)name="([^"]+)"', x):
                    tag, attrs, name = m.groups()
                    if tag == "item":
                        t = re.search(r'type="(\w+)"', attrs)
                        tag = t.group(1) if t else None
                    tag = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                    if tag:
                        found.add((tag, name.replace(".", "_")))
            else:
                found.add((rtype, f.split(".")[0]))
                if f.endswith(".xml"):
                    for m in re.finditer(r'"@\+id/(\w+)"', open(path, encoding="utf-8").read()):
                        found.add(("id", m.group(1)))
    return found


ANIM_AT = 0x04  # aapt1 wants attr at type 0x01, where the committed R has anim: anim is packed here, then swapped


def public_xml(res, out):
    ids = committed_r()
    defined = defined_resources(res)
    names = {(c, n): n for (c, n) in ids}
    styles = {}
    for d in os.listdir(res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(res, d)):
                for m in re.finditer(r'<style\s+name="([^"]+)"', open(os.path.join(res, d, f), encoding="utf-8").read()):
                    styles[m.group(1).replace(".", "_")] = m.group(1)
    lines, idlines = [], []
    for (cls, name), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if (cls, name) not in defined:
            continue
        if cls == "anim":
            value = (value & 0xff00ffff) | (ANIM_AT << 16)
        real = styles.get(name, name) if cls == "style" else name
        lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (cls, real, value))
        if cls == "id":
            idlines.append('  <item type="id" name="%s"/>' % name)
    d = os.path.join(out, "values")
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "public.xml"), "w").write("<resources>\n%s\n</resources>\n" % "\n".join(lines))
    open(os.path.join(d, "ids.xml"), "w").write("<resources>\n%s\n</resources>\n" % "\n".join(idlines))
    return ids, defined


# ---- swapping type ids 0x01 and ANIM_AT in the packed resources ----

def swap_id(v):
    if v >> 24 == 0x7f:
        t = (v >> 16) & 0xff
        if t == 0x01:
            return (v & 0xff00ffff) | (ANIM_AT << 16)
        if t == ANIM_AT:
            return (v & 0xff00ffff) | (0x01 << 16)
    return v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)


def swap_value(b, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    if b[off + 3] in REF_TYPES:
        (v,) = struct.unpack_from("<I", b, off + 4)
        struct.pack_into("<I", b, off + 4, swap_id(v))


def swap_arsc(data):
    b = bytearray(data)
    htype, hsize, size = struct.unpack_from("<HHI", b, 0)
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from("<HHI", b, off)
        if ctype == 0x0200:  # package
            swap_package(b, off, chsize, csize)
        off += csize
    return bytes(b)


def swap_package(b, start, hsize, size):
    (type_strings,) = struct.unpack_from("<I", b, start + 8 + 4 + 256)
    # the type string pool: swap the offsets of the names at indexes 0 and ANIM_AT-1
    pool = start + type_strings
    _, phsize, _, count = struct.unpack_from("<HHII", b, pool)
    o1, o2 = pool + phsize + 0, pool + phsize + (ANIM_AT - 1) * 4
    a, c = struct.unpack_from("<I", b, o1)[0], struct.unpack_from("<I", b, o2)[0]
    struct.pack_into("<I", b, o1, c)
    struct.pack_into("<I", b, o2, a)
    off = start + hsize
    end = start + size
    while off < end:
        ctype, chsize, csize = struct.unpack_from("<HHI", b, off)
        if ctype in (0x0201, 0x0202):  # type, typeSpec
            tid = b[off + 8]
            b[off + 8] = {0x01: ANIM_AT, ANIM_AT: 0x01}.get(tid, tid)
        if ctype == 0x0201:
            swap_type_chunk(b, off, chsize)
        off += csize


def swap_type_chunk(b, off, hsize):
    flags = b[off + 9]
    entry_count, entries_start = struct.unpack_from("<II", b, off + 12)
    sparse = flags & 0x01
    for i in range(entry_count):
        if sparse:
            (e,) = struct.unpack_from("<I", b, off + hsize + i * 4)
            eo = (e >> 16) * 4
        else:
            (eo,) = struct.unpack_from("<I", b, off + hsize + i * 4)
            if eo == 0xFFFFFFFF:
                continue
        e = off + entries_start + eo
        esize, eflags = struct.unpack_from("<HH", b, e)
        if eflags & 0x0001:  # complex: parent, count, maps
            parent, count = struct.unpack_from("<II", b, e + 8)
            struct.pack_into("<I", b, e + 8, swap_id(parent))
            m = e + esize
            for _ in range(count):
                (name,) = struct.unpack_from("<I", b, m)
                struct.pack_into("<I", b, m, swap_id(name))
                swap_value(b, m + 4)
                m += 12
        else:
            swap_value(b, e + esize)


def swap_xml(data):
    b = bytearray(data)
    _, hsize, size = struct.unpack_from("<HHI", b, 0)
    off = hsize
    while off < size:
        ctype, chsize, csize = struct.unpack_from("<HHI", b, off)
        if ctype == 0x0180:  # resource map
            for i in range((csize - chsize) // 4):
                p = off + chsize + i * 4
                struct.pack_into("<I", b, p, swap_id(struct.unpack_from("<I", b, p)[0]))
        elif ctype == 0x0102:  # start element
            attr_start, attr_size, attr_count = struct.unpack_from("<HHH", b, off + chsize + 8)
            a = off + chsize + attr_start
            for i in range(attr_count):
                swap_value(b, a + i * attr_size + 12)
        off += csize
    return bytes(b)


def swap_apk(apk):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = swap_xml(data)
            zout.writestr(info, data)
    os.replace(tmp, apk)


def swap_java(path):
    x = open(path, encoding="utf-8").read()
    x = re.sub(r"0x7f(0[1-9a-f])([0-9a-f]{4})",
               lambda m: "0x7f%02x%s" % ({0x01: ANIM_AT, ANIM_AT: 0x01}.get(int(m.group(1), 16), int(m.group(1), 16)), m.group(2)), x)
    open(path, "w", encoding="utf-8").write(x)


def resources(libs, assets, manifests, app_res=True):
    """app_res False (-Dandroid.resources=libraries): only the libraries' R classes, for compiling while
    src/main/res is being written."""
    res = os.path.join(BASE, "src/main/res") if app_res else os.path.join(T, "aapt", "empty-res")
    os.makedirs(res, exist_ok=True)
    gen = os.path.join(T, "generated-sources", "r")
    work = os.path.join(T, "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    shutil.rmtree(os.path.join(work, "public"), ignore_errors=True)
    os.makedirs(gen)
    ids, defined = public_xml(res, os.path.join(work, "public"))
    lib_res = [fix_library_res(name, r, os.path.join(work, "libs")) for _, name, r in libs]
    merged_assets = os.path.join(work, "assets")
    shutil.rmtree(merged_assets, ignore_errors=True)
    os.makedirs(merged_assets)
    for a in assets + [os.path.join(BASE, "src/main/assets")]:
        if os.path.isdir(a):
            shutil.copytree(a, merged_assets, dirs_exist_ok=True)
    apk = os.path.join(T, "resources.ap_")
    manifest = merge_manifests(os.path.join(BASE, "src/main/AndroidManifest.xml"), manifests,
                               os.path.join(work, "AndroidManifest.xml"))
    if not app_res:
        manifest = os.path.join(work, "libraries", "AndroidManifest.xml")
        os.makedirs(os.path.dirname(manifest), exist_ok=True)
        open(manifest, "w").write('<manifest package="%s"/>\n' % PKG)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
           "-I", FRAMEWORK, "-I", lstar_apk(work), "-J", gen, "-F", apk,
           "-A", merged_assets, "-S", os.path.join(work, "public"), "-S", res]
    for r in lib_res:
        cmd += ["-S", r]
    # com.santalu.maskedittext: the stand-in in stubs/java, whose R the app's code reads
    packages = sorted({p for p, _, _ in libs} - {PKG} | {"com.santalu.maskedittext"})
    cmd += ["--extra-packages", ":".join(packages)]
    run = subprocess.run(cmd, capture_output=True, text=True)
    sys.stderr.write("".join(l + "\n" for l in (run.stdout + run.stderr).splitlines()
                             if l.strip() and "ResourceType W" not in l))
    if run.returncode:
        sys.exit("aapt failed")
    swap_apk(apk)
    for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        swap_java(f)
    # the app's R is the committed one: check that aapt gave every resource it defines its committed id
    app_r = os.path.join(gen, *PKG.split("."), "R.java")
    if not app_res:
        os.remove(app_r)
        return
    made = {}
    cls = None
    for line in open(app_r, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            cls = m.group(1)
        m = re.search(r"int (\w+)=(0x[0-9a-f]+);", line)
        if m:
            made[(cls, m.group(1))] = int(m.group(2), 16)
    wrong = ["%s.%s: committed 0x%08x, aapt 0x%08x" % (c, n, v, made.get((c, n), 0))
             for (c, n), v in ids.items() if (c, n) in defined and made.get((c, n)) != v]
    os.remove(app_r)
    if wrong:
        sys.exit("aapt's R differs from the committed R.java:\n  " + "\n  ".join(wrong[:50]))


def main():
    os.makedirs(os.path.join(T, "classes"), exist_ok=True)
    os.makedirs(os.path.join(T, "test-classes"), exist_ok=True)
    libs, assets, manifests = unpack("main", os.path.join(T, "classes"))
    unpack("test", os.path.join(T, "test-classes"))
    resources(libs, assets, manifests, sys.argv[2:] != ["libraries"])


if __name__ == "__main__":
    main()
