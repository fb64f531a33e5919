package com.jalvanor.findit.DataX;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/** Drives the wizard as a user would: a CSV file of the test's own, typed paths, buttons. */
class WizardFixture {
  static File csv(String... lines) throws IOException {
    File f = File.createTempFile("nodes", ".csv");
    f.deleteOnExit();
    Files.write(f.toPath(), Arrays.asList(lines));
    return f;
  }

  /** A wizard whose first screen has the file typed in; Next pressed. */
  static BasePanel open(File csv, boolean header) {
    BasePanel bp = new BasePanel();
    ((JTextField)find(bp.getFileLocationScreen, JTextField.class, 0)).setText(csv.getPath());
    bp.getFileLocationScreen.setfirstLineHasColumnNames(header);
    bp.nextButton.doClick();
    return bp;
  }

  static Component find(Container c, Class type, int n) {
    Vector found = new Vector();
    collect(c, type, found);
    return (Component)found.elementAt(n);
  }

  private static void collect(Container c, Class type, Vector found) {
    for (Component child : c.getComponents()) {
      if (type.isInstance(child)) found.addElement(child);
      if (child instanceof Container) collect((Container)child, type, found);
    }
  }

  /** Presses the button, picks the file in a chooser that it opens, closes the message that it shows and returns its text. */
  static String pressWithMessage(JButton button, File chosen) throws InterruptedException {
    String message[] = new String[1];
    Thread closer = new Thread(() -> {
      for (int i = 0; i < 200 && message[0] == null; i++) {
        for (Window w : Window.getWindows())
          if (w instanceof JDialog && w.isShowing() && message[0] == null) {
            Vector choosers = new Vector();
            collect((JDialog)w, JFileChooser.class, choosers);
            if (!choosers.isEmpty()) {
              JFileChooser chooser = (JFileChooser)choosers.elementAt(0);
              SwingUtilities.invokeLater(() -> { chooser.setSelectedFile(chosen); chooser.approveSelection(); });
              continue;
            }
            message[0] = ((JOptionPane)find((JDialog)w, JOptionPane.class, 0)).getMessage().toString();
            w.dispose();
          }
        try { Thread.sleep(50); } catch (InterruptedException e) { return; }
      }
    });
    closer.start();
    button.doClick();
    closer.join();
    return message[0];
  }
}
