#!/usr/bin/env bash
# Makes R for the app and its libraries, and the resource package that Robolectric reads.
set -eu
cd "$(dirname "$0")/.."
out=${1:-target}
aars=android-deps/target/aar
res=(-S src/main/res) pkgs=()
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # androidx.cardview's R is a source file of the app (src/main/java/androidx/cardview/R.java).
  if [ -s "$dir/R.txt" ] && [ "$pkg" != androidx.cardview ]; then pkgs+=("$pkg"); fi
done
rm -rf "$out"/generated-sources/r && mkdir -p "$out"/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$out"/generated-sources/r -F "$out"/resources.ap_
