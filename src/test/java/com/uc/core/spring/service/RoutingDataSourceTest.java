/*
 * Verifies that IbatisService calls are sent to a different database for each customer type stored
 * in UcContextHolder, using routingContext.xml. Each call reads the type of the current thread, so
 * switching the type between calls changes the database being used. After each test the type is
 * reset to null.
 */
package com.uc.core.spring.service;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class RoutingDataSourceTest {

	@After
	public void clear() {
		// The customer type lives in a static ThreadLocal, so it must be cleared to keep it from
		// affecting later tests on the same thread.
		UcContextHolder.setCustomerType(null);
	}

	@Test
	public void routesEachCallByCustomerType() throws Exception {
		ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("com/uc/core/spring/service/ibatisContext.xml", "routingContext.xml");
		IbatisService service = context.getBean(IbatisService.class);
		for (String type : new String[] { "A", "B" }) {
			UcContextHolder.setCustomerType(type);
			// Creating the same table name twice works only because types A and B go to separate
			// databases.
			service.queryForUpdate("create table c(n varchar(5))");
			service.queryForInsert("insert into c values('" + type + "')");
		}
		UcContextHolder.setCustomerType("A");
		// Each type reads back only its own row.
		assertEquals("A", service.getOneFieldString("select n from c"));
		UcContextHolder.setCustomerType("B");
		assertEquals("B", service.getOneFieldString("select n from c"));

		// 고객 유형은 쓰레드별로 보관된다
		final String[] seen = { "" };
		Thread other = new Thread(() -> seen[0] = UcContextHolder.getCustomerType());
		other.start();
		other.join();
		// A new thread has never set a type, so it reads null.
		assertNull(seen[0]);
		context.close();
	}
}
