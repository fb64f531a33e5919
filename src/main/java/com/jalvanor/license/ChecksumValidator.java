/*
 * Entry point whose main always throws an Error with a fixed message, so running it stops at once.
 */
package com.jalvanor.license;

public class ChecksumValidator
{
	
	public static void main(String args[])
	{
		throw new Error("Unresolved compilation problems: \n\tThe method readLicenseFile(String) is undefined for the type License\n\tThe method validateChecksum() is undefined for the type License\n");
	}	
}
