/*
 * Runs IbatisService against the iBATIS context plus testContext.xml, using both raw SQL strings
 * and mapped statements of the Test namespace. The context is built once per class while stdout is
 * captured, so the factory's setter trace can be checked later. Before every test, table t is
 * recreated with rows (1, kim, 01) and (2, lee, 02), which all counts in the assertions start
 * from. Transaction tests use anonymous TransactionJob subclasses that receive the shared context
 * before startJob is called.
 */
package com.uc.core.spring.service;

import static org.junit.Assert.*;

import com.uc.core.MapForm;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.dao.DuplicateKeyException;

public class IbatisServiceTest {
	private static ClassPathXmlApplicationContext context;
	private static IbatisService service;
	/**
	 * Holds what was printed during context creation; it is read by
	 * sqlMapClientFactoryBuildsClient.
	 */
	private static String setterLines;

	@BeforeClass
	public static void load() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			context = new ClassPathXmlApplicationContext("com/uc/core/spring/service/ibatisContext.xml", "testContext.xml");
		} finally {
			System.setOut(out);
		}
		setterLines = buf.toString();
		service = context.getBean(IbatisService.class);
	}

	@Before
	public void table() {
		// Dropping and recreating t keeps each test independent of rows left behind by others.
		service.queryForUpdate("drop table if exists t");
		service.queryForUpdate("create table t(id int primary key, name varchar(100), cd char(2))");
		service.queryForInsert("insert into t values(1, 'kim', '01')");
		service.queryForInsert("insert into t values(2, 'lee', '02')");
	}

	/** H2 CREATE ALIAS로 부르는 프로시져 */
	public static void addRow(Connection conn, int id, String name) throws SQLException {
		// H2 passes its own connection as the first argument of a Java alias function; the code
		// column is always '99'.
		PreparedStatement ps = conn.prepareStatement("insert into t values(?, ?, '99')");
		ps.setInt(1, id);
		ps.setString(2, name);
		ps.executeUpdate();
	}

	private static MapForm row(int id, String name) {
		MapForm map = new MapForm();
		map.setMap("id", id);
		map.setMap("name", name);
		map.setMap("cd", "0" + id);
		return map;
	}

	@Test
	public void sqlStringQueries() {
		ArrayList<MapForm> list = service.queryForList("select id, name from t order by id");
		assertEquals("kim", list.get(0).getMap("NAME"));
		list = service.queryForList("select cd from t order by id");
		// Each row holds only the selected columns, under upper-case names.
		assertEquals(Arrays.asList("CD"), new ArrayList<Object>(list.get(1).keySet()));
		assertEquals("02", list.get(1).getMap("CD"));
		// Skipping one row with a maximum of five leaves only the row with id 2.
		list = service.queryForList("select id from t order by id", 1, 5);
		assertEquals(1, list.size());
		assertEquals(2, list.get(0).getMap("ID"));
		assertEquals("lee", service.queryForMap("select name from t where id = 2").getMap("NAME"));
		// No matching row gives an empty MapForm, not null.
		assertTrue(service.queryForMap("select name from t where id = 9").isEmpty());
		assertEquals(2, service.getOneFieldInteger("select count(*) from t"));
		assertEquals("kim", service.getOneFieldString("select name from t where id = 1"));
		// The map is keyed by the ID value with NAME as the value, so key 2 gives lee.
		assertEquals("lee", service.queryForListMap("select id, name from t", "ID", "NAME").get(2));
	}

	@Test
	public void sqlStringWrites() {
		service.queryForInsert("insert into t values(3, 'park', '03')");
		assertEquals(1, service.queryForUpdate("update t set name = 'choi' where id = 3"));
		// This removes ids 1 and 2, which leaves the single renamed row for the unkeyed select.
		assertEquals(2, service.queryForDelete("delete from t where id < 3"));
		assertEquals("choi", service.getOneFieldString("select name from t"));
	}

	@Test
	public void mappedStatements() {
		assertEquals(1, service.queryForList("Test.list", 2).size());
		// The last two arguments skip one row and return at most one.
		assertEquals("lee", service.queryForList("Test.list", 1, 1, 1).get(0).getMap("NAME"));
		assertEquals("kim", service.queryForMap("Test.get", 1).getMap("NAME"));
		assertTrue(service.queryForMap("Test.get", 9).isEmpty());
		assertEquals("lee", ((MapForm)service.queryForBean("Test.get", 2)).getMap("NAME"));
		assertEquals(2, service.getOneFieldInteger("Test.count", 1));
		assertEquals("lee", service.getOneFieldString("Test.name", 2));
		assertEquals("kim", service.queryForListMap("Test.list", 1, "ID", "NAME").get(1));

		service.queryForInsert("Test.insert", row(3, "park"));
		assertEquals(1, service.queryForUpdate("Test.update", row(3, "choi")));
		assertEquals("choi", service.getOneFieldString("Test.name", 3));
		assertEquals(1, service.queryForDelete("Test.delete", 3));
		// Multi insert and multi update return the number of rows processed.
		assertEquals(2, service.queryForMultiInsert("Test.insert", new ArrayList<MapForm>(Arrays.asList(row(4, "a"), row(5, "b")))));
		assertEquals(2, service.queryForMultiUpdate("Test.update", new ArrayList<MapForm>(Arrays.asList(row(4, "c"), row(5, "c")))));
		assertEquals(2, service.getOneFieldInteger("select count(*) from t where name = 'c'"));
	}

	@Test
	public void columnInfoOfBothForms() {
		for (ArrayList<MapForm> cols : Arrays.asList(service.queryForColInfo("select id, name, cd from t"), service.queryForColInfo("Test.cols", 1))) {
			assertEquals(3, cols.size());
			assertEquals("ID", cols.get(0).getMap("colName"));
			// H2 reports a display size of 11 for int, so colLen is 5 × 11 = 55; varchar(100)
			// gives 500, capped at 300; char(2) gives 10, raised to 50.
			assertEquals(11, cols.get(0).getMap("colSize"));
			// 컬럼 크기의 5배를 50~300 범위로 제한
			assertEquals(55, cols.get(0).getMap("colLen"));
			assertEquals(300, cols.get(1).getMap("colLen"));
			assertEquals(50, cols.get(2).getMap("colLen"));
		}
	}

	@Test
	public void procedure() {
		// The alias must exist before Test.addRow calls it; "if not exists" lets the statement run
		// again on the same in-memory database.
		service.queryForUpdate("create alias if not exists ADD_ROW for \"com.uc.core.spring.service.IbatisServiceTest.addRow\"");
		service.procedure("Test.addRow", row(7, "jung"));
		assertEquals("jung", service.getOneFieldString("Test.name", 7));
	}

	private TransactionJob job(final int secondId) {
		return new TransactionJob() {
			{
				context = IbatisServiceTest.context;
			}

			// The first insert always succeeds; the second succeeds or fails depending on
			// secondId.
			public void transactionJob() {
				service.queryForInsert("insert into t values(10, 'a', '10')");
				service.queryForInsert("insert into t values(" + secondId + ", 'b', '11')");
			}
		};
	}

	@Test
	public void transactionJobCommitsOrRollsBackWhole() throws Exception {
		job(11).startJob();
		// The two seeded rows plus ids 10 and 11 make 4.
		assertEquals(4, service.getOneFieldInteger("select count(*) from t"));
		// Removing id 10 makes the second insert, with the duplicate id 1, the one that fails. The
		// rollback check then proves that the first insert was undone.
		service.queryForDelete("delete from t where id >= 10");
		try {
			job(1).startJob();
			fail();
		} catch (DuplicateKeyException e) {
			// The count is back to 2, so the earlier insert of id 10 was rolled back together with
			// the failed one.
			assertEquals(2, service.getOneFieldInteger("select count(*) from t"));
		}
	}

	@Test(expected = Exception.class)
	public void transactionJobWithoutContextThrows() throws Exception {
		// No context is assigned, so startJob cannot run the job.
		new TransactionJob() {
			public void transactionJob() {
			}
		}.startJob();
	}

	@Test
	public void sqlMapClientFactoryBuildsClient() {
		// The factory's trace lines show that the config location and the data source were both
		// set while the context was being built.
		assertTrue(setterLines.contains("IN setConfigLocation"));
		assertTrue(setterLines.contains("AFTER setDataSource"));
		assertTrue(context.getBean("sqlMapClient") instanceof com.ibatis.sqlmap.client.SqlMapClient);
	}
}
