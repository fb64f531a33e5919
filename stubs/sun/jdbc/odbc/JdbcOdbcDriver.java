/*
 * Stand-in for the JDK's removed JDBC-ODBC bridge: loading this class registers a driver that
 * accepts jdbc:odbc:<dsn> and hands the connection on to MariaDB Connector/J at the URL in the
 * system property jdbc.odbc.<dsn>, by default jdbc:mariadb://localhost:3306/<dsn>.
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

public class JdbcOdbcDriver implements Driver
{
  private static final String PREFIX = "jdbc:odbc:";

  static
  {
    try
    {
      DriverManager.registerDriver(new JdbcOdbcDriver());
    }
    catch (SQLException e)
    {
      throw new ExceptionInInitializerError(e);
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith(PREFIX);
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String dsn = url.substring(PREFIX.length());
    return DriverManager.getConnection(System.getProperty("jdbc.odbc." + dsn, "jdbc:mariadb://localhost:3306/" + dsn), info);
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion() { return 1; }

  public int getMinorVersion() { return 0; }

  public boolean jdbcCompliant() { return false; }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}
