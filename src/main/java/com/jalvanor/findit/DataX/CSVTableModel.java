/*
 * A read-only table model for the check screen. setColumns and setData replace the column names
 * and the row vector and fire the structure and data events, so a JTable rebuilds its columns or
 * reloads its rows. Every row must be a String[] at least as long as the column array.
 */
package com.jalvanor.findit.DataX;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The mapped data: one String[] a row, one value for each column name.
 */
public class CSVTableModel extends AbstractTableModel {
  private String columns[] = new String[0];
  private Vector data = new Vector();

  public void setColumns(String[] columns) {
    this.columns = columns;
    fireTableStructureChanged();
  }

  public void setData(Vector data) {
    this.data = data;
    fireTableDataChanged();
  }

  public int getRowCount() { return data.size(); }

  public int getColumnCount() { return columns.length; }

  public String getColumnName(int column) { return columns[column]; }

  public Object getValueAt(int row, int column) {
    return ((String[])data.elementAt(row))[column];
  }
}
