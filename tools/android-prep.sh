#!/bin/bash
# Android "build glue" for a Maven + Robolectric project.
#   $1 = project basedir, $2 = project build dir (target), $3 = framework-res.apk for aapt -I
# Expects maven-dependency-plugin:copy-dependencies (includeTypes=aar, useSubDirectoryPerScope) to have
# copied every AAR dependency to target/aar-files/<scope>/<artifactId>-<version>.aar
# Does:
#   0. unzip each AAR to target/aar/<scope>/<artifactId>-<version>/
#   1. unzip each AAR's classes.jar (+ libs/*.jar) into target/classes (compile scope)
#      or target/test-classes (test/runtime scope) so javac, kotlinc and surefire see them;
#   2. aapt package: app res + every AAR's res -> target/resources.ap_ (for Robolectric) and
#      R.java for the app package and (--extra-packages) for every AAR package with resources.
set -euo pipefail
BASEDIR=$1
TARGET=$2
FRAMEWORK=$3
AARDIR=$TARGET/aar
RGEN=$TARGET/generated-sources/r
mkdir -p "$RGEN" "$TARGET/classes" "$TARGET/test-classes"

if [ -d "$TARGET/aar-files" ]; then
  for f in "$TARGET"/aar-files/*/*.aar; do
    [ -f "$f" ] || continue
    scope=$(basename "$(dirname "$f")")
    d=$AARDIR/$scope/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    fi
  done
fi

res_args=()
extra_pkgs=()
if [ -d "$AARDIR" ]; then
  for d in "$AARDIR"/*/*/; do
    d=${d%/}
    scope=$(basename "$(dirname "$d")")
    case $scope in
      compile|provided|system) out=$TARGET/classes ;;
      *) out=$TARGET/test-classes ;;
    esac
    # stamp so we unzip only once per AAR per clean build
    stamp=$d/.unzipped
    if [ ! -f "$stamp" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out"
      done
      rm -f "$out/META-INF/MANIFEST.MF"
      touch "$stamp"
    fi
    # resources: only AARs that carry resources (non-empty R.txt) need an R class / res dir
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && extra_pkgs+=("$pkg")
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
      fi
    fi
  done
fi

# aapt v1 + API-29 framework vs. aapt2-era AAR resources: see tools/aar-res-compat.py
if [ ${#res_args[@]} -gt 0 ]; then
  FW_RES=$TARGET/framework-resources.txt
  if [ ! -s "$FW_RES" ]; then
    aapt dump resources "$FRAMEWORK" 2>/dev/null | grep -o 'android:[a-z]*/[A-Za-z0-9_.]*' | sort -u > "$FW_RES"
  fi
  dirs=()
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do dirs+=("${res_args[$i]}"); done
  python3 "$BASEDIR/tools/aar-res-compat.py" "$FW_RES" "${dirs[@]}"
fi

extra=()
if [ ${#extra_pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(IFS=:; echo "${extra_pkgs[*]}")")
fi

aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${res_args[@]}" \
  -I "$FRAMEWORK" \
  -J "$RGEN" "${extra[@]}" \
  -F "$TARGET/resources.ap_"
