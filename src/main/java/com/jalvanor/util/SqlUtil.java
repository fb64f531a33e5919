/*
 * Rewrites strings for SQL text one character at a time: it drops a character, escapes LIKE
 * wildcards with a chosen escape character, doubles single quotes, and maps * and ? to % and _.
 * Each static method walks its input once into a StringBuffer and returns a new string, and the
 * methods share no state. The order matters when they are chained: escaping literal % and _ must
 * come before mapping, or the % and _ that mapping produces would be escaped too.
 */
package com.jalvanor.util;

public class SqlUtil
{
	/**-------------------------------------------------------------------------------	Function:		SqlUtil.removeChar
	-------------------------------------------------------------------------------
	@param String S
	@param char C
	@exception none
	@returns String

	--------------------------------------------------------------------------------
	*/
	
	public static String removeChar(String s, char c) {
		// Every occurrence of c is dropped and other characters keep their order, so "1,000" with
		// ',' gives "1000".
		StringBuffer retStr = new StringBuffer();

		for (int i = 0; i < s.length(); i++)
			if(s.charAt(i) != c)
				retStr.append(s.charAt(i));

		return(retStr.toString());
	}


	/**-------------------------------------------------------------------------------	Function:		SqlUtil.escapeSqlWildcardChars
	-------------------------------------------------------------------------------
	@param String s
	@param char escapechar
	@exception none
	@returns String

	--------------------------------------------------------------------------------
	*/
	
	public static String escapeSqlWildcardChars(String s, char escapechar) {
		StringBuffer retStr = new StringBuffer();
		char currChar;

		for(int i = 0; i < s.length(); i++) {
			currChar = s.charAt(i);
			
			if(currChar == '%') {
				// A char plus a String concatenates, so '^' yields "^%".
				retStr.append(escapechar + "%");
			} else if(currChar == '_') {
				retStr.append(escapechar + "_");
			} else if(currChar == escapechar) {
				// The leading "" forces string concatenation, because char + char would add the
				// two code values as an int. Doubling a literal escape character keeps it from
				// escaping the character after it.
				retStr.append("" + escapechar + escapechar);
			} else
				retStr.append(currChar);
		}
		
		return(retStr.toString());
	}


	/**-------------------------------------------------------------------------------	Function:		SqlUtil.escapeSqlSingleQuote
	-------------------------------------------------------------------------------
	@Abstract:	Escapes single quote with double single quote.
	-------------------------------------------------------------------------------
	@param String S
	@exception none
	@returns String

	--------------------------------------------------------------------------------
	*/
	
	public static String escapeSqlSingleQuote(String s) {
		StringBuffer retStr = new StringBuffer();
		
		// A null input is returned as null.
		if(s == null)
			return s;
		
		for(int i = 0; i < s.length(); ++i){
			switch(s.charAt(i)) {
			case '\'':
				retStr.append("''");
				break;
			default:
				retStr.append(s.charAt(i));
			}
		}
		return (retStr.toString());
	}


	/**-------------------------------------------------------------------------------	Function:		SqlUtil.mapWildChars
	-------------------------------------------------------------------------------
	@Abstract:	mapWildChars - Translates * to %, and ? to _
						without regards to escape sequences.
	-------------------------------------------------------------------------------
	@param String S
	@exception none
	@returns String

	--------------------------------------------------------------------------------
	*/
	
	public static String mapWildChars(String s) {
		StringBuffer retStr = new StringBuffer();
		
		if (s == null)
			return s;
		
		for (int i = 0; i < s.length(); ++i){
			switch (s.charAt(i)) {			
				case '*':
					// A '*' stays literal only directly between '[' and ']', as in "[*]". The i ==
					// 0 and end-of-string tests come first, so charAt(i-1) and charAt(i+1) stay in
					// range. "[a*z]" becomes "[a%z]".
					if ((i == 0) || (i == s.length()-1) || (s.charAt(i-1) != '[') || (s.charAt(i+1) != ']'))
						retStr.append("%");
					else
						retStr.append(s.charAt(i));
					break;

				case '?':
					// The same bracket rule applies to '?', so "[?]" keeps it and "a?" becomes
					// "a_".
					if ((i == 0) || (i == s.length()-1) || (s.charAt(i-1) != '[') || (s.charAt(i+1) != ']'))
						retStr.append("_");
					else
						retStr.append(s.charAt(i));
					break;

				default:
					retStr.append(s.charAt(i));
			};
		};
		
		return (retStr.toString());
	}


	/**-------------------------------------------------------------------------------	Function:		SqlUtil.main
	-------------------------------------------------------------------------------
	@param String[] args
	@exception none
	@returns void
	--------------------------------------------------------------------------------
	*/
	
	public static void main(String[] args)
	{
		String sq1 = "Alex's Story";
		String sq2 = "%_~";
		sq2 = "\'";

		// escapeSqlSingleQuote("'") gives "''", so this prints four quotes.
		System.out.println("\'" + escapeSqlSingleQuote(sq2) + "\'");
		// Traced, the inner call gives "^%*SQL*[a*z]", and mapping then gives "^%%SQL%[a%z]". The
		// quote step leaves that unchanged.
		System.out.println(escapeSqlSingleQuote(mapWildChars(escapeSqlWildcardChars("%*SQL*[a*z]", '^'))));

		System.out.println(removeChar("1,000", ','));
	}

}
