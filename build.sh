#!/bin/bash
# Builds the classes, has aapt package the resources, and checks that the R it makes
# in each package gives every resource the name and id of the committed R.java.
set -e
mvn -B verify
mkdir -p target/r
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res -J target/r -F target/app.ap_ \
    --extra-packages com.lanvaria.chennaibusroutes304808
passed=0 failed=0
for p in in/dornenex/chennaibusroutes com/lanvaria/chennaibusroutes304808; do
    if diff <(grep = src/main/java/$p/R.java) <(grep = target/r/$p/R.java); then
        passed=$((passed + 1))
    else
        echo "$p: aapt's R differs from the committed R.java"
        failed=$((failed + 1))
    fi
done
echo "R: $passed passed, $failed failed"
[ $failed = 0 ]
