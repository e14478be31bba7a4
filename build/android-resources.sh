#!/usr/bin/env bash
# Run by Maven: unzips the classes of the AARs in TARGET/aar into TARGET/classes; Debian's aapt
# makes R (the app's and the libraries') and TARGET/resources.ap_ for Robolectric.
set -euo pipefail
T=$1
# aapt 10 rejects <id name=".."/>, a format on an android: attr and a forward @id/: rewrite them
fix() {
  find "$1" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*/*' -exec sed -i 's#="@id/#="@+id/#g' {} +
}
mkdir -p "$T/generated-sources/r"
res=(-S src/main/res) pkgs=()
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d" && unzip -qo "$d/classes.jar" -d "$T/classes"
  [ -d "$d/res" ] || continue
  fix "$d/res"
  res+=(-S "$d/res") pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -A src/main/assets --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$T/generated-sources/r" -F "$T/resources.ap_"
