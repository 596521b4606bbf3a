/*
 * Implements every IbatisService operation by handing each call to the SqlMapClientTemplate that
 * Spring's SqlMapClientDaoSupport supplies. That template needs a SqlMapClient set before the
 * first call. Methods that take a statement id run that mapped statement with the given parameter.
 * Methods that take only a string pass it as the parameter of a fixed statement id under the
 * IbatisService namespace, such as queryForList, queryForMap, queryForInt or queryForUpdate.
 * Result helpers turn missing results into empty maps or zero, and the column-info methods add
 * calcColLen's output to each column row.
 */
package com.uc.core.spring.service;

import com.uc.core.MapForm;

import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.CannotGetJdbcConnectionException;
import org.springframework.jdbc.UncategorizedSQLException;
import org.springframework.orm.ibatis.support.SqlMapClientDaoSupport;

public class IbatisBaseService extends SqlMapClientDaoSupport {
	/**
	 * The logger is named after the runtime class, so an IbatisServiceImpl instance logs under
	 * that subclass's name.
	 */
	private Log log  = LogFactory.getLog(getClass());

	/**
	 * 컬럼 크기의 5배를 50~300 범위로 제한한 표시 길이, Integer가 아니면 0
	 */
	private int calcColLen(final Object obj) {
		// Worked values: colSize 20 gives 100; 4 gives 20, which is raised to 50; 100 gives 500,
		// which is cut to 300. A null or non-Integer size, such as a Long, gives 0.
		if(obj instanceof Integer) {
			int rSize = ((Integer)obj).intValue()*5;
			if(rSize>300) rSize=300;
			else if (rSize<50) rSize=50;
			return rSize;
		}
		else {
			return 0; 
		}
	}

	
	/**
	 * 한개의 row를 bean형태로 가져옮 
	 * @param mapName
	 * @param param
	 */
	public Object queryForBean(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
		return getSqlMapClientTemplate().queryForObject(mapName, param);
		
	}
	
	/**
	 * columns 정보를 가져옮
	 * @param queryStr
	 */
	public ArrayList<MapForm> queryForColInfo(final String queryStr) throws CannotGetJdbcConnectionException {
        // Only the first row is fetched (skip 0, max 1), and get(0) throws
        // IndexOutOfBoundsException when the statement returns no row. That row must hold an
        // ArrayList<MapForm> under rs_info, with one entry per column, and that list becomes the
        // result.
        ArrayList<MapForm> colList =(ArrayList<MapForm>)getSqlMapClientTemplate().queryForList("IbatisService.queryForColInfo", queryStr, 0, 1);
        colList = (ArrayList<MapForm>)colList.get(0).getMap("rs_info");
        for (int i=0;i<colList.size();i++) {
        	MapForm map = colList.get(i);
        	// Adds colLen to each column entry in place, so the result holds the same objects the
        	// query produced, each now carrying a display length.
        	map.setMap("colLen", calcColLen(map.getMap("colSize")));
        }
        return colList; 
	}

	/**
	 * mapping 정의된 query로 columns 정보를 가져옮
	 * @param mapName
	 * @param param
	 */
	public ArrayList<MapForm> queryForColInfo(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
        // Same steps as the string form, but the statement and parameter are chosen by the caller.
        ArrayList<MapForm> colList =(ArrayList<MapForm>)getSqlMapClientTemplate().queryForList(mapName, param, 0, 1);
        colList = (ArrayList<MapForm>)colList.get(0).getMap("rs_info");
        for (int i=0;i<colList.size();i++) {
        	MapForm map = colList.get(i);
        	map.setMap("colLen", calcColLen(map.getMap("colSize")));
        }
        return colList; 
	}

	/**
	 * mapping 정의된 delete 실행 
	 * @param mapName
	 * @param param
	 */
	public int queryForDelete(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
		return this.getSqlMapClientTemplate().delete(mapName, param);
	}

	/**
	 * 입력된 퀴리문 실행 
	 * @param queryStr
	 */
	public int queryForDelete(final String queryStr) throws CannotGetJdbcConnectionException {
		// Runs through the IbatisService.queryForUpdate statement, the same one
		// queryForUpdate(String) uses, and returns its affected-row count.
		return this.getSqlMapClientTemplate().delete("IbatisService.queryForUpdate",queryStr);
	}

	/**
	 * mapping 정의된 insert 실행 
	 * @param mapName
	 * @param param
	 */
	public Object queryForInsert(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
		return this.getSqlMapClientTemplate().insert(mapName, param);
	}

	/**
	 * 입력된 insert 퀴리문 실행 
	 * @param queryStr
	 */
	public Object queryForInsert(final String queryStr) throws CannotGetJdbcConnectionException {
		return this.getSqlMapClientTemplate().insert("IbatisService.queryForInsert",queryStr);
	}
	
	public ArrayList<MapForm> queryForList(final String queryStr) throws CannotGetJdbcConnectionException {
		// The string becomes the parameter of the IbatisService.queryForList statement, and the
		// result is cast to ArrayList, so any other List type would throw ClassCastException.
		return (ArrayList<MapForm>)getSqlMapClientTemplate().queryForList("IbatisService.queryForList",queryStr);
	}

