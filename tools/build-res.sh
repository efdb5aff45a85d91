#!/bin/bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin has
# copied the AAR dependencies to <build dir>/aars/{main,test}. Argument: the build dir (target).
#  1. stages the sources: src/main/java without the files named in tools/left-out.txt, plus
#     each stubs/<library>/ (stubs/server is a test source root), into <build dir>/src-main;
#  2. explodes every AAR (support-library AARs through Jetifier first); puts the classes of
#     classes.jar (and libs/*.jar) into classes (main AARs) or test-classes (test-only AARs);
#  3. runs Debian's aapt over src/main/res plus every AAR's res/ to generate R.java for the app
#     package and (via --extra-packages) for each library package and each package of the app's
#     own modules whose R the code imports, and a resources APK;
#  4. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
set -euo pipefail

BASE=$(cd "$(dirname "$0")/.." && pwd)
T=${1:-$BASE/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
# The app's modules whose R classes the code uses (com.tickaroo.tiklib.date ships its own R.java)
APP_MODULES=com.tickaroo.ui:com.tickaroo.ui.amateure:com.tickaroo.common:com.tickaroo.common.amateure:com.tickaroo.common.app.base:com.tickaroo.rubik.mvp:com.tickaroo.instantreplay:com.tickaroo.login:com.tickaroo.onair:com.tickaroo.slideshow:com.tickaroo.ticker.create:com.tickaroo.ticker.web:com.tickaroo.ticker.write:life.knowledge4.videotrimmer

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PACKAGE=$(manifest_package "$MANIFEST")

# 1. sources
rm -rf "$T/src-main"
mkdir -p "$T/src-main"
cp -r "$BASE/src/main/java/." "$T/src-main/"
shopt -s nullglob
for s in "$BASE"/stubs/*/; do
    [ "$(basename "$s")" = server ] && continue
    cp -r "$s." "$T/src-main/"
done
{ grep -v '^[[:space:]]*\(#\|$\)' "$BASE/tools/left-out.txt" || true; } | sed 's/[[:space:]].*//' | while read -r f; do
    rm -f "$T/src-main/$f"
done

rm -rf "$T/aar" "$T/generated-sources/r" "$T/robolectric"
mkdir -p "$T/aar" "$T/jetified" "$T/generated-sources/r" "$T/robolectric" "$T/classes" "$T/test-classes/com/android/tools"

res_args=()
packages=()

# Rewrite aapt2-only syntax in library value files so that the old aapt accepts them:
#  - <id name="x"/>  ->  <item type="id" name="x"/>
#  - <attr format="..." name="android:x"/> inside <declare-styleable> (a framework attribute
#    re-declared with a format) -> <attr name="android:x"/>
#  - layouts that use @id/x before the @+id/x that declares it (aapt2 allows forward references,
#    aapt fails): declare every referenced id once in values/aapt1_ids.xml
sanitize_res() {
    local res=$1 ids declared
    find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
    ids=$(grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$res" --include='*.xml' | sed -E 's/"@id\/(.*)"/\1/' | sort -u || true)
    [ -n "$ids" ] || return 0
    declared=$(grep -rhoE '<item [^>]*type="id"[^>]*name="[^"]*"|<item [^>]*name="[^"]*"[^>]*type="id"' "$res" --include='*.xml' \
        | sed -E 's/.*name="([^"]*)".*/\1/' | sort -u || true)
    ids=$(comm -23 <(echo "$ids") <(echo "$declared" | sed '/^$/d'))
    [ -n "$ids" ] || return 0
    mkdir -p "$res/values"
    { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
      echo "$ids" | sed 's#.*#    <item type="id" name="&"/>#'
      echo '</resources>'; } > "$res/values/aapt1_ids.xml"
}

JETIFIER_CP=$(ls "$T"/tools/{jetifier-processor,jetifier-core,asm,asm-util,asm-tree,asm-analysis,asm-commons,gson,jdom2,kotlin-stdlib}.jar | paste -sd: -)

# explode AAR_FILE CLASSES_DIR COLLECT_RES(0/1)
explode() {
    local aar=$1 out=$2 collect=$3
    local name d pkg
    name=$(basename "$aar" .aar)
    d="$T/aar/$name"
    mkdir -p "$d"
    case "$name" in
        com.hannesdorfmann.mosby.*|com.afollestad.material-dialogs.*|me.zhanghai.android.materialprogressbar.*)
            [ -f "$T/jetified/$name.aar" ] || java -cp "$JETIFIER_CP" "$BASE/tools/Jetify.java" "$aar" "$T/jetified/$name.aar" >/dev/null
            aar="$T/jetified/$name.aar" ;;
    esac
    unzip -q -o "$aar" -d "$d"
    # keep META-INF/*.kotlin_module: Kotlin needs them to find top-level functions (core-ktx)
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -q -o "$j" -d "$out"
    done
    [ "$collect" = 1 ] || return 0
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        sanitize_res "$d/res"
        res_args+=(-S "$d/res")
    fi
    # a library R class is needed when the library declares resources (R.txt not empty)
    if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
        pkg=$(manifest_package "$d/AndroidManifest.xml")
        if [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ]; then packages+=("$pkg"); fi
    fi
}

shopt -s nullglob
declare -A main_aars=()
for aar in "$T"/aars/main/*.aar; do
    main_aars[$(basename "$aar")]=1
    explode "$aar" "$T/classes" 1
done
for aar in "$T"/aars/test/*.aar; do
    [ -n "${main_aars[$(basename "$aar")]:-}" ] && continue
    explode "$aar" "$T/test-classes" 0
done

extra=$( (printf '%s\n' "${packages[@]}"; echo "$APP_MODULES" | tr : '\n') | sort -u | paste -sd: -)

# App resources first: with several -S, aapt gives the leftmost directory precedence.
"$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" \
    -S "$BASE/src/main/res" "${res_args[@]}" \
    -I "$FRAMEWORK_RES" \
    -J "$T/generated-sources/r" \
    --extra-packages "$extra" \
    -F "$T/robolectric/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$T/robolectric/resources.ap_
android_custom_package=$APP_PACKAGE
EOT
echo "build-res.sh: ${#main_aars[@]} main AARs, R for $APP_PACKAGE + ${#packages[@]} library packages"
