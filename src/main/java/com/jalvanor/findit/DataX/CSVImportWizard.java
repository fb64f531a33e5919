/*
 * Starts a desktop CSV import wizard. main needs a license file path as its first argument and
 * validates that file through checkLicense before any window is built. If the argument is missing
 * or validation throws, it shows an error dialog and exits with status 1. On success the frame is
 * built with a single BasePanel as its content, and the panel receives the same license path.
 */
package com.jalvanor.findit.DataX;

import com.jalvanor.license.LicenseException;
import com.jalvanor.license.LicensePawzServer;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class CSVImportWizard extends JFrame {
	BasePanel bp;
  public CSVImportWizard(String licensePath) {  
  	// bp is assigned inline so that setLicenseFile below acts on the panel that is actually shown.
  	getContentPane().add(bp=new BasePanel());
  	bp.setLicenseFile(licensePath);
    this.setTitle(Version.str);
     this.setSize(600, 400);
     // setBounds repeats the 600x400 size and also places the window at 200,200.
     this.setBounds(200,200,600,400);
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
  
  public static void checkLicense(String licenseFilePath) throws LicenseException{
  	LicensePawzServer license=new LicensePawzServer();
	    // The file must be read before it can be validated; a LicenseException from either call
	    // reaches main.
	    license.readLicenseFile(licenseFilePath);		
		license.validateLicenseFile("PAWZ-SERVER");
  }
  /**Main method*/
  public static void main(String[] args) {
  	if(args.length<=0) {
  		JOptionPane.showMessageDialog(null,"Provide license file path as first parameter","JalvaNor FindIT CSV Import Wizard",JOptionPane.ERROR_MESSAGE);  
  		System.exit(1);
  	}
  	try {
  		checkLicense(args[0]);
  	}
  	catch(Exception e) {
  		JOptionPane.showMessageDialog(null,e.getMessage(),"JalvaNor FindIT CSV Import Wizard",JOptionPane.ERROR_MESSAGE);
  		System.exit(1);
  	}
  	CSVImportWizard wizard; 
  	wizard=new CSVImportWizard(args[0]);
  	wizard.show();
  }

  /**Init Components*/
  private void jbInit() throws Exception  {
    // Closing the window ends the whole JVM.
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
  }
}
