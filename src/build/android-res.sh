#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources: android-res.sh <basedir> <build dir> <artifactId>
#  0. stages the sources: target/staged/main is src/main/java less the files named in
#     src/build/left-out.txt, target/staged/stubs is stubs/ (stand-ins of outside code);
#  1. unzips the AARs that maven-dependency-plugin copied and puts each classes.jar (+ libs/*.jar) into
#     target/classes (test-scope AARs into target/test-classes), so javac, kotlinc and surefire see them;
#  2. compiles the AARs' res/ and src/main/res with Debian's aapt2 and links them against Debian's
#     framework-res.apk into target/<artifactId>.ap_ (what Robolectric loads), with the ids of the committed
#     R classes pinned by --stable-ids, and writes the library R classes to target/generated-sources/aapt;
#  3. checks that every resource named in a committed R class has the committed id in the linked table.
set -euo pipefail
BASE=$1
OUT=$2
NAME=${3:-app}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt2 >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "need Debian's aapt2 and framework-res.apk: apt-get install -y aapt android-framework-res" >&2
  exit 1
}

# --- 0. staged sources ------------------------------------------------------------------
STAGED=$OUT/staged
rm -rf "$STAGED"
mkdir -p "$STAGED/stubs"
cp -as "$BASE/src/main/java" "$STAGED/main"
[ -d "$BASE/stubs" ] && cp -as "$BASE/stubs/." "$STAGED/stubs/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/src/build/left-out.txt" | while read -r path; do
  [ -n "$path" ] && rm -rf "${STAGED:?}/main/$path"
done

# --- 1. AAR classes onto the class paths -----------------------------------------------
explode() { # <dir of .aar files> <dir to unpack into, one folder per AAR>
  local f
  rm -rf "$2"
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -f "$f" ] && unzip -qo "$f" -d "$2/$(basename "$f" .aar)"
  done
  return 0
}
explode "$OUT/aar-files" "$OUT/aar"
explode "$OUT/aar-test-files" "$OUT/aar-test"
unpack_classes() { # <dir with one folder per AAR> <destination>
  local dir=$1 dest=$2 aar jar
  mkdir -p "$dest"
  [ -d "$dir" ] || return 0
  for aar in "$dir"/*/; do
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$dest"
    done
  done
  return 0
}
unpack_classes "$OUT/aar" "$OUT/classes"
unpack_classes "$OUT/aar-test" "$OUT/test-classes"
# SmartRefreshLayout on Maven Central is built against the old support library: jetify it
java -cp "$OUT/build-tools/*" "$BASE/src/build/Jetify.java" "$OUT/classes" com/scwang/smart

# --- 2. resources --------------------------------------------------------------------
WORK=$OUT/aapt
GEN=$OUT/generated-sources/aapt
rm -rf "$WORK" "$GEN"
mkdir -p "$WORK/flat" "$GEN"
overlays=()
packages=(com.welsalia.base com.welsalia.common com.welsalia.searchad com.rainy.dialog)
for aar in $(ls -d "$OUT"/aar/*/ | sort); do
  lib=$(basename "$aar")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    aapt2 compile --dir "$aar/res" -o "$WORK/flat/$lib.zip"
    overlays+=(-R "$WORK/flat/$lib.zip")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)
  # a library whose R.java is committed keeps it; every other one gets a generated R
  if [ -n "$pkg" ] && [ ! -f "$BASE/src/main/java/${pkg//.//}/R.java" ]; then
    packages+=("$pkg")
  fi
done
aapt2 compile --dir "$BASE/src/main/res" -o "$WORK/flat/app.zip"
# Debian's framework-res.apk is API 29: add the newer android: attrs the AARs use (android:lStar)
aapt2 compile --dir "$BASE/src/build/android-stub/res" -o "$WORK/android-stub.zip"
aapt2 link -x -o "$WORK/android-stub.apk" --manifest "$BASE/src/build/android-stub/AndroidManifest.xml" \
  "$WORK/android-stub.zip"
extra=$(IFS=:; echo "${packages[*]}")

# the committed R classes as "type name id" lines, and as aapt2's stable ids
committed_ids() {
  awk '
    /class [A-Za-z$]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") { t = $(i + 1); sub(/\{.*/, "", t); sub(/^R\$/, "", t) } }
    /int [A-Za-z0-9_]+ *= *0x[0-9a-fA-F]+/ {
      match($0, /int [A-Za-z0-9_]+/); n = substr($0, RSTART + 4, RLENGTH - 4)
      match($0, /0x[0-9a-fA-F]+/); print t, n, tolower(substr($0, RSTART, RLENGTH)) }' "$1"
}
RFILES=$(find "$BASE/src/main/java" -name 'R.java' -o -name 'R$*.java')
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n 1)
for rjava in $RFILES; do committed_ids "$rjava"; done | sort -u > "$WORK/committed.txt"
# R flattens the dots of style names: Theme_X is the style Theme.X
awk -v p="$app_pkg" '{ n = $2; if ($1 == "style" && n ~ /^[A-Z]/) gsub(/_/, ".", n); print p ":" $1 "/" n " = " $3 }' \
  "$WORK/committed.txt" > "$WORK/stable-ids.txt"

aapt2 link -o "$OUT/$NAME.ap_" \
  -I "$FRAMEWORK" -I "$WORK/android-stub.apk" \
  --manifest "$BASE/src/main/AndroidManifest.xml" -A "$BASE/src/main/assets" \
  --stable-ids "$WORK/stable-ids.txt" \
  --auto-add-overlay "${overlays[@]}" -R "$WORK/flat/app.zip" \
  --java "$GEN" --extra-packages "$extra" --non-final-ids \
  --output-text-symbols "$WORK/R.txt"

# the app's own R.java is committed: drop the generated copy
rm -f "$GEN/${app_pkg//.//}/R.java"

# --- 3. committed ids must match the table ---------------------------------------------
bad=0
while read -r type name id; do
  have=$(awk -v t="$type" -v n="$name" '$2 == t && $3 == n { print $4 }' "$WORK/R.txt")
  if [ -n "$have" ] && [ "$have" != "$id" ]; then
    echo "ERROR: $type/$name is $id in a committed R class, $have in the linked table" >&2
    bad=1
  fi
done < "$WORK/committed.txt"
[ $bad = 0 ] || { echo "committed R ids differ from the linked resource table" >&2; exit 1; }
echo "aapt2: linked $OUT/$NAME.ap_ with $((${#overlays[@]} / 2)) AAR res overlays"
