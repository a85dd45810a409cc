#!/usr/bin/env bash
# Runs the app in its host: starts the content server (stubs/server), then Robolectric builds
# StartApp, launches the launcher activity through to MainActivity and writes target/screen-*.png.
set -eu
cd "$(dirname "$0")"
python3 stubs/server/server.py >/dev/null 2>&1 &
SERVER=$!
trap 'kill $SERVER 2>/dev/null || true' EXIT
mvn -B -ntp test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