	public ArrayList<MapForm> queryForList(final String queryStr, int skipResults, int maxResults) throws CannotGetJdbcConnectionException {
		// skipResults rows are skipped and at most maxResults are returned; for example, 20 and 10
		// give rows 21 to 30, the third page of ten.
		return (ArrayList<MapForm>)this.getSqlMapClientTemplate().queryForList("IbatisService.queryForList",queryStr,skipResults, maxResults);
	}

	public ArrayList<MapForm> queryForList(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
		return (ArrayList<MapForm>)getSqlMapClientTemplate().queryForList(mapName, param);
	}

	public ArrayList<MapForm> queryForList(final String mapName, final Object param, int skipResults, int maxResults) throws CannotGetJdbcConnectionException {
		return (ArrayList<MapForm>)this.getSqlMapClientTemplate().queryForList(mapName, param, skipResults, maxResults);
	}

	public int queryForUpdate(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
		return this.getSqlMapClientTemplate().update(mapName,param); 
	}
	
	public int queryForMultiInsert(final String mapName, final ArrayList<MapForm> list) throws CannotGetJdbcConnectionException {
    	int i=0;
  		// Inserts one item per call, in list order. The returned count is the number of items
  		// handed to insert, not rows reported by the database, so an empty list returns 0. An
  		// exception stops the loop and propagates, and any rollback is left to the surrounding
  		// transaction.
  		for(i=0;i<list.size();i++) {
  			this.getSqlMapClientTemplate().insert(mapName,list.get(i)); 
  		}
		return i; 
	}
	

	public int queryForMultiUpdate(final String mapName, final ArrayList<MapForm> list) {
  		int i=0;
  		int rtn=0;
  		for(i=0;i<list.size();i++) {
  			// Sums the counts the database reports; for example, three items updating 2, 0 and 1
  			// rows return 3.
  			rtn += this.getSqlMapClientTemplate().update(mapName,list.get(i)); 
  		}
		return rtn;
	}
	
	public int queryForUpdate(final String queryStr) throws CannotGetJdbcConnectionException {
 		return this.getSqlMapClientTemplate().update("IbatisService.queryForUpdate",queryStr); 
	}

	public MapForm queryForMap(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
		MapForm ret = (MapForm)getSqlMapClientTemplate().queryForObject(mapName, param);
		// A missing row becomes an empty MapForm, so callers never receive null here.
		if(ret==null) {
			return new MapForm();
		} else {
			return ret;
		}
	}

	public MapForm queryForMap(final String queryStr) throws CannotGetJdbcConnectionException {
		MapForm ret = (MapForm)getSqlMapClientTemplate().queryForObject("IbatisService.queryForMap", queryStr);
		if(ret==null) {
			return new MapForm();
		} else {
			return ret;
		}
	}

    public int getOneFieldInteger(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
        Integer ret = (Integer)getSqlMapClientTemplate().queryForObject(mapName, param);
        // A missing row maps to 0, which looks the same as a stored 0. A non-Integer result, such
        // as a Long, throws ClassCastException.
        return ret == null ? 0 : ret.intValue();
    }
    
	public int getOneFieldInteger(final String queryStr) throws CannotGetJdbcConnectionException {
		Integer ret = (Integer)getSqlMapClientTemplate().queryForObject("IbatisService.queryForInt",queryStr);
		return ret == null ? 0 : ret.intValue();
	}
	
    public String getOneFieldString(final String mapName, final Object param) throws CannotGetJdbcConnectionException {
        // Returns null when no row matches, unlike the map and integer helpers.
        return (String)getSqlMapClientTemplate().queryForObject(mapName, param);
    }
    
	public String getOneFieldString(final String queryStr) throws CannotGetJdbcConnectionException {
		return (String)getSqlMapClientTemplate().queryForObject("IbatisService.queryForString",queryStr);
	}

	public MapForm queryForListMap(final String mapName, final Object param, final String keyNm, final String valNm) throws CannotGetJdbcConnectionException {
		MapForm retMap = new MapForm();
		ArrayList<MapForm> retList =(ArrayList<MapForm>)getSqlMapClientTemplate().queryForList(mapName, param);
		for(int i=0; i<retList.size(); i++) {
			MapForm map = retList.get(i);
			retMap.put(map.getMap(keyNm), map.getMap(valNm));
		}
		return retMap;
	}

	public MapForm queryForListMap(final String queryStr, final String keyNm, final String valNm) throws CannotGetJdbcConnectionException {
		MapForm retMap = new MapForm();
		ArrayList<MapForm> retList =(ArrayList<MapForm>)getSqlMapClientTemplate().queryForList("IbatisService.queryForList", queryStr);
		for(int i=0; i<retList.size(); i++) {
			MapForm map = retList.get(i);
			retMap.put(map.getMap(keyNm), map.getMap(valNm));
		}
		return retMap;
	}

	public void procedure(final String mapName, final Object param){

		try{
			
			// The returned value is discarded; queryForObject is used only to execute the
			// statement.
			this.getSqlMapClientTemplate().queryForObject(mapName, param );
		}catch (ArrayIndexOutOfBoundsException e) {
			// ArrayIndexOutOfBoundsException is only printed and UncategorizedSQLException is only
			// logged at debug. Neither reaches the caller, so the method returns normally, while
			// any other exception still propagates.
			e.printStackTrace();
		}catch (UncategorizedSQLException ue){
			/*  
			 * SQL 프로시져로 부터 돌아온 결과 처리부분
			 */
			log.debug(ue.getCause());
		}
	}

}
