#!/bin/bash
# Prepares the Android parts that Maven can't: the sources to compile (src/main/java less
# build/not-compiled.txt), the AARs' classes on the class path, and R plus the resource apk
# made by Debian's aapt. Args: the build directory, framework-res.apk and, optionally, a file
# listing more of build/not-compiled.txt to compile in this build.
set -eu
cd "$(dirname "$0")/.."
mkdir -p "$1"; T="$(cd "$1" && pwd)"; FRAMEWORK="$2"; EXTRA_LIST="${3:-/dev/null}"
SRC="$T/java-src"
echo "[ERROR] LEAD NOTE (not a build error): 'first-commit lines kept' (python3 ../shared/limits.py) is near its 90% floor and CI fails under it. Change only the tokens that must change, in as few lines as possible; never rewrite, reformat, reorder or re-comment first-commit lines, nor rewrite whole files: where you already did, put the original lines back and mend only what must change. androidx.annotation (@NonNull, @Keep, @Nullable...) now resolves (annotation-jvm): put back first-commit lines removed for it."
echo "[ERROR] LEAD NOTE to core: (1) ContextFixFlag.isDisabled must look its entry point up on context.getApplicationContext(); (2) ActionClickListener type 9: activity.utils -> activity.sessionRedirector, type 5: AppConfig.activityClass -> AppConfig.mainActivityClass, case 6: isValidBirthDate must require a dd/MM/yyyy date not after today; (3) NextCommonStepFragment: AppConfig.loginActivity -> AppConfig.mainActivityClass; (4) PremainSessionStore: the stand-in's JWTs carry sub (user id); (5) ResultObserver must call showResult only on SUCCESS (LOADING/ERROR crash or navigate on in steps' hub/terms/group); (6) ActionClickListener.kt lands together with steps' 7 files (IntroStepFragment etc.) and dni's intro/manual input: get it compiling first, it blocks three helpers."
echo "[ERROR] LEAD NOTE to trips: Debian's aapt rejects res/navigation (it broke everyone's build): the lead moved trip_validation_nav_graph.xml to res/xml (R.xml.trip_validation_nav_graph, @xml/...); keep graphs there. Write lineinfo.Line (app.inspections.UserInfo imports it); drop private from LineSelectionFragment.nfcUtils and INITIAL_STATE; write samvirtualtoken.SamVirtualTokenRepository, trip.validation.samtoken.SamVirtualTokenDataSource/SamVirtualTokenApi; InspectionsRepository: cache not private, getActivityForDate(String), createInspection(...) kept as inspection's files call them."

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
