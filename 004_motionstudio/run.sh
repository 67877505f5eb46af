#!/usr/bin/env bash
# Starts the desktop program: builds it if needed, writes the Equinox configuration and launches it,
# under Xvfb where there is no display. The install folder (settings, workspace, logs) is
# $MOTIONSTUDIO_HOME, by default ~/motionstudio; it is made from install/ on the first start, and the
# program runs in it.
# usage: 004_motionstudio/run.sh [program arguments]
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
B=$HERE/target/bundles
APP=$HERE/target/com.zalrito.motionstudio-1.0.0-SNAPSHOT.jar
if [ ! -f "$APP" ] || [ ! -d "$B" ]; then (cd "$HERE/.." && mvn -B -q install -DskipTests); fi
INSTALL=${MOTIONSTUDIO_HOME:-$HOME/motionstudio}
mkdir -p "$INSTALL/configuration"
cp -rn "$HERE/install/." "$INSTALL/"
bsn_of() { unzip -p "$1" META-INF/MANIFEST.MF 2>/dev/null | tr -d '\r' | awk '/^ /{sub(/^ /,""); l=l $0; next} {if(l) print l; l=$0} END{print l}' | grep -m1 '^Bundle-SymbolicName:' | sed 's/^Bundle-SymbolicName: *//; s/;.*//' || true; }
entries=()
for jar in "$B"/*.jar "$APP"; do
  bsn=$(bsn_of "$jar"); [ -z "$bsn" ] && continue
  case "$bsn" in
    org.eclipse.osgi|org.eclipse.equinox.launcher) continue ;;
    org.eclipse.equinox.common|org.apache.felix.scr|org.eclipse.equinox.event) sl='@2:start' ;;
    org.eclipse.core.runtime) sl='@start' ;;
    *) sl='' ;;
  esac
  unzip -p "$jar" META-INF/MANIFEST.MF 2>/dev/null | grep -q '^Fragment-Host:' && sl=''
  entries+=("reference:file:${jar}${sl}")
done
cat > "$INSTALL/configuration/config.ini" <<CONFIG
osgi.bundles=$(IFS=,; echo "${entries[*]}")
osgi.bundles.defaultStartLevel=4
eclipse.application=com.zalrito.motionstudio.application
eclipse.product=com.zalrito.motionstudio.product
eclipse.p2.profile=MotionStudio
org.osgi.framework.bootdelegation=*
org.eclipse.equinox.http.jetty.autostart=false
osgi.user.area=file:$INSTALL/user/
CONFIG
OSGI=$(ls "$B"/org.eclipse.osgi-[0-9]*.jar); LAUNCHER=$(ls "$B"/org.eclipse.equinox.launcher-[0-9]*.jar)
JNI=/usr/lib/jni:/usr/lib/x86_64-linux-gnu/jni:/usr/lib/aarch64-linux-gnu/jni:$HERE/../003_zalrito/target/native
CMD=(java -Dosgi.framework="file:$OSGI" -Djava.library.path="$JNI" ${JAVA_OPTS:-} -jar "$LAUNCHER"
  -install "file:$INSTALL/" -configuration "file:$INSTALL/configuration/" -data @noDefault -consoleLog -clean "$@")
cd "$INSTALL" # settings name files relative to the install folder (context_dump_file)
if [ -z "${DISPLAY:-}" ]; then exec xvfb-run -a -s '-screen 0 1280x1024x24' "${CMD[@]}"; else exec "${CMD[@]}"; fi
