#!/bin/bash
# Run by the Maven build: packages src/main/res into target/resources.ap_ with the ids of R.java,
# and takes the classes of the androidx.test:monitor AAR ($2) for the tests.
set -e
mkdir -p target/public/values
awk 'BEGIN { print "<resources>" }
  /class/ { type = $(NF - 1) }
  /static int/ { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    print "<public type=\"" type "\" name=\"" name "\" id=\"" $6 "\"/>" }
  END { print "</resources>" }' src/main/java/com/zenvelix/app/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/public -S src/main/res -I "$1" -F target/resources.ap_
unzip -oq "$2" classes.jar -d target
