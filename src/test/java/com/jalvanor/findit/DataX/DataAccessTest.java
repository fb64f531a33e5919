/*
 * Integration tests of DataAccess and MissingColumnValue against a live database. Each test starts
 * and ends with DbFixture deleting the rows named "junit-…", inserts only the rows it needs, and
 * checks either the returned ids or the fields DataAccess sets on an ImporterBean.
 */
package com.jalvanor.findit.DataX;

import static org.junit.Assert.*;

import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DataAccessTest {
  private DbFixture db;
  private DataAccess da = new DataAccess();

  @Before public void setUp() throws Exception {
    db = new DbFixture();
    db.clean();
  }

  @After public void tearDown() throws Exception {
    db.close();
  }

  private static ImporterBean bean(String profileId) {
    ImporterBean bean = new ImporterBean();
    bean.setprofileId(profileId);
    return bean;
  }

  @Test public void templatesIdLooksUpEachKeysTable() throws Exception {
    // Each pair gives a template key and the table whose generated id the lookup must return. An
    // unknown name and an unknown key both must give -1.
    String keys[][] = {{"nodeTemplate", "nodetemplate"}, {"workloadTemplate", "workloadtemplate"},
        {"riskTemplate", "risktemplate"}, {"planTemplate", "plannertemplate"},
        {"rtEventTemplate", "rtevent_template"}, {"holidayTemplate", "holidaytemplate"}};
    for (String key[] : keys) {
      int id = db.insert(key[1], "junit-" + key[0]);
      assertEquals(key[0], id, da.getTemplatesId(key[0], "junit-" + key[0], 1));
    }
    assertEquals(-1, da.getTemplatesId("planTemplate", "junit-none", 1));
    assertEquals(-1, da.getTemplatesId("otherTemplate", "junit-planTemplate", 1));
  }

  @Test public void checkIPPassesOnlyNewAddressesOrOnePairingProfile() throws Exception {
    assertTrue(da.checkIP("10.66.0.1", bean("6")));
    db.exec("insert into nodepolicy (nodename, ipaddress, profileid) values ('junit-a', '10.66.0.1', 6)");
    assertTrue(da.checkIP("10.66.0.1", bean("10")));
    assertFalse(da.checkIP("10.66.0.1", bean("6")));
    db.exec("insert into nodepolicy (nodename, ipaddress, profileid) values ('junit-b', '10.66.0.2', 9)");
    assertTrue(da.checkIP("10.66.0.2", bean("7")));
    assertFalse(da.checkIP("10.66.0.2", bean("10")));
    db.exec("insert into nodepolicy (nodename, ipaddress, profileid) values ('junit-c', '10.66.0.1', 10)");
    assertFalse(da.checkIP("10.66.0.1", bean("10")));
  }

  @Test public void profileIdIsTheDefaultProfileOfTheOS() throws Exception {
    // Only the row with defaultflag 1 counts: junit-os gives 9010, and junit-os2, whose only row
    // has flag 0, gives 0.
    db.exec("insert into profiles (profileid, os, defaultflag) values (9010, 'junit-os', 1), (9011, 'junit-os2', 0)");
    ImporterBean bean = new ImporterBean();
    bean.setOS("junit-os");
    assertEquals(9010, da.getProfileID(bean));
    bean.setOS("junit-os2");
    assertEquals(0, da.getProfileID(bean));
  }

  /**
   * The ids are stored on the bean as strings, and a lookup with no match must store "0", not keep
   * the old id.
   */
  @Test public void clusterAndGroupIdsAreZeroWithoutMatch() throws Exception {
    int cluster = db.insert("cluster", "junit-prod");
    int group = db.insert("trackit", "junit-web");
    ImporterBean bean = new ImporterBean();
    bean.setClusterMamberName("junit-prod");
    bean.setSummaryGroupMemberName("junit-web");
    da.getClusterId(bean);
    da.getGroupId(bean);
    assertEquals("" + cluster, bean.getClusterId());
    assertEquals("" + group, bean.getTrackitid());
    bean.setClusterMamberName("junit-none");
    bean.setSummaryGroupMemberName("junit-none");
    da.getClusterId(bean);
    da.getGroupId(bean);
    assertEquals("0", bean.getClusterId());
    assertEquals("0", bean.getTrackitid());
  }

  @Test public void missingColumnValueListsTheColumnOfEveryNode() throws Exception {
    db.exec("insert into nodepolicy (nodename, ipaddress) values ('junit-a', '10.66.1.1'), ('junit-b', '10.66.1.2')");
    Statement st = db.con.createStatement();
    // The check uses contains, since other nodepolicy rows may also be in the list.
    ArrayList values = new MissingColumnValue().getDefaultValueForMissingColumn("nodename", st);
    st.close();
    assertTrue(values.contains("junit-a"));
    assertTrue(values.contains("junit-b"));
  }

  @Test public void lookUpsCloseTheirConnections() throws Exception {
    // Counts the server's open connections for that user. The loop waits up to 20 × 100 ms for the
    // count to fall back, then requires it to equal the starting count.
    String count = "select count(*) from information_schema.processlist where user = 'PAWZDSN'";
    String before = db.query(count);
    ImporterBean bean = new ImporterBean();
    for (int i = 0; i < 3; i++) {
      da.getProfileID(bean);
      da.getClusterId(bean);
      da.getGroupId(bean);
    }
    for (int i = 0; i < 20 && !before.equals(db.query(count)); i++) Thread.sleep(100);
    assertEquals(before, db.query(count));
  }

  @Test public void writeFailsWhenTheDatabaseCannotBeReached() throws Exception {
    ImporterBean bean = new ImporterBean();
    bean.setNodename("junit-down");
    // Points the property at port 1 on localhost and expects addNodePolicy to throw SQLException.
    // The finally block clears the property so later tests are not affected.
    System.setProperty("jdbc.odbc.pawz", "jdbc:mariadb://localhost:1/pawz");
    try {
      assertThrows(SQLException.class, () -> da.addNodePolicy(bean));
    } finally {
      System.clearProperty("jdbc.odbc.pawz");
    }
  }
}
