#!/usr/bin/env bash
# Maven runs this at generate-sources, with Jetifier's class path as $1, after copying every AAR to
# target/aar: each is unpacked once (refresh-layout-kernel moved to AndroidX), the libraries' classes go to target/classes, aapt2 makes R and the resource package,
# and Robolectric is told where they are.
set -euo pipefail
t=$PWD/target
rm -rf $t/res && mkdir -p $t/res $t/classes $t/test-classes/com/android/tools
packages=com.doris.media.picker
for f in $t/aar/*.aar; do
  d=${f%.aar}
  if [ ! -d $d ]; then
    unzip -q $f -d $d
    case $d in */refresh-layout-kernel-*) mv $d/classes.jar $d/support.jar
      java -cp "$1" build/Jetify.java $d/support.jar $d/classes.jar || { rm -r $d; exit 1; } ;; esac
  fi
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d $t/classes; done
  [ ! -d $d/res ] || aapt2 compile --dir $d/res -o $t/res/$(basename $d).zip
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
aapt2 compile --dir src/main/res -o $t/app.zip
aapt2 link -o $t/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --manifest src/main/AndroidManifest.xml --java $t/generated-sources/r --extra-packages $packages \
  $(printf -- '-R %s ' $t/res/*.zip) -R $t/app.zip
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.rlipdgk.zpfm.weoyjqend\n' \
  $PWD/src/main/AndroidManifest.xml $t/resources.ap_ > $t/test-classes/com/android/tools/test_config.properties
