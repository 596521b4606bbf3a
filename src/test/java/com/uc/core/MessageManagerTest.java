/*
 * Checks message lookup from the shipped bundle by numeric or string key, the splitting of message
 * fields, and the exception for an unknown key.
 */
package com.uc.core;

import static org.junit.Assert.*;

import java.util.MissingResourceException;

import org.junit.Test;

public class MessageManagerTest {

	@Test
	public void codeOrTextOfShippedEntry() {
		assertEquals("E1001", MessageManager.getMessage(1001, 1));
		assertEquals("조회된 데이터가 없습니다.", MessageManager.getMessage(1001, 0));
		assertEquals("ID또는 PW가 틀립니다.", MessageManager.getMessage("LOGIN_FAIL", 2));
	}

	@Test
	public void textWithoutDelimiterGivesEmpty() {
		// Text without the delimiter gives an empty string; index 0 selects the part after the
		// first delimiter.
		assertEquals("", MessageManager.MessageParsing("E1001", "|", 1));
		assertEquals("text", MessageManager.MessageParsing("E1|text|more", "|", 0));
	}

	@Test(expected = MissingResourceException.class)
	public void missingKeyThrows() {
		MessageManager.getMessage("NO_SUCH_KEY", 1);
	}
}
