/*
 * Displays a block of text in a scrollable text area inside a 300 by 400 dialog; the static show
 * builds and shows one, and main opens a sample.
 */
package com.jalvanor.util.ui;

import java.awt.BorderLayout;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ShowLogDialog extends JDialog {

  private JScrollPane jScrollPane1 = new JScrollPane();

  private BorderLayout borderLayout1 = new BorderLayout();

  private JTextArea jTextArea1 = new JTextArea();

  private JPanel jPanel1 = new JPanel();

  private String title;

  private String log;

  public ShowLogDialog(String title,String log) {
    this.title = title;
    this.log = log;
    // Any exception from jbInit is printed and swallowed, so the dialog is still created, possibly
    // without its contents.
    try {
      jbInit();

    }
    catch(Exception e) {
      e.printStackTrace();

    }

  }

  /**
   * Displays the log dialog.
   * @param title The title of the dialog.
   * @param log The text of the log.
   */
  public static void show(String title,String log){
    ShowLogDialog dialog = new ShowLogDialog(title,log);
    // This calls the inherited no-argument show, not this static overload, because the argument
    // counts differ.
    dialog.show();
  }

  public static void main(String[] args) {
    ShowLogDialog.show("JalvaNor PAWZ - Error log", "Hello\nHow are you\n");
  }

  private void jbInit() throws Exception {
    this.setContentPane(jPanel1);
    this.setSize(300, 400);
    this.setBounds(200,100,300,400);
    this.setTitle(title);
    this.getContentPane().setLayout(borderLayout1);
    jTextArea1.setText(log);
    this.getContentPane().add(jScrollPane1, BorderLayout.CENTER);
    // Adding to the viewport makes the text area the scroll pane's view.
    jScrollPane1.getViewport().add(jTextArea1, null);
  }
}
