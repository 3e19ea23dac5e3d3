-- Stand-in for the database's loan calculations (Oracle procedures of the housing-fund database, not of
-- this program), as PL/pgSQL over the loan tables of schema.sql. Each is called by the program as
-- "{call NAME(...)}" and answers its rows as a result set (the PostgreSQL driver runs the call as
-- "select * from name(...)"; on Oracle a procedure answering an implicit result set).
-- Data conventions: KJQJ is yyyyMM (a yyyy-MM argument is accepted); rates are percent a year, a day's
-- interest is amount * rate / 100 / 360; ledger GD_MX repayments have YWLX '1' (deducted by the bank)
-- or '2' (deducted from the fund account).

-- DRDK_QKMX: the arrears detail of loan v_grdkbm on date v_hkrq, into TMP_YW_GDHK_QKMX (emptied first).
-- An instalment of the plan not fully repaid whose due date plus v_hkkxq grace days lies before v_hkrq is
-- in arrears; from its due date to v_hkrq it bears penalty interest (ZNJ) on the unpaid principal at the
-- plan's rate times v_fxbs, compound interest (FLLX) on the unpaid interest at that rate when v_jxfs = '1',
-- and interest on the penalty (ZNJLX) at the plan's rate when v_znjfx = '1'.
CREATE OR REPLACE FUNCTION drdk_qkmx(v_grdkbm varchar, v_hkkxq varchar, v_jxfs varchar, v_znjfx varchar,
        v_fxbs varchar, v_hkrq date) RETURNS SETOF tmp_yw_gdhk_qkmx AS $$
DECLARE
    kxq integer := coalesce(nullif(v_hkkxq, '')::integer, 0);
    bs numeric := coalesce(nullif(v_fxbs, '')::numeric, 1);
BEGIN
    DELETE FROM tmp_yw_gdhk_qkmx;
    INSERT INTO tmp_yw_gdhk_qkmx (hkqs, ksrq, bj, dqllv, hkrq, hkje, hkbj, hklx, shje, shbj, shlx,
            jxbj, bjksrq, bjzzrq, znj, qkznj, znjllv, jxlx, lxksrq, lxzzrq, fllx, qkfllx, fllxllv,
            jxznj, znjksrq, znjzzrq, znjlx, qkznjlx, znjlxllv, fxfs, shznj, shfllx, shznjlx,
            bcbj, bclx, bcznj, bcfllx, bcznjlx)
    SELECT q.hkqs, q.ksrq, q.bj, q.dqllv, q.hkrq, q.yhje, q.yhbj, q.yhlx, q.shje, q.shbj, q.shlx,
           q.jxbj, q.hkrq, v_hkrq, q.znj, q.znj, q.znjllv, q.jxlx, q.hkrq, v_hkrq, q.fllx, q.fllx, q.fllxllv,
           q.znj, q.hkrq, v_hkrq, q.znjlx, q.znjlx, q.znjlxllv, v_fxbs, 0, 0, 0,
           q.jxbj, q.jxlx, q.znj, q.fllx, q.znjlx
    FROM (SELECT p.*, round(p.jxbj * p.znjllv / 36000 * p.ts, 2) AS znj,
                 round(p.jxlx * p.fllxllv / 36000 * p.ts, 2) AS fllx,
                 round(round(p.jxbj * p.znjllv / 36000 * p.ts, 2) * p.znjlxllv / 36000 * p.ts, 2) AS znjlx
          FROM (SELECT h.*, h.yhbj - h.shbj AS jxbj, h.yhlx - h.shlx AS jxlx, v_hkrq - h.hkrq AS ts,
                       h.dqllv * bs AS znjllv,
                       CASE WHEN v_jxfs = '1' THEN h.dqllv * bs ELSE 0 END AS fllxllv,
                       CASE WHEN v_znjfx = '1' THEN h.dqllv ELSE 0 END AS znjlxllv
                FROM gd_mx_hkjh h
                WHERE h.grdkbm = v_grdkbm AND h.shje < h.yhje AND h.hkrq + kxq < v_hkrq) p) q;
    RETURN QUERY SELECT * FROM tmp_yw_gdhk_qkmx ORDER BY hkqs;
END $$ LANGUAGE plpgsql;

-- The matched repayment amounts of loan v_grdkbm for period v_kjqj from one source (ledger YWLX v_ywlx):
-- the plan's due amounts of the period (YHJE/YHBJ/YHLX) and the amounts deducted (PKJE/PKBJ/PKLX).
CREATE OR REPLACE FUNCTION gd_pkje(v_grdkbm varchar, v_kjqj varchar, v_ywlx varchar)
        RETURNS TABLE (grdkbm varchar, kjqj varchar, yhje numeric, yhbj numeric, yhlx numeric,
                       pkje numeric, pkbj numeric, pklx numeric) AS $$
    SELECT v_grdkbm, j.qj, j.yhje, j.yhbj, j.yhlx, coalesce(m.df, 0), coalesce(m.dfbj, 0), coalesce(m.dflx, 0)
    FROM (SELECT replace(v_kjqj, '-', '') AS qj, sum(h.yhje) AS yhje, sum(h.yhbj) AS yhbj, sum(h.yhlx) AS yhlx
          FROM gd_mx_hkjh h WHERE h.grdkbm = v_grdkbm AND h.kjqj = replace(v_kjqj, '-', '')) j,
         (SELECT sum(x.df) AS df, sum(x.dfbj) AS dfbj, sum(x.dflx) AS dflx
          FROM gd_mx x WHERE x.grdkbm = v_grdkbm AND x.kjqj = replace(v_kjqj, '-', '') AND x.ywlx = v_ywlx) m
    WHERE j.yhje IS NOT NULL OR m.df IS NOT NULL
$$ LANGUAGE sql;

-- SYSJYHPKJE: the bank's matched repayment amounts of a loan for a period.
CREATE OR REPLACE FUNCTION sysjyhpkje(v_grdkbm varchar, v_kjqj varchar)
        RETURNS TABLE (grdkbm varchar, kjqj varchar, yhje numeric, yhbj numeric, yhlx numeric,
                       pkje numeric, pkbj numeric, pklx numeric) AS $$
    SELECT * FROM gd_pkje(v_grdkbm, v_kjqj, '1')
$$ LANGUAGE sql;

-- SYGJJPKJE: the fund's matched repayment amounts of a loan for a period.
CREATE OR REPLACE FUNCTION sygjjpkje(v_grdkbm varchar, v_kjqj varchar)
        RETURNS TABLE (grdkbm varchar, kjqj varchar, yhje numeric, yhbj numeric, yhlx numeric,
                       pkje numeric, pkbj numeric, pklx numeric) AS $$
    SELECT * FROM gd_pkje(v_grdkbm, v_kjqj, '2')
$$ LANGUAGE sql;
