package com.jalvanor.license;

import java.net.InetAddress;
import java.util.StringTokenizer;

/**
 * Helpers shared by the licence file readers: the host check, list matching and the pieces the
 * checksum is built from.
 */
public abstract class License
{
	/**
	 * Returns this machine's host name, or "" when it cannot be found.
	 */
	public String getHostName()
	{
		try
		{
			return InetAddress.getLocalHost().getHostName();
		}
		catch (Exception e)
		{
			return "";
		}
	}

	/**
	 * True when item is one of the comma-separated entries of list.
	 *
	 * @param caseSensitive whether case counts in the comparison
	 */
	public boolean matchInList(String list, String item, boolean caseSensitive)
	{
		StringTokenizer st = new StringTokenizer(list, ",");
		while (st.hasMoreTokens())
		{
			String entry = st.nextToken().trim();
			if (caseSensitive ? entry.equals(item) : entry.equalsIgnoreCase(item))
				return true;
		}
		return false;
	}

	/**
	 * Mixes the key sum with another sum into one int.
	 */
	public int combine(int keySum, int sum)
	{
		return (keySum * 131 + sum * 17) ^ (sum << 5) ^ (keySum >>> 3);
	}

	/**
	 * Returns the value as the given number of decimal digits: its last digits, zero-padded.
	 */
	public String sjte10(int value, int digits)
	{
		long mod = 1;
		for (int i = 0; i < digits; i++)
			mod *= 10;
		StringBuilder s = new StringBuilder().append(Math.abs((long)value) % mod);
		while (s.length() < digits)
			s.insert(0, '0');
		return s.toString();
	}

	/**
	 * Derives a seven-digit string from the seed and the key; the character is not used.
	 */
	public String crypt_pass(char salt, int seed, String key)
	{
		return sjte10(seed ^ key.hashCode(), 7);
	}
}
