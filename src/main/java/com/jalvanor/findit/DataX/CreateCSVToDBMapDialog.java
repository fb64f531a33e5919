/*
 * A modal dialog in which the user pairs a target field with a CSV column and adds the pair to the
 * mapping list of the owning MapColumns screen. Both combo lists are read from mapscreen.bp when
 * the dialog is built. The button makes a two-element array of field and column and skips it if an
 * equal pair already exists. Otherwise it appends the pair to mapscreen.maps and tells mapTable's
 * model about the new last row.
 */
package com.jalvanor.findit.DataX;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.AbstractTableModel;

public class CreateCSVToDBMapDialog  extends JDialog{
  private JPanel panel1 = new JPanel();
  private JComboBox FindITComboBox;
  private JComboBox CSVComboBox;
  private JLabel jLabel1 = new JLabel();
  private JLabel jLabel2 = new JLabel();
  private JButton mapButton = new JButton();
  private GridBagLayout gridBagLayout1 = new GridBagLayout();
  MapColumns mapscreen;

  public CreateCSVToDBMapDialog(Frame frame, String title, boolean modal){
    super(frame, title, modal);
  }

  public CreateCSVToDBMapDialog(MapColumns mp){
    this(null, "", false);
    // mapscreen must be set before jbInit, because jbInit reads the combo contents through it.
    mapscreen=mp;
    try{
      jbInit();
      pack();
    }catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setBounds(200, 50, 530, 120);
    this.setSize(530, 120); 
    panel1.setLayout(gridBagLayout1);
    jLabel1.setText("PAWZ column");
    jLabel2.setToolTipText("");
    jLabel2.setText("CSV Column");
    panel1.setToolTipText("");
    mapButton.setToolTipText("");
    mapButton.setText("Map relationship");
    mapButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        mapButton_actionPerformed(e);
      }
    });
    // The dialog ends up modal even though the constructor passed false, so showing it blocks the
    // caller until it closes.
    this.setModal(true);
    this.getContentPane().add(panel1);
    FindITComboBox=new JComboBox(mapscreen.bp.findITFields);
    // Only the field combo is editable, so a field name can be typed freely while the CSV column
    // must come from the list.
    FindITComboBox.setEditable(true);
    CSVComboBox=new JComboBox(mapscreen.bp.csvColumns); 
    
    panel1.add(FindITComboBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 13, 0, 0), 95, 0));
    panel1.add(CSVComboBox, new GridBagConstraints(1, 1, 2, 1, 1.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 36), 130, 0));
    panel1.add(jLabel1, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(9, 13, 0, 141), 0, 0));
    panel1.add(jLabel2, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0
            ,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(9, 6, 0, 0), 0, 0));
    panel1.add(mapButton, new GridBagConstraints(2, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(23, 44, 19, 50), 0, 0));
  }
  
  
  boolean doesMappingExist(String map[]) {
  	String onerow[];
  	for(int i=0;i<mapscreen.maps.size();i++) {
  		onerow=(String[])mapscreen.maps.elementAt(i);
  		// Both elements must match, so ["Name","col1"] is not a duplicate of ["Name","col2"]; one
  		// field can map to several CSV columns.
  		if((onerow[0].equals(map[0])) && (onerow[1].equals(map[1]))) {
  				return true;
  		}		
  	}
  	return false;
  }
  
  void mapButton_actionPerformed(ActionEvent e) {
    String oneRow[] = new String[2];
    oneRow[0] = (String)FindITComboBox.getSelectedItem();
    oneRow[1] = (String)CSVComboBox.getSelectedItem();
	if(	doesMappingExist(oneRow)) {
			return;
	}
    mapscreen.maps.addElement(oneRow);
    AbstractTableModel tm = (AbstractTableModel)mapscreen.mapTable.getModel();
    // The new pair sits at index size-1, so a third mapping is reported as row 2.
    tm.fireTableRowsInserted(mapscreen.maps.size()-1, mapscreen.maps.size()-1);
  }
}
