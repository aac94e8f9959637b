#!/usr/bin/env bash
# Copies src/main/java to <build dir>/src, less the files named after it (pom.xml's sources.not.built).
set -eu
cd "$(dirname "$0")/.."
out=$1; shift
rm -rf "$out/src" && mkdir -p "$out" && cp -r src/main/java "$out/src"
for f in $*; do rm -f "$out/src/$f"; done
