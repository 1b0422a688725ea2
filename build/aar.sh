#!/usr/bin/env bash
# Maven puts no AAR on a class path, so this step, run by the pom before compiling:
# 1. unpacks every AAR that target/aars holds and puts its classes.jar (and libs/*.jar) into target/classes;
# 2. runs Debian's aapt over src/main/res and the AARs' res/ (not the pre-androidx support library's, whose
#    attributes clash with androidx's), making R for the app and every library package, and the resource APK;
# 3. tells Robolectric where that APK and the manifest are.
set -euo pipefail
target=target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"
res_args=(-S src/main/res)
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*'
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  packages+=("$package")
  case "$name" in
    com.android.support.*) ;;
    *) [ -d "$dir/res" ] && res_args+=(-S "$dir/res") ;;
  esac
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.apk"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.apk
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.syrotro.funkyfonts
PROPS
