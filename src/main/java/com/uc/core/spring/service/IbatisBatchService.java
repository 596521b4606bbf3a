/*
 * Declares one entry point that runs a TransactionJob inside a REQUIRED, writable Spring
 * transaction.
 */
package com.uc.core.spring.service;

import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

public interface IbatisBatchService {

    @Transactional(propagation=Propagation.REQUIRED, readOnly=false)
    public void txService(final TransactionJob txJob) throws Exception;
}
