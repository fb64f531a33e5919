/*
 * Tests the wizard's step logic through WizardFixture: column names from a header line or by
 * number, staying on a card with a message when the file or map can't be used, editing the map
 * through its dialog and delete button, building check-screen rows, and map save and load errors.
 */
package com.jalvanor.findit.DataX;

import static com.jalvanor.findit.DataX.WizardFixture.*;
import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.Test;

public class WizardTest {
  @Test public void nextFromFileScreenTakesColumnsFromHeaderLine() throws Exception {
    // A quoted field containing a comma stays one column name. assertSame then requires the map
    // screen to hold the very same arrays, not copies.
    BasePanel bp = open(csv("Node,\"IP, v4\"", "web01,10.0.0.1"), true);
    assertArrayEquals(new String[] {"Node", "IP, v4"}, bp.csvColumns);
    assertSame(bp.csvColumns, bp.mapColumnsScreen.csvColumns);
    assertSame(bp.findITFields, bp.mapColumnsScreen.findITColumns);
    assertTrue(bp.mapColumnsScreen.isVisible());
  }

  @Test public void nextFromFileScreenNumbersColumnsWithoutHeaderLine() throws Exception {
    BasePanel bp = open(csv("web01,10.0.0.1,Linux"), false);
    assertArrayEquals(new String[] {"Column 1", "Column 2", "Column 3"}, bp.csvColumns);
  }

  @Test public void nextFromFileScreenStaysWhenFileCannotBeRead() throws Exception {
    BasePanel bp = new BasePanel();
    // No path is typed, so the message shows empty quotes and csvColumns stays null, because
    // readFile returns before tokenizing.
    assertEquals("Cannot read the CSV file \"\"", pressWithMessage(bp.nextButton, null));
    assertTrue(bp.getFileLocationScreen.isVisible());
    assertNull(bp.csvColumns);
  }

  @Test public void mappingDialogAddsOnceAndDeleteDropsSelectedRow() throws Exception {
    MapColumns screen = open(csv("Node,IP", "web01,10.0.0.1"), true).mapColumnsScreen;
    CreateCSVToDBMapDialog dialog = new CreateCSVToDBMapDialog(screen);
    // Two presses with the dialog's first choices must add just one row, whose CSV column is Node.
    // The press after picking ipAddress and IP adds the second row.
    dialog.mapButton_actionPerformed(null);
    dialog.mapButton_actionPerformed(null);
    ((JComboBox)find(dialog.getContentPane(), JComboBox.class, 0)).setSelectedItem("ipAddress");
    ((JComboBox)find(dialog.getContentPane(), JComboBox.class, 1)).setSelectedItem("IP");
    dialog.mapButton_actionPerformed(null);
    dialog.dispose();
    assertEquals(2, screen.mapTable.getRowCount());
    assertEquals("Node", screen.mapTable.getValueAt(0, 1));

    // Deleting selected row 0 must leave only the ipAddress to IP row.
    screen.mapTable.setRowSelectionInterval(0, 0);
    screen.deleteButton_actionPerformed(null);
    assertEquals(1, screen.mapTable.getRowCount());
    assertEquals("ipAddress", screen.mapTable.getValueAt(0, 0));
    assertEquals("IP", screen.mapTable.getValueAt(0, 1));
  }

  @Test public void checkScreenShowsMappedDataLines() throws Exception {
    BasePanel bp = open(csv("Node,IP,OS", "web01,10.0.0.1,Linux", "", "\"db,01\""), true);
    bp.mapColumnsScreen.maps.addElement(new String[] {"ipAddress", "IP"});
    bp.mapColumnsScreen.maps.addElement(new String[] {"nodeName", "Node"});
    bp.nextButton.doClick();
    assertTrue(bp.checkDataScreen.isVisible());
    TableModel model = ((JTable)find(bp.checkDataScreen, JTable.class, 0)).getModel();
    assertEquals("ipAddress", model.getColumnName(0));
    assertEquals(2, model.getRowCount());
    assertEquals("10.0.0.1", model.getValueAt(0, 0));
    assertEquals("web01", model.getValueAt(0, 1));
    assertEquals("", model.getValueAt(1, 0));
    assertEquals("db,01", model.getValueAt(1, 1));
    // The comparison works because Vector equals any List with equal elements in the same order.
    assertEquals(Arrays.asList(2, 4), bp.lineNumbers);
  }

  @Test public void nextFromMapScreenReadsFileAgainWithTheHeaderBoxAsItIsNow() throws Exception {
    BasePanel bp = open(csv("Node,IP", "web01,10.0.0.1"), true);
    bp.getFileLocationScreen.setfirstLineHasColumnNames(false);
    bp.mapColumnsScreen.maps.addElement(new String[] {"ipAddress", "Column 2"});
    bp.nextButton.doClick();
    assertEquals(Arrays.asList(1, 2), bp.lineNumbers);
    assertEquals("IP", ((String[])bp.rows.elementAt(0))[0]);
  }

  @Test public void nextFromMapScreenStaysWithoutUsableMapping() throws Exception {
    BasePanel bp = open(csv("Node,IP", "web01,10.0.0.1"), true);
    // The first press has an empty map. The second has a pair naming a column the header lacks.
    // Both must leave the map card on show.
    assertEquals("Map at least one PAWZ column to a CSV column", pressWithMessage(bp.nextButton, null));
    bp.mapColumnsScreen.maps.addElement(new String[] {"os", "OS"});
    assertEquals("The CSV file has no column \"OS\"", pressWithMessage(bp.nextButton, null));
    assertTrue(bp.mapColumnsScreen.isVisible());
  }

  @Test public void failedSaveOrLoadOfTheMapIsToldAndKeepsTheMap() throws Exception {
    MapColumns screen = open(csv("Node,IP", "web01,10.0.0.1"), true).mapColumnsScreen;
    screen.maps.addElement(new String[] {"nodeName", "Node"});
    // notAMap is an ordinary file, so saving to a path under it cannot succeed and loading it as a
    // map fails; either way the one-row map must survive.
    File notAMap = csv("Node,IP");
    assertEquals("Cannot save the map file \"" + notAMap + "/m.psv\"", pressWithMessage(screen.saveMapButton, new File(notAMap, "m.psv")));
    assertEquals("Cannot read the map file \"" + notAMap + "\"", pressWithMessage(screen.loadMapButton, notAMap));
    assertEquals(1, screen.mapTable.getRowCount());
    assertEquals("Node", screen.mapTable.getValueAt(0, 1));
  }
}
