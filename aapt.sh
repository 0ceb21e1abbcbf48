#!/bin/bash
# Run by Maven (generate-sources) after dependency:copy-dependencies has put every AAR in target/aar-files/.
# 1. Unpack each AAR to target/aar/<name>/; its classes.jar (+ libs/*.jar) go into target/classes,
#    which is on the compile and test class paths (Maven puts no AAR on a class path).
# 2. aapt: app res + every AAR's res + assets -> target/resources.ap_ (read by Robolectric), and R.java
#    for the app and for every AAR package (library classes read their own R fields).
set -euo pipefail
cd "$(dirname "$0")/target"
trap 'rm -rf aar-files' EXIT   # copy-dependencies never deletes: an AAR left from an older version would stay
rm -rf aar && mkdir -p aar classes; res=(); pkgs=()
for f in aar-files/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes; done
  if [ -d "$d/res" ]; then
    # aapt v1 knows no <id name=".."/> (aapt2 syntax, e.g. in lifecycle 2.3, savedstate 1.1)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res "${res[@]}" -A ../src/main/assets \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J generated-sources/r -F resources.ap_
