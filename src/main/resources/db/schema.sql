-- The program's own tables, in SQL that both Oracle and PostgreSQL accept.
-- Loaded by stubs/db-setup.sh into the schema named by jdbc.username.

-- ==== data dictionary (issue 3) ====


-- ==== rule engine and rule management ====


-- ==== stored-procedure gateway ====


-- ==== loans (gedai) ====


