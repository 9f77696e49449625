#!/bin/bash
# Called by the pom (generate-sources): mirrors src/main/java into target/main-src as hard links, leaving out the
# paths of the pom's NOT-YET-COMPILING block (argument 1), so that Kotlin and Java compile only what builds today.
set -euo pipefail
cd "$(dirname "$0")"
rm -rf target/main-src; mkdir -p target/main-src
cp -al src/main/java/. target/main-src/
for p in $1; do rm -rf "target/main-src/$p"; done
