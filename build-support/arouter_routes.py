#!/usr/bin/env python3
"""Build step run by Maven (process-classes): ARouter's annotation processor over the compiled app.

The @Route and @Autowired classes are Kotlin, which javac's processors never see as sources, so
javac runs the processor (arouter-compiler) over their class files (-proc:only with class names).
It writes the route groups, the root index, the providers and the injectors; those that the source
already holds (the first commit's activity group and injectors) are dropped, and the rest are
compiled into target/classes.
Usage: arouter_routes.py CLASSPATH_FILE PROCESSOR_DIR
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
CLASSES = os.path.join(ROOT, 'target', 'classes')
OUT = os.path.join(ROOT, 'target', 'generated-sources', 'arouter')
MARKERS = (b'Lcom/alibaba/android/arouter/facade/annotation/Route;',
           b'Lcom/alibaba/android/arouter/facade/annotation/Autowired;')


def annotated_classes():
    names = []
    for d, _, files in os.walk(os.path.join(CLASSES, 'com', 'taltedex')):
        for f in files:
            if f.endswith('.class') and '$$' not in f:
                data = open(os.path.join(d, f), 'rb').read()
                if any(m in data for m in MARKERS):
                    names.append(os.path.relpath(os.path.join(d, f), CLASSES)[:-6].replace(os.sep, '.'))
    return sorted(names)


def processor_path(folder):
    """The processor's jars, with arouter-compiler jetified (its strings name the support Fragment)."""
    jars = [os.path.join(folder, j) for j in sorted(os.listdir(folder)) if j.endswith('.jar')]
    compiler = [j for j in jars if 'arouter-compiler' in j][0]
    unpacked = os.path.join(ROOT, 'target', 'tools', 'arouter-compiler')
    if not os.path.isdir(unpacked):
        with zipfile.ZipFile(compiler) as z:
            z.extractall(unpacked)
        classes = [os.path.join(d, f) for d, _, fs in os.walk(unpacked) for f in fs if f.endswith('.class')]
        asm = os.pathsep.join(glob.glob(os.path.join(ROOT, 'target', 'tools', 'asm', '*.jar')))
        subprocess.run(['java', '-cp', asm, os.path.join(ROOT, 'build-support', 'Jetify.java')] + classes, check=True)
    return os.pathsep.join([unpacked] + [j for j in jars if j != compiler])


def main():
    classpath = open(sys.argv[1]).read().strip() + os.pathsep + CLASSES
    processor = processor_path(sys.argv[2])
    names = annotated_classes()
    shutil.rmtree(OUT, ignore_errors=True)
    os.makedirs(OUT)
    if not names:
        return
    subprocess.run(['javac', '-proc:only', '-nowarn', '-processorpath', processor, '-cp', classpath, '-s', OUT,
                    '-AAROUTER_MODULE_NAME=app'] + names, check=True)
    generated = []
    for d, _, files in os.walk(OUT):
        for f in files:
            path = os.path.join(d, f)
            rel = os.path.relpath(path, OUT)[:-5]
            if os.path.exists(os.path.join(CLASSES, rel + '.class')):
                os.remove(path)  # the source holds this one already
            else:
                generated.append(path)
    if generated:
        subprocess.run(['javac', '-nowarn', '-proc:none', '--release', '17', '-cp', classpath, '-d', CLASSES]
                       + generated, check=True)


if __name__ == '__main__':
    main()
