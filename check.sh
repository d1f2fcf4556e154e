#!/bin/bash
# Builds R with Maven and the resources with aapt, then checks that aapt's ids are those of src's R.java.
set -eo pipefail
mvn -B -q package | sed "s/\x1b\[[0-9;]*m//g"
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -J target -F target/resources.ap_
ids() { grep -E 'static final|^ *0x' "$1" | tr -d ' ' | sort; }
src=src/main/java/com/fenlenia/weaponsbuilder/R.java
comm -3 <(ids $src) <(ids target/R.java)
failed=$(comm -3 <(ids $src) <(ids target/R.java) | wc -l)
echo "$(comm -12 <(ids $src) <(ids target/R.java) | wc -l) passed, $failed failed"
[ "$failed" = 0 ]
