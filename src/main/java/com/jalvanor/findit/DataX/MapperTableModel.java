package com.jalvanor.findit.DataX;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * Shows the map itself, one String[2] {PAWZ column, CSV column} a row; not editable.
 */
public class MapperTableModel extends AbstractTableModel {
  private static final String columnNames[] = {"PAWZ column", "CSV Column"};
  private Vector maps;

  public MapperTableModel(Vector maps) {
    this.maps = maps;
  }

  public int getRowCount() { return maps.size(); }

  public int getColumnCount() { return columnNames.length; }

  public String getColumnName(int column) { return columnNames[column]; }

  public Object getValueAt(int row, int column) {
    return ((String[])maps.elementAt(row))[column];
  }
}
