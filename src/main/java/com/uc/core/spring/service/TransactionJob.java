/*
 * Subclasses put their work in transactionJob. Once context is set, startJob hands the job to the
 * IbatisBatchService bean, which runs it in a transaction.
 */
package com.uc.core.spring.service;

import org.springframework.context.ApplicationContext;

public abstract class TransactionJob {
	protected ApplicationContext context = null;

	private IbatisBatchService batchService = null; // batch 서비스
	
	public void startJob() throws Exception {
		if(context==null) throw new Exception("context가 set 되지 않았습니다"); 
		batchService = context.getBean(IbatisBatchService.class);
		batchService.txService(this);
	}
	public abstract void transactionJob();
}
