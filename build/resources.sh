#!/usr/bin/env bash
# Unpacks the androidx AARs (classes into target/classes, test-only ones into target/test-classes),
# makes their resources readable by Debian's aapt2, then links the app's resources:
# R.java for the app and every AAR package, and target/resources.ap_ for Robolectric.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aar"
resdirs=()
packages=()
for aar in "$t"/aars-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      # aapt v1 knows neither <id name=..> in values nor attrs newer than API 29
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g' \
        -e 's#android:lStar#lStar#g' {} +
      find "$dir/res" -name '*.xml' -exec sed -i -E 's#android:lStar#lStar#g' {} +
      # android: attrs inside a styleable must not restate their format
      python3 - "$dir/res" <<'PY'
import re, sys, pathlib
for f in pathlib.Path(sys.argv[1]).rglob('values*/*.xml'):
    s = f.read_text()
    n = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', s)
    n = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', n)
    if n != s:
        f.write_text(n)
PY
    fi
  fi
  if [ -e "$t/aars/$name.aar" ]; then out=$t/classes; else out=$t/test-classes; fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
  if [ -d "$dir/res" ] && [ -e "$t/aars/$name.aar" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# aapt2 honours res/values/public.xml for every type, so numeric ids in the code keep their values
rm -rf "$t/flat" && mkdir -p "$t/flat"
overlays=()
i=0
for d in "${resdirs[@]}"; do
  [ "$d" = -S ] && continue
  i=$((i + 1))
  aapt2 compile --dir "$d" -o "$t/flat/lib$i.zip"
  overlays+=("$t/flat/lib$i.zip")
done
aapt2 compile --dir "$base/src/main/res" -o "$t/flat/app.zip"
aapt2 link --auto-add-overlay --manifest "$base/src/main/AndroidManifest.xml" -I "$framework" \
  ${extra:+--extra-packages "$extra"} "${assets[@]}" --java "$t/generated-sources/r" \
  -o "$t/resources.ap_" "${overlays[@]}" -R "$t/flat/app.zip"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.huawei.compass
PROPS
