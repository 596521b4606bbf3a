/*
 * Extends Spring's SqlMapClientFactoryBean so that each configuration setter prints a marker line
 * to standard output before handing its argument to the parent unchanged. The lines show which
 * properties the container set and in what order. The factory's behaviour is otherwise the
 * parent's own.
 */
package com.uc.core.spring.service;

import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.core.io.Resource;
import org.springframework.orm.ibatis.SqlMapClientFactoryBean;

public class SqlMapClient extends SqlMapClientFactoryBean {

    @Override
	public void setSqlMapClientProperties(Properties sqlMapClientProperties) {
        System.out.println("======== IN setSqlMapClientProperties ========");
        super.setSqlMapClientProperties(sqlMapClientProperties);
    }

    @Override
    public void setConfigLocation(Resource configLocation) {
        System.out.println("======== IN setConfigLocation ========");
        super.setConfigLocation(configLocation);
    }

    @Override
    public void setConfigLocations(Resource[] configLocations) {
        System.out.println("======== IN setConfigLocations ========");
        super.setConfigLocations(configLocations);
    }

    @Override
	public void setDataSource(DataSource dataSource) {
        // The BEFORE and AFTER lines bracket the parent call, so a BEFORE line with no matching
        // AFTER line shows that super.setDataSource threw.
        System.out.println("======== BEFORE setDataSource ========");
        super.setDataSource(dataSource);
        System.out.println("======== AFTER setDataSource ========");
    }

    @Override
	public void setTransactionConfigProperties(Properties transactionConfigProperties) {
        System.out.println("======== IN setTransactionConfigProperties ========");
        super.setTransactionConfigProperties(transactionConfigProperties);
    }

}
