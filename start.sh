#!/usr/bin/env bash
# Starts the mod in the stand-in host after the build: ./start.sh client | server | datagen <dir>
set -e
cd "$(dirname "$0")"
side=CLIENT
[ "$1" = server ] && side=SERVER
exec java -javaagent:target/cloud-dash-1.0.0-agent.jar=$side -cp "target/classes:$(cat target/classpath.txt)" host.Main "$@"
