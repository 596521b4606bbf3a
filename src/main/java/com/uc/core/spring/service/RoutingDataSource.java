/*
 * Chooses the target DataSource for each connection by the key that
 * UcContextHolder.getCustomerType() returns.
 */
package com.uc.core.spring.service;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class RoutingDataSource extends AbstractRoutingDataSource {

    protected Object determineCurrentLookupKey() {

        return UcContextHolder.getCustomerType();

    }
}
