#!/usr/bin/env bash
# Runs a hardware suite or tool of this module in one JVM with the device stand-in (stubs/apdm) and
# the jig stand-in (stubs/jig): the jig starts first, then the main method of the class named. It
# builds the module and what it needs first if there is no build yet. The suites run in
# target/bench/runs/zalrito/suites/reports, where their report folders go.
# usage: 002_zalrito/run.sh MAIN_CLASS [ARGUMENTS...]
#   a JUnit class: 002_zalrito/run.sh org.junit.runner.JUnitCore com.zalrito.unittests.integration.MeshSyncTest
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
if [ ! -f "$HERE/target/run.classpath" ] || [ ! -d "$HERE/target/classes" ]; then
  (cd "$HERE/.." && mvn -B -q package -DskipTests -pl 002_zalrito -am)
fi
RUN=$HERE/target/bench/runs/zalrito/suites/reports
mkdir -p "$RUN" && cd "$RUN"
JNI=$HERE/../003_zalrito/target/native:/usr/lib/jni:/usr/lib/x86_64-linux-gnu/jni:/usr/lib/aarch64-linux-gnu/jni
exec java -Djava.library.path="$JNI" -Dapdm.standin.drive="$HERE/target/standin-drive" ${JAVA_OPTS:-} \
  -cp "$HERE/target/classes:$(cat "$HERE/target/run.classpath")" standin.jig.JigStandIn "$@"
