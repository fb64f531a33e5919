/*
 * Opens a database connection through the JDBC-ODBC bridge, using a fixed static URL, user and
 * password. Each call loads the driver, opens a new connection, stores it in a shared static field
 * and returns it. Any failure is logged with the caller's line number and rethrown as an
 * SQLException.
 */
package com.jalvanor.findit.DataX;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectioUtil {
  private static String dburl = "jdbc:odbc:pawz";
  private static String username = "PAWZDSN";
  private static String password = "DB_PASSWORD_PLACEHOLDER";
  /**
   * Shared by all callers; each call overwrites it with the newest connection.
   */
  private static Connection con;

  /**
   * lineNumber is used only in the log messages.
   */
  public static Connection getConnection(int lineNumber) throws SQLException{
  try {
    //Load Odbc driver
    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
    //get connection
    con = DriverManager.getConnection(dburl, username, password);
    
  }catch(SQLException se){
  	System.out.println("discarding record at line number " + lineNumber + " due to " + se.getMessage());
  	throw se;
  }catch(ClassNotFoundException cnfe){
  	System.out.println("discarding record at line number " + lineNumber + " due to " + cnfe.getMessage());
  	// Wrapping means callers only ever handle SQLException.
  	throw new SQLException(cnfe);
  }catch(Exception e){
  	System.out.println("discarding record at line number " + lineNumber + " due to " + e.getMessage());
  	throw new SQLException(e);
  }
  return con;
  }
}
