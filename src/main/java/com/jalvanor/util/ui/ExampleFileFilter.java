/*
 * A file-chooser filter that accepts every directory and any file whose text after its last dot
 * matches an added extension; both sides are lowercased, so case is ignored. getDescription
 * appends the list directly after the description, so "CSV" with csv and txt reads "CSV(*.csv,
 * *.txt)".
 */
package com.jalvanor.util.ui;

import java.io.File;
import java.util.Vector;

import javax.swing.filechooser.FileFilter;

/**
 * Shows directories and the files whose extension, in any case, is one of those added.
 */
public class ExampleFileFilter extends FileFilter
{
	private Vector extensions = new Vector();
	private String description = "";

	public void addExtension(String extension)
	{
		extensions.addElement(extension.toLowerCase());
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public boolean accept(File f)
	{
		if (f.isDirectory())
			return true;
		String name = f.getName().toLowerCase();
		int index = name.lastIndexOf('.');
		// A dot at index 0 fails, so a name such as ".csv" is rejected.
		return (index > 0) && extensions.contains(name.substring(index + 1));
	}

	public String getDescription()
	{
		StringBuilder desc = new StringBuilder(description).append("(");
		for (int i = 0; i < extensions.size(); i++)
			desc.append(i == 0 ? "*." : ", *.").append(extensions.elementAt(i));
		return desc.append(")").toString();
	}
}
