#!/bin/sh
# Run by Maven (pom.xml, generate-sources) from the project's root. Unpacks each AAR's classes into
# the class path (test AARs into the tests' one), then makes R and the packaged resources with
# Debian's aapt and points Robolectric at them through test_config.properties.
set -e
t=target
unpack() {
    for a in $t/$1/*.aar; do
        d=$t/$1/x/$(basename $a .aar)
        rm -rf $d && mkdir -p $d
        unzip -qo $a -d $d
        for j in $d/classes.jar $d/libs/*.jar; do
            [ ! -f $j ] || unzip -qo $j -d $2
        done
    done
}
mkdir -p $t/classes $t/test-classes/com/android/tools $t/r
unpack aar $t/classes
unpack test-aar $t/test-classes
res=$(for r in $t/aar/x/*/res; do echo -S $r; done)
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $t/aar/x/*/AndroidManifest.xml | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res -A src/main/assets \
    --extra-packages $pkgs -J $t/r -F $t/quotes.ap_
echo "android_resource_apk=$PWD/$t/quotes.ap_" > $t/test-classes/com/android/tools/test_config.properties
