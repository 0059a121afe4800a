#!/bin/bash
# Build step run by Maven (exec-maven-plugin, generate-sources), after the AARs are copied to
# target/aar: unpacks each one, puts each AAR's classes on the class paths (in target/classes), links the
# app's and the libraries' resources with aapt, writes R for every package, and writes the
# test_config.properties that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
RES_ARGS=()
PACKAGES=core.common.base
for file in $T/aar/*.aar; do
    aar=${file%.aar}/
    rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "../$(basename "$file")")
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && (cd $T/classes && jar xf "../../$jar")
    done
    rm -rf $T/classes/META-INF
    if [ -d "$aar"res ] && [ -n "$(ls -A "$aar"res)" ]; then
        # aapt 1 does not know the short form <id name="x"/>
        for f in "$aar"res/values*/*.xml; do
            [ -f "$f" ] && sed -i 's/<id name="\([^"]*\)"[ ]*\/>/<item type="id" name="\1"\/>/g' "$f"
        done
        RES_ARGS+=(-S "$aar"res)
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
    [ -n "$pkg" ] && PACKAGES="$PACKAGES:$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r -A src/main/assets -F $T/resources.ap_ \
    --extra-packages "$PACKAGES"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=hongyu.hw.assist
PROPS
