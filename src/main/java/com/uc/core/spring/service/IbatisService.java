/*
 * Declares the data-access operations that IbatisServiceImpl gets by inheriting IbatisBaseService.
 * Most operations come in two forms: one takes a mapped statement id plus a parameter, the other
 * takes a string that becomes the parameter of a fixed statement under the IbatisService
 * namespace. Write operations, procedure calls and the multi-row helpers carry REQUIRED, writable
 * @Transactional annotations, while the read methods carry none. When Spring applies those
 * annotations, each such call joins the caller's transaction or starts one, so every item in a
 * queryForMultiInsert or queryForMultiUpdate loop runs in that one transaction.
 */
package com.uc.core.spring.service;

import com.uc.core.MapForm;

import java.util.ArrayList;

import org.springframework.jdbc.CannotGetJdbcConnectionException;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * IbatisService
 * ibatis api 인터페이스 
 */
public interface IbatisService {

	/**
	 * query 문자열을 그대로 입력해서 값 가져옮 
	 * @param queryStr
	 */
	public ArrayList<MapForm> queryForList(final String queryStr) throws CannotGetJdbcConnectionException;
	
	/**
	 * query 문자열을 그대로 구간별 값 가져옮
	 * @param queryStr
	 * @param skipResults
	 * @param maxResults
	 */
	public ArrayList<MapForm> queryForList(final String queryStr, final int skipResults, final int maxResults) throws CannotGetJdbcConnectionException;

	/**
	 * columns 정보를 가져옮
	 * @param queryStr
	 */
	public ArrayList<MapForm> queryForColInfo(final String queryStr) throws CannotGetJdbcConnectionException;

	/**
	 * ibatis에 맵아이디에 정해진 쿼리 가져옮 
	 * @param mapName
	 * @param param
	 */
	public ArrayList<MapForm> queryForList(final String mapName, final Object param) throws CannotGetJdbcConnectionException;
	
	/**
	 * ibatis에 맵아이디에 정해진 쿼리 구간별 가져옮 
	 * @param mapName
	 * @param param
	 * @param skipResults
	 * @param maxResults
	 */
	public ArrayList<MapForm> queryForList(final String mapName, final Object param, final int skipResults, final int maxResults) throws CannotGetJdbcConnectionException;

	/**
	 * mapping 정의된 query로 columns 정보를 가져옮
	 * @param mapName
	 * @param param
	 */
	public ArrayList<MapForm> queryForColInfo(final String mapName, final Object param) throws CannotGetJdbcConnectionException;

	/**
	 * 한개의 row를 bean형태로 가져옮 
	 * @param mapName
	 * @param param
	 */
	public Object queryForBean(final String mapName, final Object param) throws CannotGetJdbcConnectionException;

	/**
	 * MapForm형태로 반환 
	 * @param mapName
	 * @param param
	 */
	public MapForm queryForMap(final String mapName, final Object param) throws CannotGetJdbcConnectionException;
	/**
	 * query 문자열 결과를 MapForm형태로 반환 
	 * @param queryStr
	 */
	public MapForm queryForMap(final String queryStr) throws CannotGetJdbcConnectionException;
	
	/**
	 * 하나의 필드를 Integer형태로 가져옮 
	 * @param mapName
	 * @param param
	 */
	public int getOneFieldInteger(final String mapName, final Object param) throws CannotGetJdbcConnectionException;
	
	/**
	 * 하나의 필드를 Integer형태로 가져옮 
	 * @param queryStr
	 */
	public int getOneFieldInteger(final String queryStr) throws CannotGetJdbcConnectionException;
	
	/**
	 * 하나의 String 형태로 가져옮 
	 * @param mapName
	 * @param param
	 */
	public String getOneFieldString(final String mapName, final Object param) throws CannotGetJdbcConnectionException;
	
	/**
	 * 하나의 String 형태로 가져옮 
	 * @param queryStr
	 */
	public String getOneFieldString(final String queryStr) throws CannotGetJdbcConnectionException;

	/**
	 * insert query mapping정의 실행 
	 * @param mapName
	 * @param param
	 */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public Object queryForInsert(final String mapName, final Object param) throws CannotGetJdbcConnectionException;

	/**
	 * insert query 문자열 실행 
	 * @param queryStr
	 */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public Object queryForInsert(final String queryStr) throws CannotGetJdbcConnectionException;
	
	
	
	/**
	 * update query mapping정의 실행 
	 * @param mapName
	 * @param param
	 */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public int queryForUpdate(final String mapName, final Object param) throws CannotGetJdbcConnectionException;

	/**
	 * Query 문자열 실행 
	 * @param queryStr
	 */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public int queryForUpdate(final String queryStr) throws CannotGetJdbcConnectionException;

	/**
	 * mapping Query 삭제  
	 * @param mapName
	 * @param param
	 */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public int queryForDelete(final String mapName, final Object param) throws CannotGetJdbcConnectionException;
	

	/**
	 * Query 문자열 삭제 
	 * @param queryStr
	 */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public int queryForDelete(final String queryStr) throws CannotGetJdbcConnectionException;

	/**
	 * 복수개의 데이터 추가 시 이용
	 * @param mapName
	 * @param list
	 */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public int queryForMultiInsert(final String mapName, final ArrayList<MapForm> list) throws CannotGetJdbcConnectionException; 
	
	/**
	 * Runs the mapped statement and folds its rows into one MapForm: each row's keyNm value
	 * becomes a key and its valNm value becomes the entry, so two columns turn into a lookup
	 * table. For example, rows {code=A, name=Apple} and {code=B, name=Bee} with keyNm "code" and
	 * valNm "name" give {A=Apple, B=Bee}. Rows are put in result order, so a repeated key is put
	 * again by the later row, and no rows give an empty MapForm rather than null.
	 */
	public MapForm queryForListMap(final String mapName, final Object param, final String keyNm, final String valNm) throws CannotGetJdbcConnectionException;
	/**
	 * String form of the same fold: the string goes to the fixed IbatisService.queryForList
	 * statement, the same one queryForList(String) uses, and the rows are folded as above. keyNm
	 * and valNm are looked up in each row exactly as given, so they must match the column names
	 * that statement returns.
	 */
	public MapForm queryForListMap(final String queryStr, final String keyNm, final String valNm) throws CannotGetJdbcConnectionException;

    /**
     * 프로시져 실행. 
     */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public void procedure(final String mapName, final Object param);
    
    /**
     * query mapping 복수개 update
     * list를 돌려서 실행 
     * @param mapName
     * @param list
     */
	@Transactional(propagation=Propagation.REQUIRED, readOnly=false)
	public int  queryForMultiUpdate(final String mapName, final ArrayList<MapForm> list);
}
