-- Removes what test-data.sql made.
DROP SCHEMA IF EXISTS gwtestpkg CASCADE;
DROP TABLE IF EXISTS gw_test_t;
DROP TABLE IF EXISTS gw_test_user;
DELETE FROM yw_jstzmx WHERE ywbh IN (SELECT ywbh FROM yw_jstz WHERE dwzh = 'GWTEST');
DELETE FROM yw_jstz WHERE dwzh = 'GWTEST';
