/*
 * Keeps column mappings in the Vector maps, shows them in a JTable, and lets the user add, delete,
 * save and load them. Handlers edit maps in place and then fire a table model event so the table
 * redraws. Save and Load use Java serialization with a .psv file. After a load, the parent
 * BasePanel's file location screen is told whether the mappings use real CSV column names.
 */
package com.jalvanor.findit.DataX;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import com.jalvanor.util.ui.ExampleFileFilter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;

/**
 * Create a Map for CSV columns to Pawz Properties. 
 */
public class MapColumns extends JPanel 
{
  private XYLayout xYLayout1 = new XYLayout();
  private JScrollPane jScrollPane1 = new JScrollPane();
  private JLabel jLabel1 = new JLabel();
  private JButton addButton = new JButton();
  private JButton deleteButton = new JButton();

  private Border border1;
  private DefaultListModel listModel = new DefaultListModel();
  String findITColumns[];
  String csvColumns[];
  /**
   * Mapping rows, handed to MapperTableModel once in jbInit, so every handler changes this same
   * Vector in place instead of replacing it. Elements are read as String[] with at least two
   * entries.
   */
  Vector maps  = new Vector();
  BasePanel bp=null;
  JTable mapTable;
  JButton saveMapButton = new JButton();
  JButton loadMapButton = new JButton();

  public MapColumns(BasePanel bp)
  {
	  this.bp =bp;
    try 
      {
        jbInit();
      }
    catch(Exception ex) 
      { 
        ex.printStackTrace();
      }
  }

  public void setColumns(String findITColumns[], String csvColumns[])
    {
      this.findITColumns=findITColumns;
      this.csvColumns=csvColumns;
    }

  /**
   * Returns the live Vector rather than a copy, so edits made in this panel show through to the
   * caller and the reverse.
   */
  public Vector getMap() {return(maps);}
  
  void jbInit() throws Exception
 
