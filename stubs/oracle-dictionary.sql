-- Stand-in for Oracle's data-dictionary views, over PostgreSQL's catalog (used with the Oracle
-- stand-in driver stubs.oracle.OracleStandInDriver). Only the views and columns the program reads.
-- Created in schema public, so every search_path finds them. Names are upper-cased.
-- A table's OWNER is its schema. A package is a schema holding routines, other than a user's own
-- schema (one named like its owner role); its OWNER is that owner role (schema created by gjj -> GJJ).
-- Routines in a user's own schema (Oracle's standalone procedures) are not listed.
-- PostgreSQL keeps no creation times: CREATED and LAST_DDL_TIME are null.

CREATE OR REPLACE VIEW public.all_tables AS
SELECT upper(n.nspname) AS owner, upper(c.relname) AS table_name
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
WHERE c.relkind IN ('r', 'p') AND n.nspname !~ '^pg_' AND n.nspname <> 'information_schema';

CREATE OR REPLACE VIEW public.all_tab_comments AS
SELECT upper(n.nspname) AS owner, upper(c.relname) AS table_name,
       CASE WHEN c.relkind IN ('v', 'm') THEN 'VIEW' ELSE 'TABLE' END AS table_type,
       obj_description(c.oid, 'pg_class') AS comments
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
WHERE c.relkind IN ('r', 'p', 'v', 'm') AND n.nspname !~ '^pg_' AND n.nspname <> 'information_schema';

CREATE OR REPLACE VIEW public.all_tab_columns AS
SELECT upper(n.nspname) AS owner, upper(c.relname) AS table_name, upper(a.attname) AS column_name,
       CASE t.typname WHEN 'varchar' THEN 'VARCHAR2' WHEN 'bpchar' THEN 'CHAR' WHEN 'text' THEN 'CLOB'
            WHEN 'bytea' THEN 'BLOB' WHEN 'date' THEN 'DATE' WHEN 'timestamp' THEN 'TIMESTAMP(6)'
            WHEN 'timestamptz' THEN 'TIMESTAMP(6) WITH TIME ZONE' WHEN 'float4' THEN 'FLOAT' WHEN 'float8' THEN 'FLOAT'
            WHEN 'numeric' THEN 'NUMBER' WHEN 'int2' THEN 'NUMBER' WHEN 'int4' THEN 'NUMBER' WHEN 'int8' THEN 'NUMBER'
            ELSE upper(t.typname) END AS data_type,
       (CASE WHEN t.typname IN ('varchar', 'bpchar') THEN nullif(a.atttypmod, -1) - 4
             WHEN t.typname IN ('numeric', 'int2', 'int4', 'int8', 'float4', 'float8') THEN 22
             WHEN t.typname = 'date' THEN 7 WHEN t.typname IN ('timestamp', 'timestamptz') THEN 11
             WHEN t.typname IN ('text', 'bytea') THEN 4000 ELSE a.attlen END)::numeric AS data_length,
       (CASE WHEN t.typname = 'numeric' AND a.atttypmod > 4 THEN ((a.atttypmod - 4) >> 16) & 65535 END)::numeric
           AS data_precision,
       (CASE WHEN t.typname = 'numeric' AND a.atttypmod > 4 THEN (a.atttypmod - 4) & 65535
             WHEN t.typname IN ('int2', 'int4', 'int8') THEN 0 END)::numeric AS data_scale,
       CASE WHEN a.attnotnull THEN 'N' ELSE 'Y' END AS nullable,
       a.attnum::numeric AS column_id,
       pg_get_expr(d.adbin, d.adrelid) AS data_default
FROM pg_attribute a
JOIN pg_class c ON c.oid = a.attrelid
JOIN pg_namespace n ON n.oid = c.relnamespace
JOIN pg_type t ON t.oid = a.atttypid
LEFT JOIN pg_attrdef d ON d.adrelid = a.attrelid AND d.adnum = a.attnum
WHERE a.attnum > 0 AND NOT a.attisdropped AND c.relkind IN ('r', 'p', 'v', 'm')
  AND n.nspname !~ '^pg_' AND n.nspname <> 'information_schema';

CREATE OR REPLACE VIEW public.all_col_comments AS
SELECT upper(n.nspname) AS owner, upper(c.relname) AS table_name, upper(a.attname) AS column_name,
       col_description(a.attrelid, a.attnum) AS comments
