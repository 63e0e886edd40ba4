#!/usr/bin/env bash
# Starts and stops the stand-in for the app's servers (server.js beside this file), for running the app under
# Robolectric. "start" installs the npm dependencies if needed, makes (in run/, ignored by git) a self-signed
# certificate for every host in data.json, a truststore holding it and a hosts file mapping those hosts to
# 127.0.0.1, starts the server in the background on 127.0.0.1:443 and waits until it answers; it prints the JVM
# flags (also written to run/jvm.flags) that make the app's code reach it. "stop" stops it; "flags" prints the flags.
# The Maven build runs "start --with-parent" before the tests, and the server stops when Maven ends.
set -euo pipefail
DIR="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
RUN="${STUB_RUN_DIR:-$DIR/run}"
PASS="${STUB_STOREPASS:-changeit}"
PID="$RUN/server.pid"

flags() {
  echo "-Djdk.net.hosts.file=$RUN/hosts -Djavax.net.ssl.trustStore=$RUN/truststore.jks -Djavax.net.ssl.trustStoreType=JKS -Djavax.net.ssl.trustStorePassword=$PASS"
}
running() { [ -f "$PID" ] && kill -0 "$(cat "$PID")" 2>/dev/null; }
answers() {
  curl -sf --max-time 2 --cacert "$RUN/stub.pem" --resolve integrator-api.example:443:127.0.0.1 \
    https://integrator-api.example/__stub/health >/dev/null 2>&1
}

make_files() {
  mkdir -p "$RUN"
  local hosts
  hosts="$(node -e 'console.log(require(process.argv[1]).hosts.join(" "))' "$DIR/data.json")"
  # remade when the host list changes
  if [ ! -f "$RUN/stub.p12" ] || [ "$(cat "$RUN/hosts.list" 2>/dev/null)" != "$hosts" ]; then
    rm -f "$RUN/stub.p12" "$RUN/stub.pem" "$RUN/truststore.jks"
    local san="dns:localhost,ip:127.0.0.1"
    for h in $hosts; do san="$san,dns:$h"; done
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in" -ext "SAN=$san" \
      -keystore "$RUN/stub.p12" -storetype PKCS12 -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
    keytool -exportcert -rfc -alias stub -keystore "$RUN/stub.p12" -storetype PKCS12 -storepass "$PASS" -file "$RUN/stub.pem" >/dev/null 2>&1
    keytool -importcert -noprompt -alias stub -file "$RUN/stub.pem" -keystore "$RUN/truststore.jks" -storetype JKS \
      -storepass "$PASS" >/dev/null 2>&1
    { echo "127.0.0.1 localhost"; for h in $hosts; do echo "127.0.0.1 $h"; done; } > "$RUN/hosts"
    echo "$hosts" > "$RUN/hosts.list"
  fi
  flags > "$RUN/jvm.flags"
}

case "${1:-}" in
  start)
    [ -d "$DIR/../node_modules/socket.io" ] || (cd "$DIR/.." && npm ci --no-audit --no-fund >/dev/null)
    make_files
    if running && answers; then flags; exit 0; fi
    STUB_RUN_DIR="$RUN" STUB_STOREPASS="$PASS" nohup node "$DIR/server.js" > "$RUN/server.log" 2>&1 &
    echo $! > "$PID"
    # "start --with-parent" (the Maven build): the server stops when the process that started this script ends
    if [ "${2:-}" = "--with-parent" ]; then
      owner=$PPID server=$!
      nohup bash -c "while kill -0 $owner 2>/dev/null; do sleep 1; done; kill $server 2>/dev/null" >/dev/null 2>&1 &
    fi
    for _ in $(seq 1 100); do
      if answers; then flags; exit 0; fi
      running || break
      sleep 0.2
    done
    echo "stand-in did not start; see $RUN/server.log:" >&2
    tail -20 "$RUN/server.log" >&2
    exit 1
    ;;
  stop)
    if running; then
      kill "$(cat "$PID")"
      for _ in $(seq 1 50); do running || break; sleep 0.1; done
    fi
    rm -f "$PID"
    ;;
  flags) flags ;;
  *) echo "usage: $0 start [--with-parent]|stop|flags" >&2; exit 2 ;;
esac
