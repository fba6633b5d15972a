#!/usr/bin/env bash
# Android build steps Maven has no plugin for (run by exec-maven-plugin in generate-sources):
#  1. unpack every resolved AAR (lists written by dependency:build-classpath, in Maven's order);
#     main AARs' classes.jar (+ libs/*.jar) go into target/classes, test-only ones into
#     target/test-classes, so kotlinc, javac and surefire all see them;
#  2. aapt (Debian, v1) links src/main/res + every AAR res/ against framework-res.apk (API 29):
#     R.java for the app package and for every AAR package (--extra-packages), and the
#     resources apk Robolectric's binary resource mode loads;
#  3. com/android/tools/test_config.properties for Robolectric.
set -euo pipefail

BASE=$1          # ${project.basedir}
OUT=$2           # ${project.build.directory}
APP_PKG=$3       # app package (manifest package)
FRAMEWORK=$4     # /usr/share/android-framework-res/framework-res.apk
R_PKGS=${5:-}    # colon-separated: more packages that get the app's R (the sources import it from them)

AND="$OUT/android"
AARS="$AND/aars"
GEN="$OUT/generated-sources/r"
CFG="$OUT/generated-test-resources/robolectric/com/android/tools"
APK="$AND/resources.ap_"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$AARS" "$GEN" "$CFG"
mkdir -p "$AARS" "$GEN" "$CFG" "$OUT/classes" "$OUT/test-classes"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN < <(split "$AND/aars-main.txt")
mapfile -t ALL < <(split "$AND/aars-all.txt")

RES_ARGS=()
PKGS=()

unpack() { # aar-file classes-dir
  local aar=$1 dest=$2
  # <repo>/<group path>/<artifact>/<version>/<artifact>-<version>.aar -> <last group part>_<artifact>-<version>
  local name; name="$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")_$(basename "$aar" .aar)"
  local dir="$AARS/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest"
  if [ -d "$dir/libs" ]; then
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  fi
  echo "$dir"
}

# AAR res/ is written for aapt2; Debian's aapt is v1. Rewrite the two aapt2-only forms met so far:
#   <id name="x"/>                         (lifecycle 2.6, savedstate 1.1)  -> <item type="id" name="x"/>
#   <attr format=".." name="android:x"/>   (constraintlayout 2.1.4)         -> <attr name="android:x"/>
sanitize() { # res-dir
  local f
  for f in "$1"/values*/*.xml; do
    [ -f "$f" ] || continue
    if grep -q -E '<id name=|<attr [^>]*format="[^"]*" name="android:|<attr name="android:[^"]*" format=' "$f"; then
      sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$f"
      echo "android-res: rewrote aapt2-only syntax in ${f#$AARS/}"
    fi
  done
}

# AARs built against the old support library are rewritten to AndroidX first (Gradle's enableJetifier)
JETIFIED="$AND/jetified"
mkdir -p "$JETIFIED"
jetify() { # aar -> prints the AAR to use
  local aar=$1 out="$JETIFIED/$(basename "$1")"
  case "$aar" in */androidx/*) echo "$aar"; return ;; esac  # AndroidX itself keeps its compat classes
  unzip -p "$aar" classes.jar > "$JETIFIED/probe.jar" 2>/dev/null || true
  if [ -s "$JETIFIED/probe.jar" ] && unzip -p "$JETIFIED/probe.jar" | grep -ac 'android/support/' >/dev/null; then
    if [ ! -f "$out" ]; then
      [ -f "$AND/jetifier-cp.txt" ] || mvn -q -B -f "$BASE/tools/jetifier/pom.xml" dependency:build-classpath \
        -Dmdep.outputFile="$AND/jetifier-cp.txt" >&2
      java -cp "$(cat "$AND/jetifier-cp.txt")" "$BASE/tools/Jetify.java" "$aar" "$out" >&2
      echo "android-res: jetified $(basename "$aar")" >&2
    fi
    echo "$out"
  else
    echo "$aar"
  fi
}
ORIG_MAIN=("${MAIN[@]}")
for i in "${!MAIN[@]}"; do MAIN[$i]=$(jetify "${MAIN[$i]}"); done

for aar in "${MAIN[@]}"; do
  dir=$(unpack "$aar" "$OUT/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    sanitize "$dir/res"
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
for aar in "${ALL[@]}"; do
  case " ${ORIG_MAIN[*]} " in *" $aar "*) continue ;; esac
  unpack "$aar" "$OUT/test-classes" >/dev/null
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" $(tr ':' ' ' <<<"$R_PKGS") | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$AND" \
  -F "$APK"
{ set +x; } 2>/dev/null

cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
EOF
echo "android-res: ${#MAIN[@]} main AARs, $(( ${#ALL[@]} - ${#MAIN[@]} )) test-only AARs, R for: $APP_PKG:$EXTRA"
