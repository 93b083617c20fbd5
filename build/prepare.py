#!/usr/bin/env python3
"""Runs in Maven's generate-sources phase (exec-maven-plugin), from the project root.

1. Links the source files of the parts that build/parts.txt marks "in" (src/main/java, and stubs/
   for the stand-ins) into target/parts-src.
2. Unpacks the AAR dependencies that maven-dependency-plugin copied to target/aars and
   target/test-aars: their classes.jar and libs/*.jar go to target/classes (test-classes for test
   AARs), their res/ to target/aar-res/<name>, mended where Debian's aapt v1 refuses it.
3. Runs aapt on src/main/res and the AARs' res: R.java for every R package under
   target/generated-sources/r, and target/resources.ap_ for Robolectric.
4. Writes test_config.properties, from which Robolectric loads the app's manifest and resources.
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import zipfile

ROOT = os.getcwd()
SRC = os.path.join(ROOT, "src/main/java")
STUBS = os.path.join(ROOT, "stubs") + os.sep
TARGET = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.game.friends.android"
# R packages that the code imports besides the app's own.
R_PACKAGES = ["lib.basement", "com.lanvalix", "com.lanvalix.db", "com.telnono.gameludo",
              "com.telnono.gamebaloot", "com.telnono.gamemonopoly", "com.telnono.gamematch3",
              "com.telnono.gamelib", "com.miberel.newcarrom", "libx.android.billing", "ixdevik",
              "com.google.firebase.perf", "com.yy.mobile.rollingtextview", "cn.udesk"]


def read_parts():
    parts, out = [("", False)], []
    for line in open(os.path.join(ROOT, "build/parts.txt")):
        words = line.split()
        if not words or words[0].startswith("#"):
            continue
        if words[0] == "!":
            out += words[1:]
        elif words[0] == "*":
            parts[0] = ("", words[1] == "in")
        else:
            parts += [(prefix, words[1] == "in") for prefix in words[2:]]
    return parts, out


def link_sources():
    parts, out = read_parts()
    dest = os.path.join(TARGET, "parts-src")
    shutil.rmtree(dest, ignore_errors=True)
    count = 0
    for folder, _, files in list(os.walk(SRC)) + list(os.walk(os.path.join(ROOT, "stubs"))):
        for name in files:
            full = os.path.join(folder, name)
            path = os.path.relpath(full, ROOT if full.startswith(STUBS) else SRC)
            if not name.endswith((".java", ".kt")):
                continue
            if any(fnmatch.fnmatch(path, p) or path.startswith(p) for p in out):
                continue
            best = max((p for p in parts if path.startswith(p[0])), key=lambda p: len(p[0]),
                       default=None)
            if not best[1]:
                continue
            link = os.path.join(dest, os.path.relpath(full, STUBS) if full.startswith(STUBS) else path)
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(full, link)
            count += 1
    print("prepare: %d source files of the parts that are in" % count)


def mend_res(res):
    """Rewrites what aapt v1 refuses in an AAR's res/, and declares every @+id up front."""
    ids = set()
    for path in glob.glob(os.path.join(res, "**/*.xml"), recursive=True):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
        ids.update(re.findall(r'@\+id/([\w.]+)', new))
        if new != text:
            open(path, "w", encoding="utf-8").write(new)
    if ids:
        os.makedirs(os.path.join(res, "values"), exist_ok=True)
        with open(os.path.join(res, "values", "prepare_ids.xml"), "w") as f:
            f.write("<resources>\n")
            f.writelines('  <item type="id" name="%s"/>\n' % i for i in sorted(ids))
            f.write("</resources>\n")


def unpack_aars(folder, classes):
    packages, res_dirs, assets = [], [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, folder, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(TARGET, "aar-res", name)
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = z.extract(entry, dest)
                    with zipfile.ZipFile(jar) as j:
                        for e in j.namelist():
                            if not e.startswith("META-INF/") or e.endswith(".kotlin_module") \
                                    or e.startswith("META-INF/services/"):
                                j.extract(e, classes)
                elif entry.startswith(("res/", "assets/")) or entry == "AndroidManifest.xml":
                    z.extract(entry, dest)
        manifest = os.path.join(dest, "AndroidManifest.xml")
        if os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if package and os.path.isdir(os.path.join(dest, "res")):
                packages.append(package.group(1))
        if os.path.isdir(os.path.join(dest, "res")):
            mend_res(os.path.join(dest, "res"))
            res_dirs.append(os.path.join(dest, "res"))
        if os.path.isdir(os.path.join(dest, "assets")):
            assets.append(os.path.join(dest, "assets"))
    return packages, res_dirs, assets


def run_aapt(packages, res_dirs):
    gen = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    extra = sorted(set(packages + R_PACKAGES) - {APP_PACKAGE})
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["--extra-packages", ":".join(extra), "-J", gen,
            "-F", os.path.join(TARGET, "resources.ap_")]
    subprocess.run(cmd, check=True)


def write_test_config():
    folder = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s/src/main/AndroidManifest.xml\n" % ROOT)
        f.write("android_merged_resources=%s/src/main/res\n" % ROOT)
        f.write("android_merged_assets=%s/src/main/assets\n" % ROOT)
        f.write("android_resource_apk=%s/resources.ap_\n" % TARGET)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    link_sources()
    packages, res_dirs, _ = unpack_aars("aars", os.path.join(TARGET, "classes"))
    unpack_aars("test-aars", os.path.join(TARGET, "test-classes"))
    run_aapt(packages, res_dirs)
    write_test_config()
