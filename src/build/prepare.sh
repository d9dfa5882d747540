#!/usr/bin/env bash
# Build step run by the pom (generate-sources): puts each unpacked AAR's classes on the class path,
# links the app's res/ with the libraries' res/ through Debian's aapt (R for the app and for every
# library package), and writes Robolectric's test_config.properties.
set -euo pipefail
B=$1
FW=/usr/share/android-framework-res/framework-res.apk
# AARs whose res/ does not link under aapt v1; their code does not use its R here.
NO_RES="androidx.media.media"

mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r" "$B/test-classes/com/android/tools"
if [ ! -f "$B/aar/.classes-unpacked" ]; then
  for aar in "$B"/aar-files/*.aar; do
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$B/aar/$(basename "$aar" .aar)" 2>/dev/null || true
  done
  for jar in "$B"/aar/*/classes.jar "$B"/aar/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$B/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/versions/*' 2>/dev/null || true
  done
  touch "$B/aar/.classes-unpacked"
fi

args=() pkgs=()
for dir in "$B"/aar/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  skip=; for p in $NO_RES; do case "$name" in $p) skip=1;; esac; done
  [ -z "$skip" ] || continue
  # aapt v1 rejects <id name="x"/> in library values
  { grep -rl "<id name=" "$dir/res" 2>/dev/null || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g'
  args+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$B/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  --extra-packages "$extra" -I "$FW" -F "$B/app.ap_"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obvidor.wishlist
PROPS
