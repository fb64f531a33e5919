/*
 * Tests that CSVImportWizard.checkLicense refuses bad licence files, taking the refusal text from
 * the LicenseException. refusal fails the test when no exception is thrown.
 */
package com.jalvanor.findit.DataX;

import static org.junit.Assert.*;

import com.jalvanor.license.LicenseException;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class LicenseTest {
  private static String refusal(String path) {
    try {
      CSVImportWizard.checkLicense(path);
    } catch (LicenseException e) {
      return e.getMessage();
    }
    fail("licence accepted");
    return null;
  }

  @Test public void missingFileIsRefused() {
    assertEquals("License file not found: /no/such/pawz.lic", refusal("/no/such/pawz.lic"));
  }

  @Test public void fileWhoseIdDoesNotMatchIsCorrupt() throws Exception {
    File f = File.createTempFile("pawz", ".lic");
    f.deleteOnExit();
    // Every field line is well formed, but the License ID does not match the other fields, so the
    // expected refusal is the corrupt-file message, not a missing-file one.
    Files.write(f.toPath(), Arrays.asList("Product-PAWZ-SERVER", "Issued To-Test", "Product Version-9.1",
        "License Version-1", "License Class-Eval", "Issue Date-01-Jan-2026", "Purpose-Test",
        "Issuer-Test", "License ID-ABCDEFG000000000000000000000"));
    assertEquals("License File Corrupt", refusal(f.getPath()));
  }
}
