package com.jalvanor.license;

public class LicenseException extends java.lang.Exception
{
	/**
	 * Default constructor for LicenseException class.
	 */
	public LicenseException()
	{
		super();
	}
	/**
	 * LicenseException constructor.
	 * Takes in message string.
	 *
	 * @param s String containing exception.
	 */
	public LicenseException(String s)
	{
		super(s);
	}
}
