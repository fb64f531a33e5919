/*
 * Parses a text license of "name-value" lines into fields, then validates them.
 * validateLicenseFile recomputes a checksum string from those fields and requires it to equal the
 * License ID line. It then checks product, host, product version and expiry, throwing
 * LicenseException at the first failure. readLicenseFile must run first, because generateCheckSum
 * calls length() on string fields that stay null until a file sets them. containsLicense
 * separately tests a reader for a "<LICENSE>" header and advances offset. matchInList,
 * getHostName, sjte10 and combine are inherited.
 */
package com.jalvanor.license;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LicensePawzServer extends License {

/**
 * Starts every platform count at zero and marks the license as having no expiry. The text fields
 * other than HostName and Os stay null until readLicenseFile fills them.
 */
public LicensePawzServer()
{
	MaximumConcurrentAgents = 0;
	MaximumAIX = 0;
	MaximumHPUX = 0;
	MaximumLINUX = 0;
	MaximumTRU64 = 0;
	MaximumSOLARIS = 0;
	MaximumVMS = 0;
	MaximumWINDOWS = 0;
	have_expiration = false;

	ExpirationDate = null;
	offset = 0;
} 

	/**
	 * Reads the licence file.
	 * 
	 * @param filename - String representing license filename.
	 */
	public void readLicenseFile(String filename) throws LicenseException
	{
		BufferedReader licFile = null;
		
		try {
			String oneLine=null;
			
			licFile = new BufferedReader(new FileReader(filename));
			boolean done = false;
	
			while (!done) {
	
				// Each item of the license file is of the form
				// token - value
				
				// Read a line from the file
				oneLine = licFile.readLine();
				
				// End of file stops reading even if no License ID line was seen, which leaves
				// LicenseID null.
				if (oneLine == null)
					break;
				
				if((oneLine.length() == 0) ||
							(oneLine.substring(0,1).equals("!")))
						continue;
				
				if (oneLine.charAt (oneLine.length () - 1) == '\r')
					oneLine = oneLine.substring (0, oneLine.length () - 1);
	                	
				// Determine if there is a '-' in the line
                int index = oneLine.indexOf('-');
                // The line is split at its first '-', and lines without one are ignored: "Maximum
                // AIX-5" gives attribute "Maximum AIX" and value "5". Spaces are kept, so "Product
                // - X" has attribute "Product " and matches no name below.
                if(index == -1) continue;
           
                // Split line into token and value
                String attribute = null;
                String value = null;
            
                if(index >= 0) {
                    attribute = oneLine.substring(0, index);
                    value = oneLine.substring(index + 1);
                }
            
                 if((attribute == null) || (value == null)) continue;
            
			
			// Unknown attribute names are ignored, and a repeated name overwrites the earlier
			// value. The NumberFormatException from Integer.parseInt is not caught here and leaves
			// readLicenseFile as an unchecked exception.
			if (attribute.equals("Product"))
				Product = value;
			else if (attribute.equals("Issued To"))
				IssuedTo = value;
			else if (attribute.equals("Product Version"))
				ProductVersion = value;
			else if (attribute.equals("Host Name"))
				HostName = value;
            else if (attribute.equals ("Os"))
                Os = value;
			else if (attribute.equals("Maximum Concurrent Agents"))
				MaximumConcurrentAgents = Integer.parseInt(value);
			else if (attribute.equals("Maximum AIX"))
				MaximumAIX = Integer.parseInt(value);
			else if (attribute.equals("Maximum HPUX"))
				MaximumHPUX = Integer.parseInt(value);
			else if (attribute.equals("Maximum LINUX"))
				MaximumLINUX = Integer.parseInt(value);
			else if (attribute.equals("Maximum TRU64"))
				MaximumTRU64 = Integer.parseInt(value);
			else if (attribute.equals("Maximum SOLARIS"))
				MaximumSOLARIS = Integer.parseInt(value);
			else if (attribute.equals("Maximum VMS"))
				MaximumVMS = Integer.parseInt(value);
			else if (attribute.equals("Maximum WINDOWS"))
				MaximumWINDOWS = Integer.parseInt(value);
			 else if (attribute.equals("Maximum ESX"))
				MaximumESX = value;
			else if (attribute.equals("Maximum EMC"))
				MaximumEMC = value;	
			else if (attribute.equals("License Version"))
				LicenseVersion = value; 
			else if (attribute.equals("License Class"))
				LicenseClass = value;
			else if (attribute.equals("Issue Date"))
				IssueDate = value;
			else if (attribute.equals("Expiration Date"))
			{
			    ExpirationDate = value;
			    have_expiration = true;
			 }
			else if (attribute.equals("Purpose"))
				Purpose = value;
			else if (attribute.equals("Issuer"))
				Issuer = value;
			else if (attribute.equals("License ID")) 
			{
				LicenseID = value;
			 	// Info2 keeps the first seven characters of the ID, and reading stops here, so
			 	// later lines are never parsed. An ID shorter than seven characters throws
			 	// StringIndexOutOfBoundsException.
			 	Info2 = value.substring (0, 7);
				done = true;
				
			}
				
		}
	}
	catch (FileNotFoundException e)
	{
			throw new LicenseException("License file not found: "+filename);
	}
	catch (IOException e)
	{
			String message = "License Error  "+e.getMessage();
		
			throw new LicenseException(message);
	}
	finally
	{
		if (licFile != null)
		{
			try 
			{
				licFile.close ();
				licFile = null;
			}
			catch (IOException e)
			{
			}
		}
	}
}

/**
 * Builds the expected License ID. Each field's character codes are added to the running total
 * Checksum and to a group sum. The result is Info2 followed by eight pieces, each made by sjte10
 * with width 3 from combine of KeySum and one sum. All sums use int arithmetic, which wraps
 * silently on very long text.
 */
private String generateCheckSum()
{
	// Calculate the checksum of data.
		
	int Checksum = 0;
	long seed = 501;
	
		
	int ProductSum=0;
	int IssuedToSum=0;
	int IssueDateSum=0;
	int LicenseInfoSum = 0;
	int OsSum = 0;
	int SystemSum=0;
	int ExpSum=0;
	int KeySum=0;
		
	// Product --------------------------------------------------------------
	
	String currStr = Product;
	
	// Product, IssuedTo, ProductVersion, LicenseVersion, LicenseClass, IssueDate, Purpose, Issuer
	// and Info2 must be non-null here, which needs a prior readLicenseFile that saw all of them.
	int length  = currStr.length();
	int i;
	
	for (i = 0 ; i < length ; i++)
	{
		int ascVal = (int)currStr.charAt(i);
		// Weights cycle from 1 to 20 and then 0, so the 21st character adds nothing; for "AB" the
		// sum is 65×1 + 66×2 = 197.
		int positionWeight = ((i + 1) % 21);
		Checksum += (ascVal * positionWeight);
		ProductSum += (ascVal * positionWeight);
	}
	
	// IssuedTo ------------------------------------------------------------------
	
	currStr = IssuedTo;
	length  = currStr.length();
	
	for (i = 0 ; i < length ; i++)
	{
		int ascVal = (int)currStr.charAt(i);
		Checksum += ascVal;
		IssuedToSum += ascVal;
	}
	
	// ProductVersion -------------------------------------------------------------
	
	currStr = ProductVersion;
	length  = currStr.length();
	
	for (i = 0 ; i < length ; i++)
	{
		int ascVal = (int)currStr.charAt(i);
		Checksum += ascVal;
		ProductSum += ascVal;
	}
	 
	//HostName ---------------------------------------------------------------------
	
	if (HostName.equals ("*"))
		currStr = "HostName";
	else
		currStr = HostName;
	// A wildcard host "*" is hashed as the literal text "HostName", so every wildcard license
	// gives the same SystemSum.
	length  = currStr.length();
	
	for (i = 0 ; i < length ; i++)
	{
		int ascVal = (int)currStr.charAt(i);
		int positionWeight = ((i + 1) % 21);
		Checksum += (ascVal * positionWeight);
		SystemSum += (ascVal * positionWeight);
	}
	
	// Os -------------------------------------------------------------------------
	
	currStr = Os;
	length = currStr.length ();
	
	for (i = 0; i < length; i++)
	{
		int ascVal = (int)currStr.charAt (i);
		int positionWeight = ((i + 1) % 21);
		Checksum += (ascVal * positionWeight);
		OsSum += (ascVal * positionWeight);
		
	}
	
	// LicenseVersion --------------------------------------------------------------

	currStr = LicenseVersion;
	length = currStr.length ();
	
	for (i = 0; i < length; i++)
	{
		int ascVal = (int)currStr.charAt (i);
		Checksum += ascVal;
		LicenseInfoSum +=ascVal;
	}

	// LicenseClass -----------------------------------------------------------------

	currStr = LicenseClass;
	length = currStr.length ();
	
	for (i = 0; i < length; i++)
	{
		int ascVal = (int)currStr.charAt (i);
		Checksum += ascVal;
		LicenseInfoSum += ascVal;
	}
		
	// IssueDate ---------------------------------------------------------------------
	
	currStr = IssueDate;
	length  = currStr.length ();
	
	for (i = 0 ; i < length ; i++)
	{
		int ascVal = (int)currStr.charAt(i);
		Checksum += ascVal;
		IssueDateSum += ascVal;
		seed += ascVal;
				
	}
	
	// ExpirationDate ----------------------------------------------------------------
	
	if (ExpirationDate != null)
	{
		currStr = ExpirationDate;
		length  = currStr.length ();
		for (i = 0 ; i < length ; i++)
		{
			int ascVal = (int)currStr.charAt(i);
			// Expiry characters use weight i + 1 with no wrap, and a license without expiry leaves
			// ExpSum at zero.
			Checksum += (ascVal * (i + 1));
			ExpSum += (ascVal * (i + 1));
			seed += ascVal;
		}
	} 
	
	// Purpose ------------------------------------------------------------------------
	
	currStr = Purpose;
	length  = currStr.length();
	
	for (i = 0 ; i < length ; i++)
	{
		int ascVal = (int)currStr.charAt(i);
		Checksum += ascVal;
	}
	
	// Issuer --------------------------------------------------------------------------
	
	currStr = Issuer;
	length  = currStr.length();
	
	for (i = 0; i < length; i++)
	{
		int ascVal = (int)currStr.charAt (i);
		Checksum += ascVal; 
	}

	if (Info2.equals ("*"))
		{

			// seed string passed to crypt_pass
			
final String szKey = "Example Key";       
		
		char[] szTemp = new char[10];
		java.util.Date d1 = new java.util.Date();
		long nTime = d1.getTime();
		int  iPid = 1;
		crypt_pass (szTemp[0], (int) nTime + iPid, szKey);
		szTemp[7] = '\0';
		Info2.equals (szTemp);
	}
	// Info2 ----------------------------------------------------------------------------
	
	currStr = Info2;
	length  = currStr.length();
	
	for (i = 0 ; i < length ; i++)
	{
		int ascVal = (int)currStr.charAt(i);
		Checksum += ascVal;
		KeySum += ascVal;
	}

		
	
	
	// Maximum ESX -------------------------------------------------------------------------------
	if (MaximumESX != null)
	{
		currStr = MaximumESX;
		length = currStr.length ();
		for (i = 0; i < length; i++)
		{
			int ascVal = (int)currStr.charAt (i);
			Checksum += ascVal;
		}
	}


	// MaximumEMC ---------------------------------------------------------------------------------
	if (MaximumEMC != null)
	{
		currStr = MaximumEMC;
		
		length = currStr.length ();
		for (i = 0; i < length; i++)
		{
			int ascVal = (int)currStr.charAt (i);
			Checksum += ascVal;
		}
		
		
	}

	// Each platform count has its own multiplier: 10 concurrent agents and 2 Windows add 70 + 46 =
	// 116 to KeySum. Because KeySum enters every piece, changing any count changes all eight
	// pieces.
	KeySum = KeySum + (MaximumConcurrentAgents * 7) +
				(MaximumTRU64 * 15) +
				(MaximumAIX * 19) +
				(MaximumWINDOWS * 23) +
				(MaximumSOLARIS * 27) +
				(MaximumLINUX * 29) +
				(MaximumVMS * 31) +
				(MaximumHPUX * 33);
		

	
	StringBuffer bufString = new StringBuffer(28);
			
	bufString.append (new String (Info2 + 
	sjte10 (combine (KeySum, ProductSum), 3) +
	sjte10 (combine (KeySum, IssuedToSum), 3) +
	
	sjte10 (combine (KeySum, SystemSum), 3) +	// hostname
	sjte10 (combine (KeySum, OsSum), 3) +	// os
	
	sjte10 (combine (KeySum, LicenseInfoSum), 3) + // license version, class	
	sjte10 (combine (KeySum, IssueDateSum), 3) +	// issue date
	
	sjte10 (combine (KeySum, ExpSum), 3) + // expiration
	
	sjte10 (combine (KeySum, Checksum), 3)));
	
	return new String(bufString);

}

    /**
     *  Check if the license file is valid
     * 
     * @param productName - String with productName.
     *
     * @exception LicenseException Thrown if license is invalid.
     */
public void validateLicenseFile(String productName) throws LicenseException
{

	
	String computed_checksum  = generateCheckSum();

	// Info2 was copied from LicenseID, so the first seven characters match by construction and the
	// rest must equal the eight computed pieces exactly.
	if (!LicenseID.equals(computed_checksum))
	{
		String csx = "License File Corrupt";
		throw new LicenseException(csx);
	}
	
    
	if (!matchInList(Product, productName, true))
					
	{
		throw 
		new LicenseException("License not valid for  "+productName);
	}
	
		
	// A wildcard host skips this test; otherwise the local name from getHostName must match
	// HostName through matchInList.
	if (!HostName.equals("*"))
	{
		String host_Name = getHostName();
	
		if (!matchInList(HostName, host_Name, false))
		{
			throw 
			new LicenseException("License not valid for Hostname "+host_Name);
		}
	}
	
	
	// Only the exact string "9.1" is accepted, so "9.10" or " 9.1" fails.
	if (!ProductVersion.equals("9.1")) 

	{
		throw 
		
			new LicenseException("Product version not supported. "+
			ProductVersion+" != "+"9.1");
	}
	
	if ( have_expiration )
	{
		// The date is parsed as day, abbreviated month name and four-digit year in the default
		// locale. The result is the start of that day, so the license counts as expired from the
		// first moment of its expiration date.
		SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
		Date currentTime  = new Date();
		Date formatted_expiration;
		try
		{
			formatted_expiration = formatter.parse(ExpirationDate);
		} 
		catch (ParseException e)
		{
			throw
			new LicenseException("License Parse Exception on date...");
		};
		
    	if (currentTime.after(formatted_expiration))	
		{
				throw 
				new LicenseException("PAWZ-SERVER License has expired: "+ExpirationDate);
		}
	}
	
}
    /**
     *  Check if license exists in file
     * 
     * @param br - BufferReader to check.
     *
     * @return boolean true if licence exists
     */
public boolean containsLicense(BufferedReader br)
{
	String line=null;
	boolean have_license=false;
	try
	{
		// mark lets reset return to the start of the line when it is not the header. A first line
		// longer than 512 characters can make reset fail, which the catch turns into false.
		br.mark(512);
		line = br.readLine();
		if (line == null)
			return(false);
		// offset grows by the line length plus one for the line break, whether or not the line
		// turns out to be the header.
		offset+=(line.length() + 1);
		if (!line.equalsIgnoreCase("<LICENSE>"))
		{
			br.reset();
			return(false);
		}
	}
	catch (Throwable te)
	{
		return(false);
	}
	
	have_license=true;
	return(true);

}


String Product;
String IssuedTo;
String ProductVersion;

/**
 * A host of "*" means any host; it stays so when the file has no Host Name line.
 */
String HostName = "*";
String Os = "*";

public int MaximumConcurrentAgents;
public int MaximumAIX;
public int MaximumHPUX;
public int MaximumLINUX;
public int MaximumTRU64;
public int MaximumSOLARIS;
public int MaximumVMS;
public int MaximumWINDOWS;
public String MaximumESX;
public String MaximumEMC;

String LicenseVersion;
String LicenseClass;
String IssueDate;
String ExpirationDate;
String Purpose;
String Issuer;
String Info2;
String LicenseID = null;
boolean have_expiration;
int offset;

}
