#!/usr/bin/env bash
# Unpacks each AAR given (a ':'-joined class path) into target/aar/<name>/ and its jars into target/classes.
set -eu
cd "$(dirname "$0")"
mkdir -p target/aar target/classes/META-INF
IFS=: read -ra aars <<< "$1"
for aar in "${aars[@]}"; do
  name=$(basename "$aar" .aar)
  dir=target/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d target/classes -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF'
    # Kotlin module files collide between jars: keep each under its own name.
    for km in $(unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null); do
      unzip -q -p "$jar" "$km" > "target/classes/META-INF/$name-$(basename "$km")"
    done
  done
  touch "$dir/.done"
done
