#!/bin/bash
# Builds the stand-in for the native library "sube" (stubs/native/sube.c) into OUTDIR/libsube.so,
# with the JDK's JNI headers. Usage: build/native.sh OUTDIR
set -eu
cd "$(dirname "$0")/.."
OUT="$1"; mkdir -p "$OUT"
JH="${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}"
gcc -shared -fPIC -O2 -Wall -I"$JH/include" -I"$JH/include/linux" -o "$OUT/libsube.so" stubs/native/sube.c
