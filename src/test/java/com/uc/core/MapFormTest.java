/*
 * Checks the ordered key and value views of MapForm, its reverse lookup by value, and two small
 * helpers.
 */
package com.uc.core;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class MapFormTest {

	@Test
	public void keepsInsertionOrderAndFindsKeyByValue() {
		MapForm map = new MapForm();
		map.setMap("b", "1");
		map.setMap("a", "2");
		map.setMap("c", "1");
		assertEquals("2", map.getMap("a"));
		assertEquals(Arrays.asList("b", "a", "c"), new ArrayList<Object>(map.getKeyList()));
		assertEquals(Arrays.asList("1", "2", "1"), new ArrayList<Object>(map.getValueList()));
		assertEquals(3, map.getEntryList().size());
		// Reverse lookup returns the first key, in insertion order, that holds the value, and null
		// when no key does; a null value stored earlier does not stop the search.
		assertEquals("b", map.getKeyByValue("1"));
		assertNull(map.getKeyByValue("3"));
		MapForm withNull = new MapForm();
		withNull.setMap("n", null);
		withNull.setMap("k", "v");
		assertEquals("k", withNull.getKeyByValue("v"));
	}

	@Test
	public void calcAndAndSplitStr() {
		MapForm map = new MapForm();
		// 6 & 3 in binary is 110 & 011, which gives 010, that is 2.
		assertEquals(2, map.calcAnd(6, 3));
		// splitStr keeps four characters and appends "..." only when the text is longer than that.
		assertEquals("abcd...", map.splitStr("abcdef", 4));
		assertEquals("abcd", map.splitStr("abcd", 4));
	}
}
