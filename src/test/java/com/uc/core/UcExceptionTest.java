/*
 * Checks the error fields that UcException carries and its texts for Tmax error numbers.
 */
package com.uc.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class UcExceptionTest {

	@Test
	public void carriesErrorDetails() {
		UcException e = new UcException("SVC01", "처리 실패", "Y", "DB", "E01", "120", "13");
		// The service name comes back joined with the module, as SVC01-DB; the detail message
		// starts out empty.
		assertEquals("SVC01-DB", e.getServiceName());
		assertEquals("DB", e.getErrModule());
		assertEquals("", e.getDetailMsg());
		e.setDetailMsg("상세 내용");
		assertEquals("상세 내용", e.getDetailMsg());
	}

	@Test
	public void tmaxErrMsgOfListedAndUnlistedNumber() {
		assertEquals("[TPETIME] 서비스 수행시간이 초과되었습니다.", UcException.tmaxErrMsg(13));
		// Number 11 has no entry of its own, so the generic text comes back.
		assertEquals("[TMAX] TMAX에 정의 되지 않은 오류 입니다.", UcException.tmaxErrMsg(11));
	}
}
