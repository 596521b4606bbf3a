/*
 * 예제: 프로젝트의 context에 자체 "dataSource"(H2 메모리 DB)를 붙여
 * IbatisService로 테이블을 만들고 쓰고 읽으며, TransactionJob 하나를 실행한다.
 * 실행: bash example/run
 */
import com.uc.core.MapForm;
import com.uc.core.spring.service.IbatisService;
import com.uc.core.spring.service.TransactionJob;

import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.jdbc.datasource.DriverManagerDataSource;

/**
 * The program works only with the in-memory database set up below, so each run starts from an
 * empty database.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		final GenericXmlApplicationContext ctx = new GenericXmlApplicationContext();
		// The bean is registered as a ready singleton before load and refresh, so the beans in
		// ibatisContext.xml that refer to "dataSource" can find it. DB_CLOSE_DELAY=-1 keeps the H2
		// memory database alive between connections, so the table created below still exists for
		// later statements.
		ctx.getBeanFactory().registerSingleton("dataSource", new DriverManagerDataSource("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1"));
		ctx.load("classpath:com/uc/core/spring/service/ibatisContext.xml");
		ctx.refresh();

		final IbatisService service = ctx.getBean(IbatisService.class);
		service.queryForUpdate("create table member(id int primary key, name varchar(20))");
		service.queryForInsert("insert into member values(1, 'kim')");

		// 두 건을 한 트랜잭션으로 입력
		new TransactionJob() {
			{
				// The instance initializer gives the job its context before startJob runs;
				// IbatisServiceTest shows that startJob throws when the context is left unset.
				context = ctx;
			}

			public void transactionJob() {
				service.queryForInsert("insert into member values(2, 'lee')");
				service.queryForInsert("insert into member values(3, 'park')");
			}
		}.startJob();

		for (MapForm row : service.queryForList("select id, name from member order by id")) {
			// H2 upper-cases unquoted column names, so the row keys are "ID" and "NAME".
			System.out.println(row.getMap("ID") + " " + row.getMap("NAME"));
		}
		ctx.close();
	}
}
