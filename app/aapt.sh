#!/usr/bin/env bash
# Links the app's resources with the unpacked AARs' (libs/target/aars) using Debian's aapt: writes the R classes of the
# app, com.elmemex.base, me.goldze.mvvmhabit and every library package into target/generated-sources/r, and the
# linked resources (with manifest and assets) into target/resources.ap_ for Robolectric.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(dirname "$app")
target="$app/target"
aars="$root/libs/target/aars"
work="$target/aapt-res"
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/generated-sources/r"
args=()
packages="com.elmemex.base:me.goldze.mvvmhabit"
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  # alertdialog is built on the old support library; no code of the app runs it, so its resources are not linked
  [ "$name" = alertdialog ] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
  [ -d "$dir/res" ] || continue
  [ -n "$(ls -A "$dir/res")" ] || continue
  cp -r "$dir/res" "$work/$name"
  # aapt v1 does not read two aapt2-era forms in values files
  find "$work/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
  args+=(-S "$work/$name")
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$root/src/main/res" "${args[@]}" \
  -A "$root/src/main/assets" \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" \
  -F "$target/resources.ap_"
