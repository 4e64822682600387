#!/bin/sh
# Called by exec-maven-plugin in generate-sources:  sh aapt.sh <basedir> <buildDir> <jarTool> <frameworkResApk>
#  1. unpacks every AAR that maven-dependency-plugin copied to <buildDir>/aars/{main,test}
#  2. unzips their classes.jar (+ libs/*.jar) into target/classes resp. target/test-classes
#  3. runs aapt (v1): app res + every AAR's res -> <buildDir>/resources.ap_ and R.java for the
#     library packages (-> <buildDir>/generated-sources/aapt, added as source root by the pom)
#  4. removes aapt's R.java for the app package (the hand-written src/main/java/.../R.java is used)
set -eu
BASE=$1; T=$2; JAR=$3; FW=$4
APP_PKG=com.vellalor.fakeinstagram
GEN=$T/generated-sources/aapt

unpack_dir() {   # $1 = aars/main|aars/test, $2 = class output dir
  mkdir -p "$2"
  for aar in "$T/$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && "$JAR" xf "$aar")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then (cd "$2" && "$JAR" xf "$j"); fi
    done
  done
  rm -rf "$2/META-INF/MANIFEST.MF"
}
unpack_dir aars/main "$T/classes"
unpack_dir aars/test "$T/test-classes"

# aapt arguments: app res first (highest priority), then each library's res as overlay
set -- -S "$BASE/src/main/res"
PKGS=""
for d in "$T"/aars/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then set -- "$@" -S "$d/res"; fi
  # R class only for libraries that have resource symbols (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && PKGS="$PKGS${PKGS:+:}$pkg"
  fi
done

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "$@" \
  --extra-packages "$PKGS" \
  -J "$GEN" \
  -F "$T/resources.ap_"

# keep aapt's app R only for inspection, never compile it
APP_R=$GEN/$(echo $APP_PKG | tr . /)/R.java
mv "$APP_R" "$T/aapt-app-R.java.txt"
