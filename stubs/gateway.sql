-- Stand-in for the database procedures that the stored-procedure gateway (013 DbHelperService services)
-- calls by fixed name; they belong to the database, not to the program. PL/pgSQL functions after the
-- convention of stubs/src/main/java/stubs/oracle/OracleStandInDriver.java (package = schema).
-- - JSONPDBHELP.COMMON_GETRECORDBYPAGE: StdPSearchService's default; one page of a table's rows and their total.
-- - DWYW_JSTZ.DWJSTZ_DWZHCHECK / DWJSTZ_SAVE$ / DWJSTZ_COMMIT$: CompositePackageService's packages, over the
--   rows it has just put into TMP_YW_DWZYBJRYLB / TMP_YW_JSTZRYLB (schema.sql). Those are global temporary
--   tables in Oracle (rows gone at commit); here they are plain tables, so each procedure empties them when
--   it has read them, inside the caller's transaction.
SET client_min_messages = warning;
DROP SCHEMA IF EXISTS jsonpdbhelp CASCADE;
CREATE SCHEMA jsonpdbhelp;

-- rows of page n_page (n_limit rows a page, from 1) of table v_tablename, filtered by the condition v_where
-- and ordered by v_sort ("column direction, ..."), both optional; n_total = number of rows matching v_where
CREATE FUNCTION jsonpdbhelp.common_getrecordbypage(v_tablename varchar, v_where varchar, n_page numeric,
    n_limit numeric, v_sort varchar, OUT n_total numeric, OUT cur_out refcursor) AS $$
DECLARE
  v_from text := ' FROM ' || v_tablename::regclass::text
      || CASE WHEN coalesce(v_where, '') <> '' THEN ' WHERE ' || v_where ELSE '' END;
  n_size numeric := coalesce(n_limit, 25);
BEGIN
  EXECUTE 'SELECT count(*)' || v_from INTO n_total;
  OPEN cur_out FOR EXECUTE 'SELECT *' || v_from
      || CASE WHEN coalesce(v_sort, '') <> '' THEN ' ORDER BY ' || v_sort ELSE '' END
      || ' LIMIT ' || n_size || ' OFFSET ' || (greatest(coalesce(n_page, 1), 1) - 1) * n_size;
END $$ LANGUAGE plpgsql;

DROP SCHEMA IF EXISTS dwyw_jstz CASCADE;
CREATE SCHEMA dwyw_jstz;

-- checks the staged persons for unit account v_dwzh: cur_out = every staged person with the amount and
-- the check result JYJG ('通过' / '不通过'), cur_out_tip = one message per problem found
CREATE FUNCTION dwyw_jstz.dwjstz_dwzhcheck(v_dwzh varchar, OUT cur_out refcursor, OUT cur_out_tip refcursor) AS $$
BEGIN
  CREATE TEMP TABLE IF NOT EXISTS dwzhcheck_tip (grzh varchar, zgxm varchar, tsxx varchar) ON COMMIT DROP;
  DELETE FROM dwzhcheck_tip;
  IF coalesce(v_dwzh, '') = '' THEN
    INSERT INTO dwzhcheck_tip VALUES (NULL, NULL, '单位账号不能为空');
  END IF;
  -- back payments (补缴)
  INSERT INTO dwzhcheck_tip
    SELECT grzh, zgxm, '个人账号' || coalesce(grzh, '') || '不属于单位' || coalesce(v_dwzh, '')
      FROM tmp_yw_dwzybjrylb WHERE dwzh IS DISTINCT FROM v_dwzh
    UNION ALL SELECT grzh, zgxm, '缴存年月起' || coalesce(jnnyq, '') || '晚于缴存年月止' || coalesce(jnnyz, '')
      FROM tmp_yw_dwzybjrylb WHERE jnnyq IS NULL OR jnnyz IS NULL OR jnnyq > jnnyz
    UNION ALL SELECT grzh, zgxm, '补缴金额不能为负或为空'
      FROM tmp_yw_dwzybjrylb WHERE coalesce(dwbjje, -1) < 0 OR coalesce(grbjje, -1) < 0;
  -- deposit-base adjustments (缴存基数调整)
  INSERT INTO dwzhcheck_tip
    SELECT grzh, zgxm, '缴存基数必须大于0' FROM tmp_yw_jstzrylb WHERE coalesce(jcjs, 0) <= 0
    UNION ALL SELECT grzh, zgxm, '缴存比例' || coalesce(jcbl, '') || '不是数字'
      FROM tmp_yw_jstzrylb WHERE coalesce(jcbl, '') !~ '^[0-9]+(\.[0-9]+)?$'
    UNION ALL SELECT grzh, max(zgxm), '个人账号' || grzh || '重复' FROM tmp_yw_jstzrylb GROUP BY grzh HAVING count(*) > 1;
  OPEN cur_out FOR
    SELECT t.grzh, t.zgxm, t.zjhm, t.je,
           CASE WHEN EXISTS (SELECT 1 FROM dwzhcheck_tip p WHERE p.grzh = t.grzh) THEN '不通过' ELSE '通过' END AS jyjg
      FROM (SELECT grzh, zgxm, sfzh AS zjhm, coalesce(dwbjje, 0) + coalesce(grbjje, 0) AS je FROM tmp_yw_dwzybjrylb
            UNION ALL SELECT grzh, zgxm, zjhm, yjce FROM tmp_yw_jstzrylb) t
     ORDER BY t.grzh;
  OPEN cur_out_tip FOR SELECT grzh, zgxm, tsxx FROM dwzhcheck_tip ORDER BY grzh, tsxx;
  DELETE FROM tmp_yw_dwzybjrylb;
  DELETE FROM tmp_yw_jstzrylb;
