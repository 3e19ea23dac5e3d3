-- A test package DDTESTPKG (a schema, as the Oracle stand-in driver has it) with two procedures
-- taking IN, OUT and cursor parameters, and a commented table DD_TEST_T with three rows.
DROP SCHEMA IF EXISTS ddtestpkg CASCADE;
DROP TABLE IF EXISTS dd_test_t;
CREATE SCHEMA ddtestpkg;
CREATE FUNCTION ddtestpkg.p_query(v_name varchar, v_min numeric, OUT v_msg varchar, OUT cur_out refcursor) AS $$
BEGIN
  v_msg := 'ok ' || v_name;
  OPEN cur_out FOR SELECT id AS "ID", mc AS "MC" FROM dd_test_t WHERE id >= v_min ORDER BY id;
END $$ LANGUAGE plpgsql;
CREATE FUNCTION ddtestpkg.p_count(v_day date, OUT v_total numeric, OUT cur_rows refcursor) AS $$
BEGIN
  SELECT count(*) INTO v_total FROM dd_test_t;
  OPEN cur_rows FOR SELECT v_day AS "DAY", v_total AS "TOTAL";
END $$ LANGUAGE plpgsql;
CREATE TABLE dd_test_t (id NUMERIC(10) NOT NULL, mc VARCHAR(40));
COMMENT ON TABLE dd_test_t IS 'dd test table';
COMMENT ON COLUMN dd_test_t.mc IS 'name';
INSERT INTO dd_test_t VALUES (1, 'a'), (2, 'b'), (3, 'c');
