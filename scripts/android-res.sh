#!/usr/bin/env bash
# Makes the R classes with Debian's aapt from src/main/res, the AARs' resources and the manifest,
# and puts each AAR's classes into target/classes (Maven puts no AAR on a class path).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${BUILD_DIR:-target}
AARS=${AARS:-target/aars}
OUT=$T/android
mkdir -p "$OUT" "$T/classes" "$T/generated-sources/r"
FW=/usr/share/android-framework-res/framework-res.apk

stamp=$( { ls -l "$AARS"; find src/main/res src/main/assets src/main/AndroidManifest.xml scripts -type f 2>/dev/null | sort | xargs md5sum; } | md5sum | cut -d' ' -f1 || true)
if [ -f "$OUT/stamp" ] && [ "$(cat "$OUT/stamp")" = "$stamp" ] && [ -f "$OUT/resources.ap_" ]; then
  echo "android resources up to date"; exit 0
fi
rm -rf "$OUT" "$T/generated-sources/r"; mkdir -p "$OUT/libres" "$T/generated-sources/r"

pkgs=(com.zalnolix.android.base com.zalnolix.android.widget com.taobao.interactive.sdk)
resargs=(-S src/main/res)
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  d="$OUT/aar/$name"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  d=$(cd "$d" && pwd)
  case "$name" in refresh-layout-kernel-*|ucrop-*) python3 scripts/jetify.py "$d" ;; esac
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && unzip -q -o "$d/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$T/classes" && unzip -q -o "$j"); done
  pkg=$(python3 - "$d/AndroidManifest.xml" <<'PY'
import re,sys
m=re.search(r'package="([^"]+)"', open(sys.argv[1], encoding='utf-8').read()); print(m.group(1) if m else '')
PY
)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$OUT/libres/$name"; cp -r "$d/res" "$r"
    resargs+=(-S "$r")
  fi
  [ -n "$pkg" ] && [ -f "$d/R.txt" ] && pkgs+=("$pkg")
  if [ -d "$d/assets" ]; then mkdir -p "$OUT/assets"; cp -rn "$d/assets/." "$OUT/assets/"; fi
done
python3 scripts/fix-lib-res.py "$OUT/libres" "$OUT/libres-ids/values/ids.xml"
[ -d "$OUT/libres-ids" ] && resargs+=(-S "$OUT/libres-ids")
mkdir -p "$OUT/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$OUT/assets/"
assets=(-A "$OUT/assets")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx 'com.zalnolix.android.app' | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resargs[@]}" "${assets[@]}" \
  -I "$FW" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$OUT/resources.ap_"
echo "$stamp" > "$OUT/stamp"
