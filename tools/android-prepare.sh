#!/usr/bin/env bash
# Android build steps Maven cannot do by itself. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied the AARs to target/aars/{main,test}.
#  1. explode every AAR; put its classes.jar (+ libs/*.jar) contents on the class path by
#     unzipping them into target/classes (main AARs) or target/test-classes (test-scope AARs)
#  2. aapt (Debian's aapt1) compiles src/main/res + every AAR's res/ against framework-res.apk
#     -> target/generated-sources/r/**/R.java (app package + every AAR package) and target/resources.ap_
#  3. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
BASEDIR=${1:?basedir}
TARGET=${2:?target dir}
APP_PACKAGE=${APP_PACKAGE:-com.galtanix.batteryanimations}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v unzip >/dev/null || { echo "unzip missing: apt-get install unzip" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

EXPLODED=$TARGET/aars/exploded
GEN=$TARGET/generated-sources/r
rm -rf "$EXPLODED" "$GEN"
mkdir -p "$EXPLODED" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

res_args=()
packages=()
explode() { # $1 = dir with *.aar, $2 = class output dir, $3 = take res? (1/0)
  local aar name dir pkg
  shopt -s nullglob
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$EXPLODED/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
    for jar in "$dir"/libs/*.jar; do unzip -q -o "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
    if [ "$3" = 1 ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt2-only syntax that aapt1 rejects:
      #  <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
      #  <attr format="float" name="android:alpha"/> in a styleable -> drop format ("Attribute android:alpha has already been defined")
      find "$dir/res" -path '*/values*/*.xml' -exec sed -E -i \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      #  forward reference "@id/x" to an id declared later in the same layout -> "@+id/x" ("No resource found")
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
  shopt -u nullglob
}
explode "$TARGET/aars/main" "$TARGET/classes" 1
explode "$TARGET/aars/test" "$TARGET/test-classes" 0

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$APP_PACKAGE" | paste -sd: -)
assets_args=()
[ -d "$BASEDIR/src/main/assets" ] && assets_args=(-A "$BASEDIR/src/main/assets")

# -S order = precedence: app res first, then libraries (overlays, --auto-add-overlay lets them add new names)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  "${assets_args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-prepare: $(ls "$TARGET"/aars/main/*.aar | wc -l) main AARs, $(ls "$TARGET"/aars/test/*.aar 2>/dev/null | wc -l) test AARs, R for: $APP_PACKAGE:$extra"
