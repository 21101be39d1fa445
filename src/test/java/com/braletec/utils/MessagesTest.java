/*
 * Pins the range of Messages.getByType: types 1 and 7 answer lists of 109 and 100 titles, while 0,
 * 8 and a null type answer null instead of throwing.
 */
package com.braletec.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MessagesTest {

	@Test
	public void listsForTypesOneToSevenOnly() {
		assertEquals(109, Messages.getByType(1).size());
		assertEquals("001科学童话-冬天来了", Messages.getByType(1).get(0));
		assertEquals(100, Messages.getByType(7).size());
		assertNull(Messages.getByType(0));
		assertNull(Messages.getByType(8));
		assertNull(Messages.getByType(null));
	}
}
