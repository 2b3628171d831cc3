#!/usr/bin/env bash
# Unpacks each AAR in $1/aar-files: its res/ goes to $1/aar/<name>/res for aapt, and its
# classes.jar and libs/*.jar are unpacked into $1/classes, which is this module's jar.
set -euo pipefail
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  # aapt (v1) reads ids only in the <item type="id"> form
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
    # and knows no android:lStar (API 31), which androidx.core's ColorStateListItem names
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
  fi
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] && (cd "$target/classes" && jar xf "$j")
  done
done
rm -rf "$target"/classes/META-INF/*.SF "$target"/classes/META-INF/*.RSA "$target"/classes/META-INF/*.DSA
