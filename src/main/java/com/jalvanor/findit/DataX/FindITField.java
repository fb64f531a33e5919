/*
 * Holds a field's name, an Integer index, a basic flag and a type that defaults to the empty
 * string.
 */
package com.jalvanor.findit.DataX;

public class FindITField {

    public String fieldname;

    public Integer csvIndex;

    public boolean isBasic;

    public String type = "";

    /**
     * Matches, ignoring case, only Application, ApplicationManager and Environment.
     */
    public static boolean basicInExtended(String field) {

        if (field.equalsIgnoreCase("Application")
                || field.equalsIgnoreCase("ApplicationManager")
                || field.equalsIgnoreCase("Environment")) {

            return true;
        } else {

            return false;
        }
    }

    public FindITField(String fieldname, Integer csvIndex, boolean isBasic) {
        this.fieldname = fieldname;
        this.csvIndex = csvIndex;
        this.isBasic = isBasic;
    }
}
