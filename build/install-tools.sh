#!/bin/bash
# Installs the resource tools the build needs (Debian's aapt and android-framework-res) when missing.
set -e
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update -qq
    apt-get install -y -qq aapt android-framework-res
fi
