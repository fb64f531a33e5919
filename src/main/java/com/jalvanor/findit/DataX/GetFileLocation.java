/*
 * Builds the importer panel that asks for a CSV file and for how its first line should be read.
 * Picking a file with the "..." button puts its path in the text field and passes it to the
 * BasePanel through setSourceFile. getFilePath reads the text field back, so a path typed by hand
 * is returned there but never reaches the BasePanel. Two check boxes say whether the first line
 * holds column names or FindIT keywords; their click handlers keep at most one of them selected,
 * and the keyword box is hidden, so only its setter changes it.
 */
package com.jalvanor.findit.DataX;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;
import com.jalvanor.util.ui.ExampleFileFilter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class GetFileLocation extends JPanel {

    /**
     * Places each component at absolute x, y coordinates, given in the XYConstraints passed to
     * add.
     */
    private XYLayout xYLayout1 = new XYLayout();
    private TitledBorder titledBorder1;
    private JLabel jLabel1 = new JLabel();
    private JTextField filename = new JTextField();
    private JButton fileChooserButton = new JButton();
    private Border border1;
    /**
     * Receives the path chosen in the file dialog; it is set once, in the constructor.
     */
    BasePanel bp = null;
    private JCheckBox firstLineCheckBox1 = new JCheckBox();
    private JCheckBox firstLineHasFindITNams = new JCheckBox();

    /**
     * Creates a new GetFileLocation object.
     *
     * @param bp BasePanel
     */
    public GetFileLocation(BasePanel bp) {
        this.bp = bp;
        try {
            // An exception from jbInit is only printed and the constructor still returns, leaving
            // the panel partly built.
            jbInit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    void jbInit() throws Exception {

        titledBorder1 = new TitledBorder(BorderFactory.createEtchedBorder(Color.white, new Color(148, 145, 140)), "FindIT CSV Importer");
        border1 = BorderFactory.createBevelBorder(BevelBorder.RAISED, Color.white, Color.white, new Color(103, 101, 98), new Color(148, 145, 140));
        border2 = BorderFactory.createEmptyBorder();
        jLabel1.setToolTipText("");
        jLabel1.setText("Location of CSV file:");
        setBorder(border1);
        setLayout(xYLayout1);
        // Fixed design area of 548 by 346; the components added below are positioned inside it.
        xYLayout1.setWidth(548);
        xYLayout1.setHeight(346);
        fileChooserButton.setMaximumSize(new Dimension(43, 21));
        fileChooserButton.setMinimumSize(new Dimension(43, 21));
        fileChooserButton.setPreferredSize(new Dimension(43, 21));
        fileChooserButton.setToolTipText("");
        fileChooserButton.setText("...");
        fileChooserButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                fileChooserButton_actionPerformed(e);
            }
        });

        firstLineCheckBox1.setToolTipText("");
        firstLineCheckBox1.setText("First Line has column names");
        firstLineCheckBox1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                firstLineCheckBox1_actionPerformed(e);
            }
        });

        firstLineHasFindITNams.setText("First Line has FindIT keywords ");
        // Hidden, so users cannot click it and only setfirstLineHasFindITNames changes its state.
        firstLineHasFindITNams.setVisible(false);
        firstLineHasFindITNams.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                firstLineHasFindITNams_actionPerformed(e);
            }
        });

        this.add(filename, new XYConstraints(146, 71, 269, 21));
        this.add(fileChooserButton, new XYConstraints(418, 71, -1, -1));
        this.add(jLabel1, new XYConstraints(20, 74, 120, -1));
        this.add(firstLineCheckBox1, new XYConstraints(18, 141, -1, -1));
        this.add(firstLineHasFindITNams, new XYConstraints(21, 189, -1, -1));

    }

    /**
     * setSelected fires no ActionEvent, so the exclusion handlers do not run, and these setters
     * can leave both boxes selected.
     */
    public void setfirstLineHasColumnNames(boolean b) {
        firstLineCheckBox1.setSelected(b);
    }

    public boolean firstLineHasColumnNames() {
        return (this.firstLineCheckBox1.isSelected());
    }

    public void setfirstLineHasFindITNames(boolean b) {
        firstLineHasFindITNams.setSelected(b);
    }

    public boolean firstLineHasFindITNames() {
        return (this.firstLineHasFindITNams.isSelected());
    }

    public String getFilePath() {
        return this.filename.getText();
    }

    void fileChooserButton_actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        ExampleFileFilter filter = new ExampleFileFilter();
        filter.addExtension("csv");
        filter.setDescription("CSV (Comma delimited) ");
        // The csv filter becomes the chooser's active filter before the dialog opens.
        chooser.setFileFilter(filter);
        int returnVal = chooser.showOpenDialog(this);
        // Cancelling or closing the dialog leaves both the text field and the BasePanel's source
        // file unchanged.
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            filename.setText(chooser.getSelectedFile().getPath());
            bp.setSourceFile(chooser.getSelectedFile().getPath());
        }

    }

    void jButton1_actionPerformed(ActionEvent e) {

    }


    private Border border2;

    void firstLineCheckBox1_actionPerformed(ActionEvent e) {

        // Selecting the column-names box clears the keyword box; clearing a box never touches the
        // other one.
        if (firstLineCheckBox1.isSelected() && firstLineHasFindITNams.isSelected()) {

            firstLineHasFindITNams.setSelected(false);
        }
    }

    void firstLineHasFindITNams_actionPerformed(ActionEvent e) {

        // The mirror rule: selecting the keyword box clears the column-names box.
        if (firstLineCheckBox1.isSelected() && firstLineHasFindITNams.isSelected()) {

            firstLineCheckBox1.setSelected(false);
        }

    }
}
