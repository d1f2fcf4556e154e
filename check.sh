#!/bin/bash
# Builds R with Maven and the resources with aapt, then checks that aapt's ids are those of src's R.java.
set -eo pipefail
mvn -B -q package 2>&1 | sed "s/\x1b\[[0-9;]*m//g"
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -J target -F target/resources.ap_
ids() { grep -E 'static final|^ *0x' "$1" | tr -d ' ' | sort; }
ids src/main/java/com/fenlenia/weaponsbuilder/R.java > target/ids.src
ids target/R.java > target/ids.aapt
comm -3 target/ids.src target/ids.aapt | tee target/ids.diff
failed=$(wc -l < target/ids.diff)
echo "$(comm -12 target/ids.src target/ids.aapt | wc -l) passed, $failed failed"
[ "$failed" = 0 ]
