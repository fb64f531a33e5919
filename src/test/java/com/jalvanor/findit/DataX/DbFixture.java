/*
 * A test helper on one open connection. exec and query run parameterised statements, insert adds a
 * row holding only its name column and returns the generated id, and clean deletes the rows whose
 * name column starts with "junit-" in each listed table. close cleans before closing, so tests
 * need only clean in setUp and close in tearDown.
 */
package com.jalvanor.findit.DataX;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/** The test's own rows in the PAWZ database that .ci/run loads; every name starts with "junit-". */
class DbFixture {
  /**
   * Each pair is a table and the column that clean and insert treat as its name. insert on a table
   * not listed here throws IllegalArgumentException.
   */
  static final String TABLES[][] = {{"nodepolicy", "nodename"}, {"nodetemplate", "name"}, {"workloadtemplate", "name"},
      {"risktemplate", "name"}, {"plannertemplate", "name"}, {"rtevent_template", "name"}, {"holidaytemplate", "name"},
      {"cluster", "clustername"}, {"trackit", "groupname"}, {"profiles", "os"}};
  Connection con = ConnectioUtil.getConnection(0);

  DbFixture() throws SQLException {}

  void exec(String sql, Object... values) throws SQLException {
    PreparedStatement ps = con.prepareStatement(sql);
    for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
    ps.executeUpdate();
    ps.close();
  }

  /** The first column of the first row, as text (null for SQL NULL or no row). */
  String query(String sql, Object... values) throws SQLException {
    PreparedStatement ps = con.prepareStatement(sql);
    for (int i = 0; i < values.length; i++) ps.setObject(i + 1, values[i]);
    ResultSet rs = ps.executeQuery();
    String value = rs.next() ? rs.getString(1) : null;
    ps.close();
    return value;
  }

  int insert(String table, String name) throws SQLException {
    exec("insert into " + table + " (" + nameColumn(table) + ") values (?)", name);
    // last_insert_id is kept per connection, so it is read on the same connection right after the
    // insert.
    return Integer.parseInt(query("select last_insert_id()"));
  }

  static String nameColumn(String table) {
    for (String t[] : TABLES) if (t[0].equals(table)) return t[1];
    throw new IllegalArgumentException(table);
  }

  void clean() throws SQLException {
    for (String t[] : TABLES) exec("delete from " + t[0] + " where " + t[1] + " like 'junit-%'");
  }

  void close() throws SQLException {
    clean();
    con.close();
  }
}
