/*
 * Stand-in for the Oracle JDBC driver, over PostgreSQL. URL "jdbc:oraclestandin:postgresql://host:port/db"
 * (what follows "jdbc:oraclestandin:" is the rest of a "jdbc:postgresql:" URL).
 * Every call goes to the PostgreSQL driver through thin proxies; translated is only what the program
 * relies on from Oracle:
 * - DatabaseMetaData.getProcedureColumns(package, schema, name, columns): the package is a PostgreSQL
 *   schema (without a package, the given schema); names case-insensitive; columns COLUMN_NAME,
 *   COLUMN_TYPE (1 in, 2 in/out, 4 out), DATA_TYPE (numeric -> DECIMAL, refcursor -> OTHER, varchar/text
 *   -> VARCHAR, date -> DATE, timestamp -> TIMESTAMP, integer -> INTEGER) and SEQUENCE (1-based position);
 * - registerOutParameter(i, -10) (OracleTypes.CURSOR) -> Types.REF_CURSOR; getObject(i) then gives the
 *   cursor's ResultSet (autocommit must be off);
 * - prepareCall("call PKG.P(?,...)") without braces runs as "{call PKG.P(?,...)}";
 *   CallableStatement.executeQuery() runs the call and answers its result set, null when the results
 *   are all in OUT parameters (PostgreSQL's driver would throw there);
 * - the ROWNUM paging of PageSqlHelper (DBType.oracle) becomes row_number()/limit (rows keep ROW_ID);
 * - getDatabaseProductName() answers "Oracle";
 * - strings are bound untyped (connection property stringtype=unspecified), so that the server infers their
 *   type from the SQL, as Oracle converts a bound string compared with a number column;
 * - column names and labels that PostgreSQL folded to lower case come back upper-cased, as Oracle folds
 *   unquoted names (ResultSetMetaData, also of a cursor's ResultSet).
 *
 * Convention for stand-in database procedures: an Oracle procedure PKG.P is a PL/pgSQL FUNCTION p in
 * schema pkg (a PostgreSQL PROCEDURE cannot be called through the driver's "{call}", which becomes
 * "select * from pkg.p(...)"), returning its results only through OUT / INOUT parameters (no RETURNS
 * clause), with one parameter per Oracle parameter in Oracle's order, names unquoted: varchar for VARCHAR2,
 * numeric for NUMBER, date for DATE (an OUT date must be date: the driver checks the registered type),
 * refcursor for SYS_REFCURSOR (opened with OPEN c FOR SELECT ...). Example, called as "call PKG.P(?,?,?)":
 *   CREATE OR REPLACE FUNCTION pkg.p(v_dwzh varchar, OUT v_msg varchar, OUT cur_out refcursor) AS $$
 *   BEGIN v_msg := 'ok ' || v_dwzh; OPEN cur_out FOR SELECT v_dwzh AS "DWZH", 1.5 AS "JE"; END $$ LANGUAGE plpgsql;
 */
