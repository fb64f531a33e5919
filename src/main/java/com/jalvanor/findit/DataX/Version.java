/*
 * Holds the product and build label in one public static string.
 */
package com.jalvanor.findit.DataX;

public class Version
{
  public static String str="JalvaNor PAWZ CSV Import V10.0 Build 001 [29 FEB 2012]"; 
}
