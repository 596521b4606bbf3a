/*
 * A thread that never called setCustomerType reads null, and a value set on one thread is not seen
 * by any other thread.
 */
package com.uc.core.spring.service;

/**
 * UcContextHolder
 * 쓰레드별 고객 유형 보관. RoutingDataSource가 이 값으로 대상 DataSource를 고른다.
 */
public class UcContextHolder {
	private static final ThreadLocal<String> customerType = new ThreadLocal<String>();

	public static void setCustomerType(String type) {
		customerType.set(type);
	}

	public static String getCustomerType() {
		return customerType.get();
	}
}
