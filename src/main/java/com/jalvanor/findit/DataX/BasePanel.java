/*
 * A three-step Swing wizard that imports node rows from a CSV file into the database, one card at
 * a time. On the first card, Next reads the file and hands its column names to the map screen. On
 * the second card, Next reads the file again, turns each map pair into a CSV column index and
 * fills rows and lineNumbers for the check screen. Finish runs importRows on a new thread, which
 * builds an ImporterBean per row, resolves its ids through DataAccess, writes it and shows a log
 * of discarded lines. csvColumns, fields, rows and lineNumbers carry the state from one step to
 * the next.
 */
package com.jalvanor.findit.DataX;

import com.jalvanor.license.LicenseCheckThread;
import com.jalvanor.util.CSVTokenizer;
import com.jalvanor.util.ui.FProgressAsFractionDialog;
import com.jalvanor.util.ui.ShowLogDialog;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The wizard: shows GetFileLocation, MapColumns and CheckData one at a time, in that order.
 */
public class BasePanel extends JPanel {
  /**
   * Order matters: importRow reads entries 6 to 11 as the six template keys it passes to
   * getTemplatesId, so inserting or moving a name here changes which key each template name is
   * looked up under.
   */
  String findITFields[] = {"nodeName", "ipAddress", "os", "description", "clusterName", "groupName",
      "nodeTemplate", "workloadTemplate", "riskTemplate", "planTemplate", "rtEventTemplate", "holidayTemplate"};
  /**
   * Set by readFile. Its length always equals the field count of the file's first line, whether
   * the entries are header names or generated "Column N" names.
   */
  String csvColumns[];
  GetFileLocation getFileLocationScreen = new GetFileLocation(this);
  MapColumns mapColumnsScreen = new MapColumns(this);
  CheckData checkDataScreen = new CheckData(this);
  /**
   * One entry per map pair, built by readData; its order also fixes the value order inside each
   * row in rows.
   */
  FindITField fields[];
  /**
   * Element i of lineNumbers is the 1-based file line that produced element i of rows; readData
   * replaces both together so they stay aligned for the import log.
   */
  Vector rows = new Vector();
  Vector lineNumbers = new Vector();
  private String licenseFile;
  private String sourceFile;
  /**
   * Index of the card on show, kept within 0 to 2 by the button states that showScreen sets.
   */
  private int current;
  private JPanel screens = new JPanel();
  private CardLayout cardLayout1 = new CardLayout();
  private JPanel buttonPanel = new JPanel();
  JButton backButton = new JButton();
  JButton nextButton = new JButton();
  JButton finishButton = new JButton();
  private BorderLayout borderLayout1 = new BorderLayout();

