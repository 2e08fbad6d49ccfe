#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): makes the Android parts that Maven can't.

1. Unpacks each AAR that Maven copied to target/aars/{main,test} and puts its classes.jar and
   libs/*.jar onto the class path (target/classes, or target/test-classes for test AARs).
2. Copies each AAR's res/ with the rewrites that Debian's aapt 1 needs.
3. Runs aapt over src/main/res (first, so it wins) and the AARs' res: writes the app's R.java and
   target/resources.ap_ (the resources Robolectric loads).
4. Writes an R class for each other package that reads R (each AAR's, the baselib's) whose nested
   classes extend the app R's.
Usage: prepare_android.py FRAMEWORK_RES_APK
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.taltedex.pushbook'
EXTRA_PACKAGES = ['com.taltedex.baselib']


def newer(src_paths, dest):
    if not os.path.exists(dest):
        return True
    stamp = os.path.getmtime(dest)
    for top in src_paths:
        if os.path.isfile(top):
            if os.path.getmtime(top) > stamp:
                return True
            continue
        for d, _, files in os.walk(top):
            for f in files:
                if os.path.getmtime(os.path.join(d, f)) > stamp:
                    return True
    return False


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name == 'META-INF/MANIFEST.MF' or name.endswith('module-info.class'):
                continue
            if name.startswith('META-INF/') and re.search(r'\.(SF|RSA|DSA)$', name):
                continue
            out = os.path.join(dest, name)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            with open(out, 'wb') as f:
                f.write(jar.read(name))


def rewrite_res(src, dest):
    """Copies an AAR's res folder with what aapt 1 can't read rewritten."""
    for d, _, files in os.walk(src):
        rel = os.path.relpath(d, src)
        out_dir = os.path.join(dest, rel)
        os.makedirs(out_dir, exist_ok=True)
        values = os.path.basename(d).startswith('values')
        for f in files:
            path = os.path.join(d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(path, os.path.join(out_dir, f))
                continue
            text = open(path, encoding='utf-8').read()
            if values:
                text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
                text = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
                text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>',
                              r'<item name="\1" type="fraction">\2</item>', text)
                macros = dict(re.findall(r'<macro\s+name="([^"]+)">([^<]*)</macro>', text))
                text = re.sub(r'\s*<macro\s+name="[^"]+">[^<]*</macro>', '', text)
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            with open(os.path.join(out_dir, f), 'w', encoding='utf-8') as out:
                out.write(text)


def aar_package(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def merge_manifests(app_manifest, aar_manifests, out):
    """The app's manifest with each AAR's <application> entries added (a plain manifest merge)."""
    text = open(app_manifest, encoding='utf-8').read()
    entries = []
    for path in aar_manifests:
        m = re.search(r'<application[^>]*?(?:/>|>(.*?)</application>)', open(path, encoding='utf-8').read(), re.S)
        if m and m.group(1) and m.group(1).strip():
            entries.append(m.group(1).replace('${applicationId}', APP_PACKAGE))
    if 'xmlns:tools=' not in text:
        text = text.replace('<manifest ', '<manifest xmlns:tools="http://schemas.android.com/tools" ', 1)
    text = text.replace('</application>', ''.join(entries) + '</application>', 1)
    with open(out, 'w', encoding='utf-8') as f:
        f.write(text)


def jetify(folder):
    """Points a library's old support-library references at androidx (build-support/Jetify.java)."""
    files = []
    for d, _, names in os.walk(folder):
        for n in names:
            path = os.path.join(d, n)
            if n.endswith('.class') and b'android/support/v4/' in open(path, 'rb').read():
                files.append(path)
    if files:
        asm = os.pathsep.join(glob.glob(os.path.join(TARGET, 'tools', 'asm', '*.jar')))
        subprocess.run(['java', '-cp', asm, os.path.join(ROOT, 'build-support', 'Jetify.java')] + files, check=True)


def main():
    framework = sys.argv[1]
    os.makedirs(os.path.join(TARGET, 'tmp'), exist_ok=True)  # the tests' java.io.tmpdir
    res_dirs, packages, aar_manifests = [], set(EXTRA_PACKAGES), []
    for scope, classes in (('main', 'classes'), ('test', 'test-classes')):
        aar_dir = os.path.join(TARGET, 'aars', scope)
        if not os.path.isdir(aar_dir):
            continue
        for aar in sorted(os.listdir(aar_dir)):
            if not aar.endswith('.aar'):
                continue
            name = aar[:-4]
            if scope == 'test' and os.path.exists(os.path.join(TARGET, 'aars', 'main', aar)):
                continue
            exploded = os.path.join(TARGET, 'aar', name)
            stamp = os.path.join(exploded, '.unpacked')
            if newer([os.path.join(aar_dir, aar)], stamp):
                shutil.rmtree(exploded, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
                    z.extractall(exploded)
                    for entry in z.namelist():
                        if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                            unpack_jar(z.read(entry), os.path.join(TARGET, classes))
                res = os.path.join(exploded, 'res')
                if os.path.isdir(res):
                    rewrite_res(res, os.path.join(TARGET, 'aar-res', name))
                open(stamp, 'w').close()
            if scope == 'main':
                if os.path.isdir(os.path.join(TARGET, 'aar-res', name)):
                    res_dirs.append(os.path.join(TARGET, 'aar-res', name))
                aar_manifests.append(os.path.join(exploded, 'AndroidManifest.xml'))
                pkg = aar_package(aar_manifests[-1])
                if pkg and pkg != APP_PACKAGE:
                    packages.add(pkg)

    jetify(os.path.join(TARGET, 'classes', 'com', 'alibaba', 'android', 'arouter'))

    gen = os.path.join(TARGET, 'generated-sources', 'r')
    apk = os.path.join(TARGET, 'resources.ap_')
    manifest = os.path.join(TARGET, 'AndroidManifest.xml')
    merge_manifests(os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), aar_manifests, manifest)
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if newer([os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'), app_res, assets] + res_dirs, apk) or not os.path.isdir(gen):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest, '-I', framework, '-S', app_res]
        for r in res_dirs:
            cmd += ['-S', r]
        if os.path.isdir(assets):
            cmd += ['-A', assets]
        cmd += ['-J', gen, '-F', apk]
        subprocess.run(cmd, check=True)
        r_java = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
        text = open(r_java, encoding='utf-8').read()
        text = text.replace('public static final class', 'public static class')
        with open(r_java, 'w', encoding='utf-8') as f:
            f.write(text)
        nested = re.findall(r'public static class (\w+) \{', text)
        for pkg in sorted(packages):
            path = os.path.join(gen, *pkg.split('.'), 'R.java')
            os.makedirs(os.path.dirname(path), exist_ok=True)
            body = ''.join('  public static class %s extends %s.R.%s {}\n' % (n, APP_PACKAGE, n) for n in nested)
            with open(path, 'w', encoding='utf-8') as f:
                f.write('package %s;\n\n/** Made by prepare_android.py: the app R\'s ids. */\n'
                        'public final class R {\n%s}\n' % (pkg, body))


if __name__ == '__main__':
    main()
