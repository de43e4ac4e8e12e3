#!/bin/bash
# Copies src/main/java to $2, leaving out each first-commit file that not-yet-built.txt lists
# (first field of a line: a path under src/main/java; '#' starts a comment).
#   $1 = project basedir, $2 = output source dir
set -euo pipefail
BASEDIR=$1
OUT=$2
rm -rf "$OUT"
mkdir -p "$OUT"
cp -rp "$BASEDIR/src/main/java/." "$OUT/"
if [ -f "$BASEDIR/not-yet-built.txt" ]; then
  while read -r path _; do
    case $path in ''|'#'*) continue ;; esac
    rm -f "$OUT/$path"
  done < "$BASEDIR/not-yet-built.txt"
fi
