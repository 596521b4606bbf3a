/*
 * Holds a named Runnable and runs it on a new thread named after sgcd, keeping that thread so
 * isAlive can report on it. The service must be set by the constructor or setService before start,
 * which otherwise throws; each start creates a fresh thread and replaces the stored one.
 */
package com.uc.core;

public class ThreadInfo {
	private String sgcd;
	private Runnable service = null;
	private Thread thread = null;

	public ThreadInfo(String sgcd) {
		this.sgcd = sgcd;
		this.service = null;
		this.thread = null;
	}

	public ThreadInfo(String sgcd, Runnable service) {
		this.sgcd = sgcd;
		this.service = service;
		this.thread = null;
	}

	public void start() throws RuntimeException {
		if (this.service == null) {
			throw new RuntimeException("[" + sgcd + "] Service가 정의되지 않았습니다");
		}

		this.thread = new Thread(this.service);
		this.thread.setName(this.sgcd);
		this.thread.start();
	}

	public void setService(Runnable service) {
		this.service = service;
	}

	public Thread getThread() {
		return thread;
	}

	public void setThread(Thread thread) {
		this.thread = thread;
	}

	/**
	 * Reports only the thread stored last by start or setThread; false before either.
	 */
	public boolean isAlive() {
		return this.thread != null && this.thread.isAlive();
	}

	public String getSgcd() {
		return sgcd;
	}
}
