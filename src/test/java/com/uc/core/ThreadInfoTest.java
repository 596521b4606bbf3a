/*
 * Checks that ThreadInfo runs its service on a thread named by its code, and that it refuses to
 * start without a service.
 */
package com.uc.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class ThreadInfoTest {

	@Test
	public void runsServiceInThreadNamedByCode() throws Exception {
		final String[] name = new String[1];
		ThreadInfo info = new ThreadInfo("SG01", () -> name[0] = Thread.currentThread().getName());
		info.start();
		// Joining the thread makes the name written by the service visible to the assertion.
		info.getThread().join();
		assertEquals("SG01", name[0]);
		assertFalse(info.isAlive());
	}

	@Test(expected = RuntimeException.class)
	public void startWithoutServiceThrows() {
		new ThreadInfo("SG02").start();
	}
}