  public BasePanel() {
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  public void setLicenseFile(String licenseFile) {
    this.licenseFile = licenseFile;
    // Each call starts a new check thread for the given file.
    new LicenseCheckThread(licenseFile).start();
  }

  public void setSourceFile(String sourceFile) {
    this.sourceFile = sourceFile;
  }

  void jbInit() throws Exception {
    this.setLayout(borderLayout1);
    screens.setLayout(cardLayout1);
    backButton.setText("< Back");
    backButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        backButton_actionPerformed(e);
      }
    });
    nextButton.setText("Next >");
    nextButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        nextButton_actionPerformed(e);
      }
    });
    finishButton.setText("Finish");
    finishButton.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        finishButton_actionPerformed(e);
      }
    });
    screens.add(getFileLocationScreen, "0");
    screens.add(mapColumnsScreen, "1");
    screens.add(checkDataScreen, "2");
    buttonPanel.add(backButton, null);
    buttonPanel.add(nextButton, null);
    buttonPanel.add(finishButton, null);
    this.add(screens, BorderLayout.CENTER);
    this.add(buttonPanel, BorderLayout.SOUTH);
    // Starting through showScreen also sets the first card's button states.
    showScreen(0);
  }

  void showScreen(int screen) {
    current = screen;
    // The cards were added under the names "0", "1" and "2", so the card name is simply the number
    // as text.
    cardLayout1.show(screens, "" + screen);
    // Back is enabled only after the first card, Next only before the last and Finish only on the
    // last, so current - 1 and current + 1 never leave the range 0 to 2.
    backButton.setEnabled(screen > 0);
    nextButton.setEnabled(screen < 2);
    finishButton.setEnabled(screen == 2);
  }

  void backButton_actionPerformed(ActionEvent e) {
    showScreen(current - 1);
  }

  void nextButton_actionPerformed(ActionEvent e) {
    // On card 0, moving on needs readFile to return lines; on card 1 it needs readData to succeed.
    // Either one shows its own message on failure, and the card then stays put.
    if (current == 0 ? readFile() != null : readData())
      showScreen(current + 1);
  }

  void message(String text) {
    JOptionPane.showMessageDialog(this, text, Version.str, JOptionPane.ERROR_MESSAGE);
  }

  static String[] tokenize(String line) {
    // Fields split on commas with double-quote quoting, so "IP, v4" stays one token.
    CSVTokenizer st = new CSVTokenizer(line, ',', '"');
    String tokens[] = new String[st.countTokens()];
    for (int i = 0; i < tokens.length; i++)
      tokens[i] = st.nextToken();
    return tokens;
  }

  /**
   * Reads the lines of the CSV file and takes the CSV columns from its first line: its fields when
   * the first line has column names, else "Column 1" ... "Column N". Null, after a message, when
   * the file can't be read or is empty.
   */
  Vector readFile() {
    Vector lines = new Vector();
    String path = getFileLocationScreen.getFilePath();
    try {
      BufferedReader in = new BufferedReader(new FileReader(path));
      for (String line = in.readLine(); line != null; line = in.readLine())
        lines.addElement(line);
      in.close();
    }
    catch(IOException ex) {
      // Lines read before a failure are dropped, so a read error reaches the same message as an
      // empty file; an empty path gives the message with empty quotes.
      lines.removeAllElements();
    }
    if (lines.isEmpty()) {
      message("Cannot read the CSV file \"" + path + "\"");
      return null;
    }
    csvColumns = tokenize((String)lines.elementAt(0));
    if (!getFileLocationScreen.firstLineHasColumnNames())
      for (int i = 0; i < csvColumns.length; i++)
        csvColumns[i] = "Column " + (i + 1);
    mapColumnsScreen.setColumns(findITFields, csvColumns);
    return lines;
  }

  /**
   * Resolves the map to FindITFields and hands the mapped data lines on to the check screen.
   */
  boolean readData() {
    Vector maps = mapColumnsScreen.getMap();
    if (maps.isEmpty()) {
      message("Map at least one PAWZ column to a CSV column");
      return false;
    }
    Vector lines = readFile();
    if (lines == null)
      return false;
    List columns = Arrays.asList(csvColumns);
    fields = new FindITField[maps.size()];
    String pawzColumns[] = new String[maps.size()];
    for (int i = 0; i < fields.length; i++) {
      String map[] = (String[])maps.elementAt(i);
      // A map pair names its CSV column by text; indexOf returns the first match, so the earliest
      // of several same-named columns wins.
      int index = columns.indexOf(map[1]);
      if (index < 0) {
        message("The CSV file has no column \"" + map[1] + "\"");
        return false;
      }
      fields[i] = new FindITField(map[0], index, true);
      pawzColumns[i] = map[0];
    }
    rows = new Vector();
    lineNumbers = new Vector();
    // With a header the scan starts at index 1. Index n is 0-based, so the recorded line number is
    // n + 1.
    for (int n = getFileLocationScreen.firstLineHasColumnNames() ? 1 : 0; n < lines.size(); n++) {
      String line = (String)lines.elementAt(n);
      // Blank lines yield no row but still count in the numbering: header, data, blank, data gives
      // line numbers 2 and 4.
      if (line.trim().length() == 0)
        continue;
      String tokens[] = tokenize(line);
      String row[] = new String[fields.length];
      for (int i = 0; i < fields.length; i++)
        row[i] = fields[i].csvIndex < tokens.length ? tokens[fields[i].csvIndex] : "";
      rows.addElement(row);
      lineNumbers.addElement(n + 1);
    }
    checkDataScreen.setColumns(pawzColumns);
    checkDataScreen.setData(rows);
    checkDataScreen.updateTable();
    return true;
  }

  void finishButton_actionPerformed(ActionEvent e) {
    // Import runs off the event thread, so Finish returns at once while the progress dialog
    // updates.
    new Thread() {
      public void run() {
        importRows();
      }
    }.start();
  }

  /**
   * Imports each data line that the check screen shows as one nodepolicy row, then shows the log.
   */
  void importRows() {
    FProgressAsFractionDialog progress = new FProgressAsFractionDialog(rows.size(), "records");
    progress.popup();
    DataAccess da = new DataAccess();
    StringBuilder log = new StringBuilder();
    int imported = 0;
    for (int i = 0; i < rows.size(); i++) {
      int lineNumber = ((Integer)lineNumbers.elementAt(i)).intValue();
      // Each row is handled on its own; a discarded row goes into the log and the loop carries on.
      String reason = importRow(da, (String[])rows.elementAt(i), lineNumber);
      if (reason == null)
        imported++;
      else
        log.append("discarding record at line number ").append(lineNumber).append(" due to ").append(reason).append("\n");
      progress.setValue(i + 1);
    }
    progress.done();
    // The log ends with the success count; two discards among four rows end it with "2 records
    // imported".
    ShowLogDialog.show("JalvaNor PAWZ - Error log", log.append(imported).append(" records imported").toString());
  }

  /**
   * Imports one data line; returns why it was discarded, or null once it is written.
   */
  String importRow(DataAccess da, String row[], int lineNumber) {
    ImporterBean bean = new ImporterBean();
    bean.setLineNumber(lineNumber);
    for (int i = 0; i < fields.length; i++) {
      // Each name in findITFields has its own case; a name with no case leaves the bean unchanged.
      switch (fields[i].fieldname) {
        case "nodeName": bean.setNodename(row[i]); break;
        case "ipAddress": bean.setIpAddress(row[i]); break;
        case "os": bean.setOS(row[i]); break;
        case "description": bean.setDescription(row[i]); break;
        case "clusterName": bean.setClusterMamberName(row[i]); break;
        case "groupName": bean.setSummaryGroupMemberName(row[i]); break;
        case "nodeTemplate": bean.setNodeTemplateName(row[i]); break;
        case "workloadTemplate": bean.setWorkloadTemplateName(row[i]); break;
        case "riskTemplate": bean.setRiskTemplateName(row[i]); break;
        case "planTemplate": bean.setPlanTemplateName(row[i]); break;
        case "rtEventTemplate": bean.setrtEventTemplateName(row[i]); break;
        case "holidayTemplate": bean.setholidayTemplateName(row[i]); break;
      }
    }
    // A result of 0 leaves the bean's profile id as it was.
    int profileID = da.getProfileID(bean);
    if (profileID != 0)
      bean.setprofileId("" + profileID);
    // A row failing this check is discarded before any template lookup or write.
    if (!da.checkIP(bean.getIpAddress(), bean))
      return "IP address " + bean.getIpAddress() + " already in PAWZ";
    // The last six PAWZ columns are the template keys, in this order.
    String names[] = {bean.getNodeTemplateName(), bean.getWorkloadTemplateName(), bean.getRiskTemplateName(),
        bean.getPlanTemplateName(), bean.getrtEventTemplateName(), bean.getholidayTemplateName()};
    String ids[] = {bean.getnodeTemplateId(), bean.getworkloadTemplateId(), bean.getriskTemplateId(),
        bean.getPlanTemplateId(), bean.getrtEventTemplateId(), bean.getholidayTemplateId()};
    // An empty name skips the lookup and keeps the id already in the bean. A found id replaces it;
    // -1 discards the row with a reason such as nodeTemplate "junit-silver" not found.
    for (int k = 0; k < names.length; k++) {
      if (names[k].length() == 0)
        continue;
      int id = da.getTemplatesId(findITFields[6 + k], names[k], lineNumber);
      if (id == -1)
        return findITFields[6 + k] + " \"" + names[k] + "\" not found";
      ids[k] = "" + id;
    }
    // All six ids are written back, unchanged ones included, so the bean holds the merged result.
    bean.setnodeTemplateId(ids[0]);
    bean.setworkloadTemplateId(ids[1]);
    bean.setriskTemplateId(ids[2]);
    bean.setPlanTemplateId(ids[3]);
    bean.setrtEventTemplateId(ids[4]);
    bean.setholidayTemplateId(ids[5]);
    // Runs after the template ids are stored. The import test expects the node template's collect
    // interval, peak end hour and spec rating in the written row.
    da.overrideNodeTemplateValues(bean);
    // Together with getGroupId this sets the bean's cluster and group ids; the tests expect "0"
    // when no name matches.
    da.getClusterId(bean);
    da.getGroupId(bean);
    try {
      da.addNodePolicy(bean);
    }
    catch(Exception ex) {
      // A failed write becomes the discard reason through its exception message, so the row is
      // counted in the log and not as imported.
      return ex.getMessage();
    }
    return null;
  }
}
