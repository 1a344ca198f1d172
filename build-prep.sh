#!/usr/bin/env bash
# Build step run by Maven (generate-sources):
#  1. target/src: the sources of src/main/java less those named in build-excludes.txt (the one exclude list)
#  (arguments, for a second build beside this one: the target folder and the exclude list)
#  2. each AAR's classes.jar into target/classes (Maven puts no AAR on a class path)
#  3. Debian's aapt links src/main/res with the AARs' res/ into target/res.ap_ and writes R for every package
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}; EXCLUDES=${2:-build-excludes.txt}
rm -rf $T/src && mkdir -p $T/src
cp -rs "$PWD/src/main/java/." $T/src/
shopt -s nullglob globstar
while read -r line; do
  line=${line%%#*}; line=${line%"${line##*[![:space:]]}"}
  [ -z "$line" ] && continue
  for f in $T/src/$line; do rm -rf "$f"; done
done < "$EXCLUDES"

rm -rf $T/classes && mkdir -p $T/classes   # no class of an earlier build may stand in for a source kept out
# album, arouter-api, durban, okdownload and pdfium are built on the support library: as Android's jetifier does, point them at androidx
for a in $T/aar/{album,arouter-api,durban,okdownload,pdfium-android}.aar; do
  if [ ! "$a.jetified" -nt "$a" ]; then java -cp "$T/jetifier/*" tools/Jetify.java "$a"; touch "$a.jetified"; fi
done
for a in $T/aar/*.aar; do
  d=${a%.aar}
  [ "$d" -nt "$a" ] || { rm -rf "$d" && unzip -qo "$a" -d "$d" && touch "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
done

# arouter-compiler names the support library's Fragment; as Android's jetifier does, point it at androidx's
a=$T/apt
if [ ! "$a/arouter-compiler-androidx.jar" -nt "$a/arouter-compiler.jar" ]; then
  rm -rf $a/x && mkdir -p $a/x && unzip -qo $a/arouter-compiler.jar -d $a/x
  perl -0777 -pi -e 's/\x01\x00\x1fandroid\.support\.v4\.app\.Fragment/\x01\x00\x1eandroidx.fragment.app.Fragment/g' \
    $(grep -rl android.support.v4.app.Fragment $a/x)
  (cd $a/x && jar cf ../arouter-compiler-androidx.jar .)
fi

res=(-S src/main/res)
pkgs=(com.evdevex.zhuike.marketing com.evdevex.zhuike.train com.evdevex.zhuike.account com.evdevex.zhuike.base
      com.evdevex.zhuike.temp_account com.evdevex.library com.evdevex.chatlibrary com.altador.zhuike.uniapp
      com.ixlebex.jcsdk com.garrobex.trimmer com.taobao.weex io.dcloud.base)
for a in $T/aar/*.aar; do d=${a%.aar}
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
[ -d src/main/assets ] && res+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/res.ap_ \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
# the code reads ids through R.MarketingIds / R.UniappIds too: copies of class id in those two R classes
for p in com/altador/zhuike/marketing:MarketingIds com/altador/zhuike/uniapp:UniappIds; do f=$T/generated-sources/r/${p%%:*}/R.java
  { sed '$d' $f; sed -n '/^    public static final class id {/,/^    }/p' $f | sed "s/class id /class ${p#*:} /"; echo '}'; } > $f.new && mv $f.new $f; done
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(realpath $T/res.ap_)
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.altador.zhuike.marketing
P
