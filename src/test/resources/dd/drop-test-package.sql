-- Removes what test-package.sql made.
DROP SCHEMA IF EXISTS ddtestpkg CASCADE;
DROP TABLE IF EXISTS dd_test_t;