END $$ LANGUAGE plpgsql;

-- saves adjustment v_ywbh (a new number when empty) of unit v_dwzh with the staged persons as its details;
-- a committed adjustment cannot be saved again. cur_out = the saved details
CREATE FUNCTION dwyw_jstz.dwjstz_save$(INOUT v_ywbh varchar, v_lcsl varchar, v_dwzh varchar, d_ywrq date,
    v_zxdqbm varchar, v_zjzxid varchar, v_yywdid varchar, v_jbr varchar, v_jbrsfzh varchar, v_czyid varchar,
    v_czymc varchar, v_gzz varchar, OUT cur_out refcursor) AS $$
BEGIN
  IF coalesce(v_ywbh, '') = '' THEN
    v_ywbh := 'JSTZ' || to_char(clock_timestamp(), 'YYYYMMDDHH24MISSUS');
  END IF;
  IF EXISTS (SELECT 1 FROM yw_jstz WHERE ywbh = v_ywbh AND zt = '1') THEN
    RAISE EXCEPTION '业务%已提交，不能再保存', v_ywbh;
  END IF;
  DELETE FROM yw_jstzmx WHERE ywbh = v_ywbh;
  DELETE FROM yw_jstz WHERE ywbh = v_ywbh;
  INSERT INTO yw_jstz (ywbh, lcsl, dwzh, ywrq, zxdqbm, zjzxid, yywdid, jbr, jbrsfzh, czyid, czymc, gzz, zt)
    VALUES (v_ywbh, v_lcsl, v_dwzh, d_ywrq, v_zxdqbm, v_zjzxid, v_yywdid, v_jbr, v_jbrsfzh, v_czyid, v_czymc, v_gzz, '0');
  INSERT INTO yw_jstzmx (ywbh, grzh, jcjs, jcbl, yjce, dwyjce, gryjce, zjhm, zgxm)
    SELECT v_ywbh, grzh, jcjs, jcbl, yjce, dwyjce, gryjce, zjhm, zgxm FROM tmp_yw_jstzrylb;
  DELETE FROM tmp_yw_jstzrylb;
  OPEN cur_out FOR SELECT ywbh, grzh, zgxm, zjhm, jcjs, jcbl, dwyjce, gryjce, yjce
    FROM yw_jstzmx WHERE ywbh = v_ywbh ORDER BY grzh;
END $$ LANGUAGE plpgsql;

-- saves as DWJSTZ_SAVE$ does, then commits the adjustment (ZT '1') with remark, way and role.
-- cur_out = the committed adjustment with its details
CREATE FUNCTION dwyw_jstz.dwjstz_commit$(INOUT v_ywbh varchar, v_lcsl varchar, v_dwzh varchar, d_ywrq date,
    v_zxdqbm varchar, v_zjzxid varchar, v_yywdid varchar, v_jbr varchar, v_jbrsfzh varchar, v_czyid varchar,
    v_czymc varchar, v_gzz varchar, v_bz varchar, v_tzfs varchar, v_roleid varchar, OUT cur_out refcursor) AS $$
BEGIN
  SELECT s.v_ywbh INTO v_ywbh FROM dwyw_jstz.dwjstz_save$(v_ywbh, v_lcsl, v_dwzh, d_ywrq, v_zxdqbm, v_zjzxid,
      v_yywdid, v_jbr, v_jbrsfzh, v_czyid, v_czymc, v_gzz) s;
  UPDATE yw_jstz SET bz = v_bz, tzfs = v_tzfs, roleid = v_roleid, zt = '1' WHERE ywbh = v_ywbh;
  OPEN cur_out FOR SELECT j.ywbh, j.dwzh, j.zt, m.grzh, m.zgxm, m.jcjs, m.yjce
    FROM yw_jstz j JOIN yw_jstzmx m ON m.ywbh = j.ywbh WHERE j.ywbh = v_ywbh ORDER BY m.grzh;
END $$ LANGUAGE plpgsql;
