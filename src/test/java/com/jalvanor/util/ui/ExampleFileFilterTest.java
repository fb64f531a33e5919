/*
 * Checks that the filter accepts directories and case-insensitive matches of added extensions, and
 * appends the extension pattern to its description.
 */
package com.jalvanor.util.ui;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class ExampleFileFilterTest {
  @Test public void acceptsDirectoriesAndAddedExtensionsInAnyCase() {
    ExampleFileFilter filter = new ExampleFileFilter();
    filter.addExtension("csv");
    filter.setDescription("CSV (Comma delimited) ");
    assertTrue(filter.accept(new File("NODES.CSV")));
    assertTrue(filter.accept(new File(System.getProperty("java.io.tmpdir"))));
    // Only the last extension counts, and a bare name equal to the extension has none.
    assertFalse(filter.accept(new File("nodes.csv.txt")));
    assertFalse(filter.accept(new File("csv")));
    assertEquals("CSV (Comma delimited) (*.csv)", filter.getDescription());
  }
}
