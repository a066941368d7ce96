#!/bin/sh -e
npm install
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p build/res build/assets build/classes/com/android/tools
for a in build/lib/*.aar; do unzip -qod "${a%.aar}" "$a"; done
for r in build/lib/*/res $cap/res src/main/res; do aapt2 compile --dir $r -o build/res/$(echo $r | tr / _).zip; done
cp -r $cap/assets/. src/main/assets/. build/assets
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' build/lib/*/AndroidManifest.xml | paste -sd:)
aapt2 link --auto-add-overlay --non-final-ids -I build/lib/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  $(printf ' -R %s' build/res/*.zip) \
  -A build/assets -o build/app.apk --java build/gen --custom-package com.getcapacitor.android --extra-packages $pkgs
cp=$(ls build/lib/*.jar build/lib/*/classes.jar | paste -sd:)
javac -d build/classes -cp $cp $(find src/main/java src/test/java $cap/java build/gen -name '*.java')
echo "android_resource_apk=$PWD/build/app.apk" > build/classes/com/android/tools/test_config.properties
java -cp build/classes:$cp org.junit.runner.JUnitCore com.telnono.monstertruck.MainActivityTest
