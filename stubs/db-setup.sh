#!/bin/sh
# Stand-in database setup: PostgreSQL 15 (Debian's packages) plays the Oracle database.
# Idempotent: installs PostgreSQL if missing, starts the cluster, creates role/database/schema gjj,
# then loads, as gjj, src/main/resources/db/schema.sql (if present) and every stubs/*.sql
# (oracle-dictionary.sql first). Host localhost, port 5432.
set -e
ROOT=$(cd "$(dirname "$0")/.." && pwd)

as_postgres() {
    if [ "$(id -u)" = 0 ]; then runuser -u postgres -- "$@"; else sudo -u postgres "$@"; fi
}
as_root() {
    if [ "$(id -u)" = 0 ]; then "$@"; else sudo "$@"; fi
}

if ! command -v pg_ctlcluster >/dev/null 2>&1 || [ ! -x /usr/lib/postgresql/15/bin/postgres ]; then
    as_root apt-get update
    as_root env DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
if ! pg_lsclusters -h 15 main 2>/dev/null | grep -q online; then
    as_root pg_ctlcluster 15 main start
fi

psql_admin() { as_postgres env PGOPTIONS="-c client_min_messages=warning" psql -p 5432 -v ON_ERROR_STOP=1 -tAq "$@"; }
if [ "$(psql_admin -c "select 1 from pg_roles where rolname = 'gjj'")" != 1 ]; then
    psql_admin -c "create role gjj login password 'gjj'"
fi
if [ "$(psql_admin -c "select 1 from pg_database where datname = 'gjj'")" != 1 ]; then
    psql_admin -c "create database gjj owner gjj"
fi
psql_admin -d gjj -c "create schema if not exists gjj authorization gjj"

load() { PGPASSWORD=gjj psql -h localhost -p 5432 -U gjj -d gjj -v ON_ERROR_STOP=1 -q -f "$1"; }
if [ -f "$ROOT/src/main/resources/db/schema.sql" ]; then
    load "$ROOT/src/main/resources/db/schema.sql"
fi
load "$ROOT/stubs/oracle-dictionary.sql"
for f in "$ROOT"/stubs/*.sql; do
    [ "$(basename "$f")" = oracle-dictionary.sql ] || load "$f"
done
