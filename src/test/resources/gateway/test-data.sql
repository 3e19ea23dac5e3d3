-- Test data of the gateway tests: a table GW_TEST_T, a user table GW_TEST_USER and a package GWTESTPKG
-- (a schema, as the Oracle stand-in driver has it) with a login, a query (IN text, number and date, an
-- OUT number and an OUT cursor), an insert, a read, one without parameters and one echoing a timestamp.
DROP SCHEMA IF EXISTS gwtestpkg CASCADE;
DROP TABLE IF EXISTS gw_test_t;
DROP TABLE IF EXISTS gw_test_user;
CREATE TABLE gw_test_t (id NUMERIC(10) NOT NULL, mc VARCHAR(40), je NUMERIC(12,2), rq DATE, czy VARCHAR(40));
INSERT INTO gw_test_t VALUES (1, 'a1', 10, DATE '2024-01-10', NULL), (2, 'a2', 20, DATE '2024-02-10', NULL),
  (3, 'a3', 30, DATE '2024-03-10', NULL), (4, 'b1', 40, DATE '2024-04-10', NULL);
CREATE TABLE gw_test_user (yhm VARCHAR(20), mm VARCHAR(20), czyid VARCHAR(20), czymc VARCHAR(40));
INSERT INTO gw_test_user VALUES ('zhang', 'pw1', 'U001', '张三');
CREATE SCHEMA gwtestpkg;
CREATE FUNCTION gwtestpkg.p_login(v_yhm varchar, v_mm varchar, OUT v_czyid varchar, OUT v_czymc varchar) AS $$
BEGIN
  SELECT czyid, czymc INTO v_czyid, v_czymc FROM gw_test_user WHERE yhm = v_yhm AND mm = v_mm;
  IF NOT FOUND THEN RAISE EXCEPTION '用户名或密码错误'; END IF;
END $$ LANGUAGE plpgsql;
CREATE FUNCTION gwtestpkg.p_query(v_mc varchar, n_min numeric, d_rq date, OUT n_total numeric, OUT cur_out refcursor) AS $$
BEGIN
  SELECT count(*) INTO n_total FROM gw_test_t WHERE mc LIKE v_mc || '%' AND je >= n_min AND rq >= d_rq;
  OPEN cur_out FOR SELECT id, mc, je, rq FROM gw_test_t WHERE mc LIKE v_mc || '%' AND je >= n_min AND rq >= d_rq ORDER BY id;
END $$ LANGUAGE plpgsql;
CREATE FUNCTION gwtestpkg.p_add(v_mc varchar, n_je numeric, v_czy varchar, OUT n_id numeric) AS $$
BEGIN
  IF n_je < 0 THEN RAISE EXCEPTION '金额不能为负'; END IF;
  SELECT coalesce(max(id), 0) + 1 INTO n_id FROM gw_test_t;
  INSERT INTO gw_test_t (id, mc, je, czy) VALUES (n_id, v_mc, n_je, v_czy);
END $$ LANGUAGE plpgsql;
CREATE FUNCTION gwtestpkg.p_get(n_id numeric, OUT v_mc varchar, OUT v_czy varchar) AS $$
BEGIN
  SELECT mc, czy INTO v_mc, v_czy FROM gw_test_t WHERE id = n_id;
END $$ LANGUAGE plpgsql;
CREATE FUNCTION gwtestpkg.p_none() RETURNS void AS $$ BEGIN END $$ LANGUAGE plpgsql;
CREATE FUNCTION gwtestpkg.p_stamp(d_sj timestamp, OUT v_sj varchar) AS $$
BEGIN
  v_sj := to_char(d_sj, 'YYYY-MM-DD HH24:MI:SS');
END $$ LANGUAGE plpgsql;
