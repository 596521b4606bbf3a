/*
 * 대체 구현(stand-in): 상용 암호 provider는 어느 저장소에서도 받을 수 없어
 * Utils.getEncPassword가 등록하는 생성자만 갖춘 빈 Provider로 대신한다.
 * 등록하는 알고리즘이 없으므로 SHA1은 JDK 기본 provider가 제공한다.
 */
package com.initech.provider.crypto;

import java.security.Provider;

public class InitechProvider extends Provider {
	private static final long serialVersionUID = 1L;

	public InitechProvider() {
		super("Initech", 1.0, "stand-in provider");
	}
}
