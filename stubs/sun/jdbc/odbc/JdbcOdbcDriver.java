/*
 * A stand-in for the JDBC-ODBC bridge (sun.jdbc.odbc.JdbcOdbcDriver), which was removed
 * from Java. Loading this class registers a java.sql.Driver for jdbc:odbc:NAME URLs that
 * hands the connection on to a real JDBC driver. As an ODBC data source is set up outside
 * the program, the data source NAME is set up outside too: the system property odbc.NAME
 * holds the real JDBC URL, e.g., -Dodbc.Sales=jdbc:h2:/data/sales
 * (the real driver's jar must be on the class path).
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * A Driver for jdbc:odbc:NAME URLs that connects to the JDBC URL in the system property odbc.NAME.
 */
public class JdbcOdbcDriver implements Driver {

    static final String prefix = "jdbc:odbc:";

    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** This tells if the URL is a jdbc:odbc: URL. */
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(prefix);
    }

    /**
     * This connects to the real JDBC URL of the data source.
     *
     * @param url jdbc:odbc:NAME
     * @param info the connection properties, e.g., user and password
     * @return the connection, or null if the URL isn't a jdbc:odbc: URL
     * @throws SQLException if the data source isn't set up, or the real driver fails
     */
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) 
            return null;
        // The name is the whole rest of the URL, so any ;attribute=value parts, which the real
        // bridge reads as connection attributes, become part of the property name.
        String name = url.substring(prefix.length());
        String realUrl = System.getProperty("odbc." + name);
        if (realUrl == null) 
            throw new SQLException("Data source name not found: " + name + 
                " (set it up with -Dodbc." + name + "=jdbcURL).");
        return DriverManager.getConnection(realUrl, info);
    }

    /** There are no properties beyond those of the real driver. */
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
