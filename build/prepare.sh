#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs onto the class path, copies the
# sources less build/excluded.txt into target/src, and makes R and the resource apk with aapt.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/test-config/com/android/tools"

pkgs=()
res=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
  fi
  if [ ! -f "$t/classes/.aar-$name" ]; then
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$t/classes" -x 'META-INF/*'
      unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true
    done
    touch "$t/classes/.aar-$name"
  fi
  p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
done

rm -rf "$t/src"
mkdir -p "$t/src"
tar -C "$root/src/main/java" --exclude-from="$root/build/excluded.txt" -cf - . | tar -C "$t/src" -xf -

pkgs+=(com.belraren.kingkong com.belraren.kingkong.floatingviewmodule com.belraren.kingkong.livecontroller)
extra=$(IFS=:; echo "${pkgs[*]}")
rm -rf "$t/generated-sources/r"/*
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$root/src/main/res" "${res[@]}" -A "$root/src/main/assets" \
  --extra-packages "$extra" -F "$t/resources.ap_"
echo "android_resource_apk=$t/resources.ap_" > "$t/test-config/com/android/tools/test_config.properties"

# Plain stand-ins for the kit's native libraries (stubs/native/*.c), built for this machine and
# found through -Djava.library.path=target/native.
jh=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$t/native"
for c in "$root"/stubs/native/*.c; do
  gcc -shared -fPIC -O2 -I"$jh/include" -I"$jh/include/linux" -o "$t/native/lib$(basename "$c" .c).so" "$c" -lpthread
done
