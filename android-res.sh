#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources); no manual use needed.
#   android-res.sh <basedir> <build dir>
# 1. unpacks the AARs listed by dependency:build-classpath (target/aapt/aar-main.txt, aar-test.txt)
# 2. puts each AAR's classes.jar contents into target/classes (main) or target/test-classes (test)
# 3. links app + library resources with aapt v1 against API-29 framework-res into
#    target/aapt/app-res.apk and writes R.java for the library packages only.
set -euo pipefail
basedir=$1
target=$2
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$basedir/src/main/AndroidManifest.xml
work=$target/aapt
gen=$target/generated-sources/aapt

# Debian's aapt (v1, Android 10) and API-29 framework-res: installed here when missing and root
if ! command -v aapt > /dev/null || [ ! -f "$framework" ]; then
  if [ "$(id -u)" = 0 ] && command -v apt-get > /dev/null; then
    echo "android-res.sh: installing Debian packages aapt android-framework-res"
    export DEBIAN_FRONTEND=noninteractive
    apt-get install -y -q aapt android-framework-res > /dev/null 2>&1 ||
      { apt-get update -q > /dev/null && apt-get install -y -q aapt android-framework-res > /dev/null; }
  else
    echo "android-res.sh: run 'apt-get install aapt android-framework-res' first" >&2
    exit 1
  fi
fi

rm -rf "$work/aar" "$gen" "$work/app-res.apk"
mkdir -p "$work/aar" "$gen" "$target/classes" "$target/test-classes"
# remove the classes the last run unpacked, so that an AAR dropped from the pom leaves nothing behind
if [ -f "$work/unpacked.txt" ]; then xargs -r -d '\n' rm -f < "$work/unpacked.txt"; fi
find "$target/classes" "$target/test-classes" -mindepth 1 -type d -empty -delete
: > "$work/unpacked.txt"

resargs=()
pkgs=()
n=0
unpack() { # $1 = list file from build-classpath, $2 = where the classes go, $3 = main|test
  local aar d pkg
  [ -s "$1" ] || return 0
  for aar in $(tr ':' ' ' < "$1"); do
    n=$((n + 1))
    d=$work/aar/$(printf '%02d' "$n")-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        unzip -q -o "$j" -d "$2"
        unzip -Z1 "$j" | grep -v '/$' | sed "s#^#$2/#" >> "$work/unpacked.txt"
      fi
    done
    [ "$3" = main ] || continue
    if [ -d "$d/res" ]; then
      # aapt v1 knows no <id name="x"/> shorthand (aapt2 does): write it the long way.
      # androidx.core >= 1.7 lists android:lStar (API 31) in declare-styleable ColorStateListItem;
      # API-29 framework-res has no such attribute. A local float attr of the same field name keeps
      # R.styleable.ColorStateListItem_android_lStar, which core's code reads on API 31+.
      find "$d/res" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"\s*/>#<item name="\1" type="id"/>#g' \
        -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
      resargs+=(-S "$d/res")
    fi
    # an R class is needed for each library whose code uses resources (non-empty R.txt)
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # a package whose R the project holds as its own source (androidx.lifecycle.runtime) gets none
    if [ -s "$d/R.txt" ] && [ -n "$pkg" ] && [ ! -f "$basedir/src/main/java/${pkg//.//}/R.java" ]; then pkgs+=("$pkg"); fi
  done
}
unpack "$work/aar-main.txt" "$target/classes" main
unpack "$work/aar-test.txt" "$target/test-classes" test
rm -f "$target/classes/META-INF/MANIFEST.MF" "$target/test-classes/META-INF/MANIFEST.MF"

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$manifest" \
  -S "$basedir/src/main/res" "${resargs[@]}" \
  -I "$framework" \
  -J "$gen" --extra-packages "$extra" \
  -F "$work/app-res.apk"

# The app ships its own R class: drop aapt's R for the app package.
apppkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
rm -f "$gen/${apppkg//.//}/R.java"
echo "android-res.sh: $n AARs, R for ${#pkgs[@]} library packages, $(du -k "$work/app-res.apk" | cut -f1) KiB resource apk"
