/*
 * Checks that the comma-and-quote tokenizer keeps empty fields, including a trailing one, and
 * turns a doubled quote inside quotes into one quote.
 */
package com.jalvanor.util;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class CSVTokenizerTest {
  private static List<String> tokens(String line) {
    CSVTokenizer st = new CSVTokenizer(line, ',', '"');
    List<String> tokens = new ArrayList<String>();
    // Counted before reading, so the final assert checks that countTokens agrees with the tokens
    // actually yielded.
    int count = st.countTokens();
    while (st.hasMoreTokens())
      tokens.add(st.nextToken());
    assertEquals(count, tokens.size());
    return tokens;
  }

  @Test public void trailingDelimiterEndsWithAnEmptyField() {
    assertEquals(List.of("a", "b", ""), tokens("a,b,"));
    assertEquals(List.of("a", ""), tokens("\"a\","));
    assertEquals(List.of("a", "", "b"), tokens("a,,b"));
    assertEquals(List.of("x\"y", "z"), tokens("\"x\"\"y\",z"));
    assertEquals(List.of(), tokens(""));
  }
}
