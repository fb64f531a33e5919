/*
 * Shows parsed CSV rows in a SmartTable so the user can verify the column mapping. Every table it
 * builds reads from the same CSVTableModel. Callers feed rows through setData and headers through
 * setColumns, then call updateTable. updateTable replaces the table component but keeps the shared
 * model, so the data survives the rebuild.
 */
package com.jalvanor.findit.DataX;

import com.galtelio.util.ui.SmartTable;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class CheckData extends JPanel {
  private JScrollPane jScrollPane1 = new JScrollPane();
  private SmartTable CSVTable;
  private CSVTableModel csvModel = new CSVTableModel();
  private JLabel jLabel1 = new JLabel();
  private BorderLayout borderLayout1 = new BorderLayout();
  BasePanel bp=null;

  public CheckData(BasePanel bp) {
    this.bp=bp;
    CSVTable= new SmartTable(csvModel);
    try  {
      jbInit();
    }
    catch(Exception ex)  {
      ex.printStackTrace();
    }
  }

  /**
   * Rows go straight into the shared model; the visible table is rebuilt separately by
   * updateTable.
   */
  public void setData(Vector v) {
    csvModel.setData(v);
  }

  public void setColumns(String[] colnames) { 
    csvModel.setColumns(colnames); 
    // The width allows 100 pixels per column, e.g. 5 columns give 500, matching the per-column
    // widths set in updateTable.
    CSVTable.setSize(colnames.length*100, CSVTable.getHeight());
  }

  public void updateTable() { 
    // The old table is detached first so that only the new instance sits in the viewport.
    jScrollPane1.getViewport().remove(CSVTable);
    CSVTable = new SmartTable(csvModel);
    // With resizing off, columns keep their 100-pixel width and wide files scroll horizontally
    // rather than being squeezed.
    CSVTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    for( int i=0;i<CSVTable.getColumnCount();i++){
  		TableColumn tc =CSVTable.getColumnModel().getColumn(i);
  		tc.setPreferredWidth(100);
  		// A minimum of 100 stops the user from dragging any column narrower than its preferred
  		// width.
  		tc.setMinWidth(100);
    }
    jScrollPane1.getViewport().add(CSVTable,null);
  }
  void jbInit() throws Exception  {
    this.setMinimumSize(new Dimension(552, 350));
    this.setPreferredSize(new Dimension(552, 350));
    this.setLayout(borderLayout1);
    jLabel1.setText("Verify Data Mapping:");
    jScrollPane1.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
    jScrollPane1.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    this.add(jScrollPane1, BorderLayout.CENTER);
    jScrollPane1.getViewport().add(CSVTable, null);
    this.add(jLabel1,BorderLayout.NORTH);
  }
}
