#!/usr/bin/env python3
"""Runs in Maven's compile phase (exec-maven-plugin), before javac: compiles the .kt files of
target/parts-src with the Kotlin 2.1 command-line compiler (copied to target/kotlinc), with the
.java sources and the generated R visible, into target/kotlin-classes, then copies those into
target/classes for javac (kotlinc can't read library classes from the folder it writes into)."""
import glob
import os
import shutil
import subprocess
import sys

TARGET = os.path.join(os.getcwd(), "target")
compiler = ":".join(sorted(glob.glob(os.path.join(TARGET, "kotlinc", "*.jar"))))
classpath = os.path.join(TARGET, "classes") + ":" + open(
    os.path.join(TARGET, "compile-classpath.txt")).read().strip()
roots = [os.path.join(TARGET, "parts-src"), os.path.join(TARGET, "generated-sources", "r")]
if not any(glob.glob(os.path.join(roots[0], "**", "*.kt"), recursive=True)):
    sys.exit(0)
cmd = ["java", "-Xmx6g", "-cp", compiler, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
       "-d", os.path.join(TARGET, "kotlin-classes"), "-cp", classpath, "-jvm-target", "17",
       "-no-stdlib", "-no-reflect", "-nowarn", "-Xno-param-assertions", "-language-version", "1.9",
       "-Xnullability-annotations=@android.annotation:ignore"] + roots
shutil.rmtree(os.path.join(TARGET, "kotlin-classes"), ignore_errors=True)
if subprocess.run(cmd).returncode:
    sys.exit(1)
shutil.copytree(os.path.join(TARGET, "kotlin-classes"), os.path.join(TARGET, "classes"),
                dirs_exist_ok=True)