package stubs.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OracleStandInDriver implements Driver {

    static final String PREFIX = "jdbc:oraclestandin:";

    private static final Driver PG = new org.postgresql.Driver();

    static {
        try {
            DriverManager.registerDriver(new OracleStandInDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private static final List<String> SQL_METHODS = Arrays.asList("prepareStatement", "prepareCall", "execute",
            "executeQuery", "executeUpdate", "executeLargeUpdate", "addBatch");

    private static final List<Class<?>> WRAPPED = Arrays.asList(Statement.class, PreparedStatement.class,
            CallableStatement.class, DatabaseMetaData.class, ResultSet.class, ResultSetMetaData.class);

    /** PageSqlHelper.getPageSqlForOracle: inner SQL, end row, begin row. */
    private static final Pattern PAGE = Pattern.compile("\\s*select \\* from \\( select temp\\.\\*, rownum row_id from \\( "
            + "(.*) \\) temp where rownum <= (\\S+)\\) where row_id > (\\S+)\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);


    private static final Pattern CALL = Pattern.compile("\\s*call\\s.*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private static final String PROCEDURE_COLUMNS = "select upper(n.nspname) as \"PROCEDURE_CAT\","
            + " upper(pg_get_userbyid(n.nspowner)) as \"PROCEDURE_SCHEM\", upper(p.proname) as \"PROCEDURE_NAME\","
            + " upper(a.name) as \"COLUMN_NAME\", case a.mode when 'b' then 2 when 'o' then 4 else 1 end as \"COLUMN_TYPE\","
            + " case t.typname when 'numeric' then 3 when 'refcursor' then 1111 when 'varchar' then 12 when 'text' then 12"
            + " when 'bpchar' then 1 when 'date' then 91 when 'timestamp' then 93 when 'timestamptz' then 2014"
            + " when 'int2' then 5 when 'int4' then 4 when 'int8' then -5 when 'float4' then 7 when 'float8' then 8"
            + " when 'bool' then 16 else 1111 end as \"DATA_TYPE\", format_type(a.typ, null) as \"TYPE_NAME\","
            + " a.pos::int as \"ORDINAL_POSITION\", a.pos::int as \"SEQUENCE\""
            + " from pg_proc p join pg_namespace n on n.oid = p.pronamespace"
            + " cross join lateral unnest(coalesce(p.proallargtypes, p.proargtypes::oid[]), p.proargmodes, p.proargnames)"
            + " with ordinality as a(typ, mode, name, pos) join pg_type t on t.oid = a.typ"
            + " where upper(n.nspname) = upper(coalesce(?, n.nspname)) and upper(p.proname) = upper(coalesce(?, p.proname))"
            + " and upper(coalesce(a.name, '')) like upper(coalesce(?, '%')) and coalesce(a.mode, 'i') <> 't'"
            + " order by p.oid, a.pos";

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        Properties untyped = new Properties(info);
        untyped.setProperty("stringtype", "unspecified");
        Connection con = PG.connect(postgresqlUrl(url), untyped);
        return con == null ? null : (Connection) wrap(con, Connection.class, null);
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIX);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        return PG.getPropertyInfo(acceptsURL(url) ? postgresqlUrl(url) : url, info);
    }

    /** "jdbc:oraclestandin:postgresql://h/db" -> "jdbc:postgresql://h/db". */
    private static String postgresqlUrl(String url) {
        return "jdbc:" + url.substring(PREFIX.length());
    }

    @Override
    public int getMajorVersion() {
        return PG.getMajorVersion();
    }

    @Override
    public int getMinorVersion() {
        return PG.getMinorVersion();
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        return PG.getParentLogger();
    }

    /** Proxy of type iface over target; con is the connection proxy that statements and metadata answer. */
    static Object wrap(Object target, Class<?> iface, Object con) {
        Handler h = new Handler(target, con);
        Object proxy = Proxy.newProxyInstance(OracleStandInDriver.class.getClassLoader(), new Class<?>[] { iface }, h);
        if (con == null) {
            h.con = proxy;
        }
        return proxy;
    }

    /** Oracle SQL the program builds, as PostgreSQL runs it; any other SQL is left as it is. */
    static String translate(String sql, boolean call) {
        if (call && CALL.matcher(sql).matches()) {
            return "{" + sql.trim() + "}";
        }
        Matcher m = PAGE.matcher(sql);
        if (m.matches()) {
            return "select * from ( select temp.*, row_number() over () row_id from ( " + m.group(1) + " ) temp limit "
                    + m.group(2) + ") temp_page where row_id > " + m.group(3);
        }
        return sql;
    }

    private static class Handler implements InvocationHandler {

        private final Object target;

        private Object con;

        Handler(Object target, Object con) {
            this.target = target;
            this.con = con;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            if (name.equals("equals")) {
                return proxy == args[0];
            } else if (name.equals("hashCode")) {
                return System.identityHashCode(proxy);
            } else if (name.equals("getConnection") && !(target instanceof Connection)) {
                return con;
            }
            if (target instanceof DatabaseMetaData) {
                if (name.equals("getDatabaseProductName")) {
                    return "Oracle";
                } else if (name.equals("getProcedureColumns")) {
                    String pkg = args[0] == null || ((String) args[0]).isEmpty() ? (String) args[1] : (String) args[0];
                    PreparedStatement ps = ((DatabaseMetaData) target).getConnection().prepareStatement(PROCEDURE_COLUMNS);
                    ps.setString(1, pkg);
                    ps.setString(2, (String) args[2]);
                    ps.setString(3, (String) args[3]);
                    ps.closeOnCompletion();
                    return ps.executeQuery();
                }
            }
            if (target instanceof CallableStatement) {
                if (name.equals("registerOutParameter") && Integer.valueOf(-10).equals(args[1])) {
                    args[1] = Types.REF_CURSOR;
                } else if (name.equals("executeQuery") && args == null) {
                    CallableStatement cs = (CallableStatement) target;
                    cs.execute();
                    return cs.getResultSet();
                }
            }
            if (args != null && args.length > 0 && args[0] instanceof String && SQL_METHODS.contains(name)) {
                args[0] = translate((String) args[0], name.equals("prepareCall"));
            }
            Object result;
            try {
                result = method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            if (target instanceof ResultSetMetaData && (name.equals("getColumnName") || name.equals("getColumnLabel"))
                    && result.equals(((String) result).toLowerCase())) {
                return ((String) result).toUpperCase();
            }
            if (result instanceof ResultSet && method.getReturnType() == Object.class) {
                return wrap(result, ResultSet.class, con);
            }
            if (result != null && WRAPPED.contains(method.getReturnType())) {
                return wrap(result, method.getReturnType(), con);
            }
            return result;
        }
    }
}
