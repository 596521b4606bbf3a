/*
 * Calls the job's transactionJob; the transaction settings come from the interface annotation.
 */
package com.uc.core.spring.service;

public class IbatisBatchServiceImpl implements IbatisBatchService {

	public void txService(final TransactionJob txJob) throws Exception {
		txJob.transactionJob();
		
	}

}
