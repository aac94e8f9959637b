#!/usr/bin/env bash
# Copies src/main/java to target/src, less the files named in the arguments (pom.xml's sources.not.built).
set -eu
cd "$(dirname "$0")/.."
rm -rf target/src && mkdir -p target && cp -r src/main/java target/src
for f in $*; do rm -f "target/src/$f"; done