FROM pg_attribute a
JOIN pg_class c ON c.oid = a.attrelid
JOIN pg_namespace n ON n.oid = c.relnamespace
WHERE a.attnum > 0 AND NOT a.attisdropped AND c.relkind IN ('r', 'p', 'v', 'm')
  AND n.nspname !~ '^pg_' AND n.nspname <> 'information_schema';

CREATE OR REPLACE VIEW public.all_objects AS
SELECT upper(n.nspname) AS owner, upper(c.relname) AS object_name,
       CASE WHEN c.relkind IN ('v', 'm') THEN 'VIEW' ELSE 'TABLE' END AS object_type,
       NULL::timestamp AS created, NULL::timestamp AS last_ddl_time, 'VALID' AS status
FROM pg_class c JOIN pg_namespace n ON n.oid = c.relnamespace
WHERE c.relkind IN ('r', 'p', 'v', 'm') AND n.nspname !~ '^pg_' AND n.nspname <> 'information_schema'
UNION ALL
SELECT upper(pg_get_userbyid(n.nspowner)), upper(n.nspname), 'PACKAGE', NULL, NULL, 'VALID'
FROM pg_namespace n
WHERE n.nspname !~ '^pg_' AND n.nspname <> 'information_schema' AND n.nspname <> pg_get_userbyid(n.nspowner)
  AND EXISTS (SELECT 1 FROM pg_proc p WHERE p.pronamespace = n.oid AND p.prokind IN ('f', 'p'));

CREATE OR REPLACE VIEW public.all_procedures AS
SELECT upper(pg_get_userbyid(n.nspowner)) AS owner, upper(n.nspname) AS object_name,
       upper(p.proname) AS procedure_name,
       (row_number() OVER (PARTITION BY n.oid ORDER BY p.oid))::numeric AS subprogram_id,
       'PACKAGE' AS object_type
FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace
WHERE p.prokind IN ('f', 'p') AND n.nspname !~ '^pg_' AND n.nspname <> 'information_schema'
  AND n.nspname <> pg_get_userbyid(n.nspowner);

CREATE OR REPLACE VIEW public.all_arguments AS
SELECT upper(pg_get_userbyid(p.nspowner)) AS owner, upper(p.nspname) AS package_name,
       upper(p.proname) AS object_name, p.subprogram_id::numeric AS subprogram_id,
       upper(a.name) AS argument_name, a.pos::numeric AS position, a.pos::numeric AS sequence,
       0::numeric AS data_level,
       CASE t.typname WHEN 'varchar' THEN 'VARCHAR2' WHEN 'text' THEN 'VARCHAR2' WHEN 'bpchar' THEN 'CHAR'
            WHEN 'numeric' THEN 'NUMBER' WHEN 'int2' THEN 'NUMBER' WHEN 'int4' THEN 'NUMBER' WHEN 'int8' THEN 'NUMBER'
            WHEN 'float4' THEN 'FLOAT' WHEN 'float8' THEN 'FLOAT' WHEN 'date' THEN 'DATE' WHEN 'timestamp' THEN 'TIMESTAMP'
            WHEN 'refcursor' THEN 'REF CURSOR' WHEN 'bytea' THEN 'BLOB' WHEN 'bool' THEN 'PL/SQL BOOLEAN'
            ELSE upper(t.typname) END AS data_type,
       CASE a.mode WHEN 'o' THEN 'OUT' WHEN 'b' THEN 'IN/OUT' ELSE 'IN' END AS in_out,
       pg_get_function_arg_default(p.oid, a.pos::int) AS default_value,
       NULL::numeric AS data_length
FROM (SELECT p.oid, p.proname, p.proallargtypes, p.proargtypes, p.proargmodes, p.proargnames,
             n.nspname, n.nspowner, row_number() OVER (PARTITION BY n.oid ORDER BY p.oid) AS subprogram_id
      FROM pg_proc p JOIN pg_namespace n ON n.oid = p.pronamespace
      WHERE p.prokind IN ('f', 'p') AND n.nspname !~ '^pg_' AND n.nspname <> 'information_schema'
        AND n.nspname <> pg_get_userbyid(n.nspowner)) p
CROSS JOIN LATERAL unnest(coalesce(p.proallargtypes, p.proargtypes::oid[]), p.proargmodes, p.proargnames)
    WITH ORDINALITY AS a(typ, mode, name, pos)
JOIN pg_type t ON t.oid = a.typ
WHERE coalesce(a.mode, 'i') <> 't';
