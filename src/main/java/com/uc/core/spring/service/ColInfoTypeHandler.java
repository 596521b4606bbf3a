/*
 * Turns result-set metadata into column descriptions for iBATIS. getResult ignores the value of
 * the current column and reads the metadata of the whole result set. It builds one MapForm per
 * column, holding the column label under colName and the display size under colSize.
 */
package com.uc.core.spring.service;

import com.uc.core.MapForm;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;

import com.ibatis.sqlmap.client.extensions.ParameterSetter;
import com.ibatis.sqlmap.client.extensions.ResultGetter;
import com.ibatis.sqlmap.client.extensions.TypeHandlerCallback;

/**
 * ColInfoTypeHandler
 * 결과의 컬럼 정보(colName, colSize)를 컬럼별 MapForm 목록으로 반환 (IbatisService.colInfo resultMap)
 */
public class ColInfoTypeHandler implements TypeHandlerCallback {

	public Object getResult(ResultGetter getter) throws SQLException {
		ResultSetMetaData meta = getter.getResultSet().getMetaData();
		ArrayList<MapForm> colList = new ArrayList<MapForm>();
		// JDBC column indexes start at 1, so the loop bound is inclusive.
		for (int i = 1; i <= meta.getColumnCount(); i++) {
			MapForm map = new MapForm();
			map.setMap("colName", meta.getColumnLabel(i));
			map.setMap("colSize", Integer.valueOf(meta.getColumnDisplaySize(i)));
			colList.add(map);
		}
		return colList;
	}

	/**
	 * The parameter is passed on unchanged.
	 */
	public void setParameter(ParameterSetter setter, Object parameter) throws SQLException {
		setter.setObject(parameter);
	}

	public Object valueOf(String s) {
		return s;
	}
}
