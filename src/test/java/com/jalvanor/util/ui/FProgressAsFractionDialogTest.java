/*
 * Checks that popup shows the fraction progress dialog, setValue labels the bar as done-of-total
 * with the unit name, and done hides it.
 */
package com.jalvanor.util.ui;

import static org.junit.Assert.*;

import org.junit.Test;

public class FProgressAsFractionDialogTest {
  @Test public void popupShowsTheDialogAndDoneClosesIt() {
    FProgressAsFractionDialog progress = new FProgressAsFractionDialog(4, "records");
    progress.popup();
    assertTrue(progress.isVisible());
    progress.setValue(1);
    assertEquals("1 records of 4 records complete", progress.progressBar.getString());
    progress.done();
    assertFalse(progress.isVisible());
  }
}
