#!/usr/bin/env bash
# Starts the project's own MariaDB on loopback (its own data directory and port, with
# lower_case_table_names=1) and creates the program's and the tests' databases.
# Running it again while the server runs only checks the databases.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
port=${DB_PORT:-3407}
user=${DB_USER:-gameadmin}
password=${DB_PASSWORD:-gameadmin}
datadir="$root/.mariadb/data"
socket="/tmp/gameadmin-mariadb-$port.sock"

if ! command -v mariadbd >/dev/null && [ ! -x /usr/sbin/mariadbd ]; then
  apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
export PATH="$PATH:/usr/sbin"

if [ ! -d "$datadir/mysql" ]; then
  mkdir -p "$datadir"
  mariadb-install-db --no-defaults --user="$(id -un)" --datadir="$datadir" --lower-case-table-names=1 >/dev/null
fi

if ! mariadb-admin --socket="$socket" -uroot ping >/dev/null 2>&1; then
  setsid mariadbd --no-defaults --user="$(id -un)" --datadir="$datadir" --socket="$socket" \
    --bind-address=127.0.0.1 --port="$port" --skip-name-resolve --lower-case-table-names=1 \
    --pid-file="$root/.mariadb/mariadbd.pid" --log-error="$root/.mariadb/mariadbd.log" </dev/null >/dev/null 2>&1 &
  for _ in $(seq 60); do
    mariadb-admin --socket="$socket" -uroot ping >/dev/null 2>&1 && break
    sleep 1
  done
fi

mariadb --socket="$socket" -uroot <<SQL
CREATE DATABASE IF NOT EXISTS ${DB_NAME:-gameadmin};
CREATE DATABASE IF NOT EXISTS gameadmin_test;
CREATE USER IF NOT EXISTS '$user'@'127.0.0.1' IDENTIFIED BY '$password';
GRANT ALL ON ${DB_NAME:-gameadmin}.* TO '$user'@'127.0.0.1';
GRANT ALL ON gameadmin_test.* TO '$user'@'127.0.0.1';
SQL
echo "MariaDB ready on 127.0.0.1:$port"
