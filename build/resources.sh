#!/usr/bin/env bash
# Unpacks the AARs of the class path into target/classes and builds the Android resources with
# aapt: target/resources.ap_ for Robolectric, the libraries' R classes for javac. The app's own ids
# come from the hand-kept R$*.java files and are pinned through a generated public.xml.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/faltenreich/diaguard
GEN=$T/generated-sources/aapt
rm -rf "$T/aars" "$GEN" "$T/res-public" "$T/aapt-symbols" "$T/assets"
mkdir -p "$T/aars" "$T/classes" "$GEN" "$T/res-public/values" "$T/aapt-symbols"
cp -r src/main/assets "$T/assets"

res_dirs=()
packages=()
for aar in $(tr ':' ' ' < "$T/aar-classpath.txt"); do
  d="$T/aars/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$T/classes" > /dev/null
  done
  [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    # aapt1 reads no aapt2 syntax: rewrite the few forms that the libraries use, same meaning.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_dirs+=(-S "$d/res")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")

# AARs that only the tests use (Robolectric's androidx.test): classes only.
mkdir -p "$T/test-classes"
for aar in $(tr ':' ' ' < "$T/aar-test-classpath.txt"); do
  d="$T/aars/$(basename "$aar" .aar)"
  [ -d "$d" ] && continue
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$T/test-classes" > /dev/null
  done
done

run_aapt() { # $1: java output dir; further arguments are added
  local out=$1; shift
  aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml -I "$FW" -A "$T/assets" \
    "$@" -S src/main/res "${res_dirs[@]}" \
    --extra-packages "$extra" -J "$out" -F "$T/resources.ap_"
}

# First pass: which of the app's resources exist.
run_aapt "$T/aapt-symbols" --output-text-symbols "$T/aapt-symbols" > /dev/null
symbols="$T/aapt-symbols/R.txt"

# public.xml from the R$ files (attr and styleable cannot be pinned by aapt1).
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for f in "$APP_R"/R\$*.java; do
    type=$(basename "$f" .java); type=${type#R\$}
    case $type in attr|styleable) continue ;; esac
    grep -oE 'public static int [A-Za-z0-9_]+ = -?[0-9]+;' "$f" | while read -r _ _ _ name _ value; do
      value=${value%;}
      if [ "$type" = id ]; then
        echo "  <item type=\"id\" name=\"$name\"/>"
      elif ! grep -q "^int $type $name " "$symbols"; then
        continue
      fi
      printf '  <public type="%s" name="%s" id="0x%08x"/>\n' "$type" "$name" "$value"
    done
  done
  echo '</resources>'
} > "$T/res-public/values/public.xml"

# Second pass: the table that Robolectric loads and the libraries' R classes.
run_aapt "$GEN" -S "$T/res-public"
# The app reads its ids through the hand-kept R$ files; aapt's own R for it is not compiled.
rm -f "$GEN/com/faltenreich/diaguard/R.java"
