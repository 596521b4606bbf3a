package com.uc.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Keys iterate in insertion order, so getKeyByValue returns the earliest inserted key whose value
 * matches.
 */
public class MapForm extends LinkedHashMap {
	private static final long serialVersionUID = 1L;

	/** Log **/
	Log log = LogFactory.getLog(this.getClass());

    /**
     * 주어진 key값에 대한 value를 반환한다.
     */
    public Object getMap(String key) {
        return super.get(key);
    }

    /**
     * 주어진 key값에 대한 value를 set한다.
     */
    public void setMap(String key, Object val) {
        super.put(key, val);
    }

    /**
     *  key를 Set에 저장하여 반환한다.
     */
    public Set getKeyList() {
        // keySet, entrySet and values return live views backed by this map, so removing through
        // them removes the mapping here.
        return this.keySet();
    }

    /**
     *  key와 value를 Set에 저장하여 반환한다.
     */
    public Set getEntryList() {
        return this.entrySet();
    }

    /**
     *  value를 Collection으로 반환한다.
     */
    public Collection getValueList() {
        return this.values();
    }

    /**
     *  Map 자체를 반환한다.
     */
    public Map getMaps() {
        // Returns this same instance, not a copy; writes through the result change this form.
        return this;
    }

    /**
     *  key에 대한 iterator를 반환한다.
     */
    public Iterator iterator() {
        return getKeyList().iterator();
    }

    /**
     *  value에 대한 key을 반환한다.
     */
    public String getKeyByValue(String strValue) {
        for( Iterator iter = iterator(); iter.hasNext();) {
            // Every key is cast to String, so a key of another type throws ClassCastException.
            String key = (String)iter.next();
            if (getMap(key) != null && getMap(key).equals(strValue)){
                return key;
            }
        }
        return null;
    }

    /**
     *  두 정수의 비트 AND 연산 결과를 반환한다.
     */
    public int calcAnd(int a , int b) {        
        return a&b;
    }
    
    /**
     * 문자열을 원하는 길이(byte)만큼 잘라서 반환하는 Method
     * @param                                  str : 원본 문자열
     * @param                                  iLen : 자를 길이
     * @return                                 설명 : 잘린 문자열
     */
    public String splitStr(String str, int iLen)
    {
        String sRtn   = ""; // 결과
        byte[] rBt;

        log.debug("splitStr::" + str);        

        // The limit counts bytes in the platform default charset, not characters.
        if (str.getBytes().length > iLen) {
            rBt = new byte[iLen];
            System.arraycopy(str.getBytes(), 0, rBt, 0, iLen);
            // Example: "abcdef" with iLen 4 gives "abcd...". The suffix is added only when cutting,
            // so the result can be 3 bytes longer than iLen. A character cut in the middle is dropped.
            String cut = new String(rBt);
            while (!str.startsWith(cut)) {
                cut = cut.substring(0, cut.length() - 1);
            }
            sRtn = cut + "...";
        } else {
            sRtn = str;
        }

        log.debug("splitStr::" + str + ", rtn=" + sRtn);

        return sRtn;
    }    
}
