#!/usr/bin/env bash
# Starts or stops the cloud replacement (CloudServer.java) on 127.0.0.1:80 and :443 (as root).
# Its TLS key is made on first start into the output dir, with trust.jks for the test JVM
# (-Djavax.net.ssl.trustStore); stubs/cloud/hosts maps the cloud's names (-Djdk.net.hosts.file).
# Usage: stubs/cloud/run.sh start|stop|keys [output dir, default target/cloud]
# (keys only makes the key and trust store, for a JVM that must find the trust store at its start)
set -eu
here=$(cd "$(dirname "$0")" && pwd)
out=${2:-target/cloud}
mkdir -p "$out"
m2=${M2_REPO:-$HOME/.m2/repository}
cp=$m2/org/iq80/snappy/snappy/0.4/snappy-0.4.jar:$m2/com/google/code/gson/gson/2.7/gson-2.7.jar
running() { [ -f "$out/pid" ] && kill -0 "$(cat "$out/pid")" 2>/dev/null; }
keys() {
  if [ ! -f "$out/trust.jks" ]; then
    keytool -genkeypair -alias cloud -keyalg RSA -keysize 2048 -validity 3650 -dname CN=api.alarmhub.example \
      -ext SAN=dns:api.alarmhub.example,dns:local.alarmhub.example,ip:127.0.0.1 \
      -keystore "$out/cloud.p12" -storetype PKCS12 -storepass changeit -noprompt
    keytool -exportcert -alias cloud -keystore "$out/cloud.p12" -storepass changeit -file "$out/cloud.cer"
    keytool -importcert -alias cloud -file "$out/cloud.cer" -keystore "$out/trust.jks" -storetype JKS \
      -storepass changeit -noprompt
  fi
}
case $1 in
keys) keys ;;
start)
  running && { echo "cloud replacement already running"; exit 0; }
  keys
  : > "$out/server.log"  # so that an earlier server's line is not taken for this one's
  nohup java -cp "$cp" "$here/CloudServer.java" "$here" "$out/cloud.p12" changeit > "$out/server.log" 2>&1 &
  echo $! > "$out/pid"
  for _ in $(seq 100); do
    grep -q listening "$out/server.log" && exit 0
    running || { cat "$out/server.log"; exit 1; }
    sleep 0.2
  done
  exit 1 ;;
stop)
  if running; then
    kill "$(cat "$out/pid")"
    for _ in $(seq 50); do running || break; sleep 0.1; done
  fi
  rm -f "$out/pid" ;;
esac
