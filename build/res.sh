#!/usr/bin/env bash
# Puts the AARs' classes on the class paths (target/classes, target/test-classes), makes R and the
# resource package with aapt from src/main/res and the AARs' res, and tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
top=$PWD
t=$top/target
x=$t/aar-x
rm -rf "$x" "$t/generated-sources/r"
mkdir -p "$x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$x/ids/values"

res=()
for kind in main test; do
  out=$t/classes
  [ "$kind" = test ] && out=$t/test-classes
  for aar in "$t/aar/$kind"/*.aar; do
    d=$x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$kind" = main ] && [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  done
  rm -f "$out/META-INF/MANIFEST.MF"
done

# What Debian's aapt rejects in these AARs.
find "$x" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
find "$x" -path '*/res/values/values.xml' -exec sed -i -E 's#<attr format="[^"]+" name="(android:[^"]+)"#<attr name="\1"#g' {} +
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$x"/*/res | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'
} > "$x/ids/values/ids.xml"

# The packages whose R the AARs' code reads.
pkgs=$(grep -raohE '(androidx|com|me|io)(/[A-Za-z0-9_]+)+/R\$' "$t/classes" --include='*.class' \
  | sed -E 's#/R\$$##; s#/#.#g' | grep -v '^com.privotix.wjz$' | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  -S src/main/res "${res[@]}" -S "$x/ids" --extra-packages "$pkgs"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.privotix.wjz
PROPS
