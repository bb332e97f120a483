#!/usr/bin/env bash
# Compiles the app's and the libraries' resources with Debian's aapt into R classes and
# target/resources.ap_, and puts each AAR's classes on the class path (target/classes).
set -e
cd "$(dirname "$0")"
mkdir -p target/classes target/gen target/libs
res=() pkgs=()
for aar in target/aars/*.aar; do
  dir=target/libs/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J target/gen -F target/resources.ap_
javac -nowarn -d target/classes $(find target/gen -name R.java)
