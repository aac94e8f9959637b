#!/usr/bin/env bash
# Makes R for the app and its libraries, and the resource package that Robolectric reads.
set -eu
cd "$(dirname "$0")/.."
aars=android-deps/target/aar
res=(-S src/main/res) pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf target/generated-sources/r && mkdir -p target/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/generated-sources/r -F target/resources.ap_
