package com.jalvanor.util;

import java.util.NoSuchElementException;

/**
 * Splits one line into fields separated by delim, where a field that starts with encloser runs to
 * the next encloser that is directly followed by delim, and a doubled encloser inside it yields
 * one literal encloser.
 */
public class CSVTokenizer
{
	String target;		//string to be tokenized
	char delim;			//delimiter character
	char encloser;		//enclosure indicator

	/**
	 * Holds -1 once the last field is taken, or target.length() after a delimiter that ends the
	 * line, where one empty field is still to come.
	 */
	int currentIndex;	//used when doing nextToken
	
	public CSVTokenizer(String target, char delim, char encloser) {
		this.target	= target;
		this.delim	= delim;
		this.encloser = encloser;
		currentIndex = 0;
	}
	

	public int countTokens(){
		int count = 0;

		while(hasMoreTokens()) {
			count++;
			nextToken();
		}
		// Tokens are counted by consuming them, so the cursor goes back to the start; calling this
		// mid-iteration restarts from the first field.
		currentIndex = 0;
		return count;
	}
	

	public boolean hasMoreTokens() {
		if((currentIndex != -1) && ((currentIndex < target.length()) || (currentIndex > 0 && currentIndex == target.length())))
			return true;
		
		return false;
	}
	

	public String nextToken() {
		int nextEnclPos, nextPos;
		String newToken;
		
		if(currentIndex == -1)
			throw new NoSuchElementException();
		
		nextEnclPos = target.indexOf(encloser, currentIndex);
		
		// A field is enclosed only if the encloser is its very first character.
		if(nextEnclPos == currentIndex) {
		//starts from an enclosure, search for the matching enclosure
			newToken = "";
			currentIndex++;
			
			//find the matching enclosure, and skip duplicate encloser
			while(currentIndex < target.length()) {
				if(target.charAt(currentIndex) == encloser) {
					//escape sequence of double encloser found
					if(((currentIndex + 1) < target.length()) && (target.charAt(currentIndex + 1) == encloser)) {
						newToken += encloser;
						currentIndex++;
					} else if(((currentIndex + 1) < target.length()) && (target.charAt(currentIndex + 1) == delim)) {
					//enclosure is matched, finish the token, and returns
						currentIndex += 2;
						return newToken;
					}
				} else
					newToken += target.charAt(currentIndex);
				
				currentIndex++;
			}
			
			//the enclosure does not match
			currentIndex = -1;
			return newToken;
		} else {
		//not an enclosed token, find the delimiter
			nextPos = target.indexOf(delim, currentIndex);
			
			// A delimiter at the very end leaves the cursor at length, so one empty trailing
			// field is still returned and counted.
			if(nextPos == -1) {
				newToken = target.substring(currentIndex);
				currentIndex = -1;
			} else {
				newToken = target.substring(currentIndex, nextPos);
				currentIndex = nextPos + 1;
			}
			return newToken;
		}
	}


	//test
	public static void main(String[] args) {
		String s = "5,\"Windows Service Pack 3\",\"\",\"\",\"\",\"\",\"Y\",\"*Windows*Service*pack*[2-3]*\",\"N\"";
		int i = 1;
		
		CSVTokenizer st = new CSVTokenizer(s, ',', '\"');
		
		System.out.println("No of Tokens = " + st.countTokens());
		
		while(st.hasMoreTokens()) {
			System.out.println("token " + i++ + " " + st.nextToken());
		}
	}
}