  {
    border1 = BorderFactory.createBevelBorder(BevelBorder.RAISED,Color.white,Color.white,new Color(103, 101, 98),new Color(148, 145, 140));
    this.setBorder(border1);

    this.setMinimumSize(new Dimension(552, 350));
    this.setPreferredSize(new Dimension(552, 350));
    this.setLayout(xYLayout1);
    jLabel1.setToolTipText("");
    jLabel1.setText("Mappings:");
    addButton.setText("Add ");
    addButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        addButton_actionPerformed(e);
      }
    });
    deleteButton.setToolTipText("");
    deleteButton.setText("Delete");
    deleteButton.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        deleteButton_actionPerformed(e);
      }
    });
    xYLayout1.setWidth(581);
    xYLayout1.setHeight(366);
    saveMapButton.setToolTipText("");
    saveMapButton.setText("Save Map");
    saveMapButton.setVisible(true);
    saveMapButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          saveMapButton_actionPerformed(e);
        }
      });
    loadMapButton.setText("Load Map");
    loadMapButton.setVisible(true);
    loadMapButton.addActionListener(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          loadMapButton_actionPerformed(e);
        }
      });
    // The model is built on maps itself, which is why later code fires model events after editing
    // maps instead of installing a new model.
    mapTable = new JTable(new MapperTableModel(maps));
    jScrollPane1.getViewport().add(mapTable, null);
    this.add(jLabel1, new XYConstraints(20, 38, -1, -1));
    this.add(jScrollPane1, new XYConstraints(15, 58, 432, 256));
    this.add(loadMapButton, new XYConstraints(461, 203, 98, 25));
    this.add(saveMapButton, new XYConstraints(461, 164, 98, 25));
    this.add(deleteButton, new XYConstraints(460, 121, 98, 25));
    this.add(addButton, new XYConstraints(460, 79, 98, 25));

  }

  
 
  void addButton_actionPerformed(java.awt.event.ActionEvent e)
  {  
    CreateCSVToDBMapDialog cd = new CreateCSVToDBMapDialog(this);
    cd.show();
  }

  void deleteButton_actionPerformed(java.awt.event.ActionEvent e)
  {
 
	
	int[] dRows = mapTable.getSelectedRows(); 
	
	if (dRows.length <= 0)
		return;
		    
	// min and max start at opposite ends so the loop narrows them to the lowest and highest
	// selected index; for selected rows 2 and 5 the event covers rows 2 to 5.
	int min = maps.size()-1;
	int max = 0;
	Vector deletedItems = new Vector();
	
	for (int i = 0; i < dRows.length; i++)
    {
		// Rows are collected as objects and removed in one call, because removing by index one at
		// a time would shift the indices of the later selected rows.
		deletedItems.addElement(maps.elementAt(dRows[i]));
		if (dRows[i] < min) min = dRows[i];
		if (dRows[i] > max) max = dRows[i];
		
	}
	maps.removeAll(deletedItems);
	AbstractTableModel tm = (AbstractTableModel)mapTable.getModel();
    tm.fireTableRowsDeleted(min, max);
	
	   
  }
  public void clearMap()
   {
       maps.removeAllElements();
  
	AbstractTableModel tm = (AbstractTableModel)mapTable.getModel();
    tm.fireTableDataChanged();
   }
  public void saveMapButton_actionPerformed(java.awt.event.ActionEvent e)
  {
    JFileChooser chooser=new JFileChooser();
    ExampleFileFilter filter=new ExampleFileFilter();
    filter.addExtension("psv");
    filter.setDescription("PAWZ to CSV column mapping ");
    chooser.setFileFilter(filter);
    int returnVal = chooser.showOpenDialog(this);
    if(returnVal == JFileChooser.APPROVE_OPTION) 
      {
        String filename=chooser.getSelectedFile().getPath();
        // The extension is stripped and added back so the name ends in .psv exactly once: both
        // "maps" and "maps.psv" are written as "maps.psv".
        if (filename.endsWith(".psv")) filename=filename.substring(0,filename.length()-".psv".length());
        try (FileOutputStream ostream = new FileOutputStream(filename+".psv"))
          {
            // The object stream buffers its output, so flush pushes it into the file stream before
            // try-with-resources closes that stream.
            ObjectOutputStream oos=new ObjectOutputStream(ostream);
            oos.writeObject(maps);
            oos.flush();
          }
        catch (Exception ex)
          {
            System.out.println("Error saving");
            bp.message("Cannot save the map file \"" + filename + ".psv\"");
          }
      }
  }
 /**
  * Returns false only when every row's second entry is "Column " followed by an integer, as in
  * "Column 1" and "Column 12". A row such as "Name" returns true at once, and an empty map returns
  * false.
  */
 private boolean mapContainsColumnNames( Vector map )
 {
     int i=0;
    while ( i < map.size() )
    {
	String [] onemap = (String [])map.elementAt( i );
	if ( onemap[1].indexOf("Column ") < 0 )
	    return(true);
	try
	{
	    // The number is taken from position seven onward, after the "Column " prefix. Text there
	    // that is not an integer counts as a real column name.
	    Integer.parseInt( onemap[1].substring( "Column ".length() ) );
	}
	catch ( NumberFormatException ex )
	{ return(true);}
	i++;
    }
    return( false );
 }
  
 public void loadMapButton_actionPerformed(java.awt.event.ActionEvent e)
  {
    JFileChooser chooser=new JFileChooser();
    ExampleFileFilter filter=new ExampleFileFilter();
    filter.addExtension("psv");
    filter.setDescription("FindIT to CSV column mapping ");
    chooser.setFileFilter(filter);
    int returnVal = chooser.showOpenDialog(this);
    if(returnVal == JFileChooser.APPROVE_OPTION) 
      {
        String filename=chooser.getSelectedFile().getPath();
        try (FileInputStream istream = new FileInputStream(filename))
          {
            ObjectInputStream ois=new ObjectInputStream(istream)
              {
                // Class resolution is limited to Vector, Object[], String[] and String. Any other
                // class named in the file throws InvalidClassException, which the catch below
                // reports as an unreadable map file.
                protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
                {
                  String name = desc.getName();
                  if (!name.equals("java.util.Vector")
                      && !name.equals("[Ljava.lang.Object;")
                      && !name.equals("[Ljava.lang.String;")
                      && !name.equals("java.lang.String"))
                    throw new InvalidClassException(name, "Unexpected class in mapping file");
                  return super.resolveClass(desc);
                }
              };
            // The read completes before maps is cleared, so a file that fails to deserialize
            // leaves the current mappings as they were.
            Vector loaded = (Vector)ois.readObject();
            maps.removeAllElements();
            // Contents are copied into the existing Vector, keeping the instance that the table
            // model and getMap callers hold.
            maps.addAll(loaded);
            
            // If any mapping uses a real column name, the CSV must start with a header line, so
            // the file location screen's setting is switched to match.
            if(mapContainsColumnNames (maps))
            {
            	bp.getFileLocationScreen.setfirstLineHasColumnNames(true);
            }
            else
            {
            	bp.getFileLocationScreen.setfirstLineHasColumnNames(false);
            }
           
            AbstractTableModel tm = (AbstractTableModel)mapTable.getModel();
            tm.fireTableDataChanged();
            
          }
        catch (Exception ex)
          {
            ex.printStackTrace();
            System.out.println("Error reading mapping file");
            bp.message("Cannot read the map file \"" + filename + "\"");
          }
      }
  }


}
