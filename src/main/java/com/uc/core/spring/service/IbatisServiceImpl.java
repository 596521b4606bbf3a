/*
 * Binds IbatisBaseService's inherited methods to the IbatisService interface, unchanged.
 */
package com.uc.core.spring.service;

public class IbatisServiceImpl extends IbatisBaseService implements IbatisService {

}
