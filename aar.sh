#!/bin/bash
# Called by the pom (generate-sources), after maven-dependency-plugin copied every AAR to target/aar/.
# 1. AAR classes (classes.jar, libs/*.jar) -> target/classes, so kotlinc and surefire see them.
# 2. aapt: one resource APK (app + all AAR res) and R.java for the app and for every AAR package.
# 3. javac the R classes -> target/classes; write Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target FW=/usr/share/android-framework-res/framework-res.apk
# up to date? (nothing newer than the last resource APK)
[ -f $T/resources.ap_ ] && [ -f $T/classes/com/android/tools/test_config.properties ] && \
  [ -z "$(find pom.xml aar.sh src/main/AndroidManifest.xml src/main/res -newer $T/resources.ap_ | head -1)" ] && exit 0
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
rm -rf $T/gen-r; mkdir -p $T/classes $T/gen-r
res=() pkgs=()
for f in $T/aar/*.aar; do
  d=${f%.aar}; rm -rf $d; unzip -qo $f 'AndroidManifest.xml' 'R.txt' 'classes.jar' 'libs/*' 'res/*' -d $d 2>/dev/null || true
  for j in $d/classes.jar $d/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d $T/classes; done
  rm -rf $d/res/*-v3[1-9]* $d/res/*-v3[1-9]-*  # API 31+ qualifiers: framework-res here is API 29
  if [ -d $d/res ]; then  # aapt (v1) lacks aapt2's <id> shorthand and API 31+ attrs (framework-res is API 29)
    find $d/res -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/name="android:lStar"/d' {} +
    res+=(-S $d/res); fi
  [ -s $d/R.txt ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $FW --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/gen-r -F $T/resources.ap_
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/gen-r -name R.java)
mkdir -p $T/classes/com/android/tools
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" "$P" > $T/classes/com/android/tools/test_config.properties
