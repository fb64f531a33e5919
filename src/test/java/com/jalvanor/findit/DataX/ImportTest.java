/*
 * An end-to-end import test. It seeds a template, cluster, group, default profile and an existing
 * node, drives the wizard through all three cards with a five-line CSV, and presses Finish. It
 * then waits for the log dialog shown by the background import and checks the log lines and the
 * written rows.
 */
package com.jalvanor.findit.DataX;

import static com.jalvanor.findit.DataX.WizardFixture.*;
import static org.junit.Assert.*;

import com.jalvanor.util.ui.ShowLogDialog;

import java.awt.Window;

import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ImportTest {
  private DbFixture db;

  @Before public void setUp() throws Exception {
    db = new DbFixture();
    db.clean();
  }

  @After public void tearDown() throws Exception {
    db.close();
  }

  private static String waitForLog() throws InterruptedException {
    // Polls up to 600 × 50 ms, because Finish returns before the import ends. The log text comes
    // from the dialog's first JTextArea, and the dialog is disposed so it cannot block later
    // tests.
    for (int i = 0; i < 600; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof ShowLogDialog && w.isShowing()) {
          String log = ((JTextArea)find((ShowLogDialog)w, JTextArea.class, 0)).getText();
          w.dispose();
          return log;
        }
      Thread.sleep(50);
    }
    fail("no log shown");
    return null;
  }

  @Test public void finishImportsGoodLinesAndLogsDiscardedOnes() throws Exception {
    int gold = db.insert("nodetemplate", "junit-gold");
    db.exec("update nodetemplate set collectinterval = 300, peakendhour = 18, specrating = 2 where id = ?", gold);
    int cluster = db.insert("cluster", "junit-prod");
    int group = db.insert("trackit", "junit-web");
    db.exec("insert into profiles (profileid, os, defaultflag) values (9010, 'junit-os', 1)");
    db.exec("insert into nodepolicy (nodename, ipaddress, profileid) values ('junit-old', '10.77.0.9', 3)");

    BasePanel bp = open(csv("Node,IP,OS,Template,Cluster,Group",
        "junit-web01,10.77.0.1,junit-os,junit-gold,junit-prod,junit-web",
        "junit-db01,10.77.0.2,other,,,",
        "junit-dup,10.77.0.9,other,,,",
        "junit-bad,10.77.0.4,other,junit-silver,,"), true);
    String maps[][] = {{"nodeName", "Node"}, {"ipAddress", "IP"}, {"os", "OS"}, {"nodeTemplate", "Template"},
        {"clusterName", "Cluster"}, {"groupName", "Group"}};
    for (String map[] : maps) bp.mapColumnsScreen.maps.addElement(map);
    bp.nextButton.doClick();
    bp.finishButton.doClick();
    String log = waitForLog();

    assertTrue(log, log.contains("discarding record at line number 4 due to IP address 10.77.0.9"));
    assertTrue(log, log.contains("discarding record at line number 5 due to nodeTemplate \"junit-silver\" not found"));
    assertTrue(log, log.endsWith("2 records imported"));
    assertEquals("2", db.query("select count(*) from nodepolicy where nodename like 'junit-%' and nodename <> 'junit-old'"));

    // concat_ws joins the ten values with spaces, so one string comparison checks a whole row.
    String web = "select concat_ws(' ', clusterid, trackitid, profileid, nodetemplateid, workloadtemplateid,"
        + " plannertemplateid, collectinterval, peakendhour, specrating, dns is null) from nodepolicy where nodename = ?";
    // web01 must carry the seeded cluster, group and template ids, profile 9010 from its OS's
    // default, and the template's 300, 18 and 2. db01 has empty template, cluster and group fields
    // and an OS with no profile, and must match the second string.
    assertEquals(cluster + " " + group + " 9010 " + gold + " 1 1 300 18 2 1", db.query(web, "junit-web01"));
    assertEquals("0 0 6 1 1 1 120 17 1 0", db.query(web, "junit-db01"));
  }
}
