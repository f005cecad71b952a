#!/bin/bash
# Prepares the Android parts that Maven can't: the sources to compile (src/main/java less
# build/not-compiled.txt), the AARs' classes on the class path, and R plus the resource apk
# made by Debian's aapt. Args: the build directory, framework-res.apk and, optionally, a file
# listing more of build/not-compiled.txt to compile in this build.
set -eu
cd "$(dirname "$0")/.."
mkdir -p "$1"; T="$(cd "$1" && pwd)"; FRAMEWORK="$2"; EXTRA_LIST="${3:-/dev/null}"
# The stand-in for the native library "sube" that SecurityWrapper loads (java.library.path in surefire).
bash build/native.sh "$T/native"
SRC="$T/java-src"

# 1. Sources: the first commit's files not compiled yet stay out.
rm -rf "$SRC"; mkdir -p "$SRC"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | { grep -vxF -f <(grep -v "^#" build/not-compiled.txt | grep -vxF -f <(cat "$EXTRA_LIST"; echo '#') | sed "/^$/d") || true; } \
  | while read -r f; do mkdir -p "$SRC/$(dirname "$f")"; cp "src/main/java/$f" "$SRC/$f"; done
# The replacements for outside libraries that aren't served (stubs/java, see README) build with it.
[ -d stubs/java ] && cp -r stubs/java/. "$SRC/"

# 2. AAR classes: main ones into classes/, test-only ones into test-classes/.
mkdir -p "$T/classes" "$T/test-classes"
PKGS=(); RES=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar); dir="$T/aar/$name"
  [ -d "$dir" ] || { mkdir -p "$dir"; (cd "$dir" && jar xf "$aar"); }
  out="$T/classes"; [ "$name" = monitor ] && out="$T/test-classes"
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unpacked" ]; then
    (cd "$out" && jar xf "$dir/classes.jar" && rm -rf META-INF/*.kotlin_module.tmp) && touch "$dir/.unpacked"
  fi
  [ "$name" = monitor ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    PKGS+=("$pkg")
    res="$T/aar-res/$name"
    if [ ! -d "$res" ]; then
      mkdir -p "$res"; cp -r "$dir/res/." "$res/"
      # ... nor anything past API 29: leave out the folders for later versions.
      # ... and every @+id declared up front, as aapt v1 links no forward @id in a layout.
      mkdir -p "$res/values"
      { echo '<resources>'; grep -rhoE '@\+id/[A-Za-z0-9_]+' "$res" | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'; echo '</resources>'; } > "$res/values/aapt_ids.xml"
      find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
      # framework-res (API 29) has no android:lStar: drop it, as older AARs lack it.
      # aapt v1 wants <item type="id"> and no format on android: attributes.
      find "$res" -name '*.xml' | xargs sed -i -e 's/ *android:lStar="[^"]*"//g' -e '/<attr name="android:lStar"/d' \
        -e '/<attr format="float" name="lStar"/d' -e '/<attr name="lStar"/d' \
        -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
    fi
    RES+=(-S "$res")
  fi
done

# 3. R for the app and each library package, non-final, and the apk Robolectric loads.
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FRAMEWORK" -J "$SRC" --extra-packages "$EXTRA" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/resources.ap_
android_custom_package=com.quadero.tmiapp
PROPS
